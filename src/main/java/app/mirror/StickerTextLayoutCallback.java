/*
 * Shows or hides the sticker text screen's banner container depending on how an ad load ends:
 * success adds the activity's ad view and reveals the container, failure collapses it.
 */
package app.mirror;

import android.view.View;
import android.widget.LinearLayout;

import cydenex.photoeditor.magicphoto.mirroreffect.Act.StickerTextActivity;

public class StickerTextLayoutCallback extends com.google.android.gms.ads.AdListener {

    public final StickerTextActivity activity;

    public final LinearLayout layout;

    public StickerTextLayoutCallback(StickerTextActivity activity, LinearLayout layout) {
        this.activity = activity;
        this.layout = layout;
    }

    @Override
    public void onAdClosed() {
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        // GONE rather than INVISIBLE, so the empty container takes no space in the layout.
        this.layout.setVisibility(View.GONE);
    }

    @Override
    public void onAdLeftApplication() {
    }

    @Override
    public void onAdLoaded() {
        // The view is added before the container is made visible, so it is never shown empty.
        this.layout.addView(StickerTextActivity.getAdView(this.activity));
        this.layout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAdOpened() {
    }
}
