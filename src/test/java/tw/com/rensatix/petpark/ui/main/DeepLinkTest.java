package tw.com.rensatix.petpark.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import app.storage.MmkvJsonStore;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import tw.com.rensatix.petpark.AppRunner;
import tw.com.rensatix.petpark.R;
import tw.com.rensatix.petpark.ui.start.SplashActivity;

/** Main job 3: a petpark link opens its screen once the splash and the member profile are through; logged out it is ignored. */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkTest {
    @org.junit.After
    public void endProcess() {
        MainSession.endProcess();
    }

    private static NavController nav(AppRunner app) {
        return Navigation.findNavController(app.current, R.id.nav_host_fragment_container);
    }

    @Test
    public void petparkLinkOpensTheInbox() {
        AppRunner app = MainSession.launchLink("petpark://app/inbox");
        assertTrue(app.current instanceof MainActivity);
        assertTrue(app.runUntil(() -> nav(app).getCurrentDestination().getId() == R.id.messageFragment, 30_000));
    }

    @Test
    public void linksAreIgnoredWhileLoggedOut() {
        AppRunner.online();
        MmkvJsonStore.INSTANCE.getMmkv().putBoolean("FIRST_TIME_USE", false);
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("petpark://app/inbox"));
        AppRunner app = AppRunner.launch(link.setClass(RuntimeEnvironment.getApplication(), SplashActivity.class));
        assertTrue(app.reach(MainActivity.class, 30_000));
        assertTrue(app.runUntil(() -> app.current.findViewById(R.id.not_login_fl) != null
            && app.current.findViewById(R.id.not_login_fl).isShown(), 20_000));
        app.runUntil(() -> false, 2_000);
        assertEquals(R.id.homeFragment, nav(app).getCurrentDestination().getId());
    }
}
