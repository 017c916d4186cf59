/*
 * Handles a gallery tap: it stores the tapped position, sets FrameState.frameResId from the
 * gallery's frameIds, then starts PhotoFrameActivity and finishes the gallery.
 */
package com.dordelia.nagchaturthiphotoframes;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

final class GalleryItemClickListener implements AdapterView.OnItemClickListener {
    final FramesGallery activity;

    GalleryItemClickListener(FramesGallery f) {
        this.activity = f;
    }

    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        this.activity.selectedIndex = position;
        try {
            Intent i = new Intent(this.activity, PhotoFrameActivity.class);
            // The frame id is set before startActivity. If an exception occurs here, such as an
            // index past the end of frameIds, it is caught and printed, and the activity is not
            // started.
            FrameState.frameResId = this.activity.frameIds[this.activity.selectedIndex];
            this.activity.startActivity(i);
            this.activity.finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
