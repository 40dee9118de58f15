/*
 * A subclass whose only change is the layoutId its constructor assigns; the test expects it at
 * thumbnail index 7.
 */
package app.collage.fragments;

import cydenex.photoeditor.magicphoto.mirroreffect.R;

/**
 * CollageTwoFragment's tiles and gestures on the collage_8 layout.
 */
public class CollageEightFragment extends CollageTwoFragment {
    public CollageEightFragment() {
        this.layoutId = R.layout.collage_8;
    }
}
