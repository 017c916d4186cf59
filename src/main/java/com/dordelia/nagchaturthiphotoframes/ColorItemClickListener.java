/*
 * Maps a tap in the color list to a text color. The tapped position picks one color, which is
 * applied to the activity's titleView and captionView, and then the dialog holding the list is
 * cancelled. The listener keeps no state of its own beyond the activity it edits, so that
 * activity's views and colorDialog must be set up before any tap arrives.
 */
package com.dordelia.nagchaturthiphotoframes;

import android.graphics.Color;
import android.view.View;
import android.widget.AdapterView;

final class ColorItemClickListener implements AdapterView.OnItemClickListener {
	final PhotoFrameActivity activity;
	
	ColorItemClickListener(PhotoFrameActivity photoFrameActivity) {
		activity = photoFrameActivity;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view,
			int position, long id) {

		// Positions 0 to 9 follow the order of the colorNames array that the activity hands to the
		// list adapter, so reordering one without the other mismatches labels and colors. A
		// position outside that range matches no case, changes nothing and leaves the dialog open.
		switch (position) {
		case 0:
			activity.titleView.setTextColor(Color.WHITE);
			activity.captionView.setTextColor(Color.WHITE);
			activity.colorDialog.cancel();
			break;
		case 1:
			activity.titleView.setTextColor(Color.RED);
			activity.captionView.setTextColor(Color.RED);
			activity.colorDialog.cancel();
			break;
		case 2:
			activity.titleView.setTextColor(Color.BLACK);
			activity.captionView.setTextColor(Color.BLACK);
			activity.colorDialog.cancel();
			break;
		case 3:
			activity.titleView.setTextColor(Color.GREEN);
			activity.captionView.setTextColor(Color.GREEN);
			activity.colorDialog.cancel();
			break;
		case 4:
			activity.titleView.setTextColor(Color.BLUE);
			activity.captionView.setTextColor(Color.BLUE);
			activity.colorDialog.cancel();
			break;
		case 5:
			// A six-digit "#RRGGBB" string parses to a fully opaque color, so these cases behave
			// like the Color constants above.
			activity.titleView.setTextColor(Color.parseColor("#FFC0CB"));
			activity.captionView.setTextColor(Color.parseColor("#FFC0CB"));
			activity.colorDialog.cancel();
			break;
		case 6:
			activity.titleView.setTextColor(Color.parseColor("#800000"));
			activity.captionView.setTextColor(Color.parseColor("#800000"));
			activity.colorDialog.cancel();
			break;
		case 7:
			activity.titleView.setTextColor(Color.parseColor("#FFFF00"));
			activity.captionView.setTextColor(Color.parseColor("#FFFF00"));
			activity.colorDialog.cancel();
			break;
		case 8:
			activity.titleView.setTextColor(Color.parseColor("#800080"));
			activity.captionView.setTextColor(Color.parseColor("#800080"));
			activity.colorDialog.cancel();
			break;
		case 9:
			activity.titleView.setTextColor(Color.parseColor("#00FFFF"));
			activity.captionView.setTextColor(Color.parseColor("#00FFFF"));
			activity.colorDialog.cancel();
			break;
		}
	}
}
