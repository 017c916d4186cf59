/*
 * Tests a lifecycle helper through Host, a subclass of b that keeps the delegate-ready callback
 * for the test to fire when it chooses. Lifecycle calls are made before any delegate exists; then
 * a Recorder is handed over, and the test checks which calls it received, in what order, and what
 * the view from onCreateView holds. A third test creates a view with no delegate at all and
 * expects a Play services message with a button that opens the store page.
 */
package com.google.android.gms.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DeferredLifecycleHelperTest {

    // b's subclass as its callers write it: it keeps the callback and hands the delegate over later.
    static final class Host extends b {
        /**
         * Set by createDelegate. The test calls its onDelegateCreated later to simulate a delegate
         * that arrives after the lifecycle has moved on.
         */
        OnDelegateCreatedListener callback;

        @Override
        protected void createDelegate(OnDelegateCreatedListener c) {
            // Only stores the callback. No delegate exists until the test hands one over.
            this.callback = c;
        }
    }

    // A delegate that records the calls that reach it.
    static final class Recorder implements LifecycleDelegate {
        final List<String> calls = new ArrayList<>();
        final View view;

        Recorder(View view) {
            this.view = view;
        }

        /**
         * Records the "k" value of the bundle it gets, so a test can tell which bundle arrived. A
         * null bundle would throw here.
         */
        public void onCreate(Bundle savedInstanceState) { calls.add("create:" + savedInstanceState.getString("k")); }
        /**
         * Returns the view given to the constructor, so a test can check that this view ends up
         * inside the frame.
         */
        public View onCreateView(LayoutInflater i, ViewGroup c, Bundle s) { calls.add("createView"); return view; }
        public void onInflate(Activity activity, Bundle attrs, Bundle s) { calls.add("inflate"); }
        public void onStart() { calls.add("start"); }
        public void onResume() { calls.add("resume"); }
        public void onPause() { calls.add("pause"); }
        public void onStop() { calls.add("stop"); }
        public void onDestroyView() { calls.add("destroyView"); }
        public void onDestroy() { calls.add("destroy"); }
        public void onLowMemory() { calls.add("lowMemory"); }
        public void onSaveInstanceState(Bundle outState) { calls.add("save"); }
    }

    private static Bundle bundle(String value) {
        Bundle bundle = new Bundle();
        bundle.putString("k", value);
        return bundle;
    }

    @Test
    public void queuedStepsReplayInOrderOnceTheDelegateComes() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Host host = new Host();
        host.onCreate(bundle("v"));
        FrameLayout frame = (FrameLayout) host.onCreateView(activity.getLayoutInflater(), null, null);
        host.onStart();
        host.onResume();
        Bundle saved = new Bundle();
        host.onSaveInstanceState(saved);
        // The "k" value given at create must show up in saved state even though no delegate exists
        // yet.
        assertEquals("v", saved.getString("k"));

        Recorder delegate = new Recorder(new View(activity));
        // Handing the delegate over is the point where queued calls are expected to replay.
        host.callback.onDelegateCreated(delegate);

        // Create, view creation, start and resume must arrive in the order they were made. Save is
        // not among the replayed calls.
        assertEquals(List.of("create:v", "createView", "start", "resume"), delegate.calls);
        assertSame(delegate, host.getDelegate());
        // The frame returned before the delegate existed must now hold exactly the delegate's
        // view.
        assertEquals(1, frame.getChildCount());
        assertSame(delegate.view, frame.getChildAt(0));
        // Once the delegate is in place, later calls must reach it straight away.
        host.onPause();
        host.onStop();
        assertEquals(List.of("create:v", "createView", "start", "resume", "pause", "stop"), delegate.calls);
    }

    @Test
    public void stopBeforeTheDelegateDropsQueuedStartAndResume() {
        Host host = new Host();
        host.onCreate(bundle("w"));
        host.onStart();
        host.onResume();
        // Stop comes while start and resume are still queued.
        host.onStop();

        // A null view is enough because onCreateView is never called in this test.
        Recorder delegate = new Recorder(null);
        host.callback.onDelegateCreated(delegate);

        // Only create may reach the delegate. The start and resume that stop cancelled must not.
        assertEquals(List.of("create:w"), delegate.calls);
    }

    @Test
    public void withoutDelegateCreateViewShowsPlayServicesMessageAndFix() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // No callback is ever fired, so the view must fall back to a message.
        FrameLayout frame = (FrameLayout) new Host().onCreateView(activity.getLayoutInflater(), null, null);

        LinearLayout message = (LinearLayout) frame.getChildAt(0);
        assertTrue(((TextView) message.getChildAt(0)).getText().toString().contains("Google Play services"));
        // This text matches what GooglePlayServicesUtil's getButtonText returns for any code other
        // than SUCCESS.
        Button fix = (Button) message.getChildAt(1);
        assertEquals("Get Google Play services", fix.getText().toString());
        fix.performClick();
        assertEquals("market://details?id=com.google.android.gms",
                shadowOf(activity).getNextStartedActivity().getDataString());
    }
}
