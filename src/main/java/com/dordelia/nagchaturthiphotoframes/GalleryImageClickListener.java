/*
 * On a tap, records the position as the selected index, shows that saved file in the preview and
 * decodes it into the static selectedBitmap.
 */
package com.dordelia.nagchaturthiphotoframes;

import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;

final class GalleryImageClickListener implements AdapterView.OnItemClickListener {
    final GalleryActivity activity;

    GalleryImageClickListener(GalleryActivity g) {
        this.activity = g;
    }

    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        this.activity.selectedIndex = position;
        this.activity.previewImage.setImageURI(Uri.fromFile(this.activity.imageFiles[position]));
        // Decodes the whole file with no sampling options.
        GalleryActivity.selectedBitmap = BitmapFactory.decodeFile(this.activity.imageFiles[position].getAbsolutePath());
    }
}
