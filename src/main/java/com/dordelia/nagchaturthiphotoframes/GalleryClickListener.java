/*
 * Starts a pick from the external image store for a result on click, using request code 0 to tell
 * it from the camera's 1888.
 */
package com.dordelia.nagchaturthiphotoframes;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

final class GalleryClickListener implements View.OnClickListener {
    final MainActivity activity;

    GalleryClickListener(MainActivity a) {
        this.activity = a;
    }

    public final void onClick(View v) {
        Intent i = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        this.activity.startActivityForResult(i, 0);
    }
}
