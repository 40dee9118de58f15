/*
 * A subclass whose only change is the layoutId its constructor assigns; the test expects it at
 * thumbnail index 2.
 */
package app.collage.fragments;

import cydenex.photoeditor.magicphoto.mirroreffect.R;

/**
 * CollageFourFragment's tiles and gestures on the collage_12 layout.
 */
public class CollageTwelveFragment extends CollageFourFragment {
    public CollageTwelveFragment() {
        this.layoutId = R.layout.collage_12;
    }
}
