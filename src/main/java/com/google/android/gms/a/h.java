package com.google.android.gms.a;

final class h implements j {
    final b a;

    h(final b host) {
        this.a = host;
    }

    @Override
    public final void b(final a delegate) {
        this.a.a.onStart();
    }

    @Override
    public final int getState() {
        return 4;
    }
}
