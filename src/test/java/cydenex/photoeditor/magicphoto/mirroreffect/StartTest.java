/*
 * Drives the app's launch path under Robolectric. The package's launcher intent must name
 * SplashActivity, which is created and checked for a bounce-scaled logo. It is then brought on
 * screen while its interstitial loads are counted. Finally its start button must open
 * MainHomeActivity and finish the splash.
 */
package cydenex.photoeditor.magicphoto.mirroreffect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.animation.Animation;
import android.view.animation.BounceInterpolator;
import android.view.animation.ScaleAnimation;

import cydenex.photoeditor.magicphoto.mirroreffect.Act.MainHomeActivity;
import cydenex.photoeditor.magicphoto.mirroreffect.Act.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /** Counts the ad stand-in's failure callbacks, one per load the app requested. */
    static class CountingListener extends com.google.android.gms.ads.AdListener {
        int failures;

        @Override
        public void onAdFailedToLoad(int errorCode) {
            this.failures++;
        }
    }

    @Test
    public void launcherStartsSplashAndStartOpensHome() {
        Context context = RuntimeEnvironment.getApplication();
        // Resolves the MAIN/LAUNCHER entry from the app's merged manifest; with none declared this
        // is null and the next line throws instead of asserting.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());

        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class, launch).create();
        SplashActivity splash = controller.get();
        // Checked before the screen is shown: the clock runs while it is, and the bounce ends.
        Animation bounce = splash.findViewById(R.id.logo).getAnimation();
        assertTrue(bounce instanceof ScaleAnimation);
        assertTrue(bounce.getInterpolator() instanceof BounceInterpolator);
        CountingListener ads = new CountingListener();
        // The ad classes read their listener only when the posted failure runs, so this counter
        // still sees a load already requested in onCreate if that failure has not yet run.
        splash.interstitial.setAdListener(ads);
        controller.start().resume().visible();
        // Runs what the ad classes posted, so every requested load has reported its failure before
        // the count is read.
        ShadowLooper.idleMainLooper();
        assertEquals("interstitial requested at start", 1, ads.failures);

        splash.findViewById(R.id.buttonstart).performClick();
        // getNextStartedActivity gives null when nothing was started, which would fail here as a
        // NullPointerException.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainHomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
