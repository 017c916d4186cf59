/*
 * Lets the user drag a view by changing its layout margins. A down event stores the finger's
 * offset from the view's left and top margins in the activity, and each move sets the margins to
 * the raw finger position minus that offset.
 */
package com.dordelia.nagchaturthiphotoframes;

import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

final class TextTouchListener implements View.OnTouchListener {
	final PhotoFrameActivity activity;
	
	TextTouchListener(PhotoFrameActivity photoFrameActivity) {
		activity = photoFrameActivity;
	}

	@Override
	public final boolean onTouch(View view, MotionEvent event) {

		int X = (int) event.getRawX();
		int Y = (int) event.getRawY();

		FrameLayout.LayoutParams mLayoutParams = (FrameLayout.LayoutParams) view
				.getLayoutParams();

		// Example: with leftMargin 200 and a down event at raw X 260, the offset is 60; moving to
		// X 300 sets leftMargin to 240, so the view keeps its place under the finger.
		switch (event.getAction() & MotionEvent.ACTION_MASK) {
		case MotionEvent.ACTION_DOWN: {
			activity.dragOffsetX = X - mLayoutParams.leftMargin;
			activity.dragOffsetY = Y - mLayoutParams.topMargin;
			break;
		}

		case MotionEvent.ACTION_UP:
			activity.dragOffsetX = X - mLayoutParams.leftMargin;
			activity.dragOffsetY = Y - mLayoutParams.topMargin;
			// Fully released...
			break;

		case MotionEvent.ACTION_POINTER_UP:
			// Point off the screen...
			activity.savedPoints = null;

			break;

		case MotionEvent.ACTION_MOVE: {

			mLayoutParams.leftMargin = X - activity.dragOffsetX;
			mLayoutParams.topMargin = Y - activity.dragOffsetY;
			mLayoutParams.rightMargin = -250;
			mLayoutParams.bottomMargin = -250;

			view.setLayoutParams(mLayoutParams);
			
		}

		}

		activity.rootLayout.invalidate();
		// Returning true consumes the down event, which is what lets the move events that follow
		// reach this listener.
		return true;

	}

}
