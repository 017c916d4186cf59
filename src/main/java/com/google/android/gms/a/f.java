/*
 * Queued step that builds the delegate's view and places it in the frame onCreateView already
 * returned; state 2 lets onDestroyView or onDestroy discard it.
 */
package com.google.android.gms.a;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

final class f implements LifecycleStep {
    final b host;
    final FrameLayout layout;
    final LayoutInflater inflater;
    final ViewGroup container;
    final Bundle savedState;

    f(final b host, final FrameLayout layout, final LayoutInflater inflater, final ViewGroup container, final Bundle savedState) {
        this.host = host;
        this.layout = layout;
        this.inflater = inflater;
        this.container = container;
        this.savedState = savedState;
    }

    @Override
    public final void run(final LifecycleDelegate delegate) {
        // Clears the Play Services placeholder added while no delegate existed, leaving only the
        // delegate's view.
        this.layout.removeAllViews();
        this.layout.addView(this.host.delegate.onCreateView(this.inflater, this.container, this.savedState));
    }

    @Override
    public final int getState() {
        return 2;
    }
}
