/*
 * Sets the device wallpaper from a bitmap that GalleryActivity holds in a static field, whenever
 * this receiver gets a broadcast. It sizes the wallpaper to the default display and logs any
 * failure instead of throwing.
 */
package com.dordelia.nagchaturthiphotoframes;

import android.app.WallpaperManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.WindowManager;

import java.io.IOException;

public class BootReceiver extends BroadcastReceiver 
{ 
   @Override
public void onReceive(Context context, Intent intent) 
   {
	   try
	   {
		   DisplayMetrics displaymetrics = new DisplayMetrics();
			((WindowManager) context.getSystemService(Context.WINDOW_SERVICE))
			        .getDefaultDisplay().getMetrics(displaymetrics);
			int screenHeight = displaymetrics.heightPixels;
			int screenWidth = displaymetrics.widthPixels;
		   WallpaperManager manager = WallpaperManager
			        .getInstance(context);
			    // Offset steps of 1.0 on both axes give a single page, so the wallpaper does not
			    // scroll between home screens.
			    manager.setWallpaperOffsetSteps(1.0f, 1.0f);
			    // Asks for a wallpaper exactly the size of the screen, in pixels.
			    manager.suggestDesiredDimensions(screenWidth, screenHeight);
			    try {
			    	// Reads GalleryActivity.selectedBitmap, so that static must be assigned in
			    	// this process before the broadcast arrives.
			    	manager.setBitmap(GalleryActivity.selectedBitmap);
			    } catch (IOException e) {
			        e.printStackTrace();
			    }
	   }
	   
	   catch(Exception e)
	   {
	       // Any other failure, such as a missing window service, is only logged under the
	       // BootReceiver tag.
	       Log.e("BootReceiver", e.toString());
	   }
   }
}
