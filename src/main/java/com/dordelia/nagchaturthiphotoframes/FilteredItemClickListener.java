/*
 * Handles a tap in the filter grid: the tapped position indexes frameBitmaps directly, in
 * FilteredBitmapAdapter's order. The chosen bitmap goes into the activity's preview image, and
 * then the grid dialog is dismissed.
 */
package com.dordelia.nagchaturthiphotoframes;

import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;

final class FilteredItemClickListener implements AdapterView.OnItemClickListener {
    final FilterGenerateTask parent;
    private final Dialog dialog;

    FilteredItemClickListener(FilterGenerateTask p, Dialog d) {
        this.parent = p;
        this.dialog = d;
    }

    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        this.parent.activity.previewImage.setImageBitmap(this.parent.activity.frameBitmaps[position]);
        this.dialog.dismiss();
    }
}
