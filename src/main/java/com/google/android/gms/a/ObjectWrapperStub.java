/*
 * Base for local IObjectWrapper objects. The constructor registers the object under its
 * descriptor, and asInterface uses that registration to skip proxies within the same process.
 */
package com.google.android.gms.a;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

// IObjectWrapper's binder stub.
public abstract class ObjectWrapperStub extends Binder implements IObjectWrapper {
    static final String DESCRIPTOR = "com.google.android.gms.dynamic.IObjectWrapper";

    public ObjectWrapperStub() {
        this.attachInterface(this, DESCRIPTOR);
    }

    /**
     * A null binder gives null, a locally registered binder gives its own object, and any other
     * binder is wrapped in an ObjectWrapperProxy.
     */
    public static IObjectWrapper asInterface(final IBinder binder) {
        if (binder == null) {
            return null;
        }
        final IInterface queryLocalInterface = binder.queryLocalInterface(DESCRIPTOR);
        if (queryLocalInterface != null && queryLocalInterface instanceof IObjectWrapper) {
            return (IObjectWrapper) queryLocalInterface;
        }
        return new ObjectWrapperProxy(binder);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
