/*
 * Saves the composed frame as a JPEG. On click it snapshots the fullFrame view through its drawing
 * cache and writes it to a time-stamped file in the activity's frameFolder. It then asks the media
 * scanner to index the file, and it opens GalleryActivity only after a successful write.
 */
package com.dordelia.nagchaturthiphotoframes;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

final class SaveFrameClickListener implements View.OnClickListener {
	final PhotoFrameActivity activity;
	
	SaveFrameClickListener(final PhotoFrameActivity previewActivity) {
		activity = previewActivity;
	}

	@Override
	public final void onClick(View v) {

		// The drawing cache must be enabled before getDrawingCache can return a snapshot of the
		// view's current look.
		activity.fullFrame.setDrawingCacheEnabled(true);

		Bitmap mBitmap = activity.fullFrame.getDrawingCache();

		// The name starts with the current time in milliseconds, such as
		// 1000NagChaturthiPhotoFrames.jpg, so two saves collide only within the same millisecond.
		activity.savedFile = new File(activity.frameFolder.getAbsolutePath(),
				String.valueOf(System.currentTimeMillis())
						+ "NagChaturthiPhotoFrames.jpg");
		if (!activity.savedFile.exists()) {

			// A failure here is only logged; the FileOutputStream below still tries to open the
			// path.
			try {
				activity.savedFile.createNewFile();
			} catch (IOException e) {
				e.printStackTrace();
			}

		}
		FileOutputStream ostream;
		try {
			ostream = new FileOutputStream(activity.savedFile);

			mBitmap.compress(Bitmap.CompressFormat.JPEG, 100, ostream);
			ostream.close();

			activity.fullFrame.setDrawingCacheEnabled(false);

			// let the media scanner pick up the new image
			Intent intent = new Intent(
					Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
			intent.setData(Uri.fromFile(activity.savedFile));
			activity.sendBroadcast(intent);

			activity.frameFolder.listFiles();
			

		} catch (IOException e) {
			// On a write failure the user sees "Not Saved..." and the method returns before the
			// gallery is opened.
			activity.frameFolder.listFiles();

			e.printStackTrace();
			Toast.makeText(activity.getApplicationContext(),
					"Not Saved...", Toast.LENGTH_LONG).show();
			return;
		}

		Toast.makeText(activity.getApplicationContext(),
				"Saved Successfully...", Toast.LENGTH_LONG).show();
		Intent i = new Intent(activity, GalleryActivity.class);
		activity.startActivity(i);
	}
}
