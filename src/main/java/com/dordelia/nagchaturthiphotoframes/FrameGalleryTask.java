/*
 * Shows a full-screen grid dialog of frame drawables to pick from, using the same task sequence as
 * the filter grid. onPreExecute shows a spinner that cannot be cancelled. doInBackground does no
 * work and returns null. onPostExecute dismisses the spinner, sizes the dialog container to the
 * screen and binds FrameResourceAdapter and FrameItemClickListener to the grid.
 */
package com.dordelia.nagchaturthiphotoframes;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.GridView;
import android.widget.RelativeLayout;

final class FrameGalleryTask extends AsyncTask<Void, Void, Void> {
    final PhotoFrameActivity activity;
    ProgressDialog progressDialog;

    FrameGalleryTask(PhotoFrameActivity a) {
        this.activity = a;
        this.progressDialog = new ProgressDialog(this.activity);
    }

    /**
     * Nothing is loaded here. The adapter reads the activity's frameResourceIds on the main thread
     * as the grid lays out.
     */
    protected final Void doInBackground(Void... params) {
        return null;
    }

    protected final void onPostExecute(Void result) {
        this.progressDialog.dismiss();
        Dialog dialog = new Dialog(this.activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.savedialog);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ViewGroup.LayoutParams headerParams = ((RelativeLayout) dialog.findViewById(R.id.blayout)).getLayoutParams();
        // The container takes the full stored screen size, so the grid fills the display.
        headerParams.width = this.activity.screenWidth;
        headerParams.height = this.activity.screenHeight;
        GridView gridView = (GridView) dialog.findViewById(R.id.gallery2);
        gridView.setAdapter(new FrameResourceAdapter(this.activity, this.activity));
        gridView.setOnItemClickListener(new FrameItemClickListener(this, dialog));
        // Cancel settings are applied after show, so back or a tap outside closes the grid and
        // leaves the current frame unchanged.
        dialog.show();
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
