package com.google.android.gms.a;

final class i implements j {
    final b a;

    i(final b host) {
        this.a = host;
    }

    @Override
    public final void b(final a delegate) {
        this.a.a.onResume();
    }

    @Override
    public final int getState() {
        return 5;
    }
}
