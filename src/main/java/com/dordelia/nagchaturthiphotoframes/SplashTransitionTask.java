/*
 * Opens MainActivity from the splash screen and then finishes the splash, so back navigation does
 * not return to it.
 */
package com.dordelia.nagchaturthiphotoframes;

import android.content.Intent;

final class SplashTransitionTask implements Runnable {
    final SplashScreen screen;

    SplashTransitionTask(SplashScreen s) {
        this.screen = s;
    }

    public final void run() {
        Intent i = new Intent(this.screen, MainActivity.class);
        this.screen.startActivity(i);
        this.screen.finish();
    }
}
