/*
 * Reports whether the device currently has a connected network.
 */
package com.dordelia.nagchaturthiphotoframes;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

final class ConnectionDetector {
    final Context context;

    ConnectionDetector(Context c) {
        this.context = c;
    }

    public final boolean isConnectingToInternet() {
        ConnectivityManager manager = (ConnectivityManager) this.context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager and no active network both give null info, so the check
        // returns false instead of throwing.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
