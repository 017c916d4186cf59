/*
 * On click, views the MORE_APPS store search address through an ACTION_VIEW intent.
 */
package com.dordelia.nagchaturthiphotoframes;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

final class MainMoreListener implements View.OnClickListener {
    /**
     * Also used by MoreAppsListener, so both buttons open the same search.
     */
    static final String MORE_APPS = "market://search?q=pub:Dordelia";
    final MainActivity activity;

    MainMoreListener(MainActivity a) {
        this.activity = a;
    }

    public final void onClick(View v) {
        this.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(MORE_APPS)));
    }
}
