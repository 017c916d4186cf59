package com.google.android.gms.a;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

// IObjectWrapper's binder stub.
public abstract class p extends Binder implements o {
    static final String DESCRIPTOR = "com.google.android.gms.dynamic.IObjectWrapper";

    public p() {
        this.attachInterface(this, DESCRIPTOR);
    }

    public static o am(final IBinder binder) {
        if (binder == null) {
            return null;
        }
        final IInterface queryLocalInterface = binder.queryLocalInterface(DESCRIPTOR);
        if (queryLocalInterface != null && queryLocalInterface instanceof o) {
            return (o) queryLocalInterface;
        }
        return new q(binder);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
