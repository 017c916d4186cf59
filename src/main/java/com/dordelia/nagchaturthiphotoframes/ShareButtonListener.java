/*
 * Shares the selected gallery image on click: the file at selectedIndex in imageFiles is attached
 * as a JPEG stream, and a chooser lets the user pick the target app.
 */
package com.dordelia.nagchaturthiphotoframes;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

final class ShareButtonListener implements View.OnClickListener {
    final GalleryActivity activity;

    ShareButtonListener(GalleryActivity g) {
        this.activity = g;
    }

    public final void onClick(View v) {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("image/jpeg");
        share.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(this.activity.imageFiles[this.activity.selectedIndex]));
        this.activity.startActivity(Intent.createChooser(share, "Share Image"));
    }
}
