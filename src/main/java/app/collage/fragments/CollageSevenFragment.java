/*
 * A subclass whose only change is the layoutId its constructor assigns; the test expects it at
 * thumbnail index 6.
 */
package app.collage.fragments;

import cydenex.photoeditor.magicphoto.mirroreffect.R;

/**
 * CollageFourFragment's tiles and gestures on the collage_7 layout.
 */
public class CollageSevenFragment extends CollageFourFragment {
    public CollageSevenFragment() {
        this.layoutId = R.layout.collage_7;
    }
}
