package cydenex.photoeditor.magicphoto.mirroreffect.Act;

import support.compat.app.BaseActivity;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import app.mirror.MirrorAdListener;
import app.mirror.MirrorAdNavigator;
import app.mirror.MirrorCloseClickListener;
import app.mirror.effect.core.listener.MirrorSaveClickListener;
import app.mirror.MirrorSetupTask;
import app.mirror.MirrorTouchListener;
import app.mirror.effect.core.util.BitmapHolder;

import cydenex.photoeditor.magicphoto.mirroreffect.R;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Random;

/**
 * Shows one mirror layout at a time: mainLayout, or one of frame2 to frame16. Most image, scroll
 * and horizontal-scroll fields are built in code by initViews rather than inflated. The
 * WrongConstant suppression covers raw ints such as the Toast duration in saveImage.
 */
@SuppressLint({"WrongConstant"})
public class MirrorActivity extends BaseActivity {
    // This field is static, so it outlives this activity and is shared by every instance.
    // saveImage sets it to the chosen file before writing.
    public static File savedFile;
    public LinearLayout frame16;
    public HorizontalScrollView win3F9Hsv;
    public ImageView win1F12Image;
    public ImageView spare4Image;
    public ScrollView win4F14Scroll;
    public LinearLayout win1F16;
    public LinearLayout frame2;
    public HorizontalScrollView win4F10Hsv;
    public ImageView win1F13Image;
    public ImageView spare5Image;
    public ScrollView win4F15Scroll;
    public LinearLayout win1F8;
    public LinearLayout frame3;
    public HorizontalScrollView win4F11Hsv;
    public ImageView win1F14Image;
    public ImageView spare6Image;
    public ScrollView win4F16Scroll;
    public LinearLayout win1F9;
    public LinearLayout frame4;
    public HorizontalScrollView win4F12Hsv;
    public ImageView win1F15Image;
    public ImageView spare7Image;
    public ScrollView win3F8Scroll;
    public LinearLayout win2F10;
    public LinearLayout frame5;
    public HorizontalScrollView win4F13Hsv;
    public ImageView win1F16Image;
    public ImageView imgF3;
    public ScrollView win3F9Scroll;
    public LinearLayout win2F11;
    public LinearLayout frame6;
    public HorizontalScrollView win4F14Hsv;
    public ImageView img2F3;
    public ImageView imgF4;
    public ScrollView win5F12Scroll;
    public LinearLayout win2F12;
    public LinearLayout frame7;
    public HorizontalScrollView win4F15Hsv;
    public ImageView img2F4;
    public ImageView imgF5;
    public ScrollView win5F14Scroll;
    public LinearLayout win2F13;
    public LinearLayout frame8;
    public HorizontalScrollView win4F16Hsv;
    public ImageView img2F5;
    public ImageView imgF6;
    public ScrollView win5F15Scroll;
    public LinearLayout win2F14;
    public LinearLayout frame9;
    public HorizontalScrollView win3F8Hsv;
    public ImageView img2F6;
    public ImageView imgF7;
    public ScrollView win5F16Scroll;
    public LinearLayout win2F15;
    public HorizontalScrollView hsv;
    public HorizontalScrollView win4F9Hsv;
    public ImageView img2F7;
    public ImageView spare1Image;
    public ScrollView win6F12Scroll;
    public LinearLayout win2F16;
    public HorizontalScrollView hsv1;
    public HorizontalScrollView win5F12Hsv;
    public ImageView win1F8Image;
    public ImageView win4F8Image;
    public ScrollView win6F14Scroll;
    public LinearLayout win2F8;
    public HorizontalScrollView win10F15Hsv;
    public HorizontalScrollView win5F13Hsv;
    public ImageView win1F9Image;
    public float touchX;
    public ScrollView win6F15Scroll;
    public LinearLayout win2F9;
    public HorizontalScrollView win10F16Hsv;
    public HorizontalScrollView win5F14Hsv;
    public ImageView win3F10Image;
    public float touchY;
    public ScrollView win6F16Scroll;
    public LinearLayout win3F10;
    public HorizontalScrollView win11F15Hsv;
    public HorizontalScrollView win5F15Hsv;
    public ImageView win3F11Image;
    public LinearLayout mainLayout;
    public ScrollView win7F14Scroll;
    public LinearLayout win3F11;
    public HorizontalScrollView win11F16Hsv;
    public HorizontalScrollView win5F16Hsv;
    public ImageView win3F12Image;
    public RelativeLayout masterLayout;
    public ScrollView win7F15Scroll;
    public LinearLayout win3F12;
    public HorizontalScrollView win12F15Hsv;
    public HorizontalScrollView win6F12Hsv;
    public ImageView win3F13Image;
    public ScrollView win7F16Scroll;
    public LinearLayout win3F13;
    public HorizontalScrollView win12F16Hsv;
    public HorizontalScrollView win6F13Hsv;
    public ImageView win3F14Image;
    public RelativeLayout relLayout;
    public ScrollView win8F14Scroll;
    public LinearLayout win3F14;
    public HorizontalScrollView win13F15Hsv;
    public HorizontalScrollView win6F14Hsv;
    public ImageView win3F15Image;
    public ScrollView win10F15Scroll;
    public ScrollView win8F15Scroll;
    public LinearLayout win3F15;
    public HorizontalScrollView win13F16Hsv;
    public HorizontalScrollView win6F15Hsv;
    public ImageView win3F16Image;
    public ScrollView win10F16Scroll;
    public ScrollView win8F16Scroll;
    public LinearLayout win3F16;
    public HorizontalScrollView win14F15Hsv;
    public HorizontalScrollView win6F16Hsv;
    public ImageView win2F8Image;
    public ScrollView win11F15Scroll;
    public ScrollView win9F14Scroll;
    public LinearLayout win3F8;
    public HorizontalScrollView win14F16Hsv;
    public HorizontalScrollView win7F14Hsv;
    public ImageView win2F9Image;
    public ScrollView win11F16Scroll;
    public ScrollView win9F15Scroll;
    public LinearLayout win3F9;
    public HorizontalScrollView win15F15Hsv;
    public HorizontalScrollView win7F15Hsv;
    public ImageView win4F10Image;
    public ScrollView win12F15Scroll;
    public ScrollView win9F16Scroll;
    public LinearLayout win4F10;
    public HorizontalScrollView win15F16Hsv;
    public HorizontalScrollView win7F16Hsv;
    public ImageView win4F11Image;
    public ScrollView win12F16Scroll;
    public ScrollView svF1;
    public LinearLayout win4F11;
    public HorizontalScrollView win16F15Hsv;
    public HorizontalScrollView win8F14Hsv;
    public ImageView win4F12Image;
    public ScrollView win13F15Scroll;
    public ScrollView win4F9Scroll;
    public LinearLayout win4F12;
    public HorizontalScrollView win16F16Hsv;
    public HorizontalScrollView win8F15Hsv;
    public ImageView win4F13Image;
    public ScrollView win13F16Scroll;
    public ScrollView spare2Scroll;
    public LinearLayout win4F13;
    public HorizontalScrollView win1F10Hsv;
    public HorizontalScrollView win8F16Hsv;
    public ImageView win4F14Image;
    public ScrollView win14F15Scroll;
    public ScrollView spare3Scroll;
    public LinearLayout win4F14;
    public HorizontalScrollView win9F14Hsv;
    public ImageView win4F15Image;
    public ScrollView win14F16Scroll;
    public ScrollView spare5Scroll;
    public LinearLayout win4F15;
    public HorizontalScrollView win1F11Hsv;
    public HorizontalScrollView win9F15Hsv;
    public ImageView win4F16Image;
    public ScrollView win15F15Scroll;
    public ScrollView spare6Scroll;
    public LinearLayout win4F16;
    public HorizontalScrollView win1F12Hsv;
    public HorizontalScrollView win9F16Hsv;
    public ImageView win3F8Image;
    public ScrollView win15F16Scroll;
    public ScrollView spare7Scroll;
    public LinearLayout win4F8;
    public HorizontalScrollView win1F13Hsv;
    public HorizontalScrollView hsvF5;
    public ImageView win3F9Image;
    public ScrollView win16F15Scroll;
    public ScrollView svF3;
    public LinearLayout win4F9;
    public HorizontalScrollView win1F14Hsv;
    public HorizontalScrollView hsvF6;
    public ImageView win5F12Image;
    public ScrollView win16F16Scroll;
    public ScrollView svF4;
    public LinearLayout win5F12;
    public HorizontalScrollView win1F15Hsv;
    public HorizontalScrollView hsvF7;
    public ImageView win5F13Image;
    public ScrollView sv2F1;
    public ScrollView spare1Scroll;
    public LinearLayout win5F13;
    public HorizontalScrollView win1F16Hsv;
    public HorizontalScrollView spare1Hsv;
    public ImageView win5F14Image;
    public ScrollView win1F10Scroll;
    public ScrollView win4F8Scroll;
    public LinearLayout win5F14;
    public HorizontalScrollView win2F10Hsv;
    public HorizontalScrollView win1F9Hsv;
    public ImageView win5F15Image;
    public ScrollView win1F11Scroll;
    public LinearLayout win10F15;
    public LinearLayout win5F15;
    public HorizontalScrollView win2F11Hsv;
    public ImageView img;
    public ImageView win5F16Image;
    public ScrollView win1F12Scroll;
    public LinearLayout win10F16;
    public LinearLayout win5F16;
    public HorizontalScrollView win2F12Hsv;
    public ImageView img1;
    public ImageView win6F12Image;
    public ScrollView win1F14Scroll;
    public LinearLayout win11F15;
    public LinearLayout win6F12;
    public HorizontalScrollView win2F13Hsv;
    public ImageView win10F15Image;
    public ImageView win6F13Image;
    public ScrollView win1F15Scroll;
    public LinearLayout win11F16;
    public LinearLayout win6F13;
    public HorizontalScrollView win2F14Hsv;
    public ImageView win10F16Image;
    public ImageView win6F14Image;
    public ScrollView win1F16Scroll;
    public LinearLayout win12F15;
    public LinearLayout win6F14;
    public HorizontalScrollView win2F15Hsv;
    public ImageView win11F15Image;
    public ImageView win6F15Image;
    public ScrollView sv2F3;
    public LinearLayout win12F16;
    public LinearLayout win6F15;
    public HorizontalScrollView win2F16Hsv;
    public ImageView win11F16Image;
    public ImageView win6F16Image;
    public ScrollView sv2F4;
    public LinearLayout win13F15;
    public LinearLayout win6F16;
    public HorizontalScrollView hsv2F5;
    public ImageView win12F15Image;
    public ImageView win7F14Image;
    public ScrollView win1F8Scroll;
    public LinearLayout win13F16;
    public LinearLayout win7F14;
    public HorizontalScrollView hsv2F6;
    public ImageView win12F16Image;
    public ImageView win7F15Image;
    public ScrollView win1F9Scroll;
    public LinearLayout win14F15;
    public LinearLayout win7F15;
    public HorizontalScrollView hsv2F7;
    public ImageView win13F15Image;
    public ImageView win7F16Image;
    public ScrollView win3F10Scroll;
    public LinearLayout win14F16;
    public LinearLayout win7F16;
    public HorizontalScrollView win1F8Hsv;
    public ImageView win13F16Image;
    public ImageView win8F14Image;
    public ScrollView win3F11Scroll;
    public LinearLayout win15F15;
    public LinearLayout win8F14;
    public HorizontalScrollView win2F9Hsv;
    public ImageView win14F15Image;
    public ImageView win8F15Image;
    public ScrollView win3F12Scroll;
    public LinearLayout win15F16;
    public LinearLayout win8F15;
    public HorizontalScrollView win3F10Hsv;
    public ImageView win14F16Image;
    public ImageView win8F16Image;
    public ScrollView win3F14Scroll;
    public LinearLayout win16F15;
    public LinearLayout win8F16;
    public Button saveButton;
    public HorizontalScrollView win3F11Hsv;
    public ImageView win15F15Image;
    public ImageView win9F14Image;
    public ScrollView win3F15Scroll;
    public LinearLayout win16F16;
    public LinearLayout win9F14;
    public LinearLayout frame10;
    public HorizontalScrollView win3F12Hsv;
    public ImageView win15F16Image;
    public ImageView win9F15Image;
    public ScrollView win3F16Scroll;
    public LinearLayout win1F10;
    public LinearLayout win9F15;
    public LinearLayout frame11;
    public HorizontalScrollView win3F13Hsv;
    public ImageView win16F15Image;
    public ImageView win9F16Image;
    public ScrollView win2F8Scroll;
    public LinearLayout win1F11;
    public LinearLayout win9F16;
    public LinearLayout frame12;
    public HorizontalScrollView win3F14Hsv;
    public ImageView win16F16Image;
    public ImageView imgF1;
    public ScrollView win2F9Scroll;
    public LinearLayout win1F12;
    public AdView bannerAd;
    public LinearLayout frame13;
    public HorizontalScrollView win3F15Hsv;
    public ImageView img2F1;
    public ImageView win4F9Image;
    public ScrollView win4F10Scroll;
    public LinearLayout win1F13;
    public InterstitialAd interstitialAd;
    public LinearLayout frame14;
    public HorizontalScrollView win3F16Hsv;
    public ImageView win1F10Image;
    public ImageView spare2Image;
    public ScrollView win4F11Scroll;
    public LinearLayout win1F14;
    public LinearLayout frame15;
    public HorizontalScrollView win2F8Hsv;
    public ImageView win1F11Image;
    public ImageView spare3Image;
    public ScrollView win4F12Scroll;
    public LinearLayout win1F15;
    public ProgressDialog progressDialog = null;
    // Counts frame switches, starting at 1. Each handler tests it before incrementing, so the
    // interstitial is asked for on the 5th, 10th, 15th switch and so on, whichever frame is
    // picked.
    public int frameCounter = 1;

    // Static accessor for bannerAd. It returns null until onCreate has built the banner.
    public static AdView getBannerAd(MirrorActivity activity) {
        return activity.bannerAd;
    }

    // Mirrors top to bottom: in a 200 px tall bitmap, row 0 becomes row 199. The result is a new
    // filtered bitmap of the same size, and the input is left as it was.
    public Bitmap flipVertical(Bitmap bitmap) {
        Matrix matrix = new Matrix();
        matrix.preScale(1.0f, -1.0f);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    // mainLayout plays the role of frame 1, since there is no frame1 field. Every frameN handler
    // lists all sixteen layouts by hand. Adding a frame means editing all of them, and one omitted
    // line leaves two layouts visible at once.
    @SuppressLint({"WrongConstant"})
    public void frame1(View view) {
        int i = frameCounter;
        if (i % 5 == 0) {
            showInterstitialAd();
        }
        mainLayout.setVisibility(View.VISIBLE);
        frame2.setVisibility(View.INVISIBLE);
        frame3.setVisibility(View.INVISIBLE);
        frame4.setVisibility(View.INVISIBLE);
        frame5.setVisibility(View.INVISIBLE);
        frame6.setVisibility(View.INVISIBLE);
        frame7.setVisibility(View.INVISIBLE);
        frame8.setVisibility(View.INVISIBLE);
        frame9.setVisibility(View.INVISIBLE);
        frame10.setVisibility(View.INVISIBLE);
        frame11.setVisibility(View.INVISIBLE);
        frame12.setVisibility(View.INVISIBLE);
        frame13.setVisibility(View.INVISIBLE);
        frame14.setVisibility(View.INVISIBLE);
        frame15.setVisibility(View.INVISIBLE);
        frame16.setVisibility(View.INVISIBLE);
        frameCounter++;
    }

    // Same pattern as frame1, with frame10 the only visible layout.
    public void frame10(View view) {
        int i = frameCounter;
        if (i % 5 == 0) {
            showInterstitialAd();
        }
        mainLayout.setVisibility(View.INVISIBLE);
        frame2.setVisibility(View.INVISIBLE);
        frame3.setVisibility(View.INVISIBLE);
        frame4.setVisibility(View.INVISIBLE);
        frame5.setVisibility(View.INVISIBLE);
        frame6.setVisibility(View.INVISIBLE);
        frame7.setVisibility(View.INVISIBLE);
        frame8.setVisibility(View.INVISIBLE);
        frame9.setVisibility(View.INVISIBLE);
        frame10.setVisibility(View.VISIBLE);
        frame11.setVisibility(View.INVISIBLE);
        frame12.setVisibility(View.INVISIBLE);
        frame13.setVisibility(View.INVISIBLE);
        frame14.setVisibility(View.INVISIBLE);
        frame15.setVisibility(View.INVISIBLE);
        frame16.setVisibility(View.INVISIBLE);
        frameCounter++;
    }

    public void frame11(View view) {
        int i = frameCounter;
        if (i % 5 == 0) {
            showInterstitialAd();
        }
        mainLayout.setVisibility(View.INVISIBLE);
        frame2.setVisibility(View.INVISIBLE);
        frame3.setVisibility(View.INVISIBLE);
        frame4.setVisibility(View.INVISIBLE);
        frame5.setVisibility(View.INVISIBLE);
        frame6.setVisibility(View.INVISIBLE);
        frame7.setVisibility(View.INVISIBLE);
        frame8.setVisibility(View.INVISIBLE);
        frame9.setVisibility(View.INVISIBLE);
        frame10.setVisibility(View.INVISIBLE);
        frame11.setVisibility(View.VISIBLE);
        frame12.setVisibility(View.INVISIBLE);
        frame13.setVisibility(View.INVISIBLE);
        frame14.setVisibility(View.INVISIBLE);
        frame15.setVisibility(View.INVISIBLE);
        frame16.setVisibility(View.INVISIBLE);
        frameCounter++;
    }

    public void frame12(View view) {
        int i = frameCounter;
        if (i % 5 == 0) {
            showInterstitialAd();
        }
        mainLayout.setVisibility(View.INVISIBLE);
        frame2.setVisibility(View.INVISIBLE);
        frame3.setVisibility(View.INVISIBLE);
        frame4.setVisibility(View.INVISIBLE);
        frame5.setVisibility(View.INVISIBLE);
        frame6.setVisibility(View.INVISIBLE);
        frame7.setVisibility(View.INVISIBLE);
        frame8.setVisibility(View.INVISIBLE);
        frame9.setVisibility(View.INVISIBLE);
        frame10.setVisibility(View.INVISIBLE);
        frame11.setVisibility(View.INVISIBLE);
        frame12.setVisibility(View.VISIBLE);
        frame13.setVisibility(View.INVISIBLE);
        frame14.setVisibility(View.INVISIBLE);
        frame15.setVisibility(View.INVISIBLE);
        frame16.setVisibility(View.INVISIBLE);
        frameCounter++;
    }

    public void frame13(View view) {
        int i = frameCounter;
        if (i % 5 == 0) {
            showInterstitialAd();
        }
        mainLayout.setVisibility(View.INVISIBLE);
        frame2.setVisibility(View.INVISIBLE);
        frame3.setVisibility(View.INVISIBLE);
        frame4.setVisibility(View.INVISIBLE);
        frame5.setVisibility(View.INVISIBLE);
        frame6.setVisibility(View.INVISIBLE);
        frame7.setVisibility(View.INVISIBLE);
        frame8.setVisibility(View.INVISIBLE);
        frame9.setVisibility(View.INVISIBLE);
        frame10.setVisibility(View.INVISIBLE);
        frame11.setVisibility(View.INVISIBLE);
        frame12.setVisibility(View.INVISIBLE);
        frame13.setVisibility(View.VISIBLE);
        frame14.setVisibility(View.INVISIBLE);
        frame15.setVisibility(View.INVISIBLE);
        frame16.setVisibility(View.INVISIBLE);
        frameCounter++;
    }

    public void frame14(View view) {
        int i = frameCounter;
        if (i % 5 == 0) {
            showInterstitialAd();
        }
        mainLayout.setVisibility(View.INVISIBLE);
        frame2.setVisibility(View.INVISIBLE);
        frame3.setVisibility(View.INVISIBLE);
        frame4.setVisibility(View.INVISIBLE);
        frame5.setVisibility(View.INVISIBLE);
        frame6.setVisibility(View.INVISIBLE);
        frame7.setVisibility(View.INVISIBLE);
        frame8.setVisibility(View.INVISIBLE);
        frame9.setVisibility(View.INVISIBLE);
        frame10.setVisibility(View.INVISIBLE);
        frame11.setVisibility(View.INVISIBLE);
        frame12.setVisibility(View.INVISIBLE);
        frame13.setVisibility(View.INVISIBLE);
        frame14.setVisibility(View.VISIBLE);
        frame15.setVisibility(View.INVISIBLE);
        frame16.setVisibility(View.INVISIBLE);
        frameCounter++;
    }

    public void frame15(View view) {
        int i = frameCounter;
        if (i % 5 == 0) {
            showInterstitialAd();
        }
        mainLayout.setVisibility(View.INVISIBLE);
        frame2.setVisibility(View.INVISIBLE);
        frame3.setVisibility(View.INVISIBLE);
        frame4.setVisibility(View.INVISIBLE);
        frame5.setVisibility(View.INVISIBLE);
        frame6.setVisibility(View.INVISIBLE);
        frame7.setVisibility(View.INVISIBLE);
        frame8.setVisibility(View.INVISIBLE);
        frame9.setVisibility(View.INVISIBLE);
        frame10.setVisibility(View.INVISIBLE);
        frame11.setVisibility(View.INVISIBLE);
        frame12.setVisibility(View.INVISIBLE);
        frame13.setVisibility(View.INVISIBLE);
        frame14.setVisibility(View.INVISIBLE);
        frame15.setVisibility(View.VISIBLE);
        frame16.setVisibility(View.INVISIBLE);
        frameCounter++;
    }

    public void frame16(View view) {
        int i = frameCounter;
        if (i % 5 == 0) {
            showInterstitialAd();
        }
        mainLayout.setVisibility(View.INVISIBLE);
        frame2.setVisibility(View.INVISIBLE);
        frame3.setVisibility(View.INVISIBLE);
        frame4.setVisibility(View.INVISIBLE);
        frame5.setVisibility(View.INVISIBLE);
        frame6.setVisibility(View.INVISIBLE);
        frame7.setVisibility(View.INVISIBLE);
        frame8.setVisibility(View.INVISIBLE);
        frame9.setVisibility(View.INVISIBLE);
        frame10.setVisibility(View.INVISIBLE);
        frame11.setVisibility(View.INVISIBLE);
        frame12.setVisibility(View.INVISIBLE);
        frame13.setVisibility(View.INVISIBLE);
        frame14.setVisibility(View.INVISIBLE);
        frame15.setVisibility(View.INVISIBLE);
        frame16.setVisibility(View.VISIBLE);
        frameCounter++;
    }

    // Shows frame2 and hides mainLayout and every other frame. The ad check again reads the
    // counter before it moves on.
    @SuppressLint({"WrongConstant"})
    public void frame2(View view) {
        int i = frameCounter;
        if (i % 5 == 0) {
            showInterstitialAd();
        }
        mainLayout.setVisibility(View.INVISIBLE);
        frame2.setVisibility(View.VISIBLE);
        frame3.setVisibility(View.INVISIBLE);
        frame4.setVisibility(View.INVISIBLE);
        frame5.setVisibility(View.INVISIBLE);
        frame6.setVisibility(View.INVISIBLE);
        frame7.setVisibility(View.INVISIBLE);
        frame8.setVisibility(View.INVISIBLE);
        frame9.setVisibility(View.INVISIBLE);
        frame10.setVisibility(View.INVISIBLE);
        frame11.setVisibility(View.INVISIBLE);
        frame12.setVisibility(View.INVISIBLE);
        frame13.setVisibility(View.INVISIBLE);
        frame14.setVisibility(View.INVISIBLE);
        frame15.setVisibility(View.INVISIBLE);
        frame16.setVisibility(View.INVISIBLE);
        frameCounter++;
    }

    public void frame3(View view) {
        int i = frameCounter;
        if (i % 5 == 0) {
            showInterstitialAd();
        }
        mainLayout.setVisibility(View.INVISIBLE);
        frame2.setVisibility(View.INVISIBLE);
        frame3.setVisibility(View.VISIBLE);
        frame4.setVisibility(View.INVISIBLE);
        frame5.setVisibility(View.INVISIBLE);
        frame6.setVisibility(View.INVISIBLE);
        frame7.setVisibility(View.INVISIBLE);
        frame8.setVisibility(View.INVISIBLE);
        frame9.setVisibility(View.INVISIBLE);
        frame10.setVisibility(View.INVISIBLE);
        frame11.setVisibility(View.INVISIBLE);
        frame12.setVisibility(View.INVISIBLE);
        frame13.setVisibility(View.INVISIBLE);
        frame14.setVisibility(View.INVISIBLE);
        frame15.setVisibility(View.INVISIBLE);
        frame16.setVisibility(View.INVISIBLE);
        frameCounter++;
    }

    public void frame4(View view) {
        int i = frameCounter;
        if (i % 5 == 0) {
            showInterstitialAd();
        }
        mainLayout.setVisibility(View.INVISIBLE);
        frame2.setVisibility(View.INVISIBLE);
        frame3.setVisibility(View.INVISIBLE);
        frame5.setVisibility(View.INVISIBLE);
        // Here frame5 is hidden before frame4 is shown. The order between different views does not
        // matter, only the final state of each.
        frame4.setVisibility(View.VISIBLE);
        frame6.setVisibility(View.INVISIBLE);
        frame7.setVisibility(View.INVISIBLE);
        frame8.setVisibility(View.INVISIBLE);
        frame9.setVisibility(View.INVISIBLE);
        frame10.setVisibility(View.INVISIBLE);
        frame11.setVisibility(View.INVISIBLE);
        frame12.setVisibility(View.INVISIBLE);
        frame13.setVisibility(View.INVISIBLE);
        frame14.setVisibility(View.INVISIBLE);
        frame15.setVisibility(View.INVISIBLE);
        frame16.setVisibility(View.INVISIBLE);
        frameCounter++;
    }

    public void frame5(View view) {
        int i = frameCounter;
        if (i % 5 == 0) {
            showInterstitialAd();
        }
        mainLayout.setVisibility(View.INVISIBLE);
        frame2.setVisibility(View.INVISIBLE);
        frame3.setVisibility(View.INVISIBLE);
        frame4.setVisibility(View.INVISIBLE);
        frame5.setVisibility(View.VISIBLE);
        frame6.setVisibility(View.INVISIBLE);
        frame7.setVisibility(View.INVISIBLE);
        frame8.setVisibility(View.INVISIBLE);
        frame9.setVisibility(View.INVISIBLE);
        frame10.setVisibility(View.INVISIBLE);
        frame11.setVisibility(View.INVISIBLE);
        frame12.setVisibility(View.INVISIBLE);
        frame13.setVisibility(View.INVISIBLE);
        frame14.setVisibility(View.INVISIBLE);
        frame15.setVisibility(View.INVISIBLE);
        frame16.setVisibility(View.INVISIBLE);
        frameCounter++;
    }

    public void frame6(View view) {
        int i = frameCounter;
        if (i % 5 == 0) {
            showInterstitialAd();
        }
        mainLayout.setVisibility(View.INVISIBLE);
        frame2.setVisibility(View.INVISIBLE);
        frame3.setVisibility(View.INVISIBLE);
        frame4.setVisibility(View.INVISIBLE);
        frame5.setVisibility(View.INVISIBLE);
        frame6.setVisibility(View.VISIBLE);
        frame7.setVisibility(View.INVISIBLE);
        frame8.setVisibility(View.INVISIBLE);
        frame9.setVisibility(View.INVISIBLE);
        frame10.setVisibility(View.INVISIBLE);
        frame11.setVisibility(View.INVISIBLE);
        frame12.setVisibility(View.INVISIBLE);
        frame13.setVisibility(View.INVISIBLE);
        frame14.setVisibility(View.INVISIBLE);
        frame15.setVisibility(View.INVISIBLE);
        frame16.setVisibility(View.INVISIBLE);
        frameCounter++;
    }

    public void frame7(View view) {
        int i = frameCounter;
        if (i % 5 == 0) {
            showInterstitialAd();
        }
        mainLayout.setVisibility(View.INVISIBLE);
        frame2.setVisibility(View.INVISIBLE);
        frame3.setVisibility(View.INVISIBLE);
        frame4.setVisibility(View.INVISIBLE);
        frame5.setVisibility(View.INVISIBLE);
        frame6.setVisibility(View.INVISIBLE);
        frame7.setVisibility(View.VISIBLE);
        frame8.setVisibility(View.INVISIBLE);
        frame9.setVisibility(View.INVISIBLE);
        frame10.setVisibility(View.INVISIBLE);
        frame11.setVisibility(View.INVISIBLE);
        frame12.setVisibility(View.INVISIBLE);
        frame13.setVisibility(View.INVISIBLE);
        frame14.setVisibility(View.INVISIBLE);
        frame15.setVisibility(View.INVISIBLE);
        frame16.setVisibility(View.INVISIBLE);
        frameCounter++;
    }

    public void frame8(View view) {
        int i = frameCounter;
        if (i % 5 == 0) {
            showInterstitialAd();
        }
        mainLayout.setVisibility(View.INVISIBLE);
        frame2.setVisibility(View.INVISIBLE);
        frame3.setVisibility(View.INVISIBLE);
        frame4.setVisibility(View.INVISIBLE);
        frame5.setVisibility(View.INVISIBLE);
        frame6.setVisibility(View.INVISIBLE);
        frame7.setVisibility(View.INVISIBLE);
        frame8.setVisibility(View.VISIBLE);
        frame9.setVisibility(View.INVISIBLE);
        frame10.setVisibility(View.INVISIBLE);
        frame11.setVisibility(View.INVISIBLE);
        frame12.setVisibility(View.INVISIBLE);
        frame13.setVisibility(View.INVISIBLE);
        frame14.setVisibility(View.INVISIBLE);
        frame15.setVisibility(View.INVISIBLE);
        frame16.setVisibility(View.INVISIBLE);
        frameCounter++;
    }

    public void frame9(View view) {
        int i = frameCounter;
        if (i % 5 == 0) {
            showInterstitialAd();
        }
        mainLayout.setVisibility(View.INVISIBLE);
        frame2.setVisibility(View.INVISIBLE);
        frame3.setVisibility(View.INVISIBLE);
        frame4.setVisibility(View.INVISIBLE);
        frame5.setVisibility(View.INVISIBLE);
        frame6.setVisibility(View.INVISIBLE);
        frame7.setVisibility(View.INVISIBLE);
        frame8.setVisibility(View.INVISIBLE);
        frame9.setVisibility(View.VISIBLE);
        frame10.setVisibility(View.INVISIBLE);
        frame11.setVisibility(View.INVISIBLE);
        frame12.setVisibility(View.INVISIBLE);
        frame13.setVisibility(View.INVISIBLE);
        frame14.setVisibility(View.INVISIBLE);
        frame15.setVisibility(View.INVISIBLE);
        frame16.setVisibility(View.INVISIBLE);
        frameCounter++;
    }

    // super is not called, so the default finish on back does not happen. What back does is
    // decided by ExitHelper.handleBackPressed.
    @Override
    public void onBackPressed() {
        ExitHelper.handleBackPressed();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // This must come before every findViewById below. Until the content view is set, those
        // lookups return null.
        setContentView(R.layout.activity_mirror);
        // Keep the screen on while editing.
        getWindow().addFlags(128);
        masterLayout = findViewById(R.id.master);
        saveButton = findViewById(R.id.btnSave);
        relLayout = findViewById(R.id.rel);
        // setSquareLayout reads getLayoutParams(), which is only non-null once the view has been
        // inflated into a parent. This is why it has to follow setContentView.
        setSquareLayout(masterLayout);
        setSquareLayout(relLayout);
        // initViews fills the view fields before MirrorSetupTask is posted. So when that task
        // runs, every field initViews sets is already in place.
        initViews();
        saveButton.setOnClickListener(new MirrorSaveClickListener(this));
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading....");
        // The dialog is not cancelable, so back presses and outside taps leave it up. This class
        // never dismisses it.
        progressDialog.setCancelable(false);
        progressDialog.show();
        findViewById(R.id.ivBack).setOnClickListener(new MirrorCloseClickListener(this));
        // This is posted to the main looper. The task runs 100 ms later, after onCreate has
        // returned, not inside it.
        new Handler().postDelayed(new MirrorSetupTask(this), 100);
        // The listener is attached now, while MirrorSetupTask has only been posted. A touch in the
        // first 100 ms can reach it before the setup task has run.
        relLayout.setOnTouchListener(new MirrorTouchListener(this));
        InterstitialAd interstitialAd = new InterstitialAd(this);
        interstitialAd.a(getString(R.string.admob_inter));
        interstitialAd.a(new MirrorAdNavigator(this));
        // The field must be assigned before loadInterstitialAd. That method reads
        // this.interstitialAd and dereferences it without a null check.
        this.interstitialAd = interstitialAd;
        loadInterstitialAd();
        LinearLayout adViewContainer = findViewById(R.id.layad);
        // The banner is built in code and not added to adViewContainer here. The container goes to
        // MirrorAdListener together with this activity.
        bannerAd = new AdView(this);
        bannerAd.setAdSize(AdSize.g);
        bannerAd.setAdUnitId(getString(R.string.admob_banner));
        AdRequest.Builder builder = new AdRequest.Builder();
        String testDevice = getString(R.string.samsung_test);
        builder.a.a(testDevice);
        AdRequest addRequest = builder.a();
        bannerAd.a(addRequest);
        bannerAd.setAdListener(new MirrorAdListener(this, adViewContainer));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    // The winNFM LinearLayouts and the frame, img, hsv and sv fields come from activity_mirror.
    // Each id must exist there, or the field stays null and later use throws NullPointerException.
    // The Image, Hsv and Scroll partners of each win slot, and the spare views, are new detached
    // views owned by this activity. They have no parent until something adds them.
    public void initViews() {
        mainLayout = findViewById(R.id.mainLay);
        frame2 = findViewById(R.id.frame2);
        frame3 = findViewById(R.id.frame3);
        frame4 = findViewById(R.id.frame4);
        frame5 = findViewById(R.id.frame5);
        frame6 = findViewById(R.id.frame6);
        frame7 = findViewById(R.id.frame7);
        frame8 = findViewById(R.id.frame8);
        frame9 = findViewById(R.id.frame9);
        frame10 = findViewById(R.id.frame10);
        frame11 = findViewById(R.id.frame11);
        frame12 = findViewById(R.id.frame12);
        frame13 = findViewById(R.id.frame13);
        frame14 = findViewById(R.id.frame14);
        frame15 = findViewById(R.id.frame15);
        frame16 = findViewById(R.id.frame16);
        img = findViewById(R.id.img);
        img1 = findViewById(R.id.img1);
        hsv = findViewById(R.id.hsv);
        hsv1 = findViewById(R.id.hsv1);
        imgF1 = findViewById(R.id.imgF1);
        img2F1 = findViewById(R.id.img2F1);
        svF1 = findViewById(R.id.svF1);
        sv2F1 = findViewById(R.id.sv2F1);
        imgF3 = findViewById(R.id.imgF3);
        img2F3 = findViewById(R.id.img2F3);
        sv2F3 = findViewById(R.id.sv2F3);
        svF3 = findViewById(R.id.svF3);
        imgF4 = findViewById(R.id.imgF4);
        img2F4 = findViewById(R.id.img2F4);
        sv2F4 = findViewById(R.id.sv2F4);
        svF4 = findViewById(R.id.svF4);
        imgF5 = findViewById(R.id.imgF5);
        img2F5 = findViewById(R.id.img2F5);
        hsvF5 = findViewById(R.id.hsvF5);
        hsv2F5 = findViewById(R.id.hsv2F5);
        imgF6 = findViewById(R.id.imgF6);
        img2F6 = findViewById(R.id.img2F6);
        hsvF6 = findViewById(R.id.hsvF6);
        hsv2F6 = findViewById(R.id.hsv2F6);
        imgF7 = findViewById(R.id.imgF7);
        img2F7 = findViewById(R.id.img2F7);
        hsvF7 = findViewById(R.id.hsvF7);
        hsv2F7 = findViewById(R.id.hsv2F7);
        this.spare1Image = new ImageView(this);
        spare1Hsv = new HorizontalScrollView(this);
        spare1Scroll = new ScrollView(this);
        // Not every slot gets all three partner views. win4F8 has no Hsv. win2F10 to win2F16 get
        // only an Hsv. The F13 slots get no Scroll, and spare4Image has no Scroll. Any field not
        // assigned in this method stays null.
        win1F8 = findViewById(R.id.win1F8);
        win1F8Image = new ImageView(this);
        win1F8Hsv = new HorizontalScrollView(this);
        win1F8Scroll = new ScrollView(this);
        win2F8 = findViewById(R.id.win2F8);
        win2F8Image = new ImageView(this);
        win2F8Hsv = new HorizontalScrollView(this);
        win2F8Scroll = new ScrollView(this);
        win3F8 = findViewById(R.id.win3F8);
        win3F8Image = new ImageView(this);
        win3F8Hsv = new HorizontalScrollView(this);
        win3F8Scroll = new ScrollView(this);
        win4F8 = findViewById(R.id.win4F8);
        win4F8Image = new ImageView(this);
        win4F8Scroll = new ScrollView(this);
        win1F9 = findViewById(R.id.win1F9);
        win1F9Hsv = new HorizontalScrollView(this);
        win1F9Image = new ImageView(this);
        win1F9Scroll = new ScrollView(this);
        win2F9 = findViewById(R.id.win2F9);
        win2F9Hsv = new HorizontalScrollView(this);
        win2F9Image = new ImageView(this);
        win2F9Scroll = new ScrollView(this);
        win3F9 = findViewById(R.id.win3F9);
        win3F9Hsv = new HorizontalScrollView(this);
        win3F9Image = new ImageView(this);
        win3F9Scroll = new ScrollView(this);
        win4F9 = findViewById(R.id.win4F9);
        win4F9Hsv = new HorizontalScrollView(this);
        win4F9Image = new ImageView(this);
        win4F9Scroll = new ScrollView(this);
        win1F10 = findViewById(R.id.win1F10);
        win1F10Hsv = new HorizontalScrollView(this);
        win1F10Image = new ImageView(this);
        win1F10Scroll = new ScrollView(this);
        win2F10 = findViewById(R.id.win2F10);
        win2F10Hsv = new HorizontalScrollView(this);
        win3F10 = findViewById(R.id.win3F10);
        win3F10Image = new ImageView(this);
        win3F10Scroll = new ScrollView(this);
        win3F10Hsv = new HorizontalScrollView(this);
        win4F10 = findViewById(R.id.win4F10);
        win4F10Image = new ImageView(this);
        win4F10Scroll = new ScrollView(this);
        win4F10Hsv = new HorizontalScrollView(this);
        spare2Image = new ImageView(this);
        spare2Scroll = new ScrollView(this);
        win1F11 = findViewById(R.id.win1F11);
        win1F11Hsv = new HorizontalScrollView(this);
        win1F11Image = new ImageView(this);
        win1F11Scroll = new ScrollView(this);
        win2F11 = findViewById(R.id.win2F11);
        win2F11Hsv = new HorizontalScrollView(this);
        win3F11 = findViewById(R.id.win3F11);
        win3F11Image = new ImageView(this);
        win3F11Scroll = new ScrollView(this);
        win3F11Hsv = new HorizontalScrollView(this);
        win4F11 = findViewById(R.id.win4F11);
        win4F11Image = new ImageView(this);
        win4F11Scroll = new ScrollView(this);
        win4F11Hsv = new HorizontalScrollView(this);
        spare3Image = new ImageView(this);
        spare3Scroll = new ScrollView(this);
        win1F12 = findViewById(R.id.win1F12);
        win1F12Hsv = new HorizontalScrollView(this);
        win1F12Image = new ImageView(this);
        win1F12Scroll = new ScrollView(this);
        win2F12 = findViewById(R.id.win2F12);
        win2F12Hsv = new HorizontalScrollView(this);
        win3F12 = findViewById(R.id.win3F12);
        win3F12Image = new ImageView(this);
        win3F12Scroll = new ScrollView(this);
        win3F12Hsv = new HorizontalScrollView(this);
        win4F12 = findViewById(R.id.win4F12);
        win4F12Image = new ImageView(this);
        win4F12Scroll = new ScrollView(this);
        win4F12Hsv = new HorizontalScrollView(this);
        win5F12 = findViewById(R.id.win5F12);
        win5F12Image = new ImageView(this);
        win5F12Scroll = new ScrollView(this);
        win5F12Hsv = new HorizontalScrollView(this);
        win6F12 = findViewById(R.id.win6F12);
        win6F12Image = new ImageView(this);
        win6F12Scroll = new ScrollView(this);
        win6F12Hsv = new HorizontalScrollView(this);
        spare4Image = new ImageView(this);
        win1F13 = findViewById(R.id.win1F13);
        win1F13Hsv = new HorizontalScrollView(this);
        win1F13Image = new ImageView(this);
        win2F13 = findViewById(R.id.win2F13);
        win2F13Hsv = new HorizontalScrollView(this);
        win3F13 = findViewById(R.id.win3F13);
        win3F13Image = new ImageView(this);
        win3F13Hsv = new HorizontalScrollView(this);
        win4F13 = findViewById(R.id.win4F13);
        win4F13Image = new ImageView(this);
        win4F13Hsv = new HorizontalScrollView(this);
        win5F13 = findViewById(R.id.win5F13);
        win5F13Image = new ImageView(this);
        win5F13Hsv = new HorizontalScrollView(this);
        win6F13 = findViewById(R.id.win6F13);
        win6F13Image = new ImageView(this);
        win6F13Hsv = new HorizontalScrollView(this);
        spare5Image = new ImageView(this);
        spare5Scroll = new ScrollView(this);
        win1F14 = findViewById(R.id.win1F14);
        win1F14Hsv = new HorizontalScrollView(this);
        win1F14Image = new ImageView(this);
        win1F14Scroll = new ScrollView(this);
        win2F14 = findViewById(R.id.win2F14);
        win2F14Hsv = new HorizontalScrollView(this);
        win3F14 = findViewById(R.id.win3F14);
        win3F14Image = new ImageView(this);
        win3F14Scroll = new ScrollView(this);
        win3F14Hsv = new HorizontalScrollView(this);
        win4F14 = findViewById(R.id.win4F14);
        win4F14Image = new ImageView(this);
        win4F14Scroll = new ScrollView(this);
        win4F14Hsv = new HorizontalScrollView(this);
        win5F14 = findViewById(R.id.win5F14);
        win5F14Image = new ImageView(this);
        win5F14Scroll = new ScrollView(this);
        win5F14Hsv = new HorizontalScrollView(this);
        win6F14 = findViewById(R.id.win6F14);
        win6F14Image = new ImageView(this);
        win6F14Scroll = new ScrollView(this);
        win6F14Hsv = new HorizontalScrollView(this);
        win7F14 = findViewById(R.id.win7F14);
        win7F14Image = new ImageView(this);
        win7F14Scroll = new ScrollView(this);
        win7F14Hsv = new HorizontalScrollView(this);
        win8F14 = findViewById(R.id.win8F14);
        win8F14Image = new ImageView(this);
        win8F14Scroll = new ScrollView(this);
        win8F14Hsv = new HorizontalScrollView(this);
        win9F14 = findViewById(R.id.win9F14);
        win9F14Image = new ImageView(this);
        win9F14Scroll = new ScrollView(this);
        win9F14Hsv = new HorizontalScrollView(this);
        spare6Image = new ImageView(this);
        spare6Scroll = new ScrollView(this);
        win1F15 = findViewById(R.id.win1F15);
        win1F15Hsv = new HorizontalScrollView(this);
        win1F15Image = new ImageView(this);
        win1F15Scroll = new ScrollView(this);
        win2F15 = findViewById(R.id.win2F15);
        win2F15Hsv = new HorizontalScrollView(this);
        win3F15 = findViewById(R.id.win3F15);
        win3F15Image = new ImageView(this);
        win3F15Scroll = new ScrollView(this);
        win3F15Hsv = new HorizontalScrollView(this);
        win4F15 = findViewById(R.id.win4F15);
        win4F15Image = new ImageView(this);
        win4F15Scroll = new ScrollView(this);
        win4F15Hsv = new HorizontalScrollView(this);
        win5F15 = findViewById(R.id.win5F15);
        win5F15Image = new ImageView(this);
        win5F15Scroll = new ScrollView(this);
        win5F15Hsv = new HorizontalScrollView(this);
        win6F15 = findViewById(R.id.win6F15);
        win6F15Image = new ImageView(this);
        win6F15Scroll = new ScrollView(this);
        win6F15Hsv = new HorizontalScrollView(this);
        win7F15 = findViewById(R.id.win7F15);
        win7F15Image = new ImageView(this);
        win7F15Scroll = new ScrollView(this);
        win7F15Hsv = new HorizontalScrollView(this);
        win8F15 = findViewById(R.id.win8F15);
        win8F15Image = new ImageView(this);
        win8F15Scroll = new ScrollView(this);
        win8F15Hsv = new HorizontalScrollView(this);
        win9F15 = findViewById(R.id.win9F15);
        win9F15Image = new ImageView(this);
        win9F15Scroll = new ScrollView(this);
        win9F15Hsv = new HorizontalScrollView(this);
        win10F15 = findViewById(R.id.win10F15);
        win10F15Image = new ImageView(this);
        win10F15Scroll = new ScrollView(this);
        win10F15Hsv = new HorizontalScrollView(this);
        win11F15 = findViewById(R.id.win11F15);
        win11F15Image = new ImageView(this);
        win11F15Scroll = new ScrollView(this);
        win11F15Hsv = new HorizontalScrollView(this);
        win12F15 = findViewById(R.id.win12F15);
        win12F15Image = new ImageView(this);
        win12F15Scroll = new ScrollView(this);
        win12F15Hsv = new HorizontalScrollView(this);
        win13F15 = findViewById(R.id.win13F15);
        win13F15Image = new ImageView(this);
        win13F15Scroll = new ScrollView(this);
        win13F15Hsv = new HorizontalScrollView(this);
        win14F15 = findViewById(R.id.win14F15);
        win14F15Image = new ImageView(this);
        win14F15Scroll = new ScrollView(this);
        win14F15Hsv = new HorizontalScrollView(this);
        win15F15 = findViewById(R.id.win15F15);
        win15F15Image = new ImageView(this);
        win15F15Scroll = new ScrollView(this);
        win15F15Hsv = new HorizontalScrollView(this);
        win16F15 = findViewById(R.id.win16F15);
        win16F15Image = new ImageView(this);
        win16F15Scroll = new ScrollView(this);
        win16F15Hsv = new HorizontalScrollView(this);
        spare7Image = new ImageView(this);
        spare7Scroll = new ScrollView(this);
        win1F16 = findViewById(R.id.win1F16);
        win1F16Hsv = new HorizontalScrollView(this);
        win1F16Image = new ImageView(this);
        win1F16Scroll = new ScrollView(this);
        win2F16 = findViewById(R.id.win2F16);
        win2F16Hsv = new HorizontalScrollView(this);
        win3F16 = findViewById(R.id.win3F16);
        win3F16Image = new ImageView(this);
        win3F16Scroll = new ScrollView(this);
        win3F16Hsv = new HorizontalScrollView(this);
        win4F16 = findViewById(R.id.win4F16);
        win4F16Image = new ImageView(this);
        win4F16Scroll = new ScrollView(this);
        win4F16Hsv = new HorizontalScrollView(this);
        win5F16 = findViewById(R.id.win5F16);
        win5F16Image = new ImageView(this);
        win5F16Scroll = new ScrollView(this);
        win5F16Hsv = new HorizontalScrollView(this);
        win6F16 = findViewById(R.id.win6F16);
        win6F16Image = new ImageView(this);
        win6F16Scroll = new ScrollView(this);
        win6F16Hsv = new HorizontalScrollView(this);
        win7F16 = findViewById(R.id.win7F16);
        win7F16Image = new ImageView(this);
        win7F16Scroll = new ScrollView(this);
        win7F16Hsv = new HorizontalScrollView(this);
        win8F16 = findViewById(R.id.win8F16);
        win8F16Image = new ImageView(this);
        win8F16Scroll = new ScrollView(this);
        win8F16Hsv = new HorizontalScrollView(this);
        win9F16 = findViewById(R.id.win9F16);
        win9F16Image = new ImageView(this);
        win9F16Scroll = new ScrollView(this);
        win9F16Hsv = new HorizontalScrollView(this);
        win10F16 = findViewById(R.id.win10F16);
        win10F16Image = new ImageView(this);
        win10F16Scroll = new ScrollView(this);
        win10F16Hsv = new HorizontalScrollView(this);
        win11F16 = findViewById(R.id.win11F16);
        win11F16Image = new ImageView(this);
        win11F16Scroll = new ScrollView(this);
        win11F16Hsv = new HorizontalScrollView(this);
        win12F16 = findViewById(R.id.win12F16);
        win12F16Image = new ImageView(this);
        win12F16Scroll = new ScrollView(this);
        win12F16Hsv = new HorizontalScrollView(this);
        win13F16 = findViewById(R.id.win13F16);
        win13F16Image = new ImageView(this);
        win13F16Scroll = new ScrollView(this);
        win13F16Hsv = new HorizontalScrollView(this);
        win14F16 = findViewById(R.id.win14F16);
        win14F16Image = new ImageView(this);
        win14F16Scroll = new ScrollView(this);
        win14F16Hsv = new HorizontalScrollView(this);
        win15F16 = findViewById(R.id.win15F16);
        win15F16Image = new ImageView(this);
        win15F16Scroll = new ScrollView(this);
        win15F16Hsv = new HorizontalScrollView(this);
        win16F16 = findViewById(R.id.win16F16);
        win16F16Image = new ImageView(this);
        win16F16Scroll = new ScrollView(this);
        win16F16Hsv = new HorizontalScrollView(this);
    }

    // Builds a new request on every call. It reads this.interstitialAd without a null check, so it
    // must only run after onCreate assigns that field.
    public void loadInterstitialAd() {
        InterstitialAd interstitialAd = this.interstitialAd;
        AdRequest.Builder aPlus = new AdRequest.Builder();
        String string = getString(R.string.samsung_test);
        aPlus.a.a(string);
        AdRequest addRequest = aPlus.a();
        interstitialAd.a_5.a(addRequest.a);
    }

    public void saveImage() {
        // The drawing cache of masterLayout captures what is on screen. setSquareLayout made that
        // a screen-wide square, e.g. 1080 x 1080 px on a 1080 px wide display.
        masterLayout.setDrawingCacheEnabled(true);
        masterLayout.buildDrawingCache();
        Bitmap getBitmap = masterLayout.getDrawingCache();
        // This is stored in BitmapHolder before the file is written, so it is set even when
        // writing fails.
        BitmapHolder.bitmap = masterLayout.getDrawingCache();
        try {
            // The folder is BitmapHolder.folderName, directly under the external storage root.
            File file = new File(Environment.getExternalStorageDirectory().toString() + "/" + BitmapHolder.folderName);
            // mkdirs returns false when the folder already exists, and the result is not checked.
            // A folder that could not be made shows up as an exception when the stream opens.
            file.mkdirs();
            // The name is "Image-" plus a number from 0 to 9999, e.g. Image-4821.png. Drawing the
            // same number on a later save reuses the name.
            savedFile = new File(file, "Image-" + new Random().nextInt(10000) + ".png");
            // The path is stored before writing, so BitmapHolder.imagePath can name a file that
            // was never written.
            BitmapHolder.imagePath = savedFile.getAbsolutePath();
            // An existing file with the chosen name is deleted first, so a repeated number
            // replaces the earlier image.
            if (savedFile.exists()) {
                savedFile.delete();
            }
            try {
                FileOutputStream outStream = new FileOutputStream(savedFile);
                // PNG is lossless, so the quality value 100 has no effect for this format.
                getBitmap.compress(Bitmap.CompressFormat.PNG, 100, outStream);
                outStream.flush();
                outStream.close();
                // Asks the media scanner to index the new file, so gallery apps can list it.
                getApplicationContext().sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(savedFile)));
                Toast.makeText(getApplicationContext(), "Saved Successfully" + BitmapHolder.folderName, 100).show();
                // ShareActivity starts only after BitmapHolder holds the bitmap and path. finish()
                // then removes this activity, so going back from ShareActivity does not return
                // here.
                startActivity(new Intent(this, ShareActivity.class));
                showInterstitialAd();
                finish();
            } catch (Exception e) {
                // Failures are only printed. There is no toast and no ShareActivity, and this
                // activity stays open.
                e.printStackTrace();
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    public void showInterstitialAd() {
        InterstitialAd interstitialAd = this.interstitialAd;
        // When interstitialAd.a() returns false, loadInterstitialAd runs instead and nothing is
        // shown on this call.
        if (interstitialAd == null || !interstitialAd.a()) {
            loadInterstitialAd();
        } else {
            this.interstitialAd.a_5.c();
        }
    }

    // A ScrollView takes a single child. Passing the same scroll twice, or an image that already
    // has a parent, makes addView throw IllegalStateException. Both views get -1 (MATCH_PARENT)
    // each way. FIT_XY stretches the image to the view's box without keeping its aspect ratio. The
    // scroll passed in is returned as is.
    public ScrollView setupScrollImage(ScrollView imageScroll, ImageView sparkImage) {
        imageScroll.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        sparkImage.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        sparkImage.setScaleType(ImageView.ScaleType.FIT_XY);
        sparkImage.setAdjustViewBounds(true);
        imageScroll.addView(sparkImage);
        imageScroll.setVerticalScrollBarEnabled(false);
        imageScroll.setHorizontalScrollBarEnabled(false);
        return imageScroll;
    }

    // Returns the same ImageView, sized -1 (MATCH_PARENT) both ways and stretched with FIT_XY. No
    // parent is attached here.
    public ImageView setupImage(ImageView si) {
        si.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        si.setScaleType(ImageView.ScaleType.FIT_XY);
        return si;
    }

    // The same single-child rule as setupScrollImage applies, here for HorizontalScrollView.
    // Unlike setupScrollImage, this leaves the image's scale type unchanged.
    public HorizontalScrollView setupHorizontalImage(HorizontalScrollView frame, ImageView img) {
        frame.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        img.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        img.setAdjustViewBounds(true);
        frame.addView(img);
        frame.setVerticalScrollBarEnabled(false);
        frame.setHorizontalScrollBarEnabled(false);
        return frame;
    }

    // Mirrors left to right: in a 100 px wide bitmap, column 0 becomes column 99. The result is a
    // new filtered bitmap of the same size, and src is left as it was.
    public Bitmap flipHorizontal(Bitmap src) {
        Matrix matrix = new Matrix();
        matrix.preScale(-1.0f, 1.0f);
        return Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(), matrix, true);
    }

    // Makes the layout a square as wide as the screen.
    public void setSquareLayout(RelativeLayout layout) {
        // For example, widthPixels 1080 gives a 1080 x 1080 layout. The width comes from the
        // display, not from the parent. The layout must already have layout params, or the next
        // line throws NullPointerException.
        int wight = getApplicationContext().getResources().getDisplayMetrics().widthPixels;
        ViewGroup.LayoutParams params = layout.getLayoutParams();
        params.height = wight;
        params.width = wight;
        layout.setLayoutParams(params);
    }
}
