/*
 * Closes the exit dialog without leaving the app, unlike ExitAppListener, which also finishes the
 * activity.
 */
package com.dordelia.nagchaturthiphotoframes;

import android.view.View;

final class CancelExitListener implements View.OnClickListener {
    final MainActivity activity;

    CancelExitListener(MainActivity a) {
        this.activity = a;
    }

    public final void onClick(View v) {
        this.activity.exitDialog.dismiss();
    }
}
