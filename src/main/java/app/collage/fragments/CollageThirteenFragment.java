/*
 * A subclass whose only change is the layoutId its constructor assigns; the test expects it at
 * thumbnail index 3.
 */
package app.collage.fragments;

import cydenex.photoeditor.magicphoto.mirroreffect.R;

/**
 * CollageTwoFragment's tiles and gestures on the collage_13 layout.
 */
public class CollageThirteenFragment extends CollageTwoFragment {
    public CollageThirteenFragment() {
        this.layoutId = R.layout.collage_13;
    }
}
