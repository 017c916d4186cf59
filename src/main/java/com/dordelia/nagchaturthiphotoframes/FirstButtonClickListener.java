package com.dordelia.nagchaturthiphotoframes;

import android.view.View;

final class FirstButtonClickListener implements View.OnClickListener {
	final PhotoFrameActivity activity;
	
	FirstButtonClickListener(final PhotoFrameActivity previewActivity) {
		activity = previewActivity;
	}

	@Override
	public final void onClick(View v) {
		new FrameGalleryTask(activity).execute();

	}
}
