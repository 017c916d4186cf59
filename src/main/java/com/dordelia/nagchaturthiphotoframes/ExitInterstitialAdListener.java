/*
 * When the ad it listens to closes, shows MainActivity's exit dialog, so the dialog comes after
 * the ad.
 */
package com.dordelia.nagchaturthiphotoframes;

import com.google.android.gms.ads.AdListener;

final class ExitInterstitialAdListener extends AdListener {
    final MainActivity activity;

    ExitInterstitialAdListener(MainActivity a) {
        this.activity = a;
    }

    @Override
    public final void onAdClosed() {
        this.activity.showExitDialog();
    }
}
