/*
 * Runs a photo editing screen built around a square area with sixteen alternative layouts,
 * mainLayout and then frame2 to frame16, and sixteen click handlers that each leave one of them
 * visible and try an interstitial ad on every fifth switch. onCreate inflates the layout and sizes
 * masterLayout and relLayout to a square as wide as the screen. It then calls initViews, which
 * finds the layout's containers and creates image and scroll views in code, and joinViewNames,
 * which exposes them under public group names. It shows a progress dialog, hands further setup to
 * MirrorSetupTask after 100 ms, and sends touches on relLayout to MirrorTouchListener. saveImage
 * renders masterLayout to a PNG in external storage, records the bitmap and path in BitmapHolder,
 * opens ShareActivity and finishes this activity.
 */
package cydenex.photoeditor.magicphoto.mirroreffect.Act;

import androidx.appcompat.app.AppCompatActivity;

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
import app.mirror.MirrorBackClickListener;
import app.mirror.MirrorCloseClickListener;
import app.mirror.MirrorSetupTask;
import app.mirror.MirrorTouchListener;
import app.common.BitmapHolder;

import cydenex.photoeditor.magicphoto.mirroreffect.R;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Random;

/**
 * Android lint's WrongConstant check is switched off for the whole class, and again on frame1 and
 * frame2; that check flags plain int values passed where a method accepts only a set of named
 * constants.
 */
@SuppressLint({"WrongConstant"})
public class MirrorActivity extends AppCompatActivity {
    // Static, so every instance shares it and it outlives the activity. saveImage sets it to the
    // file name it has chosen before writing, so after a failed write it still names that
    // unwritten file. It is null until the first save.
    public static File savedFile;
    // frame2 to frame16 are the layout containers that the frame handlers show or hide; together
    // with mainLayout they make the sixteen alternatives. They stay null until initViews runs, so
    // a handler called earlier would throw a NullPointerException.
    public LinearLayout frame16;
    // The winNFmImage, winNFmHsv and winNFmScroll fields are created with new in initViews, not
    // found in the layout; only the container winNFm itself comes from the layout by id.
    // joinViewNames exposes each of them again under a groupN name.
    public HorizontalScrollView win3F9Hsv;
    public ImageView win1F12Image;
    // joinViewNames pairs the spareN views with cells that initViews gives no view of that kind:
    // spare1Hsv goes to win4F8, and spare1 to spare7 supply the image and vertical scroll for the
    // win2 cells of F10 to F16 in turn, spare4 supplying only an image.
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
    // The first of the sixteen alternatives: the frame1 handler makes it visible and every other
    // frame handler hides it. There is no frame1 field.
    public LinearLayout mainLayout;
    public ScrollView win7F14Scroll;
    public LinearLayout win3F11;
    public HorizontalScrollView win11F16Hsv;
    public HorizontalScrollView win5F16Hsv;
    public ImageView win3F12Image;
    // Squared in onCreate, and the view that saveImage draws into the saved file, so the PNG has
    // its laid-out size; setSquareLayout asks for a square as wide as the screen.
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
    // Also squared in onCreate; this is the view MirrorTouchListener is attached to.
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
    // Found by the id btnSave; its click goes to MirrorBackClickListener.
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
    // Built in code in onCreate, not found in the layout; it stays null until then, which is what
    // getBannerAd returns for an activity whose onCreate has not run.
    public AdView bannerAd;
    public LinearLayout frame13;
    public HorizontalScrollView win3F15Hsv;
    public ImageView img2F1;
    public ImageView win4F9Image;
    public ScrollView win4F10Scroll;
    public LinearLayout win1F13;
    // One instance per activity, created in onCreate and reused: loadInterstitialAd asks it for a
    // new ad and showInterstitialAd shows it once isLoaded() is true.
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
    // Created and shown, not cancelable, in onCreate; it is not dismissed anywhere in this file.
    public ProgressDialog progressDialog = null;
    // Counts frame switches across all sixteen handlers together, starting at 1. Each handler
    // tests the value before incrementing it, so the 5th, 10th, 15th and later multiples-of-five
    // switches try an ad. Nothing in this file resets it.
    public int frameCounter = 1;
    // MirrorSetupTask and MirrorTouchListener reach the views above under these names;
    // joinViewNames points each of them at its view once initViews has made it.
    public ImageView effectImage1, effectImage2, effectImage3, effectImage4, effectImage5,
            effectImage6, effectImage7, effectImage8, effectImage9, effectImage10, effectImage11,
            effectImage12, effectImage13, effectImage14, group1Image1, group1Image2, group1Image3,
            group1Image4, group1Image5, group1Image6, group1Image7, group1Image8, group1Image9,
            group1Image10, group1Image11, group1Image12, group1Image13, group1Image14,
            group1Image15, group1Image16, group2Image1, group2Image2, group2Image3, group2Image4,
            group2Image5, group2Image6, group3Image1, group3Image2, group3Image3, group3Image4,
            group3Image5, group3Image6, group4Image1, group4Image2, group4Image3, group4Image4,
            group4Image5, group4Image6, group4Image7, group4Image8, group4Image9, group5Image1,
            group5Image2, group5Image3, group5Image4, group5Image5, group5Image6, group5Image7,
            group5Image8, group5Image9, group5Image10, group5Image11, group5Image12, group5Image13,
            group5Image14, group5Image15, group5Image16, group6Image1, group6Image2, group6Image3,
            group6Image4, group6Image5, group6Image6, group6Image7, group6Image8, group6Image9,
            group6Image10, group6Image11, group6Image12, group6Image13, group6Image14,
            group6Image15, group6Image16;
    // The horizontal aliases overlap: extraHorizontalScroll1-8 and horizontalView1-8 point at the
    // same eight layout views, and every groupNHorizontalScroll view also appears among
    // horizontalView9-77. Replacing a view means updating every name for it in joinViewNames.
    public HorizontalScrollView extraHorizontalScroll1, extraHorizontalScroll2,
            extraHorizontalScroll3, extraHorizontalScroll4, extraHorizontalScroll5,
            extraHorizontalScroll6, extraHorizontalScroll7, extraHorizontalScroll8,
            group1HorizontalScroll1, group1HorizontalScroll2, group1HorizontalScroll3,
            group1HorizontalScroll4, group1HorizontalScroll5, group1HorizontalScroll6,
            group1HorizontalScroll7, group1HorizontalScroll8, group1HorizontalScroll9,
            group1HorizontalScroll10, group1HorizontalScroll11, group1HorizontalScroll12,
            group1HorizontalScroll13, group1HorizontalScroll14, group1HorizontalScroll15,
            group1HorizontalScroll16, group3HorizontalScroll1, group3HorizontalScroll2,
            group3HorizontalScroll3, group3HorizontalScroll4, group3HorizontalScroll5,
            group3HorizontalScroll6, group4HorizontalScroll1, group4HorizontalScroll2,
            group4HorizontalScroll3, group4HorizontalScroll4, group4HorizontalScroll5,
            group4HorizontalScroll6, group4HorizontalScroll7, group4HorizontalScroll8,
            group4HorizontalScroll9, group5HorizontalScroll1, group5HorizontalScroll2,
            group5HorizontalScroll3, group5HorizontalScroll4, group5HorizontalScroll5,
            group5HorizontalScroll6, group5HorizontalScroll7, group5HorizontalScroll8,
            group5HorizontalScroll9, group5HorizontalScroll10, group5HorizontalScroll11,
            group5HorizontalScroll12, group5HorizontalScroll13, group5HorizontalScroll14,
            group5HorizontalScroll15, group5HorizontalScroll16, group6HorizontalScroll1,
            group6HorizontalScroll2, group6HorizontalScroll3, group6HorizontalScroll4,
            group6HorizontalScroll5, group6HorizontalScroll6, group6HorizontalScroll7,
            group6HorizontalScroll8, group6HorizontalScroll9, group6HorizontalScroll10,
            group6HorizontalScroll11, group6HorizontalScroll12, group6HorizontalScroll13,
            group6HorizontalScroll14, group6HorizontalScroll15, group6HorizontalScroll16,
            horizontalView1, horizontalView2, horizontalView3, horizontalView4, horizontalView5,
            horizontalView6, horizontalView7, horizontalView8, horizontalView9, horizontalView10,
            horizontalView11, horizontalView12, horizontalView13, horizontalView14,
            horizontalView15, horizontalView16, horizontalView17, horizontalView18,
            horizontalView19, horizontalView20, horizontalView21, horizontalView22,
            horizontalView23, horizontalView24, horizontalView25, horizontalView26,
            horizontalView27, horizontalView28, horizontalView29, horizontalView30,
            horizontalView31, horizontalView32, horizontalView33, horizontalView34,
            horizontalView35, horizontalView36, horizontalView37, horizontalView38,
            horizontalView39, horizontalView40, horizontalView41, horizontalView42,
            horizontalView43, horizontalView44, horizontalView45, horizontalView46,
            horizontalView47, horizontalView48, horizontalView49, horizontalView50,
            horizontalView51, horizontalView52, horizontalView53, horizontalView54,
            horizontalView55, horizontalView56, horizontalView57, horizontalView58,
            horizontalView59, horizontalView60, horizontalView61, horizontalView62,
            horizontalView63, horizontalView64, horizontalView65, horizontalView66,
            horizontalView67, horizontalView68, horizontalView69, horizontalView70,
            horizontalView71, horizontalView72, horizontalView73, horizontalView74,
            horizontalView75, horizontalView76, horizontalView77;
    // As with the horizontal set, the vertical aliases overlap: extraVerticalScroll1-4 reach the
    // same four layout views as verticalView3-6 in another order, and every groupNVerticalScroll
    // view also appears among verticalView7-69. Group 3 has no vertical aliases.
    public ScrollView extraVerticalScroll1, extraVerticalScroll2, extraVerticalScroll3,
            extraVerticalScroll4, group1VerticalScroll1, group1VerticalScroll2,
            group1VerticalScroll3, group1VerticalScroll4, group1VerticalScroll5,
            group1VerticalScroll6, group1VerticalScroll7, group1VerticalScroll8,
            group1VerticalScroll9, group1VerticalScroll10, group1VerticalScroll11,
            group1VerticalScroll12, group1VerticalScroll13, group1VerticalScroll14,
            group1VerticalScroll15, group1VerticalScroll16, group2VerticalScroll1,
            group2VerticalScroll2, group2VerticalScroll3, group2VerticalScroll4,
            group2VerticalScroll5, group2VerticalScroll6, group4VerticalScroll1,
            group4VerticalScroll2, group4VerticalScroll3, group4VerticalScroll4,
            group4VerticalScroll5, group4VerticalScroll6, group4VerticalScroll7,
            group4VerticalScroll8, group4VerticalScroll9, group5VerticalScroll1,
            group5VerticalScroll2, group5VerticalScroll3, group5VerticalScroll4,
            group5VerticalScroll5, group5VerticalScroll6, group5VerticalScroll7,
            group5VerticalScroll8, group5VerticalScroll9, group5VerticalScroll10,
            group5VerticalScroll11, group5VerticalScroll12, group5VerticalScroll13,
            group5VerticalScroll14, group5VerticalScroll15, group5VerticalScroll16,
            group6VerticalScroll1, group6VerticalScroll2, group6VerticalScroll3,
            group6VerticalScroll4, group6VerticalScroll5, group6VerticalScroll6,
            group6VerticalScroll7, group6VerticalScroll8, group6VerticalScroll9,
            group6VerticalScroll10, group6VerticalScroll11, group6VerticalScroll12,
            group6VerticalScroll13, group6VerticalScroll14, group6VerticalScroll15,
            group6VerticalScroll16, verticalView1, verticalView2, verticalView3, verticalView4,
            verticalView5, verticalView6, verticalView7, verticalView8, verticalView9,
            verticalView10, verticalView11, verticalView12, verticalView13, verticalView14,
            verticalView15, verticalView16, verticalView17, verticalView18, verticalView19,
            verticalView20, verticalView21, verticalView22, verticalView23, verticalView24,
            verticalView25, verticalView26, verticalView27, verticalView28, verticalView29,
            verticalView30, verticalView31, verticalView32, verticalView33, verticalView34,
            verticalView35, verticalView36, verticalView37, verticalView38, verticalView39,
            verticalView40, verticalView41, verticalView42, verticalView43, verticalView44,
            verticalView45, verticalView46, verticalView47, verticalView48, verticalView49,
            verticalView50, verticalView51, verticalView52, verticalView53, verticalView54,
            verticalView55, verticalView56, verticalView57, verticalView58, verticalView59,
            verticalView60, verticalView61, verticalView62, verticalView63, verticalView64,
            verticalView65, verticalView66, verticalView67, verticalView68, verticalView69;
    // groupNFrame fields point at containers found in the layout; the counts follow the cells that
    // exist for each frame: 16, 6, 6, 9, 16 and 16 for groups 1 to 6.
    public LinearLayout group1Frame1, group1Frame2, group1Frame3, group1Frame4, group1Frame5,
            group1Frame6, group1Frame7, group1Frame8, group1Frame9, group1Frame10, group1Frame11,
            group1Frame12, group1Frame13, group1Frame14, group1Frame15, group1Frame16, group2Frame1,
            group2Frame2, group2Frame3, group2Frame4, group2Frame5, group2Frame6, group3Frame1,
            group3Frame2, group3Frame3, group3Frame4, group3Frame5, group3Frame6, group4Frame1,
            group4Frame2, group4Frame3, group4Frame4, group4Frame5, group4Frame6, group4Frame7,
            group4Frame8, group4Frame9, group5Frame1, group5Frame2, group5Frame3, group5Frame4,
            group5Frame5, group5Frame6, group5Frame7, group5Frame8, group5Frame9, group5Frame10,
            group5Frame11, group5Frame12, group5Frame13, group5Frame14, group5Frame15,
            group5Frame16, group6Frame1, group6Frame2, group6Frame3, group6Frame4, group6Frame5,
            group6Frame6, group6Frame7, group6Frame8, group6Frame9, group6Frame10, group6Frame11,
            group6Frame12, group6Frame13, group6Frame14, group6Frame15, group6Frame16;

    // Only copies references, so it must run after initViews: run earlier, every alias would be
    // null, and a later initViews would not reach them, because each alias keeps the object it
    // held when copied. If a view field is replaced later, this has to run again for the aliases
    // to follow.
    public void joinViewNames() {
        effectImage1 = img;
        effectImage2 = img1;
        effectImage3 = imgF1;
        effectImage4 = img2F1;
        effectImage5 = imgF3;
        effectImage6 = img2F3;
        effectImage7 = imgF4;
        effectImage8 = img2F4;
        effectImage9 = imgF5;
        effectImage10 = img2F5;
        effectImage11 = imgF6;
        effectImage12 = img2F6;
        effectImage13 = imgF7;
        effectImage14 = img2F7;
        // The eight horizontal scroll views from the layout are taken in pairs: hsv and hsv1, then
        // hsvF5 and hsv2F5, and so on up to F7. The same eight are assigned again as
        // horizontalView1-8 further down.
        extraHorizontalScroll1 = hsv;
        extraHorizontalScroll2 = hsv1;
        extraHorizontalScroll3 = hsvF5;
        extraHorizontalScroll4 = hsv2F5;
        extraHorizontalScroll5 = hsvF6;
        extraHorizontalScroll6 = hsv2F6;
        extraHorizontalScroll7 = hsvF7;
        extraHorizontalScroll8 = hsv2F7;
        // The vertical extras start at F3; svF1 and sv2F1 get no extra name and are reached only
        // as verticalView1 and verticalView2.
        extraVerticalScroll1 = svF3;
        extraVerticalScroll2 = sv2F3;
        extraVerticalScroll3 = svF4;
        extraVerticalScroll4 = sv2F4;
        // Group 1 spans frames F8 to F11 with four cells each, so winNFm becomes index 4 * (m - 8)
        // + N: for win2F10 that is 4 * 2 + 2 = 10, matching group1Frame10 below.
        group1Frame1 = win1F8;
        group1Image1 = win1F8Image;
        group1VerticalScroll1 = win1F8Scroll;
        group1HorizontalScroll1 = win1F8Hsv;
        group1Frame2 = win2F8;
        group1Image2 = win2F8Image;
        group1VerticalScroll2 = win2F8Scroll;
        group1HorizontalScroll2 = win2F8Hsv;
        group1Frame3 = win3F8;
        group1Image3 = win3F8Image;
        group1VerticalScroll3 = win3F8Scroll;
        group1HorizontalScroll3 = win3F8Hsv;
        group1Frame4 = win4F8;
        group1Image4 = win4F8Image;
        group1VerticalScroll4 = win4F8Scroll;
        // initViews creates no horizontal scroll for win4F8, so this cell uses spare1Hsv, which is
        // also listed as horizontalView9.
        group1HorizontalScroll4 = spare1Hsv;
        group1Frame5 = win1F9;
        group1Image5 = win1F9Image;
        group1VerticalScroll5 = win1F9Scroll;
        group1HorizontalScroll5 = win1F9Hsv;
        group1Frame6 = win2F9;
        group1Image6 = win2F9Image;
        group1VerticalScroll6 = win2F9Scroll;
        group1HorizontalScroll6 = win2F9Hsv;
        group1Frame7 = win3F9;
        group1Image7 = win3F9Image;
        group1VerticalScroll7 = win3F9Scroll;
        group1HorizontalScroll7 = win3F9Hsv;
        group1Frame8 = win4F9;
        group1Image8 = win4F9Image;
        group1VerticalScroll8 = win4F9Scroll;
        group1HorizontalScroll8 = win4F9Hsv;
        group1Frame9 = win1F10;
        group1Image9 = win1F10Image;
        group1VerticalScroll9 = win1F10Scroll;
        group1HorizontalScroll9 = win1F10Hsv;
        group1Frame10 = win2F10;
        // For win2F10 initViews creates only the horizontal scroll; the image and vertical scroll
        // come from spare1. Every win2 cell from F10 to F16 is built this way, with spare2 to
        // spare7 in turn.
        group1Image10 = spare1Image;
        group1VerticalScroll10 = spare1Scroll;
        group1HorizontalScroll10 = win2F10Hsv;
        group1Frame11 = win3F10;
        group1Image11 = win3F10Image;
        group1VerticalScroll11 = win3F10Scroll;
        group1HorizontalScroll11 = win3F10Hsv;
        group1Frame12 = win4F10;
        group1Image12 = win4F10Image;
        group1VerticalScroll12 = win4F10Scroll;
        group1HorizontalScroll12 = win4F10Hsv;
        group1Frame13 = win1F11;
        group1Image13 = win1F11Image;
        group1VerticalScroll13 = win1F11Scroll;
        group1HorizontalScroll13 = win1F11Hsv;
        group1Frame14 = win2F11;
        group1Image14 = spare2Image;
        group1VerticalScroll14 = spare2Scroll;
        group1HorizontalScroll14 = win2F11Hsv;
        group1Frame15 = win3F11;
        group1Image15 = win3F11Image;
        group1VerticalScroll15 = win3F11Scroll;
        group1HorizontalScroll15 = win3F11Hsv;
        group1Frame16 = win4F11;
        group1Image16 = win4F11Image;
        group1VerticalScroll16 = win4F11Scroll;
        group1HorizontalScroll16 = win4F11Hsv;
        // Groups 2 to 6 each hold a single frame, group g taking F(g + 10), and the index after
        // Frame, Image or Scroll is the N of winNFm. Group 2 has no horizontal aliases, though
        // initViews creates a winNF12Hsv for every F12 cell; those are reached only as
        // horizontalView25-30.
        group2Frame1 = win1F12;
        group2Image1 = win1F12Image;
        group2VerticalScroll1 = win1F12Scroll;
        group2Frame2 = win2F12;
        group2Image2 = spare3Image;
        group2VerticalScroll2 = spare3Scroll;
        group2Frame3 = win3F12;
        group2Image3 = win3F12Image;
        group2VerticalScroll3 = win3F12Scroll;
        group2Frame4 = win4F12;
        group2Image4 = win4F12Image;
        group2VerticalScroll4 = win4F12Scroll;
        group2Frame5 = win5F12;
        group2Image5 = win5F12Image;
        group2VerticalScroll5 = win5F12Scroll;
        group2Frame6 = win6F12;
        group2Image6 = win6F12Image;
        group2VerticalScroll6 = win6F12Scroll;
        // Group 3, frame F13, has only frame, image and horizontal scroll aliases, because
        // initViews creates no vertical scroll for any F13 cell.
        group3Frame1 = win1F13;
        group3Image1 = win1F13Image;
        group3HorizontalScroll1 = win1F13Hsv;
        group3Frame2 = win2F13;
        // spare4 is the one spare with only an image, matching group 3's lack of vertical scrolls.
        group3Image2 = spare4Image;
        group3HorizontalScroll2 = win2F13Hsv;
        group3Frame3 = win3F13;
        group3Image3 = win3F13Image;
        group3HorizontalScroll3 = win3F13Hsv;
        group3Frame4 = win4F13;
        group3Image4 = win4F13Image;
        group3HorizontalScroll4 = win4F13Hsv;
        group3Frame5 = win5F13;
        group3Image5 = win5F13Image;
        group3HorizontalScroll5 = win5F13Hsv;
        group3Frame6 = win6F13;
        group3Image6 = win6F13Image;
        group3HorizontalScroll6 = win6F13Hsv;
        // Group 4 holds the nine cells of F14, so group4Frame9, pointing at win9F14, is its last
        // entry.
        group4Frame1 = win1F14;
        group4Image1 = win1F14Image;
        group4VerticalScroll1 = win1F14Scroll;
        group4HorizontalScroll1 = win1F14Hsv;
        group4Frame2 = win2F14;
        group4Image2 = spare5Image;
        group4VerticalScroll2 = spare5Scroll;
        group4HorizontalScroll2 = win2F14Hsv;
        group4Frame3 = win3F14;
        group4Image3 = win3F14Image;
        group4VerticalScroll3 = win3F14Scroll;
        group4HorizontalScroll3 = win3F14Hsv;
        group4Frame4 = win4F14;
        group4Image4 = win4F14Image;
        group4VerticalScroll4 = win4F14Scroll;
        group4HorizontalScroll4 = win4F14Hsv;
        group4Frame5 = win5F14;
        group4Image5 = win5F14Image;
        group4VerticalScroll5 = win5F14Scroll;
        group4HorizontalScroll5 = win5F14Hsv;
        group4Frame6 = win6F14;
        group4Image6 = win6F14Image;
        group4VerticalScroll6 = win6F14Scroll;
        group4HorizontalScroll6 = win6F14Hsv;
        group4Frame7 = win7F14;
        group4Image7 = win7F14Image;
        group4VerticalScroll7 = win7F14Scroll;
        group4HorizontalScroll7 = win7F14Hsv;
        group4Frame8 = win8F14;
        group4Image8 = win8F14Image;
        group4VerticalScroll8 = win8F14Scroll;
        group4HorizontalScroll8 = win8F14Hsv;
        group4Frame9 = win9F14;
        group4Image9 = win9F14Image;
        group4VerticalScroll9 = win9F14Scroll;
        group4HorizontalScroll9 = win9F14Hsv;
        // Groups 5 and 6 hold the sixteen cells of F15 and F16, each with all four aliases; cell 2
        // again takes its image and vertical scroll from spare6 and spare7.
        group5Frame1 = win1F15;
        group5Image1 = win1F15Image;
        group5VerticalScroll1 = win1F15Scroll;
        group5HorizontalScroll1 = win1F15Hsv;
        group5Frame2 = win2F15;
        group5Image2 = spare6Image;
        group5VerticalScroll2 = spare6Scroll;
        group5HorizontalScroll2 = win2F15Hsv;
        group5Frame3 = win3F15;
        group5Image3 = win3F15Image;
        group5VerticalScroll3 = win3F15Scroll;
        group5HorizontalScroll3 = win3F15Hsv;
        group5Frame4 = win4F15;
        group5Image4 = win4F15Image;
        group5VerticalScroll4 = win4F15Scroll;
        group5HorizontalScroll4 = win4F15Hsv;
        group5Frame5 = win5F15;
        group5Image5 = win5F15Image;
        group5VerticalScroll5 = win5F15Scroll;
        group5HorizontalScroll5 = win5F15Hsv;
        group5Frame6 = win6F15;
        group5Image6 = win6F15Image;
        group5VerticalScroll6 = win6F15Scroll;
        group5HorizontalScroll6 = win6F15Hsv;
        group5Frame7 = win7F15;
        group5Image7 = win7F15Image;
        group5VerticalScroll7 = win7F15Scroll;
        group5HorizontalScroll7 = win7F15Hsv;
        group5Frame8 = win8F15;
        group5Image8 = win8F15Image;
        group5VerticalScroll8 = win8F15Scroll;
        group5HorizontalScroll8 = win8F15Hsv;
        group5Frame9 = win9F15;
        group5Image9 = win9F15Image;
        group5VerticalScroll9 = win9F15Scroll;
        group5HorizontalScroll9 = win9F15Hsv;
        group5Frame10 = win10F15;
        group5Image10 = win10F15Image;
        group5VerticalScroll10 = win10F15Scroll;
        group5HorizontalScroll10 = win10F15Hsv;
        group5Frame11 = win11F15;
        group5Image11 = win11F15Image;
        group5VerticalScroll11 = win11F15Scroll;
        group5HorizontalScroll11 = win11F15Hsv;
        group5Frame12 = win12F15;
        group5Image12 = win12F15Image;
        group5VerticalScroll12 = win12F15Scroll;
        group5HorizontalScroll12 = win12F15Hsv;
        group5Frame13 = win13F15;
        group5Image13 = win13F15Image;
        group5VerticalScroll13 = win13F15Scroll;
        group5HorizontalScroll13 = win13F15Hsv;
        group5Frame14 = win14F15;
        group5Image14 = win14F15Image;
        group5VerticalScroll14 = win14F15Scroll;
        group5HorizontalScroll14 = win14F15Hsv;
        group5Frame15 = win15F15;
        group5Image15 = win15F15Image;
        group5VerticalScroll15 = win15F15Scroll;
        group5HorizontalScroll15 = win15F15Hsv;
        group5Frame16 = win16F15;
        group5Image16 = win16F15Image;
        group5VerticalScroll16 = win16F15Scroll;
        group5HorizontalScroll16 = win16F15Hsv;
        group6Frame1 = win1F16;
        group6Image1 = win1F16Image;
        group6VerticalScroll1 = win1F16Scroll;
        group6HorizontalScroll1 = win1F16Hsv;
        group6Frame2 = win2F16;
        group6Image2 = spare7Image;
        group6VerticalScroll2 = spare7Scroll;
        group6HorizontalScroll2 = win2F16Hsv;
        group6Frame3 = win3F16;
        group6Image3 = win3F16Image;
        group6VerticalScroll3 = win3F16Scroll;
        group6HorizontalScroll3 = win3F16Hsv;
        group6Frame4 = win4F16;
        group6Image4 = win4F16Image;
        group6VerticalScroll4 = win4F16Scroll;
        group6HorizontalScroll4 = win4F16Hsv;
        group6Frame5 = win5F16;
        group6Image5 = win5F16Image;
        group6VerticalScroll5 = win5F16Scroll;
        group6HorizontalScroll5 = win5F16Hsv;
        group6Frame6 = win6F16;
        group6Image6 = win6F16Image;
        group6VerticalScroll6 = win6F16Scroll;
        group6HorizontalScroll6 = win6F16Hsv;
        group6Frame7 = win7F16;
        group6Image7 = win7F16Image;
        group6VerticalScroll7 = win7F16Scroll;
        group6HorizontalScroll7 = win7F16Hsv;
        group6Frame8 = win8F16;
        group6Image8 = win8F16Image;
        group6VerticalScroll8 = win8F16Scroll;
        group6HorizontalScroll8 = win8F16Hsv;
        group6Frame9 = win9F16;
        group6Image9 = win9F16Image;
        group6VerticalScroll9 = win9F16Scroll;
        group6HorizontalScroll9 = win9F16Hsv;
        group6Frame10 = win10F16;
        group6Image10 = win10F16Image;
        group6VerticalScroll10 = win10F16Scroll;
        group6HorizontalScroll10 = win10F16Hsv;
        group6Frame11 = win11F16;
        group6Image11 = win11F16Image;
        group6VerticalScroll11 = win11F16Scroll;
        group6HorizontalScroll11 = win11F16Hsv;
        group6Frame12 = win12F16;
        group6Image12 = win12F16Image;
        group6VerticalScroll12 = win12F16Scroll;
        group6HorizontalScroll12 = win12F16Hsv;
        group6Frame13 = win13F16;
        group6Image13 = win13F16Image;
        group6VerticalScroll13 = win13F16Scroll;
        group6HorizontalScroll13 = win13F16Hsv;
        group6Frame14 = win14F16;
        group6Image14 = win14F16Image;
        group6VerticalScroll14 = win14F16Scroll;
        group6HorizontalScroll14 = win14F16Hsv;
        group6Frame15 = win15F16;
        group6Image15 = win15F16Image;
        group6VerticalScroll15 = win15F16Scroll;
        group6HorizontalScroll15 = win15F16Hsv;
        group6Frame16 = win16F16;
        group6Image16 = win16F16Image;
        group6VerticalScroll16 = win16F16Scroll;
        group6HorizontalScroll16 = win16F16Hsv;
        // horizontalView1-77 list each horizontal scroll of the activity exactly once: the eight
        // layout views, then spare1Hsv, then the created ones frame by frame from F8 to F16. That
        // makes 8 + 1 + 68 = 77 entries.
        horizontalView1 = hsv;
        horizontalView2 = hsv1;
        horizontalView3 = hsvF5;
        horizontalView4 = hsv2F5;
        horizontalView5 = hsvF6;
        horizontalView6 = hsv2F6;
        horizontalView7 = hsvF7;
        horizontalView8 = hsv2F7;
        horizontalView9 = spare1Hsv;
        horizontalView10 = win1F8Hsv;
        horizontalView11 = win2F8Hsv;
        horizontalView12 = win3F8Hsv;
        horizontalView13 = win1F9Hsv;
        horizontalView14 = win2F9Hsv;
        horizontalView15 = win3F9Hsv;
        horizontalView16 = win4F9Hsv;
        horizontalView17 = win1F10Hsv;
        horizontalView18 = win2F10Hsv;
        horizontalView19 = win3F10Hsv;
        horizontalView20 = win4F10Hsv;
        horizontalView21 = win1F11Hsv;
        horizontalView22 = win2F11Hsv;
        horizontalView23 = win3F11Hsv;
        horizontalView24 = win4F11Hsv;
        horizontalView25 = win1F12Hsv;
        horizontalView26 = win2F12Hsv;
        horizontalView27 = win3F12Hsv;
        horizontalView28 = win4F12Hsv;
        horizontalView29 = win5F12Hsv;
        horizontalView30 = win6F12Hsv;
        horizontalView31 = win1F13Hsv;
        horizontalView32 = win2F13Hsv;
        horizontalView33 = win3F13Hsv;
        horizontalView34 = win4F13Hsv;
        horizontalView35 = win5F13Hsv;
        horizontalView36 = win6F13Hsv;
        horizontalView37 = win1F14Hsv;
        horizontalView38 = win2F14Hsv;
        horizontalView39 = win3F14Hsv;
        horizontalView40 = win4F14Hsv;
        horizontalView41 = win5F14Hsv;
        horizontalView42 = win6F14Hsv;
        horizontalView43 = win7F14Hsv;
        horizontalView44 = win8F14Hsv;
        horizontalView45 = win9F14Hsv;
        horizontalView46 = win1F15Hsv;
        horizontalView47 = win2F15Hsv;
        horizontalView48 = win3F15Hsv;
        horizontalView49 = win4F15Hsv;
        horizontalView50 = win5F15Hsv;
        horizontalView51 = win6F15Hsv;
        horizontalView52 = win7F15Hsv;
        horizontalView53 = win8F15Hsv;
        horizontalView54 = win9F15Hsv;
        horizontalView55 = win10F15Hsv;
        horizontalView56 = win11F15Hsv;
        horizontalView57 = win12F15Hsv;
        horizontalView58 = win13F15Hsv;
        horizontalView59 = win14F15Hsv;
        horizontalView60 = win15F15Hsv;
        horizontalView61 = win16F15Hsv;
        horizontalView62 = win1F16Hsv;
        horizontalView63 = win2F16Hsv;
        horizontalView64 = win3F16Hsv;
        horizontalView65 = win4F16Hsv;
        horizontalView66 = win5F16Hsv;
        horizontalView67 = win6F16Hsv;
        horizontalView68 = win7F16Hsv;
        horizontalView69 = win8F16Hsv;
        horizontalView70 = win9F16Hsv;
        horizontalView71 = win10F16Hsv;
        horizontalView72 = win11F16Hsv;
        horizontalView73 = win12F16Hsv;
        horizontalView74 = win13F16Hsv;
        horizontalView75 = win14F16Hsv;
        horizontalView76 = win15F16Hsv;
        horizontalView77 = win16F16Hsv;
        // verticalView1-69 likewise cover each vertical scroll once: the six layout views, then
        // the created and spare scrolls frame by frame. Each spare appears just before the frame
        // whose cell 2 it serves, except spare1Scroll, which comes ahead of F8 although it serves
        // F10.
        verticalView1 = svF1;
        verticalView2 = sv2F1;
        verticalView3 = sv2F3;
        verticalView4 = svF3;
        verticalView5 = sv2F4;
        verticalView6 = svF4;
        verticalView7 = spare1Scroll;
        verticalView8 = win1F8Scroll;
        verticalView9 = win2F8Scroll;
        verticalView10 = win3F8Scroll;
        verticalView11 = win4F8Scroll;
        verticalView12 = win1F9Scroll;
        verticalView13 = win2F9Scroll;
        verticalView14 = win3F9Scroll;
        verticalView15 = win4F9Scroll;
        verticalView16 = win1F10Scroll;
        verticalView17 = win3F10Scroll;
        verticalView18 = win4F10Scroll;
        verticalView19 = spare2Scroll;
        verticalView20 = win1F11Scroll;
        verticalView21 = win3F11Scroll;
        verticalView22 = win4F11Scroll;
        verticalView23 = spare3Scroll;
        verticalView24 = win1F12Scroll;
        verticalView25 = win3F12Scroll;
        verticalView26 = win4F12Scroll;
        verticalView27 = win5F12Scroll;
        verticalView28 = win6F12Scroll;
        verticalView29 = spare5Scroll;
        verticalView30 = win1F14Scroll;
        verticalView31 = win3F14Scroll;
        verticalView32 = win4F14Scroll;
        verticalView33 = win5F14Scroll;
        verticalView34 = win6F14Scroll;
        verticalView35 = win7F14Scroll;
        verticalView36 = win8F14Scroll;
        verticalView37 = win9F14Scroll;
        verticalView38 = spare6Scroll;
        verticalView39 = win1F15Scroll;
        verticalView40 = win3F15Scroll;
        verticalView41 = win4F15Scroll;
        verticalView42 = win5F15Scroll;
        verticalView43 = win6F15Scroll;
        verticalView44 = win7F15Scroll;
        verticalView45 = win8F15Scroll;
        verticalView46 = win9F15Scroll;
        verticalView47 = win10F15Scroll;
        verticalView48 = win11F15Scroll;
        verticalView49 = win12F15Scroll;
        verticalView50 = win13F15Scroll;
        verticalView51 = win14F15Scroll;
        verticalView52 = win15F15Scroll;
        verticalView53 = win16F15Scroll;
        verticalView54 = spare7Scroll;
        verticalView55 = win1F16Scroll;
        verticalView56 = win3F16Scroll;
        verticalView57 = win4F16Scroll;
        verticalView58 = win5F16Scroll;
        verticalView59 = win6F16Scroll;
        verticalView60 = win7F16Scroll;
        verticalView61 = win8F16Scroll;
        verticalView62 = win9F16Scroll;
        verticalView63 = win10F16Scroll;
        verticalView64 = win11F16Scroll;
        verticalView65 = win12F16Scroll;
        verticalView66 = win13F16Scroll;
        verticalView67 = win14F16Scroll;
        verticalView68 = win15F16Scroll;
        verticalView69 = win16F16Scroll;
    }

    // Returns the given activity's bannerAd, which stays null until that activity's onCreate has
    // built it.
    public static AdView getBannerAd(MirrorActivity activity) {
        return activity.bannerAd;
    }

    // Returns a new bitmap of the same size, mirrored top to bottom: preScale(1, -1) negates y and
    // createBitmap moves the result back to the origin, so in a 100 x 50 source the pixel at (10,
    // 0) ends up at (10, 49). The source bitmap is not changed.
    public Bitmap flipVertical(Bitmap bitmap) {
        Matrix matrix = new Matrix();
        matrix.preScale(1.0f, -1.0f);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    // Click handler that shows mainLayout and hides frame2 to frame16; the View argument is not
    // read. The ad test uses frameCounter before its increment, so from the start value 1 the
    // fifth switch (counter 5) tries showInterstitialAd, the sixth (6) does not, and the tenth
    // (10) tries again. Choosing the frame that is already visible still counts as a switch.
    @SuppressLint({"WrongConstant"})
    public void frame1(View view) {
        int i = frameCounter;
        // The count is shared with every other handler: three taps here and two on frame7 read 1,
        // 2, 3, 4 and 5, so the second frame7 tap is the one that tries an ad.
        if (i % 5 == 0) {
            showInterstitialAd();
        }
        // INVISIBLE rather than GONE keeps every hidden frame in the layout, so each keeps its
        // measured size and place while only one is drawn.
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
        // Incremented on every call, after the visibility changes, whether or not an ad was tried.
        frameCounter++;
    }

    // Same steps as frame1 with frame10 left visible; if this is the tenth switch, counter 10
    // gives 10 % 5 == 0 and an ad is tried before the frames change.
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

    // Shows frame11 alone. The ad call comes first but does not wait for the ad: show() returns,
    // and the visibility changes run in the same call.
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

    // Shows frame12 alone. When no ad is loaded, showInterstitialAd only starts a load, so this
    // switch shows nothing and the next attempt comes five switches later, e.g. at counter 15 if
    // this call read 10.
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

    // Shows frame13 alone. Each of the sixteen containers is set explicitly, so the outcome does
    // not depend on which frame was visible before.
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

    // Shows frame14 alone. With counter 14 the test gives 14 % 5 = 4, so no ad, and the counter
    // moves to 15, which makes the next switch through any handler an ad attempt.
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

    // Shows frame15 alone; frameCounter only ever grows, here and in the other fifteen handlers.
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

    // Shows frame16, the last alternative, and hides mainLayout and frame2 to frame15.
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

    // Shows frame2 alone. Adding a seventeenth frame means a field, a lookup in initViews and a
    // setVisibility line in all sixteen existing handlers; any handler without that line leaves
    // the new frame as it was.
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

    // Shows frame3 alone; on the first switch of the activity, counter 1 gives 1 % 5 = 1, so no ad
    // is tried.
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

    // Shows frame4 alone and hides the other fifteen containers, with the same ad test as every
    // handler.
    public void frame4(View view) {
        int i = frameCounter;
        if (i % 5 == 0) {
            showInterstitialAd();
        }
        mainLayout.setVisibility(View.INVISIBLE);
        frame2.setVisibility(View.INVISIBLE);
        frame3.setVisibility(View.INVISIBLE);
        // frame5 is set before frame4 here; all sixteen calls finish before the next draw, so this
        // order changes nothing on screen.
        frame5.setVisibility(View.INVISIBLE);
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

    // Shows frame5 alone; at counter 20, 20 % 5 == 0 tries an ad no matter which handler is
    // tapped.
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

    // Shows frame6 alone; counter values 1 to 4 never try an ad, so the first possible ad is on
    // the fifth switch.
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

    // Shows frame7 alone and counts the switch in frameCounter.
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

    // Shows frame8 alone; it reads and writes frameCounter like the other handlers, so taps here
    // also move the next ad attempt closer.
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

    // Shows frame9 alone, hiding mainLayout and the other fourteen frames.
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

    // Only defers to the superclass, so back leaves without saving and without the ad step that
    // the frame handlers and saveImage use.
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    // Order matters here: setContentView must come before any findViewById, setSquareLayout needs
    // the layout params of inflated views, and initViews must come before joinViewNames and before
    // anything that reads the frame or cell fields.
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_mirror);
        // Keep the screen on while editing.
        getWindow().addFlags(128);
        masterLayout = findViewById(R.id.master);
        saveButton = findViewById(R.id.btnSave);
        relLayout = findViewById(R.id.rel);
        // Both squares use the screen width in pixels, e.g. 720 x 720 on a 720-pixel-wide screen.
        setSquareLayout(masterLayout);
        setSquareLayout(relLayout);
        initViews();
        joinViewNames();
        saveButton.setOnClickListener(new MirrorBackClickListener(this));
        // The dialog is shown before the delayed post below, so it is already on screen when
        // MirrorSetupTask is queued.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading....");
        progressDialog.setCancelable(false);
        progressDialog.show();
        findViewById(R.id.ivBack).setOnClickListener(new MirrorCloseClickListener(this));
        // new Handler() with no argument binds to the looper of the current thread, the main
        // thread here, so MirrorSetupTask runs on the UI thread no sooner than 100 ms later and
        // only after onCreate has returned.
        new Handler().postDelayed(new MirrorSetupTask(this), 100);
        relLayout.setOnTouchListener(new MirrorTouchListener(this));
        // The field is assigned before loadInterstitialAd runs because that method reads
        // this.interstitialAd rather than taking the instance as an argument; calling it first
        // would dereference null.
        InterstitialAd interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.admob_inter));
        interstitialAd.setAdListener(new MirrorAdNavigator(this));
        this.interstitialAd = interstitialAd;
        loadInterstitialAd();
        // The container is looked up but the banner is not added to it here; it is passed on to
        // MirrorAdListener together with this activity.
        LinearLayout adViewContainer = findViewById(R.id.layad);
        bannerAd = new AdView(this);
        bannerAd.setAdSize(AdSize.BANNER);
        bannerAd.setAdUnitId(getString(R.string.admob_banner));
        AdRequest.Builder builder = new AdRequest.Builder();
        // Requests from a listed test device receive test ads; the device id comes from a string
        // resource and is added to both the banner request here and every interstitial request.
        String testDevice = getString(R.string.samsung_test);
        builder.addTestDevice(testDevice);
        AdRequest addRequest = builder.build();
        bannerAd.loadAd(addRequest);
        bannerAd.setAdListener(new MirrorAdListener(this, adViewContainer));
    }

    // Adds nothing to the superclass's teardown.
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    // Finds the containers that the layout defines and creates with new the image, horizontal
    // scroll and vertical scroll views for the winNFm cells. The created views have no parent and
    // nothing here attaches them. setContentView must come first, or every lookup returns null.
    public void initViews() {
        // mainLayout and frame2 to frame16 are the sixteen containers that the frame handlers
        // switch between.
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
        // The images and scroll views of the earlier frames come from the layout, unlike those for
        // F8 onward: img, img1, hsv and hsv1 carry no F number, F1, F3 and F4 have vertical
        // scrolls, F5 to F7 horizontal ones, and there are no F2 views.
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
        // The spare1 views are created before any cell, though they serve two cells in F8 and F10:
        // win2F10 gets the image and scroll, win4F8 the horizontal scroll.
        this.spare1Image = new ImageView(this);
        spare1Hsv = new HorizontalScrollView(this);
        spare1Scroll = new ScrollView(this);
        // Each cell follows the same pattern: its container from the layout by id, then new views
        // made with this activity as context.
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
        // win4F8 gets an image and a vertical scroll but no horizontal scroll of its own.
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
        // From F10 on, the win2 cell gets only a horizontal scroll here; its image and vertical
        // scroll come from the matching spare views.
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
        // Frame F13 gets no vertical scroll for any cell, and spare4 accordingly has only an
        // image.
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
        // F15 and F16 are the largest frames, sixteen cells each, and every cell except cell 2
        // gets all three created views.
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

    // Starts an asynchronous load into the existing interstitialAd and returns at once, so
    // isLoaded() stays false until the load completes. onCreate must already have created
    // interstitialAd, since it is used here without a check.
    public void loadInterstitialAd() {
        InterstitialAd interstitialAd = this.interstitialAd;
        AdRequest.Builder aPlus = new AdRequest.Builder();
        String string = getString(R.string.samsung_test);
        aPlus.addTestDevice(string);
        AdRequest addRequest = aPlus.build();
        interstitialAd.loadAd(addRequest);
    }

    // Renders the current content of masterLayout to a PNG and, when the write succeeds, moves on
    // to ShareActivity. The steps run in order: capture the view, pick an unused name, write,
    // notify the media scanner, toast, open ShareActivity, try an ad, finish.
    public void saveImage() {
        // Enabling and building the drawing cache give a bitmap of the view at its current
        // laid-out size; getDrawingCache returns that cached bitmap, which belongs to the view.
        masterLayout.setDrawingCacheEnabled(true);
        masterLayout.buildDrawingCache();
        Bitmap getBitmap = masterLayout.getDrawingCache();
        // This is stored in BitmapHolder before the file is written, so it is set even when
        // writing fails. It is a copy: the cache is recycled when masterLayout is destroyed.
        BitmapHolder.bitmap = getBitmap.copy(Bitmap.Config.ARGB_8888, false);
        try {
            // The folder is BitmapHolder.folderName directly under the external storage root.
            // mkdirs creates missing parents and returns false when the folder already exists; its
            // result is ignored, so an existing folder is simply reused.
            File file = new File(Environment.getExternalStorageDirectory().toString() + "/" + BitmapHolder.folderName);
            file.mkdirs();
            // The name is "Image-" plus a number from 0 to 9999, e.g. Image-4821.png. A number
            // already in use is drawn again, so an earlier image is never replaced.
            do {
                savedFile = new File(file, "Image-" + new Random().nextInt(10000) + ".png");
            } while (savedFile.exists());
            // The path is recorded before the write, so BitmapHolder.imagePath names the chosen
            // file even when writing it then fails.
            BitmapHolder.imagePath = savedFile.getAbsolutePath();
            // try-with-resources closes the stream before control leaves the block or enters the
            // catch below, so an error while closing is also handled by that catch.
            try (FileOutputStream outStream = new FileOutputStream(savedFile)) {
                // The view's drawing cache, not the copy kept in BitmapHolder, is written. PNG is
                // lossless, so the quality value 100 has no effect.
                getBitmap.compress(Bitmap.CompressFormat.PNG, 100, outStream);
                outStream.flush();
                // The media scanner broadcast asks the system to index the new file so that
                // gallery apps can list it.
                getApplicationContext().sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(savedFile)));
                Toast.makeText(getApplicationContext(), "Saved Successfully" + BitmapHolder.folderName, 100).show();
                // ShareActivity is started before finish(), so going back from it does not return
                // to this screen.
                startActivity(new Intent(this, ShareActivity.class));
                // If no interstitial is loaded at this point, showInterstitialAd only starts a new
                // load.
                showInterstitialAd();
                finish();
            } catch (Exception e) {
                // A failure is told in a toast. There is no ShareActivity, and this activity
                // stays open.
                Toast.makeText(getApplicationContext(), "File not save", Toast.LENGTH_SHORT).show();
                e.printStackTrace();
            }
        } catch (Exception e2) {
            // Reached only by failures before the stream is opened, or by an exception thrown
            // inside the inner catch; these are printed and the user gets no message.
            e2.printStackTrace();
        }
    }

    // Called by each frame handler when the counter is a multiple of 5, and by saveImage after a
    // successful write.
    public void showInterstitialAd() {
        InterstitialAd interstitialAd = this.interstitialAd;
        // When interstitialAd.isLoaded() returns false, loadInterstitialAd runs instead and nothing
        // is shown on this call.
        if (interstitialAd == null || !interstitialAd.isLoaded()) {
            loadInterstitialAd();
        } else {
            this.interstitialAd.show();
        }
    }

    // Puts the image inside the vertical scroll and returns that same scroll view. Both are set to
    // MATCH_PARENT (-1) on both axes, and FIT_XY stretches the image to fill its bounds without
    // keeping its aspect ratio. The image must not already have a parent, or addView throws
    // IllegalStateException, so calling this twice with the same image fails.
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

    // Sizes the image to MATCH_PARENT on both axes and stretches its content with FIT_XY, so a 400
    // x 200 bitmap in a 300 x 300 view is drawn at 300 x 300. Returns the same view it was given.
    public ImageView setupImage(ImageView si) {
        si.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        si.setScaleType(ImageView.ScaleType.FIT_XY);
        return si;
    }

    // Like setupScrollImage, but for a horizontal scroll and without a scale type, so the image
    // keeps its own, FIT_CENTER for a newly created ImageView. The same rule holds: img must not
    // already have a parent.
    public HorizontalScrollView setupHorizontalImage(HorizontalScrollView frame, ImageView img) {
        frame.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        img.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        img.setAdjustViewBounds(true);
        frame.addView(img);
        frame.setVerticalScrollBarEnabled(false);
        frame.setHorizontalScrollBarEnabled(false);
        return frame;
    }

    // Same as flipVertical but mirrored left to right: preScale(-1, 1) negates x, so in a 100 x 50
    // source the pixel at (0, 20) ends up at (99, 20). Returns a new bitmap and leaves the source
    // as it was.
    public Bitmap flipHorizontal(Bitmap src) {
        Matrix matrix = new Matrix();
        matrix.preScale(-1.0f, 1.0f);
        return Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(), matrix, true);
    }

    // Makes the layout a square as wide as the screen.
    public void setSquareLayout(RelativeLayout layout) {
        // widthPixels is the current display width in pixels, which in landscape is the long side;
        // a width of 1080 gives a 1080 x 1080 layout.
        int wight = getApplicationContext().getResources().getDisplayMetrics().widthPixels;
        // getLayoutParams is non-null only once the view has a parent, which holds for views
        // inflated by setContentView. The params are changed in place and then set back, so that
        // setLayoutParams requests a new layout pass.
        ViewGroup.LayoutParams params = layout.getLayoutParams();
        params.height = wight;
        params.width = wight;
        layout.setLayoutParams(params);
    }
}
