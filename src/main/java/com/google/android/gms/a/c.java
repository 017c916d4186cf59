package com.google.android.gms.a;

import java.util.Iterator;

final class c implements s {
    final b a;

    c(final b host) {
        this.a = host;
    }

    @Override
    public final void a(final a delegate) {
        this.a.a = delegate;
        final Iterator<j> iterator = (Iterator<j>) this.a.c.iterator();
        while (iterator.hasNext()) {
            iterator.next().b(this.a.a);
        }
        this.a.c.clear();
        this.a.b_3 = null;
    }
}
