/*
 * Confirms leaving the app from the exit dialog, dismissing the dialog first so it closes before
 * MainActivity finishes.
 */
package com.dordelia.nagchaturthiphotoframes;

import android.view.View;

final class ExitAppListener implements View.OnClickListener {
    final MainActivity activity;

    ExitAppListener(MainActivity a) {
        this.activity = a;
    }

    public final void onClick(View v) {
        this.activity.exitDialog.dismiss();
        this.activity.finish();
    }
}
