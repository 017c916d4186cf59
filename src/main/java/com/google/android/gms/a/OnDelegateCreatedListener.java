package com.google.android.gms.a;

// Handed to b's subclass, which calls it with the delegate once it is created.
public interface OnDelegateCreatedListener {
    void onDelegateCreated(LifecycleDelegate delegate);
}
