/*
 * Declares an empty public class with no fields or methods.
 */
package app.collage.fragments;

public class CollageFourMarker {
}
