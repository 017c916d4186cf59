/*
 * Starts a fresh FilterGenerateTask for the activity on each click of the filter button, so
 * repeated taps create separate task objects.
 */
package com.dordelia.nagchaturthiphotoframes;

import android.view.View;

final class FilterButtonClickListener implements View.OnClickListener {
	final PhotoFrameActivity activity;
	
	FilterButtonClickListener(final PhotoFrameActivity previewActivity) {
		activity = previewActivity;
	}

	@Override
	public final void onClick(View v) {
		new FilterGenerateTask(activity).execute();
	}
}
