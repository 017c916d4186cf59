/*
 * Applies the font picked in the style list to the title and caption views, then closes the style
 * dialog.
 */
package com.dordelia.nagchaturthiphotoframes;

import android.graphics.Typeface;
import android.view.View;
import android.widget.AdapterView;

final class StyleItemClickListener implements AdapterView.OnItemClickListener {
	final PhotoFrameActivity activity;

	StyleItemClickListener(PhotoFrameActivity photoFrameActivity) {
		activity = photoFrameActivity;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view,
			int position, long id) {
		// the fonts in the order FontListAdapter shows them
		Typeface[] fonts = { activity.kingthingsFont, activity.zombieFont,
				activity.italicFont, activity.featherFont,
				activity.breakableFont, activity.racingFont, activity.palFont,
				activity.waveFont, activity.tramFont, activity.harryFont,
				activity.pinstripeFont, activity.headCaseFont };
		// Positions past the twelve fonts change nothing and leave the dialog open; position 3,
		// for example, picks featherFont.
		if (position < fonts.length) {
			activity.currentFont = fonts[position];
			activity.titleView.setTypeface(activity.currentFont);
			activity.captionView.setTypeface(activity.currentFont);
			// Uses cancel rather than dismiss, so any cancel listener set on the dialog also runs.
			activity.styleDialog.cancel();
		}
	}
}
