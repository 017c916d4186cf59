package com.google.android.gms.a;

import android.os.IBinder;

// The proxy that ObjectWrapperStub.asInterface gives for a remote IObjectWrapper.
final class ObjectWrapperProxy implements IObjectWrapper {
    /**
     * Only the binder is held; IObjectWrapper declares no calls to forward.
     */
    private final IBinder remote;

    ObjectWrapperProxy(final IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return this.remote;
    }
}
