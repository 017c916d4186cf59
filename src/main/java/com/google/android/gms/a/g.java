/*
 * Click handler for the Play Services message button; it starts the activity from
 * GooglePlayServicesUtil's install intent for the stored availability code.
 */
package com.google.android.gms.a;

import android.content.Context;
import android.view.View;

import com.google.android.gms.common.GooglePlayServicesUtil;

final class g implements View.OnClickListener {
    final Context context;
    final int errorCode;

    g(final Context context, final int errorCode) {
        this.context = context;
        this.errorCode = errorCode;
    }

    @Override
    public final void onClick(final View view) {
        this.context.startActivity(GooglePlayServicesUtil.getInstallIntent(this.context, this.errorCode));
    }
}
