package tw.com.rensatix.petpark;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import stubserver.LocalServer;

/** Runs the app as a user does: from the manifest's launcher activity, against the local server. */
public final class AppRunner {
    /** The activities this test started, to be closed when it ends (TestApp.afterTest). */
    static final List<org.robolectric.android.controller.ActivityController<?>> started = new ArrayList<>();

    public Activity current;

    /** The local server up and the device on Wi-Fi, as the app finds a phone in use. */
    public static void online() {
        LocalServer.start();
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), wifi);
    }

    /** Starts the local server and the launcher activity (or the given intent's activity). */
    public static AppRunner launch(Intent intent) {
        online();
        Application app = RuntimeEnvironment.getApplication();
        if (intent == null) {
            intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        }
        AppRunner runner = new AppRunner();
        runner.start(intent);
        return runner;
    }

    private void start(Intent intent) {
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            org.robolectric.android.controller.ActivityController<?> controller = Robolectric.buildActivity(cls, intent);
            started.add(controller);
            current = controller.setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Destroys the activities the test started, newest first, as the system does when the process ends. */
    static void closeAll() {
        for (int i = started.size() - 1; i >= 0; i--) {
            try {
                started.get(i).close();
            } catch (RuntimeException e) {
                // a screen that fails to close must not fail the next test
            }
        }
        started.clear();
    }

    /** Runs the main looper until `until` holds or the time is up, following started activities. */
    public boolean runUntil(java.util.function.BooleanSupplier until, long millis) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Intent next = shadowOf(current).getNextStartedActivity();
            if (next == null) {
                next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
            if (next != null && next.getComponent() != null) {
                start(next);
                continue;
            }
            if (until.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                return false;
            }
        }
        return until.getAsBoolean();
    }

    /** Runs until an activity of the given class is in front. */
    public boolean reach(Class<? extends Activity> cls, long millis) {
        return runUntil(() -> cls.isInstance(current), millis);
    }

    /** The visible fragments of the front activity, outermost first. */
    public List<Fragment> fragments() {
        List<Fragment> out = new ArrayList<>();
        if (current instanceof FragmentActivity) {
            collect(((FragmentActivity) current).getSupportFragmentManager().getFragments(), out);
        }
        return out;
    }

    private static void collect(List<Fragment> fragments, List<Fragment> out) {
        for (Fragment f : fragments) {
            if (f.isAdded() && f.isVisible()) {
                out.add(f);
                collect(f.getChildFragmentManager().getFragments(), out);
            }
        }
    }

    /** The texts shown on the front activity's screen. */
    public List<String> texts() {
        List<String> out = new ArrayList<>();
        texts(current.getWindow().getDecorView(), out);
        return out;
    }

    private static void texts(View v, List<String> out) {
        if (!v.isShown()) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                texts(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    /** The pending permission request of the front activity (XXPermissions' headless fragment), or null. */
    public android.app.Fragment permissionRequest() {
        for (android.app.Fragment f : current.getFragmentManager().getFragments()) {
            if (f instanceof com.hjq.permissions.XXPermissions.PermissionFragment) return f;
        }
        return null;
    }

    /** The user's answer to the pending permission request: denied, and not to be asked again. */
    public void denyForGood(String permission) {
        android.app.Fragment request = permissionRequest();
        request.onRequestPermissionsResult(request.getArguments().getInt("request_code"), new String[] {permission},
            new int[] {android.content.pm.PackageManager.PERMISSION_DENIED});
    }

    /** A user's tap: the view scrolled on screen, then touched at its centre through its window (a view without a size can't be hit). */
    public void touch(View v) {
        long start = android.os.SystemClock.uptimeMillis();
        runUntil(() -> false, 600); // a user's pace; what loads meanwhile may move the view
        if (!runUntil(() -> waiting(v.getRootView()) == null, 15000)) throw new AssertionError("the wait dialog stays up");
        long left = 600 - (android.os.SystemClock.uptimeMillis() - start); // the click guard reads the app's clock
        if (left > 0) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(left));
        v.requestRectangleOnScreen(new android.graphics.Rect(0, 0, v.getWidth(), v.getHeight()), true);
        int[] at = new int[2];
        v.getLocationInWindow(at);
        float x = at[0] + v.getWidth() / 2f, y = at[1] + v.getHeight() / 2f;
        long t = android.os.SystemClock.uptimeMillis();
        View decor = v.getRootView();
        decor.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        decor.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle(); // the click a view posts on the finger's lift
    }

    /** The shown wait dialog's spinner box in this window, or null (a DialogX wait covers the screen and takes every tap). */
    public static View waiting(View root) {
        return shown(root, com.kongzue.dialogx.R.id.box_progress);
    }

    /** The shown view with this id (DialogX dialogs sit in the activity's window). */
    public static View shown(View v, int id) {
        if (v.getId() == id && v.isShown()) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = ((ViewGroup) v).getChildCount() - 1; i >= 0; i--) {
                View found = shown(((ViewGroup) v).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
