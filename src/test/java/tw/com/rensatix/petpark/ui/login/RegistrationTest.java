package tw.com.rensatix.petpark.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import stubserver.LocalServer;
import tw.com.rensatix.petpark.AppRunner;
import tw.com.rensatix.petpark.R;
import tw.com.rensatix.petpark.ui.main.MainActivity;
import tw.com.rensatix.petpark.utils.AppState;

/** Login jobs 5 and 6: a new number registers (register OTP), then fills personal data, then pets and referral. */
@RunWith(RobolectricTestRunner.class)
public class RegistrationTest {
    private static final String PHONE = "0987000111";
    private AppRunner app;

    private NavController nav() {
        return Navigation.findNavController(app.current, R.id.login_nav_host_fragment);
    }

    /** A number the seed does not know: phone + consent, then the register OTP the server sent, up to personal data. */
    @Before
    public void registerNewNumber() {
        tw.com.rensatix.petpark.ui.main.MainSession.store(""); // from the launcher, guide seen and signed out: the login opens
        app = AppRunner.launch(null);
        app.runUntil(() -> app.current.findViewById(R.id.next_step_tv) != null, 20_000);
        LoginSMSFragmentTest.input(app.current.getWindow().getDecorView()).edtInput.setText(PHONE);
        app.current.findViewById(R.id.agree_cb).performClick();
        app.current.findViewById(R.id.next_step_tv).performClick();
        assertTrue(app.runUntil(() -> nav().getCurrentDestination().getId() == R.id.loginSMSFragment
            && app.current.findViewById(R.id.confirm_tv) != null, 30_000));
        assertTrue(nav().getCurrentBackStackEntry().getArguments().getBoolean("isReg"));
        LoginSMSFragmentTest.input(app.current.findViewById(R.id.confirm_tv).getRootView()).edtInput.setText(LocalServer.start().lastOtp(PHONE));
        tap(app.current.findViewById(R.id.confirm_tv)); // the pickers' confirm buttons share its id (click throttle)
        assertTrue(app.runUntil(() -> nav().getCurrentDestination().getId() == R.id.updateProfileFragment
            && app.current.findViewById(R.id.sign_up_btn) != null, 30_000));
    }

    @Test
    public void personalDataIsSavedAndLeadsToPets() {
        // name, gender, birthday (picker), city and district (picker)
        LoginSMSFragmentTest.input(app.current.findViewById(R.id.sign_up_btn).getRootView()).edtInput.setText("小華");
        app.current.findViewById(R.id.female_cb).performClick();
        app.current.findViewById(R.id.birthday_fl).performClick();
        app.runUntil(() -> ShadowDialog.getLatestDialog() != null, 5_000);
        ShadowDialog.getLatestDialog().findViewById(R.id.btnSubmit).performClick();
        assertTrue(app.runUntil(() -> !form().getDataList().isEmpty(), 10_000)); // the city list arrives from the server
        app.current.findViewById(R.id.city_fl).performClick();
        assertTrue(app.runUntil(() -> shown(R.id.confirm_tv) != null, 10_000));
        shown(R.id.confirm_tv).performClick();
        app.current.findViewById(R.id.sign_up_btn).performClick();
        assertTrue(app.runUntil(() -> nav().getCurrentDestination().getId() == R.id.createMyPetProfileFragment
            && app.current.findViewById(R.id.from_on_line) != null, 30_000));
        JsonObject saved = profile();
        assertEquals("小華", saved.get("firstname").getAsString());
        // the birthday picker opens on today; the app sends it as month/day/year, the server keeps it as it serves it
        assertEquals(new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.US).format(new java.util.Date()), saved.get("dob").getAsString());
        assertEquals("2", saved.get("gender").getAsString()); // the gender attribute's value for Female
        assertEquals("臺北市", attribute(saved, "city"));
        assertEquals("中正區", attribute(saved, "state"));
        // leaving the pets step ends the registration: the home greets the member by the name just saved
        ((androidx.activity.ComponentActivity) app.current).getOnBackPressedDispatcher().onBackPressed();
        assertTrue(app.reach(MainActivity.class, 30_000));
        app.runUntil(() -> app.texts().contains("Hi, 小華"), 20_000);
        assertTrue(app.texts().toString(), app.texts().contains("Hi, 小華"));
    }

    @Test
    public void personalDataWithoutNameGenderOrBirthdayShowsTheirErrorsAndSavesNothing() {
        tap(app.current.findViewById(R.id.sign_up_btn));
        assertTrue(app.texts().contains(app.current.getString(R.string.login_name_name)));
        assertTrue(app.texts().containsAll(java.util.List.of("請選擇性別", "請選擇生日"))); // gender_error_tv, birthday_error
        assertEquals(R.id.updateProfileFragment, nav().getCurrentDestination().getId());
        assertEquals("訪客", profile().get("firstname").getAsString());
    }

    /** The login host reminds the user to keep a screenshot of the personal-data step safe. */
    @Test
    public void aScreenshotOnPersonalDataAsksToKeepItSafe() {
        String reminder = "螢幕截圖內可能包含個人資訊，請妥善保管以維護個資及帳戶安全。";
        assertFalse(app.texts().contains(reminder));
        // a screenshot is a new image in the media store
        app.current.getContentResolver().notifyChange(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null);
        assertTrue(app.runUntil(() -> app.texts().contains(reminder), 10_000));
    }

    /** Step 3 opened as step 2 opens it, with the registered profile. */
    private void openPets() {
        UpdateProfileFragment step2 = (UpdateProfileFragment) app.fragments().get(app.fragments().size() - 1);
        nav().navigate(new ActionUpdateProfileFragmentToCreateMyPetProfileFragment(PHONE,
            step2.getNavArgs().getCode(), step2.getNavArgs().getProfile()));
        assertTrue(app.runUntil(() -> nav().getCurrentDestination().getId() == R.id.createMyPetProfileFragment
            && app.current.findViewById(R.id.from_on_line) != null, 10_000));
        // cities and the referral options arrive from the server
        assertTrue(app.runUntil(() -> !form().getDataList().isEmpty() && form().getStoreKnowingSource().getValue() != null, 10_000));
    }

    /** Taps at a user's pace (the click throttle drops a second tap within 500 ms). */
    private void tap(View v) {
        v.performClick();
        app.runUntil(() -> false, 600);
    }

    /** The shown view with this id, once it is there. */
    private View await(int id) {
        assertTrue(app.current.getResources().getResourceEntryName(id), app.runUntil(() -> shown(id) != null, 10_000));
        return shown(id);
    }

    /** The form's view model (the screen's own, by viewModels()). */
    private tw.com.rensatix.petpark.ui.login.viewmodel.EditProfileViewModel form() {
        return new androidx.lifecycle.ViewModelProvider(app.fragments().get(app.fragments().size() - 1))
            .get(tw.com.rensatix.petpark.ui.login.viewmodel.EditProfileViewModel.class);
    }

    /** A custom attribute of the profile (the last one given), or null. */
    private static String attribute(JsonObject profile, String code) {
        String value = null;
        for (com.google.gson.JsonElement a : profile.getAsJsonArray("custom_attributes")) {
            if (code.equals(a.getAsJsonObject().get("attribute_code").getAsString()) && !a.getAsJsonObject().get("value").isJsonNull()) {
                value = a.getAsJsonObject().get("value").getAsString();
            }
        }
        return value;
    }

    @Test
    public void petsAndStoreReferralAreSavedThenMainOpens() {
        openPets();
        // two cats, picked from the number list
        tap(app.current.findViewById(R.id.cat_fl));
        ((com.contrarywind.view.WheelView) await(R.id.city_wheel)).setCurrentItem(2);
        tap(await(R.id.confirm_tv));
        assertEquals("2", pets().getBinding().catCountTv.getText().toString());
        // heard of the app in a store: its city (picker), the store (picker) and the employee
        tap(app.current.findViewById(R.id.from_store));
        tap(app.current.findViewById(R.id.city_fl));
        tap(await(R.id.confirm_tv));
        assertTrue(app.runUntil(() -> app.texts().contains("臺北市/中正區"), 10_000));
        tap(app.current.findViewById(R.id.storeFl));
        tap(await(R.id.confirm_tv));
        assertTrue(app.runUntil(() -> app.texts().contains("寵物公園 重慶店"), 10_000));
        pets().getBinding().employeeEt.setText("王小明店員編號01");
        tap(app.current.findViewById(R.id.cb_ll));
        tap(app.current.findViewById(R.id.sign_up_btn));
        assertTrue(app.reach(MainActivity.class, 30_000));
        JsonObject saved = profile();
        assertEquals("2", attribute(saved, "pet_cat_cnt"));
        assertEquals("1", attribute(saved, "knowing_app_source")); // the seed's value for 門市推薦
        assertEquals("寵物公園 重慶店", attribute(saved, "recommend_store"));
        assertEquals("王小明店員編號01", attribute(saved, "recommend_store_employees"));
        assertEquals("1", attribute(saved, "em_opt_in"));
        // the member centre's level card of the new member runs from today
        app.runUntil(() -> app.texts().contains("Hi, 訪客"), 20_000); // as on a phone, once the home has greeted the member
        app.current.findViewById(R.id.my_profile_ll).performClick();
        String today = new java.text.SimpleDateFormat("yyyy/MM/dd", java.util.Locale.US).format(new java.util.Date());
        app.runUntil(() -> app.texts().stream().anyMatch(t -> t.startsWith(today + " –")), 10_000);
        assertTrue(app.texts().toString(), app.texts().stream().anyMatch(t -> t.startsWith(today + " –")));
    }

    @Test
    public void signUpNeedsTheOptInAndForAStoreReferralItsCityStoreAndEmployee() {
        openPets();
        // the member rules open in the web page with a confirm button that leads back
        app.current.findViewById(R.id.agree_for_email_subscribed_tv).performClick();
        assertTrue(app.runUntil(() -> nav().getCurrentDestination().getId() == R.id.webFragment
            && app.current.findViewById(R.id.web_bottom_confirm_tv) != null, 20_000));
        assertTrue(app.current.findViewById(R.id.show_confirm_layout).isShown());
        app.current.findViewById(R.id.web_bottom_confirm_tv).performClick();
        assertTrue(app.runUntil(() -> nav().getCurrentDestination().getId() == R.id.createMyPetProfileFragment
            && app.current.findViewById(R.id.from_on_line) != null, 20_000));
        // without the opt-in nothing is sent
        tap(app.current.findViewById(R.id.sign_up_btn));
        assertTrue(app.current.findViewById(R.id.please_agree_to_receive_tv).isShown() && app.texts().contains("請先勾選同意會員條款"));
        // a store referral (the default) without city or store and an employee number one short of 8: each asks for its part
        app.touch(app.current.findViewById(R.id.cb_ll)); // ticking the box hides the notice
        assertFalse(app.current.findViewById(R.id.please_agree_to_receive_tv).isShown());
        pets().getBinding().employeeEt.setText("林店員A778");
        tap(app.current.findViewById(R.id.sign_up_btn));
        assertTrue(app.texts().toString(), app.texts().containsAll(java.util.List.of("請選擇縣市／鄉鎮區", "請選擇門市", "員工編號至少 8 碼")));
        assertEquals(R.id.createMyPetProfileFragment, nav().getCurrentDestination().getId());
        assertNull(attribute(profile(), "em_opt_in"));
        // heard of it online: none of them is needed
        tap(app.current.findViewById(R.id.from_on_line));
        tap(app.current.findViewById(R.id.sign_up_btn));
        assertTrue(app.reach(MainActivity.class, 30_000));
        assertEquals("3", attribute(profile(), "knowing_app_source")); // the seed's value for 網路廣告
    }

    private CreateMyPetProfileFragment pets() {
        return (CreateMyPetProfileFragment) app.fragments().get(app.fragments().size() - 1);
    }

    /** The new customer's profile on the server, read with the token the app keeps. */
    private static JsonObject profile() {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL("https://store.beta.example/rest/default/V1/customers/me").openConnection();
            c.setRequestProperty("Authorization", "Bearer " + AppState.token);
            return JsonParser.parseString(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The shown view with this id (a DialogX dialog sits in the activity's window). */
    private View shown(int id) {
        return AppRunner.shown(app.current.getWindow().getDecorView(), id);
    }
}
