/*
 * Feeds the saved-pictures Gallery from GalleryActivity's imageFiles. Each position's file is
 * loaded by Uri into a new ImageView, stretched to a quarter of the screen in each dimension.
 */
package com.dordelia.nagchaturthiphotoframes;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;

public final class GalleryImageAdapter extends BaseAdapter {
    final GalleryActivity activity;
    private Context context;

    public GalleryImageAdapter(GalleryActivity a, Context c) {
        this.activity = a;
        this.context = c;
    }

    public final int getCount() {
        // A null imageFiles counts as zero items rather than failing.
        return this.activity.imageFiles == null ? 0 : this.activity.imageFiles.length;
    }

    public final Object getItem(int position) {
        return Integer.valueOf(position);
    }

    public final long getItemId(int position) {
        return position;
    }

    public final View getView(int position, View convertView, ViewGroup parent) {
        ImageView imageView = new ImageView(this.context);
        imageView.setImageURI(Uri.fromFile(this.activity.imageFiles[position]));
        // Uses the activity's screen size; for example, a 1080x1920 screen gives 270x480 cells.
        imageView.setLayoutParams(new Gallery.LayoutParams(this.activity.screenWidth / 4, this.activity.screenHeight / 4));
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        return imageView;
    }
}
