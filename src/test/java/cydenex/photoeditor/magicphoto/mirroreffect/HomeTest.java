/*
 * Checks the home screen: its buttons and failed ad banner, the share chooser, the
 * storage-permission requests and their results, the exit dialog, and the rate links. It also
 * checks the ExitActivity that follows the exit dialog. Each test builds a fresh MainHomeActivity
 * and reads what it started from the shadow's queues. Permission grants live on the shadow
 * application, so each test grants only what its case needs. Screens.save stores pictures of the
 * home and exit-dialog states.
 */
package cydenex.photoeditor.magicphoto.mirroreffect;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

import app.common.ShareData;

import cydenex.photoeditor.magicphoto.mirroreffect.Act.ExitActivity;
import cydenex.photoeditor.magicphoto.mirroreffect.Act.MainHomeActivity;
import cydenex.photoeditor.magicphoto.mirroreffect.Act.MyCreationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeTest {
    /**
     * These raw permission names are compared, in this order, against the arrays the app passes
     * when it requests permissions.
     */
    private static final String WRITE = "android.permission.WRITE_EXTERNAL_STORAGE";
    private static final String READ = "android.permission.READ_EXTERNAL_STORAGE";

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The web store link that both the share text and the rate fallback must use; it is built from
     * the package name, so it follows whatever package the test build runs as.
     */
    private final String storeWeb = "http://play.google.com/store/apps/details?id=" + this.app.getPackageName();

    private static MainHomeActivity home() {
        return Robolectric.buildActivity(MainHomeActivity.class).setup().get();
    }

    @Test
    public void homeShowsButtonsHidesFailedBannerAndOpensMyCreations() throws Exception {
        // Only create runs at first, so the banner container can be seen visible before the ad
        // load runs and fails in the test environment.
        ActivityController<MainHomeActivity> controller = Robolectric.buildActivity(MainHomeActivity.class).create();
        MainHomeActivity home = controller.get();
        View banner = home.findViewById(R.id.layad);
        assertEquals(View.VISIBLE, banner.getVisibility());
        controller.start().resume().visible();
        // Draining the looper delivers the failed banner load, after which its container must be
        // GONE.
        ShadowLooper.idleMainLooper();
        assertEquals("failed banner load hides its container", View.GONE, banner.getVisibility());
        // isShown also needs every ancestor to be visible, so this checks each button is really on
        // screen, not just flagged VISIBLE.
        for (int id : new int[] {R.id.startapp, R.id.mirror, R.id.mycreation, R.id.shareapp}) {
            assertTrue(home.findViewById(id).isShown());
        }
        Screens.save(home, "home");

        // With both permissions granted, My creations opens its screen directly instead of asking
        // for them.
        shadowOf(this.app).grantPermissions(WRITE, READ);
        home.findViewById(R.id.mycreation).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(MyCreationActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void shareAppSendsChooserWithStoreLink() {
        MainHomeActivity home = home();
        home.findViewById(R.id.shareapp).performClick();
        Intent chooser = shadowOf(home).getNextStartedActivity();
        // The chooser wraps the real send intent in EXTRA_INTENT, so its title, type and text are
        // checked on the inner intent.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share Using", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        // The text must end with a space and sharingUrl, and the next line pins sharingUrl to the
        // web store link, so together they fix the full link in the message.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith(" " + ShareData.sharingUrl));
        assertEquals(this.storeWeb, ShareData.sharingUrl);
    }

    @Test
    public void storageButtonsRequestOnlyMissingPermissionsAndStop() {
        // No permission is granted yet, so start must ask for both, write first and read second.
        MainHomeActivity home = home();
        ShadowActivity shadow = shadowOf(home);
        home.findViewById(R.id.startapp).performClick();
        assertRequested(shadow, WRITE, READ);

        // With READ granted, the next two buttons must each ask only for WRITE, which shows that
        // requests list only the missing permissions.
        shadowOf(this.app).grantPermissions(READ);
        home.findViewById(R.id.mirror).performClick();
        assertRequested(shadow, WRITE);
        home.findViewById(R.id.mycreation).performClick();
        assertRequested(shadow, WRITE);
        // Clicks made without the needed permissions must not open any screen, only permission
        // requests.
        assertOnlyPermissionRequests(shadow);
    }

    /**
     * Drains the whole started-activity queue; every entry must be the system permission-request
     * intent, so any screen opened by mistake fails the test.
     */
    private static void assertOnlyPermissionRequests(ShadowActivity shadow) {
        for (Intent i; (i = shadow.getNextStartedActivity()) != null; ) {
            assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", i.getAction());
        }
    }

    /**
     * The shadow keeps only the latest request, so this checks the most recent call: request code
     * 2000 and the exact permissions in their order.
     */
    private static void assertRequested(ShadowActivity shadow, String... permissions) {
        assertEquals(2000, shadow.getLastRequestedPermission().requestCode);
        assertArrayEquals(permissions, shadow.getLastRequestedPermission().requestedPermissions);
    }

    @Test
    public void permissionResultGrantedEmptyRationaleAndNeverAskAgain() {
        MainHomeActivity home = home();
        ShadowActivity shadow = shadowOf(home);
        String[] both = {WRITE, READ};
        int denied = PackageManager.PERMISSION_DENIED;
        // An empty result and an all-granted result ({0, 0}, where 0 is PERMISSION_GRANTED) must
        // both do nothing: no screen and no dialog.
        home.onRequestPermissionsResult(2000, new String[0], new int[0]);
        home.onRequestPermissionsResult(2000, both, new int[] {0, 0});
        assertNull(shadow.getNextStartedActivity());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        // Both denied with "don't ask again": only the settings page can grant them now.
        home.onRequestPermissionsResult(2000, both, new int[] {denied, denied});
        // The shadow package manager reports no rationale by default, so a double denial reads as
        // "don't ask again" and leads to the app's settings page.
        Intent settings = shadow.getNextStartedActivity();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.getAction());
        // The settings page must be this app's own details page, chosen with the package: scheme
        // and the package name.
        assertEquals(Uri.parse("package:" + home.getPackageName()), settings.getData());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        // Once WRITE reports a rationale, a partial denial must bring up the explanation dialog
        // instead of the settings page.
        shadowOf(this.app.getPackageManager()).setShouldShowRequestPermissionRationale(WRITE, true);
        home.onRequestPermissionsResult(2000, both, new int[] {0, denied});
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Permission required for this app", shadowOf(dialog).getMessage().toString());
        assertEquals("OK", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        // Pressing OK asks again for both permissions, not only the one that was denied.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertRequested(shadow, WRITE, READ);
        // Kept so the test can later prove that Cancel leaves the last request as it was.
        ShadowActivity.PermissionsRequest askedAgain = shadow.getLastRequestedPermission();

        // The rationale flag is still set, so this denial shows the dialog again, this time to
        // test Cancel.
        home.onRequestPermissionsResult(2000, both, new int[] {denied, 0});
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Cancel", dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        // Cancel only closes the dialog; it starts nothing and sends no new request.
        assertFalse(dialog.isShowing());
        assertSame("Cancel asks nothing", askedAgain, shadow.getLastRequestedPermission());
        assertOnlyPermissionRequests(shadow);
    }

    @Test
    public void backShowsExitDialogAndLaterLeavesThroughExitScreen() throws Exception {
        MainHomeActivity home = home();
        // Back does not finish the home screen at once; it shows the exit dialog.
        home.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ShadowLooper.idleMainLooper();
        // No native ad loads in the test, so the ad placeholder must stay empty after the looper
        // runs.
        assertEquals(0, ((ViewGroup) dialog.findViewById(R.id.fl_adplaceholder)).getChildCount());
        Screens.save(dialog.getWindow().getDecorView(), "exit_dialog");

        // Rate later must close the dialog, open ExitActivity and finish the home screen.
        dialog.findViewById(R.id.btn_ratelater).performClick();
        assertFalse(dialog.isShowing());
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(ExitActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(home.isFinishing());

        // ExitActivity is built from the intent home actually started, and only create runs first,
        // so the animation can be checked before the delayed finish is scheduled.
        ActivityController<ExitActivity> controller = Robolectric.buildActivity(ExitActivity.class, next).create();
        ExitActivity exit = controller.get();
        // The heart's pulse is set during create and must be a ScaleAnimation that repeats without
        // end.
        Animation pulse = exit.findViewById(R.id.iv_Heart).getAnimation();
        assertTrue(pulse instanceof ScaleAnimation);
        assertEquals(Animation.INFINITE, pulse.getRepeatCount());
        // The time is taken before start and resume. Idling to 1 ms short of 1500 ms after it must
        // leave the screen open, and one more millisecond must finish it, which fixes the close
        // delay at 1500 ms.
        long posted = SystemClock.uptimeMillis();
        controller.start().resume().visible();
        // Subtracting the current uptime accounts for any clock time that start and resume have
        // already used.
        ShadowLooper.idleMainLooper(posted + 1499 - SystemClock.uptimeMillis(), TimeUnit.MILLISECONDS);
        assertFalse(exit.isFinishing());
        ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS);
        assertTrue(exit.isFinishing());
    }

    @Test
    public void rateNowOpensMarketOrWebStoreWhenNoMarketApp() {
        MainHomeActivity home = home();
        home.onBackPressed();
        View rateNow = ShadowDialog.getLatestDialog().findViewById(R.id.btn_ratenow);
        // With activity checking still off, the market: details link is started as it is, with
        // nothing resolving it.
        rateNow.performClick();
        Intent market = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals(Uri.parse("market://details?id=" + home.getPackageName()), market.getData());

        // Only a browser is installed: the market: intent throws ActivityNotFoundException.
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse(this.storeWeb));
        // A made-up browser entry that resolves only the web store intent, so that link can start
        // but the market: link cannot.
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "browser.Main";
        shadowOf(this.app.getPackageManager()).addResolveInfoForIntent(web, browser);
        // With checking on, startActivity throws ActivityNotFoundException for an intent nothing
        // resolves, so the second click must fall back to the web store link.
        shadowOf(this.app).checkActivities(true);
        rateNow.performClick();
        Intent opened = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(Uri.parse(this.storeWeb), opened.getData());
    }
}
