package tw.com.rensatix.petpark.ui.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import androidx.lifecycle.ViewModelProvider;
import app.storage.MmkvJsonStore;
import com.contrarywind.view.WheelView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import tw.com.rensatix.petpark.AppRunner;
import tw.com.rensatix.petpark.R;
import tw.com.rensatix.petpark.ui.login.viewmodel.EditProfileViewModel;

/** Member centre, jobs 6 and 7: edit the profile from the member centre (confirm only after a change; saved on the server) and choose the avatar. */
@RunWith(RobolectricTestRunner.class)
public class UpdateMemberProfileTest {
    @Test
    public void changedNameIsSavedToTheServer() throws Exception {
        AppRunner app = MemberApp.openMemberCentre("0922000222", true);
        ((MemberCenterFragment) MemberApp.current(app)).getBinding().profileLl.performClick();
        UpdateMemberProfileFragment f = MemberApp.reach(app, UpdateMemberProfileFragment.class);
        app.runUntil(() -> "訪客".equals(f.getBinding().nameIlv.edtInput.getText().toString()), 10_000);
        assertEquals("訪客", f.getBinding().nameIlv.edtInput.getText().toString());
        assertFalse(f.getBinding().confirmTv.isEnabled());
        assertTrue("no referral recorded yet: editable", f.getBinding().employeeEt.isEnabled());

        f.getBinding().nameIlv.edtInput.setText("林小美");
        assertTrue(app.runUntil(() -> f.getBinding().confirmTv.isEnabled(), 5_000));
        assertTrue(f.getBinding().confirmTv.isEnabled());
        f.getBinding().confirmTv.performClick();
        MemberCenterFragment centre = MemberApp.reach(app, MemberCenterFragment.class);
        String me = MemberApp.call("GET", "customers/me", MemberApp.token, null)[1];
        assertTrue(me, me.contains("\"firstname\":\"林小美\""));
        // the dashboard greets with the saved name, and the editor opens on it again
        assertTrue(app.runUntil(() -> "林小美".equals(centre.getBinding().sayHiTv.getText().toString()), 10_000));
        // the data-bound title too: the kept view's bindings follow its new view lifecycle
        assertTrue(app.runUntil(() -> centre.getBinding().toolbarTitle.getText().toString().contains("林小美"), 5_000));
        app.runUntil(() -> false, 600);
        centre.getBinding().profileLl.performClick();
        UpdateMemberProfileFragment again = MemberApp.reach(app, UpdateMemberProfileFragment.class);
        assertEquals("林小美", again.getBinding().nameIlv.edtInput.getText().toString());
    }

    /** SMS opt-in switched on and e-mail opt-in off enable confirm and are saved each under its own attribute. */
    @Test
    public void optInsAreSavedEachToItsAttribute() throws Exception {
        AppRunner app = MemberApp.openMemberCentre();
        ((MemberCenterFragment) MemberApp.current(app)).getBinding().profileLl.performClick();
        UpdateMemberProfileFragment f = MemberApp.reach(app, UpdateMemberProfileFragment.class);
        app.runUntil(() -> "小明".equals(f.getBinding().nameIlv.edtInput.getText().toString()) && f.getBinding().receiveEmailSwitch.isChecked(), 10_000);
        assertFalse(f.getBinding().receiveSmsSwitch.isChecked());
        f.getBinding().receiveSmsSwitch.performClick();
        f.getBinding().receiveEmailSwitch.performClick();
        assertTrue(app.runUntil(() -> f.getBinding().confirmTv.isEnabled(), 5_000));
        f.getBinding().confirmTv.performClick();
        MemberApp.reach(app, MemberCenterFragment.class);
        String me = MemberApp.call("GET", "customers/me", MemberApp.token, null)[1];
        assertTrue(me, me.contains("{\"attribute_code\":\"em_mobile_sms_opt_in\",\"value\":\"1\"}") && me.contains("{\"attribute_code\":\"em_opt_in\",\"value\":\"0\"}"));
    }

    /** Once a referral (how the member came to know the app) is recorded, its store and employee fields are read-only. */
    @Test
    public void recordedReferralIsReadOnly() throws Exception {
        AppRunner app = MemberApp.openMemberCentre();
        ((MemberCenterFragment) MemberApp.current(app)).getBinding().profileLl.performClick();
        UpdateMemberProfileFragment f = MemberApp.reach(app, UpdateMemberProfileFragment.class);
        app.runUntil(() -> "小明".equals(f.getBinding().nameIlv.edtInput.getText().toString()), 10_000);
        assertEquals("小明", f.getBinding().nameIlv.edtInput.getText().toString());
        assertFalse(f.getBinding().employeeEt.isEnabled());
        assertFalse(f.getBinding().storeCityChooseLayout.isShown());
        // the source rows take no tap once a source is recorded
        app.runUntil(() -> "1".equals(vm(f).getStoreKnowingSource().getValue()), 10_000);
        app.touch(f.getBinding().fromOnLine);
        assertFalse(f.getBinding().confirmTv.isEnabled());
    }

    /** A member with no source recorded picks 線上購物 by a tap, and confirm saves it on the server. */
    @Test
    public void sourcePickedByATapIsSaved() throws Exception {
        AppRunner app = MemberApp.openMemberCentre("0922000222", true);
        ((MemberCenterFragment) MemberApp.current(app)).getBinding().profileLl.performClick();
        UpdateMemberProfileFragment f = MemberApp.reach(app, UpdateMemberProfileFragment.class);
        app.runUntil(() -> "3".equals(vm(f).getOtherKnowingSource().getValue()), 10_000);
        app.touch(f.getBinding().fromOnLine);
        assertTrue(app.runUntil(() -> f.getBinding().confirmTv.isEnabled(), 5_000));
        app.touch(f.getBinding().confirmTv);
        MemberApp.reach(app, MemberCenterFragment.class);
        String me = MemberApp.call("GET", "customers/me", MemberApp.token, null)[1];
        assertTrue(me, me.contains("{\"attribute_code\":\"knowing_app_source\",\"value\":\"3\"}"));
    }

    @Test
    public void pickedGenderIsTheOnlyOneTicked() throws Exception {
        AppRunner app = MemberApp.openMemberCentre();
        ((MemberCenterFragment) MemberApp.current(app)).getBinding().profileLl.performClick();
        UpdateMemberProfileFragment f = MemberApp.reach(app, UpdateMemberProfileFragment.class);
        assertTrue(app.runUntil(() -> f.getBinding().maleCb.isChecked(), 20_000));
        app.touch(f.getBinding().femaleLl);
        app.runUntil(() -> false, 100);
        assertTrue(f.getBinding().femaleCb.isChecked());
        assertFalse(f.getBinding().maleCb.isChecked());
    }

    @Test
    public void chosenAvatarIsKeptForTheUserAndShown() throws Exception {
        AppRunner app = MemberApp.openMemberCentre();
        ((MemberCenterFragment) MemberApp.current(app)).getBinding().profileLl.performClick();
        UpdateMemberProfileFragment profile = MemberApp.reach(app, UpdateMemberProfileFragment.class);
        profile.getBinding().nameIlv.edtInput.setText("林小美");
        profile.getBinding().avatarFl.performClick();
        app.runUntil(() -> app.current.findViewById(R.id.pet_park_style_tv) != null, 5_000);
        app.current.findViewById(R.id.pet_park_style_tv).performClick();
        PetParkStyleFragment style = MemberApp.reach(app, PetParkStyleFragment.class);
        // a touch on a frame rings that frame's selection circle (the first frame is index 0)
        app.touch(style.getBinding().avatar1Fl);
        assertTrue(app.runUntil(() -> ringed(style.getBinding().avatar1Fl) && !ringed(style.getBinding().avatar2Fl), 2_000));
        app.touch(style.getBinding().avatar3Fl);
        assertTrue(app.runUntil(() -> ringed(style.getBinding().avatar3Fl) && !ringed(style.getBinding().avatar1Fl), 2_000));
        style.getBinding().confirmTv.performClick();
        UpdateMemberProfileFragment back = MemberApp.reach(app, UpdateMemberProfileFragment.class);
        // each field keeps its own text across the return: the typed name, not the e-mail
        assertEquals("林小美", back.getBinding().nameIlv.edtInput.getText().toString());
        String stored = MmkvJsonStore.INSTANCE.getMmkv().getString(PetParkStyleFragment.KEY_AVATAR_LIST, "");
        assertTrue(stored, stored.contains("{\"name\":\"0912345678\",\"icon\":2,"));
        assertEquals(org.robolectric.Shadows.shadowOf(androidx.core.content.ContextCompat.getDrawable(app.current, R.drawable.ic_blue_dog_avatar)).getCreatedFromResId(),
            org.robolectric.Shadows.shadowOf(back.getBinding().avatarIv.getDrawable()).getCreatedFromResId());
    }

    /** The frame's selection circle (its first child) has the selected background. */
    private static boolean ringed(ViewGroup frame) {
        android.graphics.drawable.Drawable circle = frame.getChildAt(0).getBackground();
        return circle != null && org.robolectric.Shadows.shadowOf(circle).getCreatedFromResId() == R.drawable.ic_selected_pet_park_style_bg;
    }

    /** The city/region picker's choice is shown, enables confirm (still so after a text edit) and is saved. */
    @Test
    public void pickedCityAndRegionAreShownAndSaved() throws Exception {
        AppRunner app = MemberApp.openMemberCentre();
        ((MemberCenterFragment) MemberApp.current(app)).getBinding().profileLl.performClick();
        UpdateMemberProfileFragment f = MemberApp.reach(app, UpdateMemberProfileFragment.class);
        assertTrue(app.runUntil(() -> !vm(f).getDataList().isEmpty(), 10_000));
        assertFalse(f.getBinding().confirmTv.isEnabled());
        pick(app, f.getBinding().cityFl, 1);
        assertTrue(app.runUntil(() -> f.getBinding().confirmTv.isEnabled(), 5_000));
        assertEquals("新北市/板橋區", f.getBinding().cityTv.getText().toString());
        f.getBinding().addressEt.setText("文化路一段1號");
        assertTrue("a text edit after the picker keeps confirm enabled", f.getBinding().confirmTv.isEnabled());
        f.getBinding().confirmTv.performClick();
        MemberApp.reach(app, MemberCenterFragment.class);
        String me = MemberApp.call("GET", "customers/me", MemberApp.token, null)[1];
        assertTrue(me, me.contains("{\"attribute_code\":\"city\",\"value\":\"新北市\"}") && me.contains("{\"attribute_code\":\"state\",\"value\":\"板橋區\"}"));
    }

    /** With no referral recorded, the store city picker loads that city's stores, the store picker fills the referral store, and it is saved. */
    @Test
    public void referralStorePickedThroughItsCityIsSaved() throws Exception {
        AppRunner app = MemberApp.openMemberCentre("0922000222", true);
        ((MemberCenterFragment) MemberApp.current(app)).getBinding().profileLl.performClick();
        UpdateMemberProfileFragment f = MemberApp.reach(app, UpdateMemberProfileFragment.class);
        assertTrue(app.runUntil(() -> !vm(f).getDataList().isEmpty(), 10_000));
        pick(app, f.getBinding().storeCityFl, 1);
        assertTrue(app.runUntil(() -> !vm(f).getStoreList().isEmpty(), 10_000));
        assertEquals("新北市/板橋區", f.getBinding().storeCityTv.getText().toString());
        f.getBinding().employeeEt.setText("12345678");
        pick(app, f.getBinding().storeFl, 0);
        assertEquals("寵物公園 板橋店", f.getBinding().storeIlv.getText().toString());
        assertTrue(app.runUntil(() -> f.getBinding().confirmTv.isEnabled(), 5_000));
        f.getBinding().confirmTv.performClick();
        MemberApp.reach(app, MemberCenterFragment.class);
        String me = MemberApp.call("GET", "customers/me", MemberApp.token, null)[1];
        assertTrue(me, me.contains("{\"attribute_code\":\"recommend_store\",\"value\":\"寵物公園 板橋店\"}") && me.contains("{\"attribute_code\":\"recommend_store_employees\",\"value\":\"12345678\"}"));
    }

    /** Taps a picker row, turns the dialog's first wheel to this item and confirms (at a user's pace: the click throttle). */
    private static void pick(AppRunner app, View row, int item) {
        row.performClick();
        app.runUntil(() -> last(app.current.getWindow().getDecorView(), R.id.city_wheel) != null, 5_000);
        ((WheelView) last(app.current.getWindow().getDecorView(), R.id.city_wheel)).setCurrentItem(item);
        app.runUntil(() -> false, 600);
        last(app.current.getWindow().getDecorView(), R.id.confirm_tv).performClick();
        app.runUntil(() -> false, 600);
    }

    /** The screen's own view model (by viewModels()). */
    private static EditProfileViewModel vm(UpdateMemberProfileFragment f) {
        return new ViewModelProvider(f).get(EditProfileViewModel.class);
    }

    /** The last shown view with this id (a dialog's, over the screen's). */
    private static View last(View v, int id) {
        if (v instanceof ViewGroup) {
            for (int i = ((ViewGroup) v).getChildCount() - 1; i >= 0; i--) {
                View found = last(((ViewGroup) v).getChildAt(i), id);
                if (found != null) return found;
            }
        }
        return v.getId() == id && v.isShown() ? v : null;
    }
}
