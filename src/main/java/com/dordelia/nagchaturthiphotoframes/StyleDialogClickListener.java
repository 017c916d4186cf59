/*
 * Opens the text style dialog, building an untitled dialog with a transparent background from
 * R.layout.alertdialog. It loads the saved text, size and color from the activity's preferences
 * and wires the color, style and OK buttons. The dialog's views are stored on activity fields,
 * which is how ColorButtonClickListener, StyleButtonClickListener and DialogOkClickListener reach
 * them through this listener. A new dialog is built on every click.
 */
package com.dordelia.nagchaturthiphotoframes;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

final class StyleDialogClickListener implements View.OnClickListener {
    final PhotoFrameActivity activity;

    StyleDialogClickListener(PhotoFrameActivity a) {
        this.activity = a;
    }

    public final void onClick(View v) {
        Dialog dialog = new Dialog(this.activity.context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.alertdialog);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ViewGroup.LayoutParams headerParams = ((RelativeLayout) dialog.findViewById(R.id.alertlayout)).getLayoutParams();
        // The outer layout is half the screen wide and full height. For example, on a 1080 by 1920
        // screen it is 540 by 1920.
        headerParams.width = this.activity.screenWidth / 2;
        headerParams.height = this.activity.screenHeight;
        Button okButton = (Button) dialog.findViewById(R.id.ok);
        this.activity.titleView = (TextView) dialog.findViewById(R.id.text);
        // When nothing is saved, the defaults apply: empty text, size 18 and Color.BLUE. The color
        // value is stored in selectedIndex.
        this.activity.lastText = this.activity.preferences.getString("text", "");
        this.activity.minTextSize = this.activity.preferences.getInt("size", 18);
        this.activity.selectedIndex = this.activity.preferences.getInt("color", Color.BLUE);
        this.activity.titleView.setText(this.activity.lastText);
        // Called with a single argument, setTextSize treats the value as scaled pixels, so 18
        // becomes 18sp.
        this.activity.titleView.setTextSize(this.activity.minTextSize);
        this.activity.containerLayout = (RelativeLayout) dialog.findViewById(R.id.linearLayout1);
        // headerParams is reused for the inner layout, which gets the full screen width and a
        // quarter of the screen height.
        headerParams = this.activity.containerLayout.getLayoutParams();
        headerParams.width = this.activity.screenWidth;
        headerParams.height = this.activity.screenHeight / 4;
        this.activity.colorButton = (Button) dialog.findViewById(R.id.fcolor);
        this.activity.colorButton.setOnClickListener(new ColorButtonClickListener(this));
        this.activity.styleButton = (Button) dialog.findViewById(R.id.fstyle);
        this.activity.styleButton.setOnClickListener(new StyleButtonClickListener(this));
        // The OK handler holds this dialog so it can copy the text to the caption and then close
        // it.
        okButton.setOnClickListener(new DialogOkClickListener(this, dialog));
        dialog.show();
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
    }
}
