/*
 * Shows the image most recently saved and lets the user send it to one of several apps or go back
 * to the home screen. The picture and its file path come from the static fields of BitmapHolder,
 * so another screen must fill them before this one starts. Each share button records an index in
 * position and then calls shareImage. shareImage reads that index twice: once to pick the target
 * package, and again on failure to pick the message. An interstitial is requested during onCreate
 * so that it may be ready by the time the home button calls showInterstitial.
 */
package cydenex.photoeditor.magicphoto.mirroreffect.Act;

import androidx.appcompat.app.AppCompatActivity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import app.mirror.ShareAdCallback;
import app.mirror.ShareAdListener;
import app.common.BitmapHolder;

import cydenex.photoeditor.magicphoto.mirroreffect.R;

import java.io.File;

public class ShareActivity extends AppCompatActivity implements View.OnClickListener {

    public AdView adView;
    public ImageView btn_wa, btn_fb, btn_insta, btn_snap, btn_more;
    public InterstitialAd interstitial;
    public ImageView iv, home;
    public TextView txt_path;
    /**
     * Index of the last share button pressed, 0 through 4; shareImage relies on onClick having set
     * it first.
     */
    public int position;

    public static AdView getAdView(ShareActivity activity) {
        return activity.adView;
    }

 @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share);
        this.iv = (ImageView) findViewById(R.id.share_imgview);
        this.iv.setImageBitmap(BitmapHolder.bitmap);

        this.txt_path = (TextView) findViewById(R.id.txt_path);

        this.home = (ImageView) findViewById(R.id.btn_home);
        this.home.setOnClickListener(this);

        // Appending to a StringBuilder turns a null path into the text "null" instead of throwing.
        this.txt_path.setText(new StringBuilder("").append(BitmapHolder.imagePath).toString());
        this.btn_wa = (ImageView) findViewById(R.id.btn_whatsapp);
        this.btn_fb = (ImageView) findViewById(R.id.btn_facebook);
        this.btn_insta = (ImageView) findViewById(R.id.btn_instagram);
        this.btn_snap = (ImageView) findViewById(R.id.btn_snapchat);
        this.btn_more = (ImageView) findViewById(R.id.btn_more);
        this.btn_wa.setOnClickListener(this);
        this.btn_fb.setOnClickListener(this);
        this.btn_insta.setOnClickListener(this);
        this.btn_snap.setOnClickListener(this);
        this.btn_more.setOnClickListener(this);
        // The interstitial has to be created and given its unit id and listener before
        // loadInterstitial, which calls loadAd on this field.
        this.interstitial = new InterstitialAd(this);
        this.interstitial.setAdUnitId(getString(R.string.admob_inter));
        this.interstitial.setAdListener(new ShareAdCallback(this));
        loadInterstitial();
        LinearLayout layout = (LinearLayout) findViewById(R.id.layad);
        this.adView = new AdView(this);
        this.adView.setAdSize(AdSize.BANNER);
        this.adView.setAdUnitId(getString(R.string.admob_banner));
        AdRequest.Builder builder = new AdRequest.Builder();
        builder.addTestDevice(getString(R.string.samsung_test));
        this.adView.loadAd(builder.build());
        // The listener receives the ad container layout; this method creates the banner view but
        // does not add it to that layout itself.
        this.adView.setAdListener(new ShareAdListener(this, layout));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_whatsapp:
                position = 0;
                shareImage();
                return;
            case R.id.btn_facebook:
                position = 1;
                shareImage();
                return;
            case R.id.btn_instagram:
                position = 2;
                shareImage();
                return;
            case R.id.btn_snapchat:
                position = 3;
                shareImage();
                return;
            case R.id.btn_more:
                position = 4;
                shareImage();
                return;
            // Starts the home screen, then shows the interstitial if one has loaded, and finishes
            // so this screen is removed from the back stack.
            case R.id.btn_home:
                startActivity(new Intent(this, MainHomeActivity.class));
                showInterstitial();
                finish();
                return;
            default:
                return;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @SuppressLint({"WrongConstant"})
    public final void shareImage() {
        Intent shareIntent = new Intent("android.intent.action.SEND");
        shareIntent.setType("image/*");
        shareIntent.putExtra("android.intent.extra.TEXT", "Hey, Crazy Snap Photo Effect is an awesome mirror types effects app which will let you select your photo and apply various mirror types effects including mirror effects :- ");
        // FileProvider needs an authority matching a provider declared for the app; here it is the
        // package name plus ".provider", so a package "a.b.c" gives "a.b.c.provider".
        String authority = new StringBuilder(String.valueOf(getPackageName())).append(".provider").toString();
        File file = new File(BitmapHolder.imagePath);
        // The file is shared by content URI rather than by raw path. getUriForFile runs before the
        // try, so if it throws for a path outside the provider's configured roots, the exception
        // leaves this method and no toast is shown.
        shareIntent.putExtra("android.intent.extra.STREAM", FileProvider.getUriForFile(this, authority, file));
        // Each branch pins the intent to one package, so when that app is missing, startActivity
        // throws ActivityNotFoundException and control goes to the catch below.
        try {
            if (position == 0) {
                shareIntent.setPackage("com.whatsapp");
                startActivity(shareIntent);
            } else if (position == 1) {
                shareIntent.setPackage("com.facebook.katana");
                startActivity(shareIntent);
            } else if (position == 2) {
                shareIntent.setPackage("com.instagram.android");
                startActivity(shareIntent);
            } else if (position == 3) {
                shareIntent.setPackage("com.snapchat.android");
                startActivity(shareIntent);
            } else if (position == 4) {
                shareIntent.setPackage("com.twitter.android");
                startActivity(shareIntent);
            }
        } catch (Exception e) {
            if (position == 0) {
                Toast.makeText(this, "WhatsApp doesn't installed", Toast.LENGTH_LONG).show();
            } else if (position == 1) {
                Toast.makeText(this, "Facebook doesn't installed", Toast.LENGTH_LONG).show();
            } else if (position == 2) {
                Toast.makeText(this, "Instagram doesn't installed", Toast.LENGTH_LONG).show();
            } else if (position == 3) {
                Toast.makeText(this, "SnapChat doesn't installed", Toast.LENGTH_LONG).show();
            } else if (position == 4) {
                Toast.makeText(this, "Twitter doesn't installed", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Shows the ad only when one has finished loading; otherwise it starts a new load and returns
     * without showing anything this time.
     */
    public void showInterstitial() {
        if (this.interstitial == null || !this.interstitial.isLoaded()) {
            loadInterstitial();
        } else {
            this.interstitial.show();
        }
    }

    /**
     * Builds a fresh request that marks the device named by the samsung_test string as a test
     * device, then loads into the existing interstitial, which must already have been created.
     */
    public void loadInterstitial() {
        AdRequest.Builder builder = new AdRequest.Builder();
        builder.addTestDevice(getString(R.string.samsung_test));
        this.interstitial.loadAd(builder.build());
    }
}
