package tw.com.rensatix.petpark;

import java.lang.reflect.Method;
import org.robolectric.TestLifecycleApplication;
import tw.com.rensatix.petpark.utils.AppState;

/**
 * The application in every test (Robolectric picks "Test" + the manifest's App by name). A phone
 * starts each run in a new process; Robolectric keeps the classes' statics from one test to the
 * next, so this clears, before App starts, what a new process would not have: the session, the
 * click throttle's times (Robolectric's clock starts again each test) and Glide's "a view tag was
 * used" flag (App sets Glide's tag id on start, which Glide refuses once a request was made);
 * after each test, the DialogX dialogs it left open.
 */
public class TestApp extends App implements TestLifecycleApplication {
    @Override
    public void onCreate() {
        AppState.isLoggedIn = false;
        AppState.token = "";
        AppState.ztToken = "";
        AppState.profile.setValue(null);
        db.ClickGuard.lastClickTimes.clear();
        try {
            java.lang.reflect.Field used = com.bumptech.glide.request.target.ViewTarget.class.getDeclaredField("isTagUsedAtLeastOnce");
            used.setAccessible(true);
            used.setBoolean(null, false);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
    }

    @Override
    public void beforeTest(Method method) {}

    @Override
    public void prepareTest(Object test) {}

    /** DialogX keeps the dialogs a test left open, with their activity, for the next test's screens. */
    @Override
    public void afterTest(Method method) {
        com.kongzue.dialogx.interfaces.BaseDialog.cleanAll();
    }
}
