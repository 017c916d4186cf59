/*
 * Does the same as MainMoreListener, viewing its MORE_APPS address with ACTION_VIEW, so editing
 * that constant changes where both listeners lead.
 */
package com.dordelia.nagchaturthiphotoframes;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

final class MoreAppsListener implements View.OnClickListener {
    final MainActivity activity;

    MoreAppsListener(MainActivity a) {
        this.activity = a;
    }

    public final void onClick(View v) {
        this.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(MainMoreListener.MORE_APPS)));
    }
}
