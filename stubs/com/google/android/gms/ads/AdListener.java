// Stand-in for Google Mobile Ads' listener: the base class of the app's ad listeners.
package com.google.android.gms.ads;

public abstract class AdListener {
    /**
     * This is the only callback here; the library's listener has others.
     */
    public void onAdClosed() {
    }
}
