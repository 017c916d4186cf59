package com.google.android.gms.a;

import android.content.Intent;
import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

// IFragmentWrapper: a fragment reached across a binder.
public interface l extends IInterface {
    o iu() throws RemoteException;

    Bundle getArguments() throws RemoteException;

    int getId() throws RemoteException;

    l iv() throws RemoteException;

    o iw() throws RemoteException;

    boolean getRetainInstance() throws RemoteException;

    String getTag() throws RemoteException;

    l ix() throws RemoteException;

    int getTargetRequestCode() throws RemoteException;

    boolean getUserVisibleHint() throws RemoteException;

    o getView() throws RemoteException;

    boolean isAdded() throws RemoteException;

    boolean isDetached() throws RemoteException;

    boolean isHidden() throws RemoteException;

    boolean isInLayout() throws RemoteException;

    boolean isRemoving() throws RemoteException;

    boolean isResumed() throws RemoteException;

    boolean isVisible() throws RemoteException;

    void d(o view) throws RemoteException;

    void setHasOptionsMenu(boolean hasMenu) throws RemoteException;

    void setMenuVisibility(boolean menuVisible) throws RemoteException;

    void setRetainInstance(boolean retain) throws RemoteException;

    void setUserVisibleHint(boolean isVisibleToUser) throws RemoteException;

    void startActivity(Intent intent) throws RemoteException;

    void startActivityForResult(Intent intent, int requestCode) throws RemoteException;

    void e(o view) throws RemoteException;
}
