/*
 * Handles the Done button of the text entry dialog: it copies the EditText content into the
 * activity's lastText, shows it in red on the caption view and stores it under the "text"
 * preference key.
 */
package com.dordelia.nagchaturthiphotoframes;

import android.content.DialogInterface;
import android.graphics.Color;
import android.widget.EditText;

final class TextSaveClickListener implements DialogInterface.OnClickListener {
    final TextInputClickListener parent;
    private final EditText input;

    TextSaveClickListener(TextInputClickListener p, EditText e) {
        this.parent = p;
        this.input = e;
    }

    public final void onClick(DialogInterface dialog, int which) {
        this.parent.activity.lastText = this.input.getEditableText().toString();
        this.parent.activity.captionView.setText(this.parent.activity.lastText);
        this.parent.activity.captionView.setTextColor(Color.RED);
        this.parent.activity.preferencesEditor.putString("text", "" + this.parent.activity.lastText);
        // commit writes synchronously, so the next getString("text") in StyleDialogClickListener
        // returns this value.
        this.parent.activity.preferencesEditor.commit();
    }
}
