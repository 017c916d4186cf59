/*
 * Feeds the frame grid from FramesGallery's frameIds. Each position maps to one drawable resource,
 * shown in a fresh ImageView stretched to half the screen in each dimension.
 */
package com.dordelia.nagchaturthiphotoframes;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

public final class FrameGridAdapter extends BaseAdapter {
    final FramesGallery activity;
    private Context context;

    public FrameGridAdapter(FramesGallery a, Context c) {
        this.activity = a;
        this.context = c;
    }

    public final int getCount() {
        // Reads frameIds on every call, so the activity must have filled the array before the grid
        // asks.
        return this.activity.frameIds.length;
    }

    public final Object getItem(int position) {
        return Integer.valueOf(position);
    }

    public final long getItemId(int position) {
        return position;
    }

    public final View getView(int position, View convertView, ViewGroup parent) {
        ImageView imageView = new ImageView(this.context);
        imageView.setImageResource(this.activity.frameIds[position]);
        // Uses FramesGallery's static screen size; for example, a 1080x1920 screen gives 540x960
        // cells.
        imageView.setLayoutParams(new AbsListView.LayoutParams(FramesGallery.screenWidth / 2, FramesGallery.screenHeight / 2));
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        return imageView;
    }
}
