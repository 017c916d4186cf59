/*
 * Takes the newly created delegate, stores it on the host, replays every queued step in order,
 * then clears the queue and the merged saved state.
 */
package com.google.android.gms.a;

import java.util.Iterator;

final class c implements OnDelegateCreatedListener {
    final b host;

    c(final b host) {
        this.host = host;
    }

    @Override
    public final void onDelegateCreated(final LifecycleDelegate delegate) {
        // Set before the replay because each step reads host.delegate.
        this.host.delegate = delegate;
        final Iterator<LifecycleStep> iterator = (Iterator<LifecycleStep>) this.host.pendingSteps.iterator();
        while (iterator.hasNext()) {
            iterator.next().run(this.host.delegate);
        }
        this.host.pendingSteps.clear();
        this.host.savedState = null;
    }
}
