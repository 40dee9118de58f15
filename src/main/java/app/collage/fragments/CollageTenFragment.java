/*
 * A subclass whose only change is the layoutId its constructor assigns; the test expects it at
 * thumbnail index 9.
 */
package app.collage.fragments;

import cydenex.photoeditor.magicphoto.mirroreffect.R;

/**
 * CollageTwoFragment's tiles and gestures on the collage_10 layout.
 */
public class CollageTenFragment extends CollageTwoFragment {
    public CollageTenFragment() {
        this.layoutId = R.layout.collage_10;
    }
}
