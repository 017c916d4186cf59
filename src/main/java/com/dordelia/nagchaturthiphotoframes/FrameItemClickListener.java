/*
 * Handles a tap in the frame grid: it stores the chosen drawable id in FrameState.frameResId, sets
 * it as the frame layout's background and closes the dialog.
 */
package com.dordelia.nagchaturthiphotoframes;

import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;

final class FrameItemClickListener implements AdapterView.OnItemClickListener {
    final FrameGalleryTask parent;
    private final Dialog dialog;

    FrameItemClickListener(FrameGalleryTask p, Dialog d) {
        this.parent = p;
        this.dialog = d;
    }

    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // The position indexes frameResourceIds in FrameResourceAdapter's order. Because the id is
        // stored statically, it stays set across activity instances within the process.
        FrameState.frameResId = this.parent.activity.frameResourceIds[position];
        this.parent.activity.frameLayout.setBackgroundResource(FrameState.frameResId);
        this.dialog.dismiss();
    }
}
