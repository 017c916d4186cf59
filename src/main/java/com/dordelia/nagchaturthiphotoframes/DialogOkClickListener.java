/*
 * Handles the style dialog's OK button: it copies the dialog text view's content onto the
 * activity's caption view, then cancels the dialog to close it.
 */
package com.dordelia.nagchaturthiphotoframes;

import android.app.Dialog;
import android.view.View;

final class DialogOkClickListener implements View.OnClickListener {
    final StyleDialogClickListener parent;
    private final Dialog dialog;

    DialogOkClickListener(StyleDialogClickListener p, Dialog d) {
        this.parent = p;
        this.dialog = d;
    }

    public final void onClick(View v) {
        this.parent.activity.captionView.setText(this.parent.activity.titleView.getText());
        this.dialog.cancel();
    }
}
