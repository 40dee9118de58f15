/*
 * Lists the images saved in the app folder on external storage in a two-column grid and opens
 * ShareActivity for the one tapped. onCreate refills the static creationPaths from
 * BitmapHolder.folderName, walking the listFiles result from last to first and keeping only
 * image-named files over 1024 bytes. GalleryAdapter receives the list and this activity as its
 * PhotoSelectListener. onPhotoSelected decodes the chosen file into BitmapHolder.bitmap and
 * BitmapHolder.imagePath before starting ShareActivity. An interstitial is attempted on even
 * positions.
 */
package cydenex.photoeditor.magicphoto.mirroreffect.Act;

import androidx.appcompat.app.AppCompatActivity;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.gallery.GalleryAdapter;

import app.mirror.MyCreationAdListener;
import app.mirror.MyCreationAdStub;
import app.mirror.MyCreationBackClickListener;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import app.listener.PhotoSelectListener;
import app.common.BitmapHolder;

import cydenex.photoeditor.magicphoto.mirroreffect.R;

import java.io.File;
import java.util.ArrayList;

public class MyCreationActivity extends AppCompatActivity implements PhotoSelectListener {

	/**
	 * Static, so it outlives each instance. Adapter positions index into it, so it must match the
	 * list given to GalleryAdapter.
	 */
	public static ArrayList<String> creationPaths = new ArrayList<>();
	public AdView bannerAdView;
	public InterstitialAd interstitialAd;

	public static AdView getBannerAdView(MyCreationActivity mycreationActivity) {
		return mycreationActivity.bannerAdView;
	}

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onPhotoSelected(int position)
    {
        // The file is decoded on the UI thread. decodeFile returns null for a file it cannot
        // decode, and that null is stored as is.
        BitmapHolder.bitmap = BitmapFactory.decodeFile(creationPaths.get(position));
        BitmapHolder.imagePath = creationPaths.get(position);
        Intent intent = new Intent(this, ShareActivity.class);
        // Only positions 0, 2, 4 and so on try to show an ad. If none is loaded, a new load starts
        // and nothing is shown.
        if (position % 2 == 0) {
            showInterstitialAd();
        }
        startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my__creation);
        RecyclerView galleryView = (RecyclerView) findViewById(R.id.mycreation_listview);
        ImageView backButton = (ImageView) findViewById(R.id.fback);
        TextView emptyMessage = (TextView) findViewById(R.id.tv_Empty);
        // The static list keeps old entries across instances, so it is emptied before each rescan
        // to avoid duplicates.
        creationPaths.clear();
        // listFiles returns null when the folder does not exist or is not a directory, which leads
        // to the else branch and an empty grid.
        File[] dir = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + BitmapHolder.folderName + "/").listFiles();
        String logTag = "Invalid Image";
        String logMessage = "Delete Image";
        String logTag2 = "";
        if (dir != null) {
            // Walks the array from the last index down to 0, so the grid shows files in reverse of
            // listFiles order.
            int i = dir.length;
            while (true) {
                i--;
                if (i < 0) {
                    break;
                }
                String filePath = dir[i].toString();
                File file = new File(filePath);
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append(logTag2);
                stringBuilder.append(file.length());
                String str = stringBuilder.toString();
                StringBuilder stringBuilder2 = new StringBuilder();
                stringBuilder2.append(logTag2);
                stringBuilder2.append(file.length());
                Log.d(str, stringBuilder2.toString());
                // Files of 1024 bytes or less are only logged and left out of the list.
                if (file.length() <= 1024) {
                    Log.e(logTag, logMessage);
                } else if (file.toString().contains(".jpg") || file.toString().contains(".png") || file.toString().contains(".jpeg")) {
                    creationPaths.add(filePath);
                }
                System.out.println(filePath);
            }
        } else {
            System.out.println("Empty Folder");
        }
    	// Two columns, scrolling vertically.
    	LinearLayoutManager mLayoutManager = new GridLayoutManager(getApplicationContext(), 2);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        galleryView.setLayoutManager(mLayoutManager);
        galleryView.setAdapter(new GalleryAdapter(this, creationPaths, this));
        // The empty message also shows when the folder is missing or every file failed the
        // filters.
        if (creationPaths.isEmpty()) {
            emptyMessage.setVisibility(View.VISIBLE);
        } else {
            emptyMessage.setVisibility(View.GONE);
        }
        backButton.setOnClickListener(new MyCreationBackClickListener(this));
        // Same interstitial setup as the home screen, but the listener is MyCreationAdStub. The
        // first load starts here.
        InterstitialAd interstitialAd2 = new InterstitialAd(this);
        interstitialAd2.setAdUnitId(getString(R.string.admob_inter));
        interstitialAd2.setAdListener(new MyCreationAdStub(this));
        this.interstitialAd = interstitialAd2;
        loadInterstitialAd();
        // As on the home screen, the banner is not added to adContainer here. The container is
        // handed to MyCreationAdListener.
        LinearLayout adContainer = (LinearLayout) findViewById(R.id.layad);
        this.bannerAdView = new AdView(this);
        this.bannerAdView.setAdSize(AdSize.BANNER);
        this.bannerAdView.setAdUnitId(getString(R.string.admob_banner));
        AdRequest.Builder bannerRequestBuilder = new AdRequest.Builder();
        bannerRequestBuilder.addTestDevice(getString(R.string.samsung_test));
        this.bannerAdView.loadAd(bannerRequestBuilder.build());
        this.bannerAdView.setAdListener(new MyCreationAdListener(this, adContainer));
    }

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	/**
	 * Requires interstitialAd to exist, so it must run after onCreate has created it.
	 */
	public void loadInterstitialAd() {
		AdRequest.Builder requestBuilder = new AdRequest.Builder();
		requestBuilder.addTestDevice(getString(R.string.samsung_test));
		AdRequest request = requestBuilder.build();
		this.interstitialAd.loadAd(request);
	}

	/**
	 * Shows a loaded ad; otherwise it only starts a load for a later tap.
	 */
	public void showInterstitialAd() {
		if (this.interstitialAd == null || !this.interstitialAd.isLoaded()) {
			loadInterstitialAd();
		} else {
			this.interstitialAd.show();
		}
	}
}
