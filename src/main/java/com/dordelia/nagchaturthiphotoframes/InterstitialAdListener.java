/*
 * When the interstitial ad closes, sets the main layout and calls initviews, the same step
 * AdTimerTask takes when the ad never loads.
 */
package com.dordelia.nagchaturthiphotoframes;

import com.google.android.gms.ads.AdListener;

final class InterstitialAdListener extends AdListener {
    final MainActivity activity;

    InterstitialAdListener(MainActivity a) {
        this.activity = a;
    }

    @Override
    public final void onAdClosed() {
        this.activity.setContentView(R.layout.mainactivity);
        this.activity.initviews();
    }
}
