/*
 * Marshals every IFragmentWrapper call into a Parcel headed by the interface token, sends it
 * synchronously over the held IBinder and unpacks the reply. The work is split among helpers:
 * start writes the header, call transacts and checks the reply's exception header, and the read
 * and send helpers decode one value or drop the reply. Booleans travel as int 1 or 0, and nullable
 * objects as a presence int followed by the object. Binder results are rewrapped through an
 * asInterface. call frees the request Parcel on every path and the reply on failure.
 */
package com.google.android.gms.a;

import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

// The proxy that m.asInterface gives for a remote IFragmentWrapper: each call goes under the code that m.onTransact reads.
final class FragmentWrapperProxy implements IFragmentWrapper {
    private static final String DESCRIPTOR = "com.google.android.gms.dynamic.IFragmentWrapper";
    private final IBinder remote;

    FragmentWrapperProxy(final IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return this.remote;
    }

    /**
     * Returns a fresh Parcel that the caller must hand to call, which recycles it.
     */
    private static Parcel start() {
        final Parcel data = Parcel.obtain();
        data.writeInterfaceToken(DESCRIPTOR);
        return data;
    }

    // Sends the call and gives the answer, past its exception header.
    private Parcel call(final int code, final Parcel data) throws RemoteException {
        // Flags 0 makes transact wait for the reply; readException rethrows any exception the
        // remote side wrote into it.
        final Parcel reply = Parcel.obtain();
        try {
            this.remote.transact(code, data, reply, 0);
            reply.readException();
        } catch (RemoteException | RuntimeException e) {
            // On failure the reply is recycled here, so the caller is left nothing to free.
            reply.recycle();
            throw e;
        } finally {
            // data is recycled on every path, so callers must not touch it after this call.
            data.recycle();
        }
        // On success the caller owns the reply and must recycle it.
        return reply;
    }

    /**
     * Used for calls with no result: the reply is still checked for an exception, then freed.
     */
    private void send(final int code, final Parcel data) throws RemoteException {
        this.call(code, data).recycle();
    }

    private IBinder readBinder(final int code) throws RemoteException {
        // The binder may be null; ObjectWrapperStub.asInterface turns a null binder into null.
        final Parcel reply = this.call(code, start());
        final IBinder binder = reply.readStrongBinder();
        reply.recycle();
        return binder;
    }

    private int readInt(final int code) throws RemoteException {
        final Parcel reply = this.call(code, start());
        final int value = reply.readInt();
        reply.recycle();
        return value;
    }

    private void sendFlag(final int code, final boolean flag) throws RemoteException {
        final Parcel data = start();
        // Encodes the flag as 1 or 0; the readers here treat any nonzero int as true.
        data.writeInt(flag ? 1 : 0);
        this.send(code, data);
    }

    private void sendObject(final int code, final IObjectWrapper object) throws RemoteException {
        final Parcel data = start();
        // A null wrapper is sent as a null binder.
        data.writeStrongBinder(object != null ? object.asBinder() : null);
        this.send(code, data);
    }

    private static Parcel withIntent(final Intent intent) {
        final Parcel data = start();
        // Writes a presence int first: 1 followed by the Intent's fields, or just 0 for null. For
        // example, startActivity(null) sends only the header and a 0.
        if (intent != null) {
            data.writeInt(1);
            intent.writeToParcel(data, 0);
        } else {
            data.writeInt(0);
        }
        return data;
    }

    @Override
    public IObjectWrapper getActivity() throws RemoteException {
        return ObjectWrapperStub.asInterface(this.readBinder(2));
    }

    @Override
    public Bundle getArguments() throws RemoteException {
        final Parcel reply = this.call(3, start());
        // Mirrors withIntent: a leading 0 means no Bundle, and anything else means one follows.
        final Bundle arguments = reply.readInt() != 0 ? Bundle.CREATOR.createFromParcel(reply) : null;
        reply.recycle();
        return arguments;
    }

    @Override
    public int getId() throws RemoteException {
        return this.readInt(4);
    }

    @Override
    public IFragmentWrapper getParentFragment() throws RemoteException {
        return m.asInterface(this.readBinder(5));
    }

    @Override
    public IObjectWrapper getResources() throws RemoteException {
        return ObjectWrapperStub.asInterface(this.readBinder(6));
    }

    @Override
    public boolean getRetainInstance() throws RemoteException {
        // This and the other boolean getters map a nonzero reply int to true.
        return this.readInt(7) != 0;
    }

    @Override
    public String getTag() throws RemoteException {
        final Parcel reply = this.call(8, start());
        final String tag = reply.readString();
        reply.recycle();
        return tag;
    }

    @Override
    public IFragmentWrapper getTargetFragment() throws RemoteException {
        return m.asInterface(this.readBinder(9));
    }

    @Override
    public int getTargetRequestCode() throws RemoteException {
        return this.readInt(10);
    }

    @Override
    public boolean getUserVisibleHint() throws RemoteException {
        return this.readInt(11) != 0;
    }

    @Override
    public IObjectWrapper getView() throws RemoteException {
        return ObjectWrapperStub.asInterface(this.readBinder(12));
    }

    @Override
    public boolean isAdded() throws RemoteException {
        return this.readInt(13) != 0;
    }

    @Override
    public boolean isDetached() throws RemoteException {
        return this.readInt(14) != 0;
    }

    @Override
    public boolean isHidden() throws RemoteException {
        return this.readInt(15) != 0;
    }

    @Override
    public boolean isInLayout() throws RemoteException {
        return this.readInt(16) != 0;
    }

    @Override
    public boolean isRemoving() throws RemoteException {
        return this.readInt(17) != 0;
    }

    @Override
    public boolean isResumed() throws RemoteException {
        return this.readInt(18) != 0;
    }

    @Override
    public boolean isVisible() throws RemoteException {
        return this.readInt(19) != 0;
    }

    @Override
    public void d(final IObjectWrapper view) throws RemoteException {
        // Sends the given wrapper's binder under code 20; e does the same under 27.
        this.sendObject(20, view);
    }

    @Override
    public void setHasOptionsMenu(final boolean hasMenu) throws RemoteException {
        this.sendFlag(21, hasMenu);
    }

    @Override
    public void setMenuVisibility(final boolean menuVisible) throws RemoteException {
        this.sendFlag(22, menuVisible);
    }

    @Override
    public void setRetainInstance(final boolean retain) throws RemoteException {
        this.sendFlag(23, retain);
    }

    @Override
    public void setUserVisibleHint(final boolean isVisibleToUser) throws RemoteException {
        this.sendFlag(24, isVisibleToUser);
    }

    @Override
    public void startActivity(final Intent intent) throws RemoteException {
        this.send(25, withIntent(intent));
    }

    @Override
    public void startActivityForResult(final Intent intent, final int requestCode) throws RemoteException {
        final Parcel data = withIntent(intent);
        // Written after the Intent, so the receiver must read the Intent before the request code.
        data.writeInt(requestCode);
        this.send(26, data);
    }

    @Override
    public void e(final IObjectWrapper view) throws RemoteException {
        this.sendObject(27, view);
    }
}
