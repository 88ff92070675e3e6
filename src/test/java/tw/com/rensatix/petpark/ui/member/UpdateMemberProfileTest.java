package tw.com.rensatix.petpark.ui.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.storage.MmkvJsonStore;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import tw.com.rensatix.petpark.AppRunner;
import tw.com.rensatix.petpark.R;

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
        app.runUntil(() -> f.getBinding().confirmTv.isEnabled(), 5_000);
        assertTrue(f.getBinding().confirmTv.isEnabled());
        f.getBinding().confirmTv.performClick();
        MemberApp.reach(app, MemberCenterFragment.class);
        String me = MemberApp.call("GET", "customers/me", MemberApp.token, null)[1];
        assertTrue(me, me.contains("\"firstname\":\"林小美\""));
    }

    /** Job 6: SMS opt-in switched on and e-mail opt-in off enable confirm and are saved each under its own attribute. */
    @Test
    public void optInsAreSavedEachToItsAttribute() throws Exception {
        AppRunner app = MemberApp.openMemberCentre();
        ((MemberCenterFragment) MemberApp.current(app)).getBinding().profileLl.performClick();
        UpdateMemberProfileFragment f = MemberApp.reach(app, UpdateMemberProfileFragment.class);
        app.runUntil(() -> "小明".equals(f.getBinding().nameIlv.edtInput.getText().toString()) && f.getBinding().receiveEmailSwitch.isChecked(), 10_000);
        assertFalse(f.getBinding().receiveSmsSwitch.isChecked());
        f.getBinding().receiveSmsSwitch.performClick();
        f.getBinding().receiveEmailSwitch.performClick();
        app.runUntil(() -> f.getBinding().confirmTv.isEnabled(), 5_000);
        f.getBinding().confirmTv.performClick();
        MemberApp.reach(app, MemberCenterFragment.class);
        String me = MemberApp.call("GET", "customers/me", MemberApp.token, null)[1];
        assertTrue(me, me.contains("{\"attribute_code\":\"em_mobile_sms_opt_in\",\"value\":\"1\"}") && me.contains("{\"attribute_code\":\"em_opt_in\",\"value\":\"0\"}"));
    }

    /** Job 6 rule: once a referral (how the member came to know the app) is recorded, its store and employee fields are read-only. */
    @Test
    public void recordedReferralIsReadOnly() throws Exception {
        AppRunner app = MemberApp.openMemberCentre();
        ((MemberCenterFragment) MemberApp.current(app)).getBinding().profileLl.performClick();
        UpdateMemberProfileFragment f = MemberApp.reach(app, UpdateMemberProfileFragment.class);
        app.runUntil(() -> "小明".equals(f.getBinding().nameIlv.edtInput.getText().toString()), 10_000);
        assertEquals("小明", f.getBinding().nameIlv.edtInput.getText().toString());
        assertFalse(f.getBinding().employeeEt.isEnabled());
        assertFalse(f.getBinding().storeCityChooseLayout.isShown());
    }

    @Test
    public void chosenAvatarIsKeptForTheUserAndShown() throws Exception {
        AppRunner app = MemberApp.openMemberCentre();
        ((MemberCenterFragment) MemberApp.current(app)).getBinding().profileLl.performClick();
        UpdateMemberProfileFragment profile = MemberApp.reach(app, UpdateMemberProfileFragment.class);
        profile.getBinding().avatarFl.performClick();
        app.runUntil(() -> app.current.findViewById(R.id.pet_park_style_tv) != null, 5_000);
        app.current.findViewById(R.id.pet_park_style_tv).performClick();
        PetParkStyleFragment style = MemberApp.reach(app, PetParkStyleFragment.class);
        style.getBinding().avatar3Fl.performClick();
        style.getBinding().confirmTv.performClick();
        UpdateMemberProfileFragment back = MemberApp.reach(app, UpdateMemberProfileFragment.class);
        String stored = MmkvJsonStore.INSTANCE.getMmkv().getString(PetParkStyleFragment.KEY_AVATAR_LIST, "");
        assertTrue(stored, stored.contains("{\"name\":\"0912345678\",\"icon\":2,"));
        assertEquals(org.robolectric.Shadows.shadowOf(androidx.core.content.ContextCompat.getDrawable(app.current, R.drawable.ic_blue_dog_avatar)).getCreatedFromResId(),
            org.robolectric.Shadows.shadowOf(back.getBinding().avatarIv.getDrawable()).getCreatedFromResId());
    }
}
