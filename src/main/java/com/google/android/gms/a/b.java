/*
 * Defers fragment-style lifecycle calls until an asynchronously created LifecycleDelegate exists.
 * Inflate, create, create view, start and resume go through runOrQueue. With a delegate they run
 * at once; without one they are queued as LifecycleStep objects, their bundles are merged into
 * savedState, and createDelegate is asked for a delegate that the listener c later receives and
 * replays the queue on. Stop, pause and destroy calls forward to the delegate or, without one,
 * trim the queue by state number. onCreateView shows a Play Services message in its frame until a
 * delegate's view replaces it.
 */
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

import com.google.android.gms.common.GooglePlayServicesUtil;

import java.util.LinkedList;

public abstract class b {
    /**
     * One listener shared by every createDelegate request; c stores the delegate on this host and
     * replays pendingSteps.
     */
    private final OnDelegateCreatedListener delegateCreatedListener;
    LifecycleDelegate delegate;
    /**
     * Steps waiting for a delegate, in call order, with states 0 inflate, 1 create, 2 view, 4
     * start and 5 resume; null until the first step is queued.
     */
    LinkedList pendingSteps;
    /**
     * Union of bundles passed while steps were queued, handed back by onSaveInstanceState when no
     * delegate exists; c resets it to null.
     */
    Bundle savedState;

    public b() {
        this.delegateCreatedListener = new c(this);
    }

    // Drops queued steps whose state is at or beyond the given one.
    private void dropStepsFrom(final int state) {
        // Trims only from the tail and stops at the first lower state, so it relies on steps being
        // queued in rising state order. Example: queue states [0,1,2,4,5] with onStop passing 4
        // leaves [0,1,2].
        while (!this.pendingSteps.isEmpty() && ((LifecycleStep) this.pendingSteps.getLast()).getState() >= state) {
            this.pendingSteps.removeLast();
        }
    }

    // Runs the step at once if the delegate exists, otherwise queues it and asks for the delegate.
    private void runOrQueue(final Bundle bundle, final LifecycleStep step) {
        if (this.delegate != null) {
            step.run(this.delegate);
            return;
        }
        if (this.pendingSteps == null) {
            this.pendingSteps = new LinkedList();
        }
        this.pendingSteps.add(step);
        if (bundle != null) {
            // The first bundle is cloned so later putAll calls do not change the caller's bundle;
            // later bundles overwrite keys they share with it.
            if (this.savedState == null) {
                this.savedState = (Bundle) bundle.clone();
            } else {
                this.savedState.putAll(bundle);
            }
        }
        // Requested again for every step queued while the delegate is null; the subclass decides
        // how repeated requests are handled.
        this.createDelegate(this.delegateCreatedListener);
    }

    public static void showPlayServicesMessage(final FrameLayout layout) {
        final Context context = layout.getContext();
        final int googlePlayServicesAvailable = GooglePlayServicesUtil.isGooglePlayServicesAvailable(context);
        final String message = GooglePlayServicesUtil.getMessage(context, googlePlayServicesAvailable);
        final String buttonText = GooglePlayServicesUtil.getButtonText(context, googlePlayServicesAvailable);
        final LinearLayout linearLayout = new LinearLayout(layout.getContext());
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        layout.addView(linearLayout);
        final TextView textView = new TextView(layout.getContext());
        textView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        textView.setText(message);
        linearLayout.addView(textView);
        // Without button text only the message is shown.
        if (buttonText != null) {
            final Button button = new Button(context);
            button.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT));
            button.setText(buttonText);
            linearLayout.addView(button);
            // The click starts the install intent for this same availability code.
            button.setOnClickListener(new g(context, googlePlayServicesAvailable));
        }
    }

    protected abstract void createDelegate(OnDelegateCreatedListener callback);

    public LifecycleDelegate getDelegate() {
        return this.delegate;
    }

    public void onCreate(final Bundle bundle) {
        this.runOrQueue(bundle, new e(this, bundle));
    }

    public View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        final FrameLayout frameLayout = new FrameLayout(layoutInflater.getContext());
        this.runOrQueue(bundle, new f(this, frameLayout, layoutInflater, viewGroup, bundle));
        // Still null here means createDelegate did not answer synchronously, so the frame gets the
        // placeholder; f removes it once the queued view step runs.
        if (this.delegate == null) {
            this.handlePlayServicesMissing(frameLayout);
        }
        return frameLayout;
    }

    public void onDestroy() {
        if (this.delegate != null) {
            this.delegate.onDestroy();
            return;
        }
        // Discards queued steps of state 1 and up, so at most a pending inflate survives.
        this.dropStepsFrom(1);
    }

    public void onDestroyView() {
        if (this.delegate != null) {
            this.delegate.onDestroyView();
            return;
        }
        // Discards queued view, start and resume steps (states 2, 4 and 5).
        this.dropStepsFrom(2);
    }

    public void onInflate(final Activity activity, final Bundle bundle, final Bundle savedInstanceState) {
        this.runOrQueue(savedInstanceState, new d(this, activity, bundle, savedInstanceState));
    }

    public void onLowMemory() {
        // Nothing is queued for low memory, so the call is lost when no delegate exists.
        if (this.delegate != null) {
            this.delegate.onLowMemory();
        }
    }

    public void onPause() {
        if (this.delegate != null) {
            this.delegate.onPause();
            return;
        }
        // Only a queued resume (state 5) is dropped.
        this.dropStepsFrom(5);
    }

    public void onResume() {
        this.runOrQueue(null, new i(this));
    }

    public void onSaveInstanceState(final Bundle bundle) {
        if (this.delegate != null) {
            this.delegate.onSaveInstanceState(bundle);
            return;
        }
        // Without a delegate, the bundles collected while queuing are returned so they are not
        // lost.
        if (this.savedState != null) {
            bundle.putAll(this.savedState);
        }
    }

    public void onStart() {
        this.runOrQueue(null, new h(this));
    }

    public void onStop() {
        if (this.delegate != null) {
            this.delegate.onStop();
            return;
        }
        // Discards queued start and resume steps (states 4 and 5).
        this.dropStepsFrom(4);
    }

    protected void handlePlayServicesMissing(final FrameLayout layout) {
        b.showPlayServicesMessage(layout);
    }
}
