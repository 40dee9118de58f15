/*
 * A subclass whose only change is the layoutId its constructor assigns; the test expects it at
 * thumbnail index 12.
 */
package app.collage.fragments;

import cydenex.photoeditor.magicphoto.mirroreffect.R;

/**
 * CollageFourFragment's tiles and gestures on the collage_14 layout.
 */
public class CollageFourteenFragment extends CollageFourFragment {
    public CollageFourteenFragment() {
        this.layoutId = R.layout.collage_14;
    }
}
