/*
 * Opens a text entry dialog with an EditText pre-filled from the activity's lastText and a Done
 * button, and TextSaveClickListener then applies and saves the text. The dialog has a transparent
 * window background. Back or a tap outside dismisses it without saving.
 */
package com.dordelia.nagchaturthiphotoframes;

import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

final class TextInputClickListener implements View.OnClickListener {
    final PhotoFrameActivity activity;

    TextInputClickListener(PhotoFrameActivity a) {
        this.activity = a;
    }

    public final void onClick(View v) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this.activity.context);
        builder.setMessage("Write Any Text...");
        EditText input = new EditText(this.activity.context);
        builder.setView(input);
        // Pre-filling from lastText lets the user edit the current caption instead of retyping it.
        input.setText(activity.lastText);
        builder.setPositiveButton("Done", new TextSaveClickListener(this, input));
        AlertDialog dialog = builder.create();
        // The window exists only after create(), so the background is set between create and show.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        RelativeLayout layout = new RelativeLayout(activity);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.FILL_PARENT,
                LinearLayout.LayoutParams.FILL_PARENT);
        params.setMargins(2, 2, 2, 2);
        layout.setLayoutParams(params);
        layout.setPadding(2, 2, 2, 2);
    }
}
