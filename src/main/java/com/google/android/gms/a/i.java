/*
 * Queued step that replays onResume on the host's delegate; state 5, the highest, so onPause
 * discards it.
 */
package com.google.android.gms.a;

final class i implements LifecycleStep {
    final b host;

    i(final b host) {
        this.host = host;
    }

    @Override
    public final void run(final LifecycleDelegate delegate) {
        this.host.delegate.onResume();
    }

    @Override
    public final int getState() {
        return 5;
    }
}
