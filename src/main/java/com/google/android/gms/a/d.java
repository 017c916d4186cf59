/*
 * Queued step that replays an inflate call, with its activity, attribute bundle and saved state,
 * on the host's delegate; state 0 is the lowest, so no teardown call trims it.
 */
package com.google.android.gms.a;

import android.app.Activity;
import android.os.Bundle;

final class d implements LifecycleStep {
    final b host;
    final Activity activity;
    final Bundle attrs;
    final Bundle savedInstanceState;

    d(final b host, final Activity activity, final Bundle bundle, final Bundle savedInstanceState) {
        this.host = host;
        this.activity = activity;
        this.attrs = bundle;
        this.savedInstanceState = savedInstanceState;
    }

    @Override
    public final void run(final LifecycleDelegate delegate) {
        this.host.delegate.onInflate(this.activity, this.attrs, this.savedInstanceState);
    }

    @Override
    public final int getState() {
        return 0;
    }
}
