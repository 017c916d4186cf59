package com.google.android.gms.a;

// Handed to b's subclass, which calls it with the delegate once it is created.
public interface s {
    void a(a delegate);
}
