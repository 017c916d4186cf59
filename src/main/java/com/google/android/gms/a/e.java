/*
 * Queued step that replays onCreate with its saved bundle on the host's delegate; state 1 lets
 * onDestroy discard it.
 */
package com.google.android.gms.a;

import android.os.Bundle;

final class e implements LifecycleStep {
    final b host;
    final Bundle savedState;

    e(final b host, final Bundle savedState) {
        this.host = host;
        this.savedState = savedState;
    }

    @Override
    public final void run(final LifecycleDelegate delegate) {
        this.host.delegate.onCreate(this.savedState);
    }

    @Override
    public final int getState() {
        return 1;
    }
}
