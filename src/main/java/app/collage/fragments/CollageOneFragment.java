/*
 * A subclass whose only change is the layoutId its constructor assigns; the test expects it at
 * thumbnail index 0.
 */
package app.collage.fragments;

import cydenex.photoeditor.magicphoto.mirroreffect.R;

/**
 * CollageTwoFragment's tiles and gestures on the collage_1 layout.
 */
public class CollageOneFragment extends CollageTwoFragment {
    public CollageOneFragment() {
        this.layoutId = R.layout.collage_1;
    }
}
