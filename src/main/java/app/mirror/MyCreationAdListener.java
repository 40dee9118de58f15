package app.mirror;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import cydenex.photoeditor.magicphoto.mirroreffect.Act.MyCreationActivity;

/**
 * Banner callbacks for MyCreationActivity. The container becomes visible only once onAdLoaded()
 * runs, and onAdFailedToLoad(int) sets it to GONE, so it then takes no layout space.
 */
public class MyCreationAdListener extends AdListener {
    public final MyCreationActivity activity;
    public final LinearLayout bannerLayout;

    public MyCreationAdListener(MyCreationActivity activity, LinearLayout bannerLayout) {
        this.activity = activity;
        this.bannerLayout = bannerLayout;
    }

    // Shows the banner inside the container
    @Override
    public void onAdLoaded() {
        bannerLayout.addView(MyCreationActivity.getBannerAdView(activity));
        bannerLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAdOpened() {
    }

    @Override
    public void onAdClosed() {
    }

    @Override
    public void onAdLeftApplication() {
    }

    // Hides the banner container
    @Override
    public void onAdFailedToLoad(int error) {
        bannerLayout.setVisibility(View.GONE);
    }
}
