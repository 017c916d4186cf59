/*
 * Opens the activity's shared color dialog when the button is tapped, reaching the activity
 * through the style dialog listener that created this handler.
 */
package com.dordelia.nagchaturthiphotoframes;

import android.view.View;

final class ColorButtonClickListener implements View.OnClickListener {
    final StyleDialogClickListener parent;

    ColorButtonClickListener(StyleDialogClickListener p) {
        this.parent = p;
    }

    public final void onClick(View v) {
        this.parent.activity.colorDialog.show();
    }
}
