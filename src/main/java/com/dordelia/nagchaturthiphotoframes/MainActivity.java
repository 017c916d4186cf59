/*
 * Runs the start screen. It stores the screen size in shared statics and checks connectivity once.
 * Online, it loads an interstitial behind a one-second polling timer; offline, it builds the
 * layout directly. Picking a photo (request 0) or taking one (request 1888) decodes the image in
 * two passes, scales it to fit the screen, and stores it in FrameState.sourceBitmap and a scratch
 * JPEG before opening FramesGallery. When online, the back button starts an exit interstitial that
 * reuses the same timer, task and progress dialog fields. Analytics trackers are cached per id.
 */
package com.dordelia.nagchaturthiphotoframes;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

public class MainActivity extends Activity{
	/**
	 * Static screen size in pixels, set in onCreate. The exit dialog and the image scaling read
	 * it.
	 */
	public static int screenWidth,screenHeight;
	RelativeLayout cameraLayout,galleryLayout;
	File tempImageFile;
	/**
	 * Shared banner unit id, also read by FramesGallery and GalleryActivity.
	 */
	public static String adUnitId = "YOUR_BANNER_AD_UNIT_ID";

Timer timer;
TimerTask timerTask;
/**
 * Static and set once in onCreate. It decides between the ad flow and the plain layout, and what
 * the back button does.
 */
private static Boolean isOnline = false;
InterstitialAd interstitialAd,exitInterstitialAd;

private String interstitialAdUnitId = "YOUR_INTERSTITIAL_AD_UNIT_ID";
private Animation pulseAnimation;
int adCounter=0;
final Handler mainHandler = new Handler();

Handler handler = new Handler();

Dialog exitDialog;

/**
 * Cache of trackers keyed by id, filled lazily by getTracker.
 */
HashMap<TrackerId, Tracker> trackers = new HashMap<TrackerId, Tracker>();

/**
 * Creates at most one tracker per id. The synchronized lock stops two callers from both creating
 * one. Every id is built from the same app_tracker configuration.
 */
private synchronized Tracker getTracker(TrackerId trackerId) {
    if (!trackers.containsKey(trackerId)) {
        GoogleAnalytics analytics = GoogleAnalytics.getInstance(this);
            Tracker t = analytics.newTracker(R.xml.app_tracker);
        trackers.put(trackerId, t);

    }
    return trackers.get(trackerId);
}


private ConnectionDetector connectionChecker;

/**
 * Decodes the full image behind imageUri and writes it to the given file as JPEG at quality 100.
 * Every exception is printed, not thrown, so callers cannot tell whether the file was written.
 */
public static void StoreImage(Context context, Uri imageUri, File appDirectoryPath) 
{
    try {

     Bitmap image =  MediaStore.Images.Media.getBitmap(context.getContentResolver(), imageUri);

     FileOutputStream fos = new FileOutputStream(appDirectoryPath);
     image.compress(Bitmap.CompressFormat.JPEG, 100, fos);
     fos.close();
     image.recycle();

   }
    catch (FileNotFoundException e) 
    {
       e.printStackTrace();
    }
    catch (IOException e) 
    {
       e.printStackTrace();
    } 
    catch (Exception e) 
    {
       e.printStackTrace();
    }
  }

/**
 * interstitialAd must be created and given its unit id before this call, as onCreate does.
 */
final void loadInterstitial() {
    // Initiate a generic request to load it with an ad
    AdRequest adRequest = new AdRequest.Builder().build();
     interstitialAd.loadAd(adRequest);
    
}
/**
 * exitInterstitialAd must already exist, as exit() ensures before calling this.
 */
final void loadExitInterstitial()
{
  AdRequest adRequest = new AdRequest.Builder().build();
    exitInterstitialAd.loadAd(adRequest);
}
/**
 * Builds an untitled exit dialog that cannot be dismissed with back or an outside tap, so only its
 * buttons close it.
 */
public void showExitDialog()
{
	exitDialog = new Dialog(this);
	exitDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
	exitDialog.setContentView(R.layout.exitscreen);
	exitDialog.setCancelable(false);
   
	exitDialog.show();
	final RelativeLayout rootlyt = (RelativeLayout) exitDialog
			.findViewById(R.id.root_layout);
	// Scales the 450x800-style design to the screen. On 1080x1920, the width is 1080*450/480 =
	// 1012 (integer division) and the height is 1920*750/800 = 1800.
	rootlyt.getLayoutParams().width = MainActivity.screenWidth * 450
			/ 480;
	rootlyt.getLayoutParams().height = MainActivity.screenHeight * 750
			/ 800;
	RelativeLayout cancelBtn = (RelativeLayout) exitDialog
			.findViewById(R.id.cancelimg);
	RelativeLayout exitBtn = (RelativeLayout) exitDialog
			.findViewById(R.id.exitimg);
	
	ImageView app1,app2;
	TextView more,rate;
	
	app1 = (ImageView)exitDialog.findViewById(R.id.app1);
	app2 = (ImageView)exitDialog.findViewById(R.id.app2);
	
	more = (TextView) exitDialog.findViewById(R.id.more);
	rate = (TextView) exitDialog.findViewById(R.id.rate);
	exitDialog.findViewById(R.id.appp1txt);
	exitDialog.findViewById(R.id.appp2txt);
	
	cancelBtn.setOnClickListener(new CancelExitListener(this));
	more.setOnClickListener(new MoreAppsListener(this));
	rate.setOnClickListener(new RateAppListener(this));
	app1.setOnClickListener(new App1Listener(this));
	app2.setOnClickListener(new App2Listener(this));
	exitBtn.setOnClickListener(new ExitAppListener(this));
}
/**
 * Online, this creates a fresh exit interstitial, starts loading it and starts the exit polling
 * timer. Offline, it shows the exit dialog at once. Exceptions are swallowed.
 */
public void exit()
{
	try
    {
	    if (isOnline)
	    {
		    
		exitInterstitialAd = new InterstitialAd(this);
		exitInterstitialAd.setAdUnitId(interstitialAdUnitId);
		loadExitInterstitial();
		startExitTimer();
		exitInterstitialAd.setAdListener(new ExitInterstitialAdListener(this));
	} 
	else
	{
	    
	    showExitDialog();
	}
   }catch(Exception e)
   {
	   
   }
}


/**
 * Both initializers write the same timerTask field, so whichever start method ran last owns it.
 */
public void initializeTimerTask() 
{
	 timerTask = new AdTimerTask(this);
}

public void initializeExitTimerTask() 
{
	 timerTask = new ExitAdTimerTask(this);
}

/**
 * Wires up the main layout. It must run after setContentView, because every view is found by id.
 */
public void initviews()
{
	
	
	TextView mainMore,mainRate;
	mainMore = (TextView) findViewById(R.id.mainmore);
	mainRate = (TextView) findViewById(R.id.mainrate);
	cameraLayout = (RelativeLayout) findViewById(R.id.camera);
	galleryLayout = (RelativeLayout) findViewById(R.id.gallery);
	// Scratch location under external storage, myDir/myPicName.jpg. Both image sources write here
	// before FramesGallery opens.
	File imagesFolder = new File(
			Environment.getExternalStorageDirectory() + File.separator
					+ "myDir" + File.separator);
	if (!imagesFolder.exists())
		imagesFolder.mkdirs();
	tempImageFile = new File(imagesFolder, "myPicName.jpg");
	
	// On a 1080-pixel-wide screen, the camera button is 360 pixels wide and the gallery button
	// 540.
	cameraLayout.getLayoutParams().width = screenWidth / 3;
	cameraLayout.setOnClickListener(new CameraClickListener(this));

	galleryLayout.getLayoutParams().width = screenWidth / 2;
	galleryLayout.setOnClickListener(new GalleryClickListener(this));
	
	mainMore.setOnClickListener(new MainMoreListener(this));
	mainRate.setOnClickListener(new MainRateListener(this));
	
	try
	{
		AdView adView = new AdView(this);
	    adView.setAdSize(AdSize.BANNER);
	    adView.setAdUnitId(adUnitId);
	    FrameLayout bannerLayout= (FrameLayout) findViewById(R.id.banner);
	    bannerLayout.addView(adView);
	    AdRequest adRequest;
	 // Request for Ads
	    adRequest = new AdRequest.Builder().build();
	     // Load ads into Banner Ads
	    adView.loadAd(adRequest);
	}catch(Exception e)
	{
		
	}
}
/**
 * Only RESULT_OK is handled; a cancelled pick or capture does nothing. Any exception that reaches
 * the outer catch, such as null data, shows a toast instead.
 */
@Override
protected void onActivityResult(int requestCode, int resultCode, Intent data) 
{    
	   super.onActivityResult(requestCode, resultCode, data);
	   if (resultCode == Activity.RESULT_OK) 
	   {
		   try
		   {
			   if (requestCode == 0) 
	           {
	       	    Uri selectedImageUri = data.getData();
	    // Turns the returned URI into a file path. With no cursor, the URI path is used directly;
	    // otherwise the DATA column of the first row is used.
	    Cursor cursor = getContentResolver().query(selectedImageUri, null, null, null,null);
	    String selectedImagePath;
	    if (cursor == null)
	    {
	    selectedImagePath = selectedImageUri.getPath();
	    }
	    else 
	    {
	        cursor.moveToFirst();
	        int column_index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
	        selectedImagePath = cursor.getString(column_index);
	        cursor.close();
	    }
	    File file = new File(selectedImagePath);
	           try {
	           // First pass reads only the image bounds
	           InputStream stream = new FileInputStream(file.getAbsolutePath());
	           BitmapFactory.Options options = new BitmapFactory.Options();
	           // The bounds-only pass fills outWidth and outHeight without allocating pixels, so
	           // the sample size can be chosen before the real decode.
	           options.inJustDecodeBounds = true;
	           BitmapFactory.decodeStream(stream, null, options);
	           stream.close();

	           int scaleWidth = options.outWidth;
	           int scaleHeight = options.outHeight;

	           stream = new FileInputStream(file.getAbsolutePath());
	           BitmapFactory.Options options1 = new BitmapFactory.Options();
		       // Integer division picks the subsample. For a 4000x3000 photo on 1080x1920, max(3,
		       // 1) = 3, and the decoder rounds that down to a power of two, 2. Images smaller
		       // than the screen give 0, which decodes at full size.
		       options1.inSampleSize=Math.max(scaleWidth/screenWidth, scaleHeight/screenHeight);
	           Bitmap bmp = BitmapFactory.decodeStream(stream, null, options1);
	           stream.close();
	           Matrix matrix=new Matrix();
		        RectF inRect=new RectF(0,0,bmp.getWidth(),bmp.getHeight());
		        RectF outRect=new RectF(0,0,screenWidth,screenHeight);
		        // CENTER fit uses one uniform scale, the smaller of the two ratios, so MSCALE_X
		        // equals MSCALE_Y. A 2000x1500 decode on 1080x1920 gives min(0.54, 1.28) = 0.54,
		        // which makes it 1080x810.
		        matrix.setRectToRect(inRect,outRect, Matrix.ScaleToFit.CENTER);
		        float[] values=new float[9];
		        matrix.getValues(values);
		        FrameState.sourceBitmap=Bitmap.createScaledBitmap(bmp,(int)(bmp.getWidth()*values[Matrix.MSCALE_X]), (int)(bmp.getHeight()*values[Matrix.MSCALE_Y]), true);
		        
	           try {
	           // Overwrites the scratch file with the scaled bitmap at quality 80, so the file on
	           // disk matches FrameState.sourceBitmap.
	           FileOutputStream mFileOutputStream = new FileOutputStream(tempImageFile.getAbsolutePath());
	           FrameState.sourceBitmap.compress(Bitmap.CompressFormat.JPEG, 80, mFileOutputStream);
	           mFileOutputStream.close();
	           } catch (Exception e) {
	                  Log.e("Image", e.getMessage(), e);
	              }
	           } catch (IOException e) {
	              Log.e("Image", e.getMessage(), e);
	          }


	  
	  // This is also reached after either inner catch, so FramesGallery opens with whatever
	  // FrameState.sourceBitmap holds at that point.
	  Intent intent1 = new Intent(getApplicationContext(),FramesGallery.class);
	  
	  startActivity(intent1);
	           
	           }
	           else if (requestCode == 1888 && resultCode == Activity.RESULT_OK) 
	           {
		
	            
	    try {
		   // Copies the camera result into tempImageFile, so the same two-pass decode below can
		   // read it from disk.
		   StoreImage(this, Uri.parse(data.toURI()), tempImageFile);
	       } catch (Exception e1) {
			   e1.printStackTrace();
	       }
	       
	        
	           try {
	           // First pass reads only the image bounds
	           InputStream stream = new FileInputStream(tempImageFile.getAbsolutePath());
	           BitmapFactory.Options options = new BitmapFactory.Options();
	           options.inJustDecodeBounds = true;
	           BitmapFactory.decodeStream(stream, null, options);
	           stream.close();

	           int scaleWidth = options.outWidth;
	           int scaleHeight = options.outHeight;

	           stream = new FileInputStream(tempImageFile.getAbsolutePath());
	           BitmapFactory.Options options1 = new BitmapFactory.Options();
		       options1.inSampleSize=Math.max(scaleWidth/screenWidth, scaleHeight/screenHeight);
	           Bitmap bmp = BitmapFactory.decodeStream(stream, null, options1);
	           stream.close();
	           Matrix matrix=new Matrix();
		        RectF inRect=new RectF(0,0,bmp.getWidth(),bmp.getHeight());
		        RectF outRect=new RectF(0,0,screenWidth,screenHeight);
		        matrix.setRectToRect(inRect,outRect, Matrix.ScaleToFit.CENTER);
		        float[] values=new float[9];
		        matrix.getValues(values);
		        FrameState.sourceBitmap=Bitmap.createScaledBitmap(bmp,(int)(bmp.getWidth()*values[Matrix.MSCALE_X]), (int)(bmp.getHeight()*values[Matrix.MSCALE_Y]), true);
		        
	           try {
	           FileOutputStream mFileOutputStream = new FileOutputStream(tempImageFile.getAbsolutePath());
	           FrameState.sourceBitmap.compress(Bitmap.CompressFormat.JPEG, 80, mFileOutputStream);
	           mFileOutputStream.close();
	           } catch (Exception e) {
	                  Log.e("Image", e.getMessage(), e);
	              }
	           } catch (IOException e) {
	              Log.e("Image", e.getMessage(), e);
	          }


	  
	  Intent intent1 = new Intent(getApplicationContext(),FramesGallery.class);
	  
	  startActivity(intent1);	   
	           
	           }
		   }catch(Exception e)
		   {
			Toast.makeText(this, "Unable to load the picture...", Toast.LENGTH_LONG).show();
	}
	   }	   
}
/**
 * Offline, the activity finishes directly without the exit dialog.
 */
@Override
public void onBackPressed() {
		if (isOnline)
		{
	    exit();
		} 
		else
	    {
	    finish();
	    }
	
}
	/**
	 * The screen size is read first because initviews, the exit dialog and image scaling all
	 * depend on it.
	 */
	@Override
protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    
    DisplayMetrics displaymetrics = new DisplayMetrics();
	getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
	screenWidth = displaymetrics.widthPixels;
	screenHeight = displaymetrics.heightPixels;
	
	// The pulse scales between 100% and 90% around the view's centre, takes 300 ms each way, and
	// reverses forever.
	pulseAnimation = new ScaleAnimation(1,0.9f,1,0.9f,ScaleAnimation.RELATIVE_TO_SELF,0.5f,ScaleAnimation.RELATIVE_TO_SELF,0.5f);
    pulseAnimation.setDuration(300);
    pulseAnimation.setInterpolator(new LinearInterpolator());
    pulseAnimation.setRepeatCount(Animation.INFINITE);
    pulseAnimation.setRepeatMode(Animation.REVERSE);
    
	
	connectionChecker = new ConnectionDetector(getApplicationContext());
	isOnline = connectionChecker.isConnectingToInternet();
	
	// The online branch does not set a content view here. The interstitial listener and timer task
	// receive this activity instead.
	if (isOnline)
	{
	interstitialAd = new InterstitialAd(this);
	interstitialAd.setAdUnitId(interstitialAdUnitId);
	loadInterstitial();
	startTimer();
	interstitialAd.setAdListener(new InterstitialAdListener(this));
	}else
	{
	setContentView(R.layout.mainactivity);
	initviews();
	}
	
	// Get tracker.
    getTracker(TrackerId.APP_TRACKER);
    
}

@Override
protected void onResume()
{
	try
	{
		File f = new File(Environment.getExternalStorageDirectory()
				.getAbsolutePath()
				+ "/NagChaturthiPhotoFrames");
		if (f.exists())
		{
			if (f.list() != null)
			{
				f.list();
			}

		}
	}catch(Exception e)
	{
		
	}
		super.onResume();
}

@Override
public void onStart() 
{
    // Paired with reportActivityStop in onStop, so Analytics sees matching start and stop events
    // for this activity.
    super.onStart();

    // Report the activity start to Analytics
    GoogleAnalytics.getInstance(this).reportActivityStart(this);
}

@Override
public void onStop() 
{
    super.onStop();
    // Report the activity stop to Analytics
    GoogleAnalytics.getInstance(this).reportActivityStop(this);
}



/**
 * One progress dialog field is shared by both timers, so a second start replaces the reference to
 * the first.
 */
ProgressDialog progressDialog;
public void startTimer() 
{  
	// The dialog is neither indeterminate nor cancelable, and nothing in these methods dismisses
	// it.
	progressDialog =ProgressDialog.show(this, null, "please wait...", false, false);
      timer = new Timer();    //set a new Timer
      initializeTimerTask(); 
      // Runs timerTask every second after a one-second delay, on the Timer's own thread, until it
      // is cancelled. The timer field is replaced without cancelling an earlier Timer.
      timer.schedule(timerTask, 1000, 1000);      
}
public void startExitTimer() 
{  
	progressDialog =ProgressDialog.show(this, null, "please wait...", false, false);
      timer = new Timer();    //set a new Timer
      initializeExitTimerTask(); 
      // Uses the exit task set just above, with the same one-second delay and period as
      // startTimer.
      timer.schedule(timerTask, 1000, 1000);      
}
}
