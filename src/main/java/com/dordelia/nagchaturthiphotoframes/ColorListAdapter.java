/*
 * A list adapter that shows each title string as one row of R.layout.list and tints the row's text
 * by its position. getCount follows the titles array, but the color switch only covers positions 0
 * through 9. The array order therefore decides which color each title gets, and any row past 9
 * keeps the layout's default text color.
 */
package com.dordelia.nagchaturthiphotoframes;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

final class ColorListAdapter extends BaseAdapter {
    final PhotoFrameActivity activity;
    String[] titles;

    public ColorListAdapter(PhotoFrameActivity a, String[] t) {
        this.activity = a;
        this.titles = t;
    }

    public final int getCount() {
        return this.titles.length;
    }

    /**
     * getItem returns null for every position, so callers have to work from the position or id
     * instead.
     */
    public final Object getItem(int position) {
        return null;
    }

    public final long getItemId(int position) {
        return position;
    }

    public final View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call and convertView is never reused, so each visible row
        // costs one inflation.
        View rowView = this.activity.getLayoutInflater().inflate(R.layout.list, parent, false);
        TextView textView = (TextView) rowView.findViewById(R.id.title);
        textView.setText(this.titles[position]);
        // Each position gets a fixed color. For example, position 5 parses #FFC0CB into an opaque
        // ARGB int. Positions 0 and 2 both get white, and positions above 9 match no case.
        switch (position) {
            case 0:
                textView.setTextColor(Color.WHITE);
                break;
            case 1:
                textView.setTextColor(Color.RED);
                break;
            case 2:
                textView.setTextColor(Color.WHITE);
                break;
            case 3:
                textView.setTextColor(Color.GREEN);
                break;
            case 4:
                textView.setTextColor(Color.BLUE);
                break;
            case 5:
                textView.setTextColor(Color.parseColor("#FFC0CB"));
                break;
            case 6:
                textView.setTextColor(Color.parseColor("#800000"));
                break;
            case 7:
                textView.setTextColor(Color.parseColor("#FFFF00"));
                break;
            case 8:
                textView.setTextColor(Color.parseColor("#800080"));
                break;
            case 9:
                textView.setTextColor(Color.parseColor("#00FFFF"));
                break;
        }
        return rowView;
    }
}
