/*
 * Lets the user pick one of thirteen collage layouts from a horizontal strip of thumbnails, then
 * saves the arranged collage as a bitmap for the editing screen. onCreate fills the static
 * thumbnails list, hands it to a CollageAdapter and shows the layout at selectedCollage, which
 * starts at 0. Tapping a thumbnail updates both the adapter's highlighted index and
 * selectedCollage, then showCollageFragment swaps the fragment in the container. Saving draws
 * save_layout into a new bitmap, stores it in BitmapHolder.bitmap and opens EditImageActivity.
 * Interstitials are loaded at creation and offered on save and on some thumbnail taps, as counted
 * by count.
 */
package cydenex.photoeditor.magicphoto.mirroreffect.Act;

import androidx.appcompat.app.AppCompatActivity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import app.collage.fragments.CollageEightFragment;
import app.collage.fragments.CollageFiveFragment;
import app.collage.fragments.CollageFourFragment;
import app.collage.fragments.CollageFourteenFragment;
import app.collage.fragments.CollageNineFragment;
import app.collage.fragments.CollageOneFragment;
import app.collage.fragments.CollageSevenFragment;
import app.collage.fragments.CollageSixFragment;
import app.collage.fragments.CollageTenFragment;
import app.collage.fragments.CollageThirteenFragment;
import app.collage.fragments.CollageThreeFragment;
import app.collage.fragments.CollageTwelveFragment;
import app.collage.fragments.CollageTwoFragment;

import app.gallery.CollageAdapter;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import app.mirror.SnapEffectFinishCallback;
import app.mirror.SnapEffectLayoutCallback;
import app.common.BitmapHolder;

import cydenex.photoeditor.magicphoto.mirroreffect.R;
import cydenex.photoeditor.magicphoto.mirroreffect.Viewss.HorizontalListView;

import java.util.ArrayList;

public class SnapEffectActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * One more than the number of thumbnail taps so far; starting at 1 means the first tap is not
     * a multiple of five.
     */
    public int count = 1;
    /**
     * Static, so it is shared by every instance and rebuilt from scratch each time onCreate runs;
     * it holds thum1 at index 0 through thum13 at index 12.
     */
    public static ArrayList<Integer> thumbnails;
    public CollageAdapter adapter;
    public AdView adView;
    public HorizontalListView collageList;
    public InterstitialAd interstitial;
    /**
     * Index into thumbnails and into the branches of showCollageFragment; 0 selects the first
     * layout on creation.
     */
    public int selectedCollage;
    public FrameLayout save_layout;

    public static AdView getAdView(SnapEffectActivity activity) {
        return activity.adView;
    }

 @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
    public SnapEffectActivity() {
        this.selectedCollage = 0;
    }

       @Override
       public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collage_editing);
        LinearLayout layout = (LinearLayout) findViewById(R.id.ll_abc);
        this.save_layout = (FrameLayout) findViewById(R.id.save_layout);
        this.collageList = (HorizontalListView) findViewById(R.id.hlv_Collage);
        Button ivSave = (Button) findViewById(R.id.iv_save);
        ivSave.setOnClickListener(this);
        // The order of these thirteen entries must line up with the index branches in
        // showCollageFragment, because the tapped position is used directly as selectedCollage.
        thumbnails = new ArrayList();
        thumbnails.add(Integer.valueOf(R.drawable.thum1));
        thumbnails.add(Integer.valueOf(R.drawable.thum2));
        thumbnails.add(Integer.valueOf(R.drawable.thum3));
        thumbnails.add(Integer.valueOf(R.drawable.thum4));
        thumbnails.add(Integer.valueOf(R.drawable.thum5));
        thumbnails.add(Integer.valueOf(R.drawable.thum6));
        thumbnails.add(Integer.valueOf(R.drawable.thum7));
        thumbnails.add(Integer.valueOf(R.drawable.thum8));
        thumbnails.add(Integer.valueOf(R.drawable.thum9));
        thumbnails.add(Integer.valueOf(R.drawable.thum10));
        thumbnails.add(Integer.valueOf(R.drawable.thum11));
        thumbnails.add(Integer.valueOf(R.drawable.thum12));
        thumbnails.add(Integer.valueOf(R.drawable.thum13));
        Log.e("*** CollageEditing", new StringBuilder(String.valueOf("callCollage1 ")).append(thumbnails).toString());
        this.adapter = new CollageAdapter(thumbnails);
        this.collageList.setAdapter(this.adapter);
        this.collageList.setOnItemClickListener(new ItemClickListener(this));
        // Shows the layout for index 0 as soon as the views exist, before any thumbnail has been
        // tapped.
        showCollageFragment();
        this.interstitial = new InterstitialAd(this);
        this.interstitial.setAdUnitId(getString(R.string.admob_inter));
        this.interstitial.setAdListener(new SnapEffectFinishCallback(this));
        loadInterstitial();
        LinearLayout adContainer = (LinearLayout) findViewById(R.id.layad);
        this.adView = new AdView(this);
        this.adView.setAdSize(AdSize.BANNER);
        this.adView.setAdUnitId(getString(R.string.admob_banner));
        AdRequest.Builder builder = new AdRequest.Builder();
        builder.addTestDevice(getString(R.string.samsung_test));
        this.adView.loadAd(builder.build());
        this.adView.setAdListener(new SnapEffectLayoutCallback(this, adContainer));
    }

    @Override
    public void onClick(View v) {
        Bitmap collageBitmap;
        switch (v.getId()) {
            case R.id.iv_Back:
                onBackPressed();
                return;
            case R.id.iv_save:
                // The save_layout frame holds the collage, and its current width and height size
                // the bitmap, so it must already be laid out; createBitmap throws for a width or
                // height of zero.
                View view = save_layout;
                collageBitmap = Bitmap.createBitmap((view.getWidth()), (view.getHeight()), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(collageBitmap);
                // Drawing the view onto a canvas backed by the bitmap copies it and all its
                // children at ARGB_8888, four bytes per pixel, so a 1080 by 1080 frame takes about
                // 4.7 MB.
                save_layout.draw(canvas);
                // Stored before startActivity so the static field already holds the new collage
                // when the editing screen is created.
                BitmapHolder.bitmap = collageBitmap;
                startActivity(new Intent(this, EditImageActivity.class));
                showInterstitial();
                // Finishing closes the picker, so it is removed from the back stack once the
                // editor opens.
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

    /**
     * Builds a request that marks the samsung_test device as a test device and loads into the
     * interstitial created in onCreate.
     */
    public void loadInterstitial() {
        AdRequest.Builder builder = new AdRequest.Builder();
        builder.addTestDevice(getString(R.string.samsung_test));
        this.interstitial.loadAd(builder.build());
    }

    /**
     * Shows the ad only when loaded; otherwise it starts another load and shows nothing on this
     * call.
     */
    public void showInterstitial() {
        if (this.interstitial == null || !this.interstitial.isLoaded()) {
            loadInterstitial();
        } else {
            this.interstitial.show();
        }
    }



    /**
     * Maps an index to a layout fragment, but not in fragment-number order: index 2 opens
     * CollageTwelveFragment and index 10 opens CollageThreeFragment. Reordering either this chain
     * or thumbnails therefore changes which layout each thumbnail opens. An index above 12 matches
     * no branch and leaves the current fragment in place.
     */
    public void showCollageFragment() {
        if (this.selectedCollage == 0) {
            // Each branch asks the runtime to collect garbage before building the next fragment;
            // both calls are only requests that the runtime may ignore.
            System.gc();
            Runtime.getRuntime().gc();
            // replace removes whatever fragment is in the container and adds the new one; the tag
            // carries the fragment's own number rather than the index, such as "Collage_12" for
            // index 2.
            getFragmentManager().beginTransaction().replace(R.id.container, new CollageOneFragment(), "Collage_1").commit();
        } else if (this.selectedCollage == 1) {
            System.gc();
            Runtime.getRuntime().gc();
            getFragmentManager().beginTransaction().replace(R.id.container, new CollageTwoFragment(), "Collage_2").commit();
        } else if (this.selectedCollage == 2) {
            System.gc();
            Runtime.getRuntime().gc();
            getFragmentManager().beginTransaction().replace(R.id.container, new CollageTwelveFragment(), "Collage_12").commit();
        } else if (this.selectedCollage == 3) {
            System.gc();
            Runtime.getRuntime().gc();
            getFragmentManager().beginTransaction().replace(R.id.container, new CollageThirteenFragment(), "Collage_13").commit();
        } else if (this.selectedCollage == 4) {
            System.gc();
            Runtime.getRuntime().gc();
            getFragmentManager().beginTransaction().replace(R.id.container, new CollageFiveFragment(), "Collage_5").commit();
        } else if (this.selectedCollage == 5) {
            System.gc();
            Runtime.getRuntime().gc();
            getFragmentManager().beginTransaction().replace(R.id.container, new CollageSixFragment(), "Collage_6").commit();
        } else if (this.selectedCollage == 6) {
            System.gc();
            Runtime.getRuntime().gc();
            getFragmentManager().beginTransaction().replace(R.id.container, new CollageSevenFragment(), "Collage_7").commit();
        } else if (this.selectedCollage == 7) {
            System.gc();
            Runtime.getRuntime().gc();
            getFragmentManager().beginTransaction().replace(R.id.container, new CollageEightFragment(), "Collage_8").commit();
        } else if (this.selectedCollage == 8) {
            System.gc();
            Runtime.getRuntime().gc();
            getFragmentManager().beginTransaction().replace(R.id.container, new CollageNineFragment(), "Collage_9").commit();
        } else if (this.selectedCollage == 9) {
            System.gc();
            Runtime.getRuntime().gc();
            getFragmentManager().beginTransaction().replace(R.id.container, new CollageTenFragment(), "Collage_10").commit();
        } else if (this.selectedCollage == 10) {
            System.gc();
            Runtime.getRuntime().gc();
            getFragmentManager().beginTransaction().replace(R.id.container, new CollageThreeFragment(), "Collage_3").commit();
        } else if (this.selectedCollage == 11) {
            System.gc();
            Runtime.getRuntime().gc();
            getFragmentManager().beginTransaction().replace(R.id.container, new CollageFourFragment(), "Collage_4").commit();
        } else if (this.selectedCollage == 12) {
            System.gc();
            Runtime.getRuntime().gc();
            getFragmentManager().beginTransaction().replace(R.id.container, new CollageFourteenFragment(), "Collage_14").commit();
        }
    }

    /**
     * Being an inner class lets it read and increment the activity's count and call its
     * showInterstitial directly. It reaches adapter and selectedCollage through the stored
     * activity reference.
     */
    class ItemClickListener implements AdapterView.OnItemClickListener {
        public final SnapEffectActivity activity;

        public ItemClickListener(SnapEffectActivity snapEffectActivity) {
            this.activity = snapEffectActivity;
        }

        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
            // Every fifth selection offers an interstitial
            if (count % 5 == 0) {
                showInterstitial();
            }
            // Sets the adapter's highlighted index and redraws the strip before the fragment swap,
            // so the highlight and the displayed layout both follow the same position i.
            this.activity.adapter.selected = i;
            this.activity.adapter.notifyDataSetChanged();
            this.activity.selectedCollage = i;
            this.activity.showCollageFragment();
            // Incremented after the check, so with count starting at 1 the offer comes on the
            // fifth tap, the tenth, and so on in steps of five.
            count++;
        }
    }
}
