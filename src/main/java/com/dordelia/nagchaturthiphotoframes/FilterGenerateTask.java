/*
 * Builds filtered copies of the shared source bitmap off the main thread, then shows them in a
 * full-screen grid dialog. onPreExecute shows a spinner that cannot be cancelled. doInBackground
 * fills the activity's frameBitmaps array, and onPostExecute dismisses the spinner and binds
 * FilteredBitmapAdapter and FilteredItemClickListener to the grid. The array is cached on the
 * activity, so later runs skip the filtering and reuse the earlier results.
 */
package com.dordelia.nagchaturthiphotoframes;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.GridView;
import android.widget.RelativeLayout;

final class FilterGenerateTask extends AsyncTask<Void, Void, Void> {
    final PhotoFrameActivity activity;
    /**
     * The spinner is created in the constructor, so it already exists when onPreExecute shows it
     * and when onPostExecute dismisses it.
     */
    ProgressDialog progressDialog;

    FilterGenerateTask(PhotoFrameActivity a) {
        this.activity = a;
        this.progressDialog = new ProgressDialog(this.activity);
    }

    protected final Void doInBackground(Void... params) {
        // Filtering runs only while nothing is cached. Every filter call below reads
        // FrameState.sourceBitmap, so that field has to hold the image before execute is called.
        if (this.activity.frameBitmaps == null) {
            Bitmap greyBitmap = this.activity.GreyScale(FrameState.sourceBitmap);
            Bitmap invertedBitmap = PhotoFrameActivity.Invert(FrameState.sourceBitmap);
            Bitmap filteredBitmap = PhotoFrameActivity.ColorFilter(FrameState.sourceBitmap, 0.0d, 0.0d, 200.0d);
            Bitmap sepiaBitmap = PhotoFrameActivity.SepiaToneRed(FrameState.sourceBitmap, 10, 10.0d, 10.0d, 0.0d);
            Bitmap brightBitmap = PhotoFrameActivity.Brightness(FrameState.sourceBitmap, 60);
            Bitmap contrastBitmap = PhotoFrameActivity.Contrast(FrameState.sourceBitmap, 100.0d);
            Bitmap fleaBitmap = PhotoFrameActivity.applyFleaEffect(FrameState.sourceBitmap);
            Bitmap snowBitmap = PhotoFrameActivity.SnowEffect(FrameState.sourceBitmap);
            Bitmap saturatedBitmap = PhotoFrameActivity.Saturation(FrameState.sourceBitmap, 3);
            // The order here fixes the grid order: index 0 is the grey result and index 8 the
            // saturated one. FilteredItemClickListener maps a tapped position straight back into
            // this array.
            this.activity.frameBitmaps = new Bitmap[]{greyBitmap, invertedBitmap, filteredBitmap, sepiaBitmap,
                    brightBitmap, contrastBitmap, fleaBitmap, snowBitmap, saturatedBitmap};
        }
        return null;
    }

    protected final void onPostExecute(Void result) {
        this.progressDialog.dismiss();
        Dialog dialog = new Dialog(this.activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.savedialog);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ViewGroup.LayoutParams headerParams = ((RelativeLayout) dialog.findViewById(R.id.blayout)).getLayoutParams();
        // The grid container is stretched to the activity's stored screen width and height, so the
        // dialog covers the whole screen.
        headerParams.width = this.activity.screenWidth;
        headerParams.height = this.activity.screenHeight;
        GridView gridView = (GridView) dialog.findViewById(R.id.gallery2);
        gridView.setAdapter(new FilteredBitmapAdapter(this.activity, this.activity));
        gridView.setOnItemClickListener(new FilteredItemClickListener(this, dialog));
        dialog.show();
        // Cancel settings are applied after show, so back or a tap outside closes the grid and
        // leaves the preview unchanged.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        super.onPostExecute(result);
    }

    protected final void onPreExecute() {
        super.onPreExecute();
        this.progressDialog.setMessage("Please Wait...");
        this.progressDialog.setIndeterminate(false);
        this.progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        this.progressDialog.setCancelable(false);
        this.progressDialog.show();
    }
}
