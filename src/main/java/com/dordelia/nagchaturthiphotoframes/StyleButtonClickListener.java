/*
 * Shows the activity's shared style dialog, reaching the activity through the style dialog
 * listener that installed this handler.
 */
package com.dordelia.nagchaturthiphotoframes;

import android.view.View;

final class StyleButtonClickListener implements View.OnClickListener {
    final StyleDialogClickListener parent;

    StyleButtonClickListener(StyleDialogClickListener p) {
        this.parent = p;
    }

    public final void onClick(View v) {
        this.parent.activity.styleDialog.show();
    }
}
