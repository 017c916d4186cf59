/*
 * Starts the camera capture intent for a result on click; request code 1888 tells that result
 * apart from the gallery pick's code 0.
 */
package com.dordelia.nagchaturthiphotoframes;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

final class CameraClickListener implements View.OnClickListener {
    final MainActivity activity;

    CameraClickListener(MainActivity a) {
        this.activity = a;
    }

    public final void onClick(View v) {
        this.activity.startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), 1888);
    }
}
