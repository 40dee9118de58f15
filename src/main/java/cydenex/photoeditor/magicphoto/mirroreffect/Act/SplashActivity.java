/*
 * Shows an animated logo and a start button, and loads an interstitial as soon as the screen is
 * created so one may be ready when showInterstitial is called; SplashToHomeClickListener handles
 * the button's clicks.
 */
package cydenex.photoeditor.magicphoto.mirroreffect.Act;

import androidx.appcompat.app.AppCompatActivity;

import android.os.Bundle;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import app.mirror.SplashCallback;
import app.mirror.SplashToHomeClickListener;

import cydenex.photoeditor.magicphoto.mirroreffect.R;

public class SplashActivity extends AppCompatActivity {
    public InterstitialAd interstitial;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash2);
        ImageView logo = (ImageView) findViewById(R.id.logo);
        final Button btn = (Button) findViewById(R.id.buttonstart);
        this.interstitial = new InterstitialAd(this);
        this.interstitial.setAdUnitId(getString(R.string.admob_inter));
        this.interstitial.setAdListener(new SplashCallback(this));
        loadInterstitial();
        // The bounce animation starts on the logo right after the ad request is issued, without
        // waiting for it.
        logo.startAnimation(AnimationUtils.loadAnimation(this, R.anim.bounce));

        btn.setOnClickListener(new SplashToHomeClickListener(this));
    }

    /**
     * Shows the ad only once it has loaded; otherwise it starts another load and shows nothing
     * this time.
     */
    public void showInterstitial() {
        if (this.interstitial == null || !this.interstitial.isLoaded()) {
            loadInterstitial();
        } else {
            this.interstitial.show();
        }
    }

    public void loadInterstitial() {
        AdRequest.Builder builder = new AdRequest.Builder();
        builder.addTestDevice(getString(R.string.samsung_test));
        this.interstitial.loadAd(builder.build());
    }
}
