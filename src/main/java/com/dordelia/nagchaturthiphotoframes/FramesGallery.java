/*
 * Shows a grid of ten frame drawables for the user to pick from, with a back button and a banner
 * ad. onCreate stores the screen size in statics and the drawable ids in frameIds before it
 * creates the adapter and listeners. The adapter and listeners receive this activity. onResume
 * rebuilds the banner each time.
 */
package com.dordelia.nagchaturthiphotoframes;

import android.app.Activity;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class FramesGallery extends Activity
{
	/**
	 * Static, so it keeps the size from the most recent onCreate and other classes can read it
	 * without an instance.
	 */
	public static int screenWidth,screenHeight;
	ImageView backButton;
	FrameLayout bannerLayout;
	int counter=0;
	int[] frameIds;
	int selectedIndex;
	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.framesgallery);
		
		DisplayMetrics displaymetrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
		screenWidth = displaymetrics.widthPixels;
		screenHeight = displaymetrics.heightPixels;
		bannerLayout = (FrameLayout) findViewById(R.id.banner);
		backButton = (ImageView) findViewById(R.id.back);
		GridView imagegallery = (GridView) findViewById(R.id.framegallery);
		// The grid's items follow this array order, pf1 to pf10. Grid position 0 maps to pf1.
		frameIds = new int[] { R.drawable.pf1,R.drawable.pf2,R.drawable.pf3,R.drawable.pf4,R.drawable.pf5,R.drawable.pf6,R.drawable.pf7,R.drawable.pf8,R.drawable.pf9,R.drawable.pf10};
				
				// The adapter receives this activity after frameIds is assigned, so frameIds is
				// already filled when the adapter is built.
				imagegallery.setAdapter(new FrameGridAdapter(this,FramesGallery.this));
		imagegallery.setOnItemClickListener(new GalleryItemClickListener(this));
		backButton.setOnClickListener(new BackButtonListener(this));
	}
	@Override
	protected void onResume()
	{
		try
		{
			AdView adView = new AdView(this);
		    adView.setAdSize(AdSize.BANNER);
		    adView.setAdUnitId(MainActivity.adUnitId);
		    bannerLayout.setVisibility(ViewGroup.VISIBLE);
		    // Clearing first stops a second AdView from stacking on the first each time the
		    // activity resumes.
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
		// Runs after the ad block even when that block throws, because the empty catch swallows
		// every exception.
		super.onResume();
	}
	
}
