package com.google.android.gms.a;

import android.os.IBinder;

// The proxy that p.am gives for a remote IObjectWrapper.
final class q implements o {
    private final IBinder a;

    q(final IBinder remote) {
        this.a = remote;
    }

    @Override
    public IBinder asBinder() {
        return this.a;
    }
}
