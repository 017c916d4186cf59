package com.google.android.gms.a;

import android.app.Activity;
import android.os.Bundle;

final class d implements j {
    final b d;
    final Activity a;
    final Bundle b_3;
    final Bundle c;

    d(final b host, final Activity activity, final Bundle bundle, final Bundle savedInstanceState) {
        this.d = host;
        this.a = activity;
        this.b_3 = bundle;
        this.c = savedInstanceState;
    }

    @Override
    public final void b(final a delegate) {
        this.d.a.onInflate(this.a, this.b_3, this.c);
    }

    @Override
    public final int getState() {
        return 0;
    }
}
