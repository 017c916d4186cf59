package com.google.android.gms.a;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.LinkedList;

public abstract class b {
    private final s d_2;
    a a;
    LinkedList c;
    Bundle b_3;

    public b() {
        this.d_2 = new c(this);
    }

    // Drops queued steps whose state is at or beyond the given one.
    private void a(final int state) {
        while (!this.c.isEmpty() && ((j) this.c.getLast()).getState() >= state) {
            this.c.removeLast();
        }
    }

    // Runs the step at once if the delegate exists, otherwise queues it and asks for the delegate.
    private void a(final Bundle bundle, final j step) {
        if (this.a != null) {
            step.b(this.a);
            return;
        }
        if (this.c == null) {
            this.c = new LinkedList();
        }
        this.c.add(step);
        if (bundle != null) {
            if (this.b_3 == null) {
                this.b_3 = (Bundle) bundle.clone();
            } else {
                this.b_3.putAll(bundle);
            }
        }
        this.a(this.d_2);
    }

    public static void b(final FrameLayout layout) {
        final Context context = layout.getContext();
        final int googlePlayServicesAvailable = com.google.android.gms.common.g.isGooglePlayServicesAvailable(context);
        final String message = com.google.android.gms.common.g.d(context, googlePlayServicesAvailable);
        final String buttonText = com.google.android.gms.common.g.e(context, googlePlayServicesAvailable);
        final LinearLayout linearLayout = new LinearLayout(layout.getContext());
        linearLayout.setOrientation(1);
        linearLayout.setLayoutParams(new FrameLayout.LayoutParams(-2, -2));
        layout.addView(linearLayout);
        final TextView textView = new TextView(layout.getContext());
        textView.setLayoutParams(new FrameLayout.LayoutParams(-2, -2));
        textView.setText(message);
        linearLayout.addView(textView);
        if (buttonText != null) {
            final Button button = new Button(context);
            button.setLayoutParams(new FrameLayout.LayoutParams(-2, -2));
            button.setText(buttonText);
            linearLayout.addView(button);
            button.setOnClickListener(new g(context, googlePlayServicesAvailable));
        }
    }

    protected abstract void a(s callback);

    public a it() {
        return this.a;
    }

    public void onCreate(final Bundle bundle) {
        this.a(bundle, new e(this, bundle));
    }

    public View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        final FrameLayout frameLayout = new FrameLayout(layoutInflater.getContext());
        this.a(bundle, new f(this, frameLayout, layoutInflater, viewGroup, bundle));
        if (this.a == null) {
            this.a(frameLayout);
        }
        return frameLayout;
    }

    public void onDestroy() {
        if (this.a != null) {
            this.a.onDestroy();
            return;
        }
        this.a(1);
    }

    public void onDestroyView() {
        if (this.a != null) {
            this.a.onDestroyView();
            return;
        }
        this.a(2);
    }

    public void onInflate(final Activity activity, final Bundle bundle, final Bundle savedInstanceState) {
        this.a(savedInstanceState, new d(this, activity, bundle, savedInstanceState));
    }

    public void onLowMemory() {
        if (this.a != null) {
            this.a.onLowMemory();
        }
    }

    public void onPause() {
        if (this.a != null) {
            this.a.onPause();
            return;
        }
        this.a(5);
    }

    public void onResume() {
        this.a(null, new i(this));
    }

    public void onSaveInstanceState(final Bundle bundle) {
        if (this.a != null) {
            this.a.onSaveInstanceState(bundle);
            return;
        }
        if (this.b_3 != null) {
            bundle.putAll(this.b_3);
        }
    }

    public void onStart() {
        this.a(null, new h(this));
    }

    public void onStop() {
        if (this.a != null) {
            this.a.onStop();
            return;
        }
        this.a(4);
    }

    protected void a(final FrameLayout layout) {
        b.b(layout);
    }
}
