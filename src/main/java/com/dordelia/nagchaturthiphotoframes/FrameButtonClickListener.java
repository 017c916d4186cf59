/*
 * Starts a new FrameGalleryTask for the activity each time the frame button is clicked; the
 * listener keeps no state besides the activity.
 */
package com.dordelia.nagchaturthiphotoframes;

import android.view.View;

final class FrameButtonClickListener implements View.OnClickListener {
	final PhotoFrameActivity activity;
	
	FrameButtonClickListener(final PhotoFrameActivity previewActivity) {
		activity = previewActivity;
	}

	@Override
	public final void onClick(View v) {
		new FrameGalleryTask(activity).execute();

	}
}
