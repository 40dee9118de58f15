package app.mirror;

import android.view.View;
import android.widget.LinearLayout;

import b.d.b.a.a.b_2;
import cydenex.photoeditor.magicphoto.mirroreffect.Act.ShareActivity;

/**
 * Banner callbacks for ShareActivity. The container becomes visible only once d() runs, and a(int)
 * sets it to GONE, so it then takes no layout space.
 */
public class ShareAdListener extends b_2 {
    public final ShareActivity activity;
    public final LinearLayout bannerLayout;

    public ShareAdListener(ShareActivity activity, LinearLayout bannerLayout) {
        this.activity = activity;
        this.bannerLayout = bannerLayout;
    }

    // Shows the banner inside the container
    @Override
    public void d() {
        bannerLayout.addView(ShareActivity.getAdView(activity));
        bannerLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void e() {
    }

    @Override
    public void a() {
    }

    @Override
    public void c() {
    }

    // Hides the banner container
    @Override
    public void a(int error) {
        bannerLayout.setVisibility(View.GONE);
    }
}
