package com.google.android.gms.a;

// A lifecycle step queued by b until its delegate exists.
interface j {
    void b(a delegate);

    int getState();
}
