/*
 * A list adapter that shows each title as a cyan row of R.layout.list, with the row's typeface
 * taken from one of the activity's font fields by position. getCount follows the titles array,
 * while the switch covers positions 0 through 11. The titles array therefore has to be ordered to
 * match those fonts, and any extra positions keep the layout's default typeface.
 */
package com.dordelia.nagchaturthiphotoframes;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

final class FontListAdapter extends BaseAdapter {
    final PhotoFrameActivity activity;
    String[] titles;

    public FontListAdapter(PhotoFrameActivity a, String[] t) {
        this.activity = a;
        this.titles = t;
    }

    public final int getCount() {
        return this.titles.length;
    }

    /**
     * This is always null, so a selection has to be handled by position or id.
     */
    public final Object getItem(int position) {
        return null;
    }

    public final long getItemId(int position) {
        return position;
    }

    public final View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated on each call without reusing convertView.
        View rowView = this.activity.getLayoutInflater().inflate(R.layout.list, parent, false);
        TextView textView = (TextView) rowView.findViewById(R.id.title);
        textView.setText(this.titles[position]);
        textView.setTextColor(Color.CYAN);
        // The position picks the typeface field. For example, position 3 uses featherFont and
        // position 11 uses headCaseFont. Positions above 11 skip setTypeface entirely.
        switch (position) {
            case 0:
                textView.setTypeface(this.activity.kingthingsFont);
                break;
            case 1:
                textView.setTypeface(this.activity.zombieFont);
                break;
            case 2:
                textView.setTypeface(this.activity.italicFont);
                break;
            case 3:
                textView.setTypeface(this.activity.featherFont);
                break;
            case 4:
                textView.setTypeface(this.activity.breakableFont);
                break;
            case 5:
                textView.setTypeface(this.activity.racingFont);
                break;
            case 6:
                textView.setTypeface(this.activity.palFont);
                break;
            case 7:
                textView.setTypeface(this.activity.waveFont);
                break;
            case 8:
                textView.setTypeface(this.activity.tramFont);
                break;
            case 9:
                textView.setTypeface(this.activity.harryFont);
                break;
            case 10:
                textView.setTypeface(this.activity.pinstripeFont);
                break;
            case 11:
                textView.setTypeface(this.activity.headCaseFont);
                break;
        }
        return rowView;
    }
}
