package com.google.android.gms.a;

import android.os.Bundle;

final class e implements j {
    final b b_3;
    final Bundle a;

    e(final b host, final Bundle savedState) {
        this.b_3 = host;
        this.a = savedState;
    }

    @Override
    public final void b(final a delegate) {
        this.b_3.a.onCreate(this.a);
    }

    @Override
    public final int getState() {
        return 1;
    }
}
