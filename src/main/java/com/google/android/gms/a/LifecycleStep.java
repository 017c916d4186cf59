package com.google.android.gms.a;

// A lifecycle step queued by b until its delegate exists.
interface LifecycleStep {
    void run(LifecycleDelegate delegate);

    int getState();
}
