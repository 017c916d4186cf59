/*
 * Handles a click by starting a view intent for the market details page of the package in APP_ID,
 * launched from the held MainActivity.
 */
package com.dordelia.nagchaturthiphotoframes;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

final class App1Listener implements View.OnClickListener {
    static final String APP_ID = "com.dordelia.promotedapp1";
    final MainActivity activity;

    App1Listener(MainActivity a) {
        this.activity = a;
    }

    public final void onClick(View v) {
        this.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + APP_ID)));
    }
}
