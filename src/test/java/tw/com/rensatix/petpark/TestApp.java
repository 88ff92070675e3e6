package tw.com.rensatix.petpark;

import java.lang.reflect.Method;
import org.robolectric.TestLifecycleApplication;
import tw.com.rensatix.petpark.utils.AppState;

/**
 * The application in every test (Robolectric picks "Test" + the manifest's App by name). A phone
 * starts each run in a new process; Robolectric keeps the classes' statics from one test to the
 * next, so this clears, before App starts, what a new process would not have: the session, the
 * member level, points, the carts, stores and pick-up chosen, the event bus, the click throttle's times (Robolectric's clock starts again each test) and Glide's "a view tag was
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
        AppState.memberLevel.setValue(null);
        AppState.nearStore = null;
        AppState.fastShippingCartId.setValue("");
        AppState.onlineCartId.setValue("");
        AppState.wishlistItemIds.clear();
        AppState.stores.clear();
        AppState.isPickUp.setValue(0);
        AppState.pointBalance.setValue(0);
        AppState.pointRatio.setValue(null);
        db.ClickGuard.lastClickTimes.clear();
        try {
            java.lang.reflect.Field used = com.bumptech.glide.request.target.ViewTarget.class.getDeclaredField("isTagUsedAtLeastOnce");
            used.setAccessible(true);
            used.setBoolean(null, false);
            // MainActivity never unregisters: a new process starts with a new bus.
            java.lang.reflect.Field bus = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
    }

    /** The local server starts each test from its seed. */
    @Override
    public void beforeTest(Method method) {
        try {
            if (stubserver.LocalServer.running()) stubserver.LocalServer.start().reseed();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void prepareTest(Object test) {}

    /**
     * Closes the test's screens (their coroutines and EventBus subscriptions end with them), then
     * DialogX's dialogs (it keeps them, with their activity, for the next test's screens), and lets
     * the calls still running finish here rather than answer into the next test.
     */
    @Override
    public void afterTest(Method method) {
        AppRunner.closeAll();
        com.kongzue.dialogx.interfaces.BaseDialog.cleanAll();
        try {
            if (stubserver.LocalServer.running()) stubserver.LocalServer.start().awaitQuiet(300, 5000);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }
}
