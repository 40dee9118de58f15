/*
 * A subclass whose only change is the layoutId its constructor assigns; the test expects it at
 * thumbnail index 8.
 */
package app.collage.fragments;

import cydenex.photoeditor.magicphoto.mirroreffect.R;

/**
 * CollageFourFragment's tiles and gestures on the collage_9 layout.
 */
public class CollageNineFragment extends CollageFourFragment {
    public CollageNineFragment() {
        this.layoutId = R.layout.collage_9;
    }
}
