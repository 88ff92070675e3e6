/*
 * Robolectric tests that launch the app, step through the first-run guide until a location
 * permission request appears, answer it with a denial and check what the user is shown.
 * askForLocation returns an AppRunner whose current activity holds XXPermissions' pending
 * fragment. deny answers that fragment directly through onRequestPermissionsResult, and shows, tap
 * and find read and click the visible text. The two tests differ only in whether the shadow
 * PackageManager reports that a rationale should be shown: without it the denial counts as
 * permanent and a dialog offers the settings page, with it only a failure hint appears.
 */
package tw.com.rensatix.petpark.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.hjq.permissions.XXPermissions;
import java.util.ArrayList;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import tw.com.rensatix.petpark.AppRunner;
import tw.com.rensatix.petpark.R;
import tw.com.rensatix.petpark.ui.start.GuidePageActivity;

/** Permission-denied handling, through the first-run guide's location request. */
@RunWith(RobolectricTestRunner.class)
public class PermissionResultHandlerTest {

    @Test
    public void permanentlyDeniedLocationOffersTheSettingsPage() {
        AppRunner app = askForLocation();
        deny(app);
        // The dialog comes after the denial is handled, so this waits, with 10_000 as runUntil's
        // limit, until both the title and the message texts are shown.
        assertTrue("settings dialog", app.runUntil(() -> shows(app, "授權提醒") && shows(app, "取得權限失敗，請手動授予定位權限"), 10_000));
        tap(app, "前往設定");
        // Robolectric records a started activity instead of launching it, so
        // getNextStartedActivity returns the intent that tapping the settings button produced.
        Intent settings = shadowOf(app.current).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:" + app.current.getPackageName(), settings.getDataString());
    }

    @Test
    public void deniedOnceOnlyTellsTheRequestFailed() {
        // Both location permissions report that a rationale should be shown, which makes the
        // denial a first refusal rather than a permanent one; this is set before askForLocation so
        // it is already in place when the denial is handled.
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        shadowOf(pm).setShouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION, true);
        shadowOf(pm).setShouldShowRequestPermissionRationale(Manifest.permission.ACCESS_COARSE_LOCATION, true);
        AppRunner app = askForLocation();
        deny(app);
        assertTrue("fail hint", app.runUntil(() -> shows(app, "取得權限失敗"), 10_000));
        // A first refusal must not offer the settings button.
        assertFalse(shows(app, "前往設定"));
    }

    /** First run: the guide's Next, page by page, until a page asks for location. */
    private static AppRunner askForLocation() {
        AppRunner app = AppRunner.launch(null);
        assertTrue(app.reach(GuidePageActivity.class, 30_000));
        // Clicks Next at most three times and stops as soon as a permission fragment exists; the
        // check comes before each click, so a guide page that asks at once needs no click.
        for (int page = 0; page < 3 && request(app) == null; page++) {
            app.runUntil(() -> false, 550); // past the click throttle
            app.current.findViewById(R.id.next_step_tv).performClick();
            // The loop condition re-checks after this wait, so a slow request simply ends the loop
            // on the next test.
            app.runUntil(() -> request(app) != null, 2_000);
        }
        android.app.Fragment asking = request(app);
        assertTrue("a permission request", asking != null);
        // The request must name fine and then coarse location, in that order, as read from the
        // fragment's request_permissions argument.
        assertEquals(Arrays.asList(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
            asking.getArguments().getStringArrayList("request_permissions"));
        return app;
    }

    /** The pending system permission request (XXPermissions' headless fragment), or null. */
    private static android.app.Fragment request(AppRunner app) {
        for (android.app.Fragment f : app.current.getFragmentManager().getFragments()) {
            // Only framework (android.app) fragments are searched, and the first XXPermissions
            // fragment found is returned.
            if (f instanceof XXPermissions.PermissionFragment) return f;
        }
        return null;
    }

    /** The user answers the system dialog with "don't allow". */
    private static void deny(AppRunner app) {
        android.app.Fragment asking = request(app);
        // Builds PERMISSION_DENIED for every requested name and passes it under the fragment's own
        // request_code, as the system would after the user refuses.
        ArrayList<String> names = asking.getArguments().getStringArrayList("request_permissions");
        int[] results = new int[names.size()];
        Arrays.fill(results, PackageManager.PERMISSION_DENIED);
        asking.onRequestPermissionsResult(asking.getArguments().getInt("request_code"), names.toArray(new String[0]), results);
    }

    private static boolean shows(AppRunner app, String s) {
        return app.texts().contains(s);
    }

    private static void tap(AppRunner app, String text) {
        View v = find(app.current.getWindow().getDecorView(), text);
        assertTrue("no " + text + " in " + app.texts(), v != null);
        // Waits past the same click throttle as the guide's Next clicks before tapping.
        app.runUntil(() -> false, 550);
        v.performClick();
    }

    private static View find(View v, String text) {
        // Hidden views and their whole subtrees are skipped, so only text the user can see is
        // matched; contentEquals compares against any CharSequence, including styled text.
        if (!v.isShown()) return null;
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            // Children are searched depth-first in order, and the first match wins.
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
