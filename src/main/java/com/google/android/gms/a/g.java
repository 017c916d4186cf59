package com.google.android.gms.a;

import android.content.Context;
import android.view.View;

final class g implements View.OnClickListener {
    final Context a;
    final int b;

    g(final Context context, final int errorCode) {
        this.a = context;
        this.b = errorCode;
    }

    @Override
    public final void onClick(final View view) {
        this.a.startActivity(com.google.android.gms.common.g.c(this.a, this.b));
    }
}
