/*
 * Each method builds a ColorMatrixColorFilter from a row-major 4×5 matrix and sets it on the view.
 * Each output channel is a times R plus b times G plus c times B plus d times A plus e, on a 0 to
 * 255 scale, and the result is clamped to that range. The view's pixels are left unchanged: the
 * filter only affects how the view draws them, so calling another method replaces the previous
 * look.
 */
package com.effects.image.filter;

import android.graphics.ColorMatrixColorFilter;
import android.widget.ImageView;

/**
 * Sets on a view the colour matrix of an EditImageActivity effect, so a thumbnail previews it.
 */
public class ImageFilterHelper {
    /**
     * Varargs let each effect pass its twenty or more numbers inline.
     */
    private static void apply(ImageView view, float... matrix) {
        view.setColorFilter(new ColorMatrixColorFilter(matrix));
    }

    public static void applyOriginal(ImageView view) {
        // Identity matrix, which shows the image unchanged and clears any earlier effect.
        apply(view, 1.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f);
    }

    public static void applyEffect1(ImageView view) {
        // All three colour rows share one weighted sum, so every pixel turns grey; the weights add
        // up to 1.0, so white stays 255.
        apply(view, 0.213f, 0.715f, 0.072f, 0.0f, 0.0f, 0.213f, 0.715f, 0.072f, 0.0f, 0.0f, 0.213f, 0.715f, 0.072f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f);
    }

    // Sepia: warm brown tones from each pixel's brightness.
    public static void applyEffect2(ImageView view) {
        apply(view, 0.393f, 0.769f, 0.189f, 0.0f, 0.0f, 0.349f, 0.686f, 0.168f, 0.0f, 0.0f, 0.272f, 0.534f, 0.131f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f);
    }

    /**
     * Stretches every channel around 127.5, which maps to itself (3.2 × 127.5 − 280.5 = 127.5);
     * inputs below about 87.7 clamp to 0 and inputs above about 167.3 clamp to 255.
     */
    public static void applyEffect4(ImageView view) {
        apply(view, 3.2f, 0.0f, 0.0f, 0.0f, -280.5f, 0.0f, 3.2f, 0.0f, 0.0f, -280.5f, 0.0f, 0.0f, 3.2f, 0.0f, -280.5f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f);
    }

    /**
     * A milder stretch around the same fixed point: 1.5 × 127.5 − 63.75 = 127.5, and 200 becomes
     * 236.25.
     */
    public static void applyEffect5(ImageView view) {
        apply(view, 1.5f, 0.0f, 0.0f, 0.0f, -63.75f, 0.0f, 1.5f, 0.0f, 0.0f, -63.75f, 0.0f, 0.0f, 1.5f, 0.0f, -63.75f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f);
    }

    /**
     * Doubles every channel, so 100 becomes 200 and anything from 128 up clamps to 255, and halves
     * alpha, so an opaque pixel draws half see-through.
     */
    public static void applyEffect6(ImageView view) {
        apply(view, 2.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 2.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 2.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.5f, 0.0f);
    }

    public static void applyEffect7(ImageView view) {
        apply(view, 2.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 2.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 2.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f, -0.1f, -0.1f, -0.1f, 0.0f, 1.0f);
    }

    /**
     * Lowers red and green by 60 and blue by 90, so a pixel of 100, 100, 100 becomes 40, 40, 10.
     */
    public static void applyEffect9(ImageView view) {
        apply(view, 1.0f, 0.0f, 0.0f, 0.0f, -60.0f, 0.0f, 1.0f, 0.0f, 0.0f, -60.0f, 0.0f, 0.0f, 1.0f, 0.0f, -90.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f);
    }

    public static void applyEffect10(ImageView view) {
        // Same colour shift as effect 9, but the alpha row adds 255 to a non-negative weighted
        // sum, so every pixel clamps to fully opaque, even transparent ones.
        apply(view, 1.0f, 0.0f, 0.0f, 0.0f, -60.0f, 0.0f, 1.0f, 0.0f, 0.0f, -60.0f, 0.0f, 0.0f, 1.0f, 0.0f, -90.0f, 0.213f, 0.715f, 0.072f, 0.0f, 255.0f);
    }

    // Negative: every colour channel inverted.
    public static void applyEffect12(ImageView view) {
        // Example: a channel value of 200 becomes 255 − 200 = 55, and alpha stays as it was.
        apply(view, -1.0f, 0.0f, 0.0f, 0.0f, 255.0f, 0.0f, -1.0f, 0.0f, 0.0f, 255.0f, 0.0f, 0.0f, -1.0f, 0.0f, 255.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f);
    }

    public static void applyEffect14(ImageView view) {
        // Effects 14 to 22 only scale each channel. An alpha factor above 1 leaves opaque pixels
        // opaque after clamping, while one below 1, as in effects 18 and 21, makes them partly
        // see-through.
        apply(view, 1.375f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.390625f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.1640625f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.6796875f, 0.0f);
    }

    public static void applyEffect15(ImageView view) {
        apply(view, 1.5234375f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.203125f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.015625f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.28125f, 0.0f);
    }

    public static void applyEffect16(ImageView view) {
        apply(view, 1.0390625f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.3671875f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.5f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.4921875f, 0.0f);
    }

    public static void applyEffect17(ImageView view) {
        apply(view, 1.5625f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.565625f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.5234375f, 0.0f);
    }

    public static void applyEffect18(ImageView view) {
        apply(view, 0.9609375f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.6171875f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.40625f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.8046875f, 0.0f);
    }

    public static void applyEffect19(ImageView view) {
        apply(view, 0.7109375f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.34375f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.35625f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.9921875f, 0.0f);
    }

    public static void applyEffect20(ImageView view) {
        apply(view, 1.0703125f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.25f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.140625f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.4140625f, 0.0f);
    }

    public static void applyEffect21(ImageView view) {
        // Raises red and cuts green and blue, so a pixel of 200, 200, 200 becomes about 239, 134,
        // 80; alpha 255 drops to about 185.
        apply(view, 1.1953125f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.671875f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.3984375f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.7265625f, 0.0f);
    }

    public static void applyEffect22(ImageView view) {
        // Same colours as effect 21, but the alpha factor of about 1.87 keeps opaque pixels
        // opaque.
        apply(view, 1.1953125f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.671875f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.3984375f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.8671875f, 0.0f);
    }
}
