package com.google.android.gms.a;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

final class f implements j {
    final b e;
    final FrameLayout a;
    final LayoutInflater b_3;
    final ViewGroup c;
    final Bundle d;

    f(final b host, final FrameLayout layout, final LayoutInflater inflater, final ViewGroup container, final Bundle savedState) {
        this.e = host;
        this.a = layout;
        this.b_3 = inflater;
        this.c = container;
        this.d = savedState;
    }

    @Override
    public final void b(final a delegate) {
        this.a.removeAllViews();
        this.a.addView(this.e.a.onCreateView(this.b_3, this.c, this.d));
    }

    @Override
    public final int getState() {
        return 2;
    }
}
