package com.google.android.gms.a;

import android.os.IInterface;

// IObjectWrapper: an object handed across a binder.
public interface IObjectWrapper extends IInterface {
}
