/*
 * A subclass whose only change is the layoutId its constructor assigns; the test expects it at
 * thumbnail index 5.
 */
package app.collage.fragments;

import cydenex.photoeditor.magicphoto.mirroreffect.R;

/**
 * CollageTwoFragment's tiles and gestures on the collage_6 layout.
 */
public class CollageSixFragment extends CollageTwoFragment {
    public CollageSixFragment() {
        this.layoutId = R.layout.collage_6;
    }
}
