/*
 * Binder stub that exposes an IFragmentWrapper implementation across processes. The constructor
 * registers the object under the interface descriptor, so asInterface returns the local object
 * in-process and wraps any other binder in FragmentWrapperProxy. onTransact decodes each
 * transaction code: it checks the descriptor token, reads arguments in the order the caller wrote
 * them, calls the matching abstract method, then writes the no-exception header followed by any
 * result. Subclasses supply the behavior; this class handles only the parcel format.
 */
package com.google.android.gms.a;

import android.content.Intent;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class m extends Binder implements IFragmentWrapper {
    public m() {
        // Registering this pair makes queryLocalInterface with the same descriptor return this
        // object, which asInterface depends on.
        this.attachInterface(this, "com.google.android.gms.dynamic.IFragmentWrapper");
    }

    public static IFragmentWrapper asInterface(final IBinder binder) {
        // A null binder maps to a null interface rather than to a proxy.
        if (binder == null) {
            return null;
        }
        final IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.dynamic.IFragmentWrapper");
        // A same-process binder yields the object itself, so calls skip parceling; the instanceof
        // check rejects a local interface of another type.
        if (queryLocalInterface != null && queryLocalInterface instanceof IFragmentWrapper) {
            return (IFragmentWrapper) queryLocalInterface;
        }
        // Any other binder, including one from another process, is wrapped in
        // FragmentWrapperProxy.
        return new FragmentWrapperProxy(binder);
    }

    @Override
    public IBinder asBinder() {
        // The stub is itself the Binder, so it returns this object.
        return this;
    }

    @Override
    public boolean onTransact(final int code, final Parcel data, final Parcel reply, final int flags) throws RemoteException {
        // Stays true for every listed code; only the default branch replaces it, with the
        // superclass result.
        boolean handled = true;
        switch (code) {
            // Written first but reached only when no other label matches; Binder's own onTransact
            // covers codes this interface does not define and returns false for unknown ones.
            default: {
                handled = super.onTransact(code, data, reply, flags);
                break;
            }
            // Descriptor query: replies with the interface name and needs no token check.
            case INTERFACE_TRANSACTION:
                reply.writeString("com.google.android.gms.dynamic.IFragmentWrapper");
                break;
            case 27:
                // Each code below starts with enforceInterface, which throws SecurityException
                // when the parcel's token names another interface, so no method runs on a
                // mismatched parcel.
                data.enforceInterface("com.google.android.gms.dynamic.IFragmentWrapper");
                // The incoming binder becomes an IObjectWrapper through
                // ObjectWrapperStub.asInterface and is passed to e; the reply holds only the
                // header.
                this.e(ObjectWrapperStub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                break;
            case 2:
                data.enforceInterface("com.google.android.gms.dynamic.IFragmentWrapper");
                final IObjectWrapper activityWrapper = this.getActivity();
                // The header goes before the result so the caller can check for an exception first
                // and then read the value.
                reply.writeNoException();
                IBinder asBinder;
                // A null wrapper is sent as a null binder, so the caller reads null instead of
                // failing.
                if (activityWrapper != null) {
                    asBinder = activityWrapper.asBinder();
                }
                else {
                    asBinder = null;
                }
                reply.writeStrongBinder(asBinder);
                break;
            case 3:
                data.enforceInterface("com.google.android.gms.dynamic.IFragmentWrapper");
                final Bundle arguments = this.getArguments();
                reply.writeNoException();
                // Nullable parcelable convention: int 1 followed by the Bundle, or int 0 alone for
                // null; flag 1 in writeToParcel marks a return value.
                if (arguments != null) {
                    reply.writeInt(1);
                    arguments.writeToParcel(reply, 1);
                    break;
                }
                reply.writeInt(0);
                break;
            case 4:
                data.enforceInterface("com.google.android.gms.dynamic.IFragmentWrapper");
                final int id = this.getId();
                reply.writeNoException();
                // The id is sent as a plain int with no presence flag.
                reply.writeInt(id);
                break;
            case 5:
                data.enforceInterface("com.google.android.gms.dynamic.IFragmentWrapper");
                final IFragmentWrapper parentFragmentWrapper = this.getParentFragment();
                reply.writeNoException();
                IBinder asBinder2;
                // Same null-to-null-binder handling as the activity wrapper in code 2.
                if (parentFragmentWrapper != null) {
                    asBinder2 = parentFragmentWrapper.asBinder();
                }
                else {
                    asBinder2 = null;
                }
                reply.writeStrongBinder(asBinder2);
                break;
            case 6:
                data.enforceInterface("com.google.android.gms.dynamic.IFragmentWrapper");
                final IObjectWrapper resourcesWrapper = this.getResources();
                reply.writeNoException();
                IBinder asBinder3;
                if (resourcesWrapper != null) {
                    asBinder3 = resourcesWrapper.asBinder();
                }
                else {
                    asBinder3 = null;
                }
                reply.writeStrongBinder(asBinder3);
                break;
            case 7:
                data.enforceInterface("com.google.android.gms.dynamic.IFragmentWrapper");
                final boolean retainInstance = this.getRetainInstance();
                reply.writeNoException();
                // Booleans travel as int 1 or 0.
                reply.writeInt(retainInstance ? 1 : 0);
                break;
            case 8:
                data.enforceInterface("com.google.android.gms.dynamic.IFragmentWrapper");
                final String tag = this.getTag();
                reply.writeNoException();
                // writeString accepts null, so a missing tag reaches the caller as null.
                reply.writeString(tag);
                break;
            case 9:
                data.enforceInterface("com.google.android.gms.dynamic.IFragmentWrapper");
                final IFragmentWrapper targetFragmentWrapper = this.getTargetFragment();
                reply.writeNoException();
                IBinder asBinder4;
                // Target fragment uses the same nullable binder handling as the parent fragment.
                if (targetFragmentWrapper != null) {
                    asBinder4 = targetFragmentWrapper.asBinder();
                }
                else {
                    asBinder4 = null;
                }
                reply.writeStrongBinder(asBinder4);
                break;
            case 10:
                data.enforceInterface("com.google.android.gms.dynamic.IFragmentWrapper");
                final int targetRequestCode = this.getTargetRequestCode();
                reply.writeNoException();
                // Sent as a plain int, like the id in code 4.
                reply.writeInt(targetRequestCode);
                break;
            case 11:
                data.enforceInterface("com.google.android.gms.dynamic.IFragmentWrapper");
                final boolean userVisibleHint = this.getUserVisibleHint();
                reply.writeNoException();
                reply.writeInt(userVisibleHint ? 1 : 0);
                break;
            case 12:
                data.enforceInterface("com.google.android.gms.dynamic.IFragmentWrapper");
                final IObjectWrapper view = this.getView();
                reply.writeNoException();
                IBinder asBinder5;
                // The view wrapper may be null and is then sent as a null binder.
                if (view != null) {
                    asBinder5 = view.asBinder();
                }
                else {
                    asBinder5 = null;
                }
                reply.writeStrongBinder(asBinder5);
                break;
            case 13:
                data.enforceInterface("com.google.android.gms.dynamic.IFragmentWrapper");
                final boolean added = this.isAdded();
                reply.writeNoException();
                // Codes 13 through 19 all share this shape: a no-argument boolean getter whose
                // result is sent as 1 or 0.
                reply.writeInt(added ? 1 : 0);
                break;
            case 14:
                data.enforceInterface("com.google.android.gms.dynamic.IFragmentWrapper");
                final boolean detached = this.isDetached();
                reply.writeNoException();
                reply.writeInt(detached ? 1 : 0);
                break;
            case 15:
                data.enforceInterface("com.google.android.gms.dynamic.IFragmentWrapper");
                final boolean hidden = this.isHidden();
                reply.writeNoException();
                reply.writeInt(hidden ? 1 : 0);
                break;
            case 16:
                data.enforceInterface("com.google.android.gms.dynamic.IFragmentWrapper");
                final boolean inLayout = this.isInLayout();
                reply.writeNoException();
                reply.writeInt(inLayout ? 1 : 0);
                break;
            case 17:
                data.enforceInterface("com.google.android.gms.dynamic.IFragmentWrapper");
                final boolean removing = this.isRemoving();
                reply.writeNoException();
                reply.writeInt(removing ? 1 : 0);
                break;
            case 18:
                data.enforceInterface("com.google.android.gms.dynamic.IFragmentWrapper");
                final boolean resumed = this.isResumed();
                reply.writeNoException();
                reply.writeInt(resumed ? 1 : 0);
                break;
            case 19:
                data.enforceInterface("com.google.android.gms.dynamic.IFragmentWrapper");
                final boolean visible = this.isVisible();
                reply.writeNoException();
                reply.writeInt(visible ? 1 : 0);
                break;
            case 20:
                data.enforceInterface("com.google.android.gms.dynamic.IFragmentWrapper");
                // Same shape as code 27, but the wrapper is passed to d.
                this.d(ObjectWrapperStub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                break;
            case 21:
                data.enforceInterface("com.google.android.gms.dynamic.IFragmentWrapper");
                final boolean hasOptionsMenu;
                // Any non-zero int counts as true, so a sender writing 2 still sets the flag.
                if (data.readInt() != 0) {
                    hasOptionsMenu = true;
                }
                else {
                    hasOptionsMenu = false;
                }
                this.setHasOptionsMenu(hasOptionsMenu);
                reply.writeNoException();
                break;
            case 22:
                data.enforceInterface("com.google.android.gms.dynamic.IFragmentWrapper");
                final boolean menuVisibility;
                // Codes 22 to 24 decode their boolean argument the same way as code 21.
                if (data.readInt() != 0) {
                    menuVisibility = true;
                }
                else {
                    menuVisibility = false;
                }
                this.setMenuVisibility(menuVisibility);
                reply.writeNoException();
                break;
            case 23:
                data.enforceInterface("com.google.android.gms.dynamic.IFragmentWrapper");
                final boolean retainInstance2;
                if (data.readInt() != 0) {
                    retainInstance2 = true;
                }
                else {
                    retainInstance2 = false;
                }
                this.setRetainInstance(retainInstance2);
                reply.writeNoException();
                break;
            case 24:
                data.enforceInterface("com.google.android.gms.dynamic.IFragmentWrapper");
                final boolean userVisibleHint2;
                if (data.readInt() != 0) {
                    userVisibleHint2 = true;
                }
                else {
                    userVisibleHint2 = false;
                }
                this.setUserVisibleHint(userVisibleHint2);
                reply.writeNoException();
                break;
            case 25:
                data.enforceInterface("com.google.android.gms.dynamic.IFragmentWrapper");
                Intent startActivity;
                // Presence flag: non-zero means an Intent follows and is built with
                // Intent.CREATOR; 0 means null is passed on.
                if (data.readInt() != 0) {
                    startActivity = Intent.CREATOR.createFromParcel(data);
                }
                else {
                    startActivity = null;
                }
                this.startActivity(startActivity);
                reply.writeNoException();
                break;
            case 26:
                data.enforceInterface("com.google.android.gms.dynamic.IFragmentWrapper");
                Intent startActivityForResult;
                if (data.readInt() != 0) {
                    startActivityForResult = Intent.CREATOR.createFromParcel(data);
                }
                else {
                    startActivityForResult = null;
                }
                // The request code is read after the Intent, so the sender must write flag,
                // Intent, then int in that order; any other order misreads the parcel.
                this.startActivityForResult(startActivityForResult, data.readInt());
                reply.writeNoException();
                break;
        }
        // True tells the binder framework the transaction was handled; false can come only from
        // the default branch.
        return handled;
    }
}
