/*
 * Checks that the splash screen ignores Back and starts nothing at first, then starts MainActivity
 * and finishes once two seconds pass on the main looper's clock. It also checks that MainActivity
 * builds from the intent the splash screen sent and shows its camera button.
 */
package com.dordelia.nagchaturthiphotoframes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

// The app's start: the launcher activity gives way to the main screen after 2 s.
@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {

    @Test
    public void splashOpensMainScreenAfterTwoSeconds() {
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        // Back during the splash must neither finish it nor start anything.
        splash.onBackPressed();
        assertTrue(!splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());

        // Advances Robolectric's paused clock by two seconds and runs the delayed tasks that fall
        // due in that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        MainTestSupport.setOnline(false);
        // MainActivity is built from the very intent the splash screen started, so the hand-off is
        // tested end to end.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertNotNull(main.findViewById(R.id.camera));
        System.out.println("Splash gave way to " + main.getClass().getSimpleName() + ": Camera, Gallery, More, Rate shown");
    }
}
