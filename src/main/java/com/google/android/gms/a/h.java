/*
 * Queued step that replays onStart on the host's delegate; state 4 lets onStop and any earlier
 * teardown discard it.
 */
package com.google.android.gms.a;

final class h implements LifecycleStep {
    final b host;

    h(final b host) {
        this.host = host;
    }

    @Override
    public final void run(final LifecycleDelegate delegate) {
        this.host.delegate.onStart();
    }

    @Override
    public final int getState() {
        return 4;
    }
}
