/*
 * Tests the fragment binder helper m through Fragment, a subclass that answers with fixed values
 * and records what it is given. One test checks that asInterface returns a local object unchanged,
 * gives null for null, and wraps a bare Binder in a FragmentWrapperProxy. The other checks that
 * calls made through a FragmentWrapperProxy around the fragment carry their arguments in and their
 * results out intact.
 */
package com.google.android.gms.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Binder;
import android.os.Bundle;
import android.os.RemoteException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FragmentWrapperTest {

    /**
     * An empty subclass that gives the tests distinct IObjectWrapper objects whose identity
     * assertSame can check.
     */
    static final class Wrapped extends ObjectWrapperStub {
    }

    // A fragment behind the stub, as a caller would write it: it answers with fixed values and records what it gets.
    static final class Fragment extends m {
        /**
         * Fixed answers such as id 42, tag "frames" and request code 7 let the proxy test check
         * that each value comes back unchanged.
         */
        final Wrapped activity = new Wrapped();
        final Bundle arguments = new Bundle();
        boolean hasOptionsMenu;
        Intent started;
        int requestCode;
        IObjectWrapper shownView;

        public IObjectWrapper getActivity() { return activity; }
        public Bundle getArguments() { return arguments; }
        public int getId() { return 42; }
        /**
         * Returns itself, so the proxy test can check that the same object comes back as the
         * parent.
         */
        public IFragmentWrapper getParentFragment() { return this; }
        public IObjectWrapper getResources() { return null; }
        public boolean getRetainInstance() { return false; }
        public String getTag() { return "frames"; }
        public IFragmentWrapper getTargetFragment() { return null; }
        public int getTargetRequestCode() { return 7; }
        public boolean getUserVisibleHint() { return true; }
        public IObjectWrapper getView() { return null; }
        public boolean isAdded() { return true; }
        public boolean isDetached() { return false; }
        public boolean isHidden() { return false; }
        public boolean isInLayout() { return false; }
        public boolean isRemoving() { return false; }
        public boolean isResumed() { return true; }
        public boolean isVisible() { return true; }
        /**
         * d and e both record the view, so a call through the proxy can be seen on the fragment.
         */
        public void d(IObjectWrapper view) { shownView = view; }
        public void setHasOptionsMenu(boolean hasMenu) { hasOptionsMenu = hasMenu; }
        public void setMenuVisibility(boolean visible) { }
        public void setRetainInstance(boolean retain) { }
        public void setUserVisibleHint(boolean hint) { }
        public void startActivity(Intent intent) { started = intent; }
        public void startActivityForResult(Intent intent, int code) { started = intent; requestCode = code; }
        public void e(IObjectWrapper view) { shownView = view; }
    }

    @Test
    public void asInterfaceGivesTheLocalObjectOrAProxy() {
        Fragment fragment = new Fragment();
        // The fragment is a local object, so it must come back as the very same instance, not
        // wrapped.
        assertSame(fragment, m.asInterface(fragment));
        assertNull(m.asInterface(null));
        // A plain Binder has no local interface attached, so asInterface must wrap it in a proxy,
        // whose asBinder gives back that same Binder.
        Binder remote = new Binder();
        IFragmentWrapper proxy = m.asInterface(remote);
        assertTrue(proxy instanceof FragmentWrapperProxy);
        assertSame(remote, proxy.asBinder());
    }

    @Test
    public void proxyCallsReachTheStubWithTheirValuesBothWays() throws RemoteException {
        Fragment fragment = new Fragment();
        fragment.arguments.putString("frame", "pf3");
        // The proxy is built straight on the fragment, so every call goes through the proxy before
        // reaching the fragment.
        IFragmentWrapper proxy = new FragmentWrapperProxy(fragment);

        assertEquals(42, proxy.getId());
        assertEquals("frames", proxy.getTag());
        assertEquals(7, proxy.getTargetRequestCode());
        assertTrue(proxy.isVisible());
        assertFalse(proxy.isHidden());
        assertEquals("pf3", proxy.getArguments().getString("frame"));
        // The activity wrapper must come back as the very same object, not an equal copy.
        assertSame(fragment.activity, proxy.getActivity());
        assertSame(fragment, proxy.getParentFragment());
        assertNull(proxy.getTargetFragment());

        proxy.setHasOptionsMenu(true);
        assertTrue(fragment.hasOptionsMenu);
        // The action, the extra and request code 5 must all reach the fragment unchanged.
        proxy.startActivityForResult(new Intent("open").putExtra("id", 9), 5);
        assertEquals("open", fragment.started.getAction());
        assertEquals(9, fragment.started.getIntExtra("id", 0));
        assertEquals(5, fragment.requestCode);
        // A null intent must arrive as null, replacing the intent recorded by the previous call.
        proxy.startActivity(null);
        assertNull(fragment.started);
        Wrapped view = new Wrapped();
        proxy.d(view);
        assertSame(view, fragment.shownView);
    }
}
