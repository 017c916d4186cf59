package com.dordelia.nagchaturthiphotoframes;

import android.view.View;

final class ThirdButtonClickListener implements View.OnClickListener {
	final PhotoFrameActivity activity;
	
	ThirdButtonClickListener(final PhotoFrameActivity previewActivity) {
		activity = previewActivity;
	}

	@Override
	public final void onClick(View v) {
		new FilterGenerateTask(activity).execute();
	}
}
