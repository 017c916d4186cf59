/*
 * Declares the calls made on a fragment that may live in another process. These cover queries for
 * its host, arguments, id, tag, related fragments and state flags; setters for the menu, retain
 * and visibility flags; and activity starts. Every method may throw RemoteException, since
 * FragmentWrapperProxy carries each one over a binder.
 */
package com.google.android.gms.a;

import android.content.Intent;
import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

// IFragmentWrapper: a fragment reached across a binder.
public interface IFragmentWrapper extends IInterface {
    /**
     * Returns a wrapped handle rather than the object itself, as getResources and getView also do.
     */
    IObjectWrapper getActivity() throws RemoteException;

    Bundle getArguments() throws RemoteException;

    int getId() throws RemoteException;

    /**
     * Related fragments come back as IFragmentWrapper, so they can be queried the same way.
     */
    IFragmentWrapper getParentFragment() throws RemoteException;

    IObjectWrapper getResources() throws RemoteException;

    boolean getRetainInstance() throws RemoteException;

    String getTag() throws RemoteException;

    IFragmentWrapper getTargetFragment() throws RemoteException;

    int getTargetRequestCode() throws RemoteException;

    boolean getUserVisibleHint() throws RemoteException;

    IObjectWrapper getView() throws RemoteException;

    boolean isAdded() throws RemoteException;

    boolean isDetached() throws RemoteException;

    boolean isHidden() throws RemoteException;

    boolean isInLayout() throws RemoteException;

    boolean isRemoving() throws RemoteException;

    boolean isResumed() throws RemoteException;

    boolean isVisible() throws RemoteException;

    /**
     * Takes a wrapped handle, which the proxy sends as a binder, as it also does for e.
     */
    void d(IObjectWrapper view) throws RemoteException;

    void setHasOptionsMenu(boolean hasMenu) throws RemoteException;

    void setMenuVisibility(boolean menuVisible) throws RemoteException;

    void setRetainInstance(boolean retain) throws RemoteException;

    void setUserVisibleHint(boolean isVisibleToUser) throws RemoteException;

    void startActivity(Intent intent) throws RemoteException;

    void startActivityForResult(Intent intent, int requestCode) throws RemoteException;

    void e(IObjectWrapper view) throws RemoteException;
}
