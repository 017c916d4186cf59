/*
 * Waits on a timer for the interstitial ad: each tick moves to the main thread, which shows the ad
 * once it has loaded, or builds the main screen without it after MAX_TICKS unloaded ticks.
 */
package com.dordelia.nagchaturthiphotoframes;

import android.os.Looper;

import java.util.TimerTask;

final class AdTimerTask extends TimerTask {
    static final int MAX_TICKS = 5;
    final MainActivity activity;

    AdTimerTask(MainActivity a) {
        this.activity = a;
    }

    public final void run() {
        // each tick of the timer's thread is handed on to the main thread
        if (Looper.myLooper() != Looper.getMainLooper()) {
            this.activity.handler.post(this);
            return;
        }
        if (this.activity.interstitialAd.isLoaded()) {
            // Cancelling the timer first stops later ticks from showing the ad or rebuilding the
            // screen again.
            this.activity.timer.cancel();
            this.activity.progressDialog.dismiss();
            this.activity.interstitialAd.show();
        } else if (++this.activity.adCounter >= MAX_TICKS) {
            this.activity.timer.cancel();
            this.activity.progressDialog.dismiss();
            this.activity.setContentView(R.layout.mainactivity);
            this.activity.initviews();
        }
    }
}
