/*
 * Polls the exit interstitial on each timer tick. A loaded ad is shown; otherwise ticks are
 * counted until the exit dialog is shown instead. Either way the timer stops and the progress
 * dialog closes.
 */
package com.dordelia.nagchaturthiphotoframes;

import android.os.Looper;

import java.util.TimerTask;

final class ExitAdTimerTask extends TimerTask {
    final MainActivity activity;

    ExitAdTimerTask(MainActivity a) {
        this.activity = a;
    }

    public final void run() {
        // each tick of the timer's thread is handed on to the main thread
        if (Looper.myLooper() != Looper.getMainLooper()) {
            this.activity.handler.post(this);
            return;
        }
        if (this.activity.exitInterstitialAd.isLoaded()) {
            this.activity.timer.cancel();
            this.activity.progressDialog.dismiss();
            this.activity.exitInterstitialAd.show();
        } else if (++this.activity.adCounter >= AdTimerTask.MAX_TICKS) {
            this.activity.timer.cancel();
            this.activity.progressDialog.dismiss();
            this.activity.showExitDialog();
        }
    }
}
