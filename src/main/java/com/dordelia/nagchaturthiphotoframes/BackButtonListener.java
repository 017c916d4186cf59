/*
 * Closes the gallery screen when its back button is clicked, by finishing the FramesGallery
 * activity.
 */
package com.dordelia.nagchaturthiphotoframes;

import android.view.View;

final class BackButtonListener implements View.OnClickListener {
    final FramesGallery activity;

    BackButtonListener(FramesGallery f) {
        this.activity = f;
    }

    public final void onClick(View v) {
        this.activity.finish();
    }
}
