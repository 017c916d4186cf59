/*
 * Shows the images saved in the NagChaturthiPhotoFrames folder on external storage. Files are
 * listed in reverse path order, and the first one is previewed. onCreate reads the screen size,
 * lists and orders the files, and then passes this activity to a horizontal Gallery's adapter and
 * click listener. The share button stays hidden unless the folder exists. Each onResume replaces
 * the banner with a newly loaded ad.
 */
package com.dordelia.nagchaturthiphotoframes;

import android.app.Activity;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.io.File;

/**
 * Class for Gallery
 * 
 */
public class GalleryActivity extends Activity
{

	ImageView previewImage;
	File[] imageFiles;
	TextView shareButton;
	int unusedCount;
	int screenWidth, screenHeight;
	private File galleryDir;
	/**
	 * A static Bitmap that BootReceiver reads to set the wallpaper. It is shared across the whole
	 * process.
	 */
	public static Bitmap selectedBitmap;

	int selectedIndex;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		try
		{

			super.onCreate(savedInstanceState);
			setContentView(R.layout.galleryactivity);
			previewImage = (ImageView) findViewById(R.id.image1);
			shareButton = (TextView) findViewById(R.id.share);
			shareButton.setVisibility(View.GONE);
			DisplayMetrics displaymetrics = new DisplayMetrics();
			getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
			screenWidth = displaymetrics.widthPixels;
			screenHeight = displaymetrics.heightPixels;
			// The "dfd" extra is read only when PhotoFrameActivity.currentIndex is 1. Otherwise
			// selectedIndex stays at its default of 0.
			if(PhotoFrameActivity.currentIndex==1)
				selectedIndex = getIntent().getExtras().getInt("dfd");
			// This must be the same folder path that MainActivity.onResume checks.
			galleryDir = new File(Environment.getExternalStorageDirectory()
					.getAbsolutePath() + "/NagChaturthiPhotoFrames");

			if (galleryDir.exists())
			{
				// The filter object receives this activity. imageFiles holds only the entries it
				// accepts.
				imageFiles = galleryDir.listFiles(new ImageFileFilter(this));
				// Reverse the listed files
				File[] temp = imageFiles;
				// Sorting by path ascending and then copying backward gives descending order. For
				// example, a.jpg, b.jpg, c.jpg becomes c.jpg, b.jpg, a.jpg.
				java.util.Arrays.sort(temp);
				imageFiles = new File[temp.length];
				int i = 0;
				for (int j = temp.length - 1; j >= 0; j--)
				{
					imageFiles[i] = temp[j];
					i++;
				}
				// An empty folder leaves the preview unset, but the share button is still shown
				// below.
				if (imageFiles.length > 0)
				{
					previewImage.setImageURI(Uri.fromFile(imageFiles[0]));
				}
				shareButton.setVisibility(View.VISIBLE);
			}

			
			
			Gallery gallery = (Gallery) findViewById(R.id.gallery1);
			// Spacing is one sixth of the screen width. On a 1080-pixel-wide screen that is 180
			// pixels between items.
			gallery.setSpacing(screenWidth / 6);	
			gallery.setAdapter(new GalleryImageAdapter(this,GalleryActivity.this));
			gallery.setOnItemClickListener(new GalleryImageClickListener(
					this));
			}catch(Exception e)
		{
			
		}
		// This line sits outside the try, so the listener is attached even when a step inside the
		// try threw and was swallowed.
		shareButton.setOnClickListener(new ShareButtonListener(this));
	}

	@Override
	protected void onResume()
	{
		try
		{
			AdView adView = new AdView(this);
		    adView.setAdSize(AdSize.BANNER);
		    adView.setAdUnitId(MainActivity.adUnitId);
		    // The banner container is looked up on every resume, and its old views are removed
		    // before the new AdView is added.
		    FrameLayout bannerLayout= (FrameLayout) findViewById(R.id.banner);
		    bannerLayout.removeAllViews();
		    bannerLayout.addView(adView);
		    AdRequest adRequest;
		 // Request for Ads
		    adRequest = new AdRequest.Builder().build();
		     // Load ads into Banner Ads
		    adView.loadAd(adRequest);
		}catch(Exception e)
		{
			
		}
			super.onResume();
	}
}
