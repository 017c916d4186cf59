/*
 * A grid adapter over the activity's frameResourceIds that shows each drawable in an ImageView
 * half the screen wide and half the screen high. Positions map one-to-one onto that array, which
 * FrameItemClickListener relies on when a cell is tapped.
 */
package com.dordelia.nagchaturthiphotoframes;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

public final class FrameResourceAdapter extends BaseAdapter {
    final PhotoFrameActivity activity;
    private Context context;

    public FrameResourceAdapter(PhotoFrameActivity a, Context c) {
        this.activity = a;
        this.context = c;
    }

    public final int getCount() {
        return this.activity.frameResourceIds.length;
    }

    public final Object getItem(int position) {
        return Integer.valueOf(position);
    }

    public final long getItemId(int position) {
        return position;
    }

    public final View getView(int position, View convertView, ViewGroup parent) {
        ImageView imageView = new ImageView(this.context);
        // The drawable is loaded on the main thread on every call, because views are created fresh
        // instead of being recycled.
        imageView.setImageResource(this.activity.frameResourceIds[position]);
        imageView.setLayoutParams(new AbsListView.LayoutParams(this.activity.screenWidth / 2, this.activity.screenHeight / 2));
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        return imageView;
    }
}
