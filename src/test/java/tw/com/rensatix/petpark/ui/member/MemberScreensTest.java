/*
 * Robolectric tests of the screens the member centre leads to: barcode, addresses, pets, saved
 * cards, shopping gold and reviews. Each test opens the centre through MemberApp, taps a binding
 * view or a reflected field, and waits for the target fragment with MemberApp.reach. It then waits
 * on adapter sizes, drawn rows or screen texts before asserting. Tests that change data check the
 * result both in the list and on the local server, through customers/me or another REST path. Some
 * tests first change server state with storeSession and a PUT, then start the app with
 * launchStored so that the screen loads that state.
 */
package tw.com.rensatix.petpark.ui.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import tw.com.rensatix.petpark.AppRunner;
import tw.com.rensatix.petpark.R;
import tw.com.rensatix.petpark.view.InputLayoutView;
import tw.com.rensatix.petpark.databinding.FragmentMemberCenterBinding;
import tw.com.rensatix.petpark.databinding.ItemPetProfileBinding;

/** Member centre screens reached from its rows, each filled from the local server. */
@RunWith(RobolectricTestRunner.class)
public class MemberScreensTest {
    /**
     * Valid only while a MemberCenterFragment is in front; the cast fails otherwise.
     */
    static FragmentMemberCenterBinding centre(AppRunner app) {
        return ((MemberCenterFragment) MemberApp.current(app)).getBinding();
    }

    /**
     * Counts a BaseQuickAdapter list by its data, not by its laid-out children. It returns -1
     * while no adapter is set, so a wait for 0 or 1 items keeps waiting instead of failing on a
     * null adapter.
     */
    static int count(RecyclerView rv) {
        return rv.getAdapter() == null ? -1 : ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size();
    }

    /** Picks the current row of the wheel dialog in front (its confirm button). */
    static void pickWheel(AppRunner app) {
        // The wheel must be shown, not only present in the view tree. The loop below then climbs
        // from the wheel through its parents to the first one that holds confirm_tv.
        app.runUntil(() -> app.current.findViewById(R.id.city_wheel) != null && app.current.findViewById(R.id.city_wheel).isShown(), 5_000);
        View picker = app.current.findViewById(R.id.city_wheel);
        while (picker.findViewById(R.id.confirm_tv) == null) picker = (View) picker.getParent();
        // Confirms whatever row the wheel currently shows; nothing scrolls it first.
        app.touch(picker.findViewById(R.id.confirm_tv));
        // Lets the dialog close and the picked value reach its field before the caller reads it.
        app.runUntil(() -> false, 600);
    }

    @Test
    public void barcodeShowsTheMemberCodeAndLevel() throws Exception {
        AppRunner app = MemberApp.openMemberCentre();
        // The member-level text view in the centre opens the barcode screen.
        centre(app).checkMemberLevelTv.performClick();
        MemberBarCodeFragment f = MemberApp.reach(app, MemberBarCodeFragment.class);
        // The barcode counts as drawn once the ImageView holds a BitmapDrawable. The level tag is
        // waited on together with it because both come in after launch.
        app.runUntil(() -> f.getBinding().barCodeIv.getDrawable() instanceof BitmapDrawable
            && "金卡會員".equals(f.getBinding().memberLevelTagTv.getText().toString()), 20_000);
        assertTrue(f.getBinding().barCodeIv.getDrawable() instanceof BitmapDrawable);
        assertEquals("金卡會員", f.getBinding().memberLevelTagTv.getText().toString());
        assertEquals("$50,000", f.getBinding().updateLevelMoneyTv.getText().toString());
        assertEquals("$8,000", f.getBinding().continuationCardMoneyTv.getText().toString());
        // The level period is checked only by its shape, two yyyy/MM/dd dates joined by " - ", so
        // the actual dates play no part.
        assertTrue(f.getBinding().levelDateTv.getText().toString(), f.getBinding().levelDateTv.getText().toString().matches("\\d{4}/\\d{2}/\\d{2} - \\d{4}/\\d{2}/\\d{2}"));
    }

    @Test
    public void savedAddressesAreListed() throws Exception {
        AppRunner app = MemberApp.openMemberCentre();
        // The addresses row has no id, so it is clicked through the binding's field mboundView20
        // by reflection.
        MemberApp.clickBound(centre(app), "mboundView20");
        AddressListFragment f = MemberApp.reach(app, AddressListFragment.class);
        // count reads the adapter's data, so this waits for the loaded list rather than for drawn
        // rows.
        app.runUntil(() -> count(f.getBinding().addressRecycler) == 1, 20_000);
        assertEquals(1, count(f.getBinding().addressRecycler));
        // The row shows the whole address as one text: the postcode, city and district, then the
        // street.
        assertTrue(app.texts().contains("100 臺北市中正區重慶南路一段 1 號"));
    }

    /** A row's edit opens the address in the address dialog; the changed street is saved to the profile and listed. */
    @Test
    public void editedAddressIsSavedToTheProfile() throws Exception {
        AppRunner app = MemberApp.openMemberCentre();
        MemberApp.clickBound(centre(app), "mboundView20");
        AddressListFragment f = MemberApp.reach(app, AddressListFragment.class);
        RecyclerView list = f.getBinding().addressRecycler;
        // Needs a drawn row, because the edit icon is taken from it, and a non-empty address list
        // in the view model.
        app.runUntil(() -> list.getChildCount() == 1 && !f.getVm().addressList.isEmpty(), 20_000);
        list.getChildAt(0).findViewById(R.id.modify_iv).performClick();
        app.runUntil(() -> app.current.findViewById(R.id.address_ilv) != null && app.current.findViewById(R.id.address_ilv).isShown(), 5_000);
        InputLayoutView street = app.current.findViewById(R.id.address_ilv);
        // The street input's parent holds the dialog's title and confirm button, which are looked
        // up from it.
        View dialog = (View) street.getParent();
        assertEquals("編輯地址", ((TextView) dialog.findViewById(R.id.title_tv)).getText().toString());
        // The street field holds only the street part, without the postcode, city and district
        // shown in the list.
        assertEquals("重慶南路一段 1 號", street.getText());
        street.edtInput.setText("重慶南路一段 2 號");
        app.touch(dialog.findViewById(R.id.confirm_tv));
        // the save is out: its wait covers the screen, and it goes with the answer
        View decor = app.current.getWindow().getDecorView();
        // Checked right after the tap, before the app runs again, while the save request is still
        // out.
        assertNotNull("no wait while the save is out", AppRunner.waiting(decor));
        app.runUntil(() -> app.texts().contains("100 臺北市中正區重慶南路一段 2 號") && AppRunner.waiting(decor) == null, 20_000);
        assertTrue(app.texts().contains("100 臺北市中正區重慶南路一段 2 號"));
        assertNull("the wait stays after the answer", AppRunner.waiting(decor));
        // Checks the server: the new street replaced the old one rather than being added beside
        // it.
        String me = MemberApp.call("GET", "customers/me", MemberApp.token, null)[1];
        assertTrue(me, me.contains("重慶南路一段 2 號") && !me.contains("重慶南路一段 1 號"));
    }

    /** A new address (name, phone, city and region from the picker, street) is added to the profile and listed. */
    @Test
    public void newAddressIsAddedToTheProfile() throws Exception {
        AppRunner app = MemberApp.openMemberCentre();
        MemberApp.clickBound(centre(app), "mboundView20");
        AddressListFragment f = MemberApp.reach(app, AddressListFragment.class);
        app.runUntil(() -> count(f.getBinding().addressRecycler) == 1, 20_000);
        // Lets the screen settle for 600 ms before the app bar's right button, which opens the add
        // dialog, is tapped.
        app.runUntil(() -> false, 600);
        f.getBinding().appBar.tvRight.performClick();
        app.runUntil(() -> app.current.findViewById(R.id.address_ilv) != null && app.current.findViewById(R.id.address_ilv).isShown(), 10_000);
        InputLayoutView street = app.current.findViewById(R.id.address_ilv);
        ViewGroup form = (ViewGroup) street.getParent();
        assertEquals("新增地址", ((TextView) form.findViewById(R.id.title_tv)).getText().toString());
        ((InputLayoutView) form.getChildAt(0)).edtInput.setText("林小美");
        ((InputLayoutView) form.getChildAt(1)).edtInput.setText("0933111222");
        // The city field is filled only through the wheel, which a tap on its input opens.
        InputLayoutView city = form.findViewById(R.id.city_ilv);
        city.edtInput.performClick();
        pickWheel(app);
        // Confirming the wheel's current row fills the postcode together with the city and
        // district, as in "100 臺北市中正區".
        assertEquals("100 臺北市中正區", city.getText());
        street.edtInput.setText("忠孝西路一段 100 號");
        form.findViewById(R.id.confirm_tv).performClick();
        // Waiting for a count of 2 shows the new address was listed next to the loaded one.
        app.runUntil(() -> count(f.getBinding().addressRecycler) == 2, 20_000);
        assertEquals(2, count(f.getBinding().addressRecycler));
        String me = MemberApp.call("GET", "customers/me", MemberApp.token, null)[1];
        // The old street is still on the server, so the new address was added rather than
        // replacing it.
        assertTrue(me, me.contains("忠孝西路一段 100 號") && me.contains("林小美") && me.contains("重慶南路一段 1 號"));
    }

    @Test
    public void petsShowCountsAndCards() throws Exception {
        AppRunner app = MemberApp.openMemberCentre();
        centre(app).myPetLl.performClick();
        UpdatePetProfileFragment f = MemberApp.reach(app, UpdatePetProfileFragment.class);
        // Waits for at least one pet card and for the dog counter, which fills separately from the
        // list.
        app.runUntil(() -> count(f.getBinding().dataRecycler) >= 1 && "1".equals(f.getBinding().countOfDogTv.getText().toString()), 20_000);
        assertEquals("1", f.getBinding().countOfDogTv.getText().toString());
        assertTrue(app.texts().contains("旺財"));
        // an edit redraws the first pet's card, which still can't be deleted
        RecyclerView list = f.getBinding().dataRecycler;
        // A tap on female_cb changes the first card, and the card is redrawn.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.female_cb).performClick();
        app.runUntil(() -> false, 600);
        // isShown is false here, so the first pet's delete icon stays hidden after the redraw.
        assertFalse(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.delete_profile_iv).isShown());
    }

    /** "add a pet" opens a second card; filled in by taps through its pickers and choices and saved, the pet is kept as profile attributes. */
    @Test
    public void addedPetIsSavedAsProfileAttributes() throws Exception {
        AppRunner app = MemberApp.openMemberCentre();
        centre(app).myPetLl.performClick();
        UpdatePetProfileFragment f = MemberApp.reach(app, UpdatePetProfileFragment.class);
        RecyclerView list = f.getBinding().dataRecycler;
        // Waits for exactly one card, for the footer that holds the add button, and for a
        // non-empty getSexMaleMap on the pet adapter.
        app.runUntil(() -> count(list) == 1 && f.getFooterView() != null && !f.getPetAdapter().getSexMaleMap().isEmpty(), 20_000);
        assertTrue(app.texts().contains("第一隻寵物的生日設定後無法修改")); // the first card's birthday_notice_tv
        list.scrollToPosition(1); // down to the footer's add button
        app.runUntil(() -> f.getFooterView().isShown(), 5_000);
        // In this footer, no_agree_tv is the button that adds a card.
        app.touch(f.getFooterView().findViewById(R.id.no_agree_tv));
        app.runUntil(() -> count(list) == 2, 5_000);
        // Scrolls again so the new card at position 1 is laid out and has a view holder; until
        // then the supplier returns null.
        list.scrollToPosition(1);
        // the card as drawn now (each pick redraws it)
        java.util.function.Supplier<ItemPetProfileBinding> card = () -> list.findViewHolderForAdapterPosition(1) == null ? null
            : androidx.databinding.DataBindingUtil.getBinding(list.findViewHolderForAdapterPosition(1).itemView);
        app.runUntil(() -> card.get() != null, 5_000);
        card.get().petNameIlv.edtInput.setText("咪咪");
        // The name alone is not enough to save. The tap makes the card show a prompt for each
        // missing choice, and the next line checks all three prompts are on screen.
        app.touch(card.get().nextStepTv); // only a name: the card asks for the rest
        app.runUntil(() -> false, 600);
        assertTrue(app.texts().toString(), app.texts().containsAll(java.util.List.of("請選擇性別", "請選擇生日", "請選擇是否結紮")));
        // Type and then breed are each taken from the wheel's current row through pickWheel.
        app.touch(card.get().petTypeIlv.edtInput);
        pickWheel(app);
        app.touch(card.get().petBreedIlv.edtInput);
        pickWheel(app);
        app.touch(card.get().maleCb);
        app.touch(card.get().birthdayTv);
        // The birthday picker is a dialog; its submit button accepts the date it shows.
        app.touch(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.btnSubmit));
        app.touch(card.get().birthControlLl);
        app.touch(card.get().feedingStatusCb);
        app.runUntil(() -> false, 600);
        // With every required choice made, the next-step button is enabled.
        assertTrue(card.get().nextStepTv.isEnabled());
        app.touch(card.get().nextStepTv);
        // Polls the server until the new pet's name attribute appears, which means the save has
        // completed.
        app.runUntil(() -> MemberApp.quietCall("customers/me").contains("\"pet_name_02\",\"value\":\"咪咪\""), 20_000);
        String me = MemberApp.call("GET", "customers/me", MemberApp.token, null)[1];
        // The added pet is the second one, so its attributes end in _02: type dog, name, sex male
        // and status normal.
        assertTrue(me, me.contains("{\"attribute_code\":\"pets_02\",\"value\":\"dog\"}") && me.contains("{\"attribute_code\":\"pet_name_02\",\"value\":\"咪咪\"}")
            && me.contains("{\"attribute_code\":\"pet_sex_02\",\"value\":\"male\"}") && me.contains("{\"attribute_code\":\"pet_status_02\",\"value\":\"normal\"}"));
    }

    /** A saved pet other than the first is deleted from its card; its attributes leave the profile. */
    @Test
    public void secondPetIsDeletedFromItsCard() throws Exception {
        MemberApp.storeSession();
        StringBuilder pet = new StringBuilder();
        // Seven attributes of a second pet, each saved as "<name>_02" on the profile.
        String[][] fields = {{"pets", "cat"}, {"pet_name", "咪咪"}, {"pet_breed", "米克斯"}, {"pet_birth", "2021-03-01"}, {"pet_sex", "female"}, {"pet_status", "normal"}, {"pet_health", "healthy"}};
        // Joins them with commas, with none before the first, e.g.
        // {"attribute_code":"pets_02","value":"cat"},{"attribute_code":"pet_name_02",...}.
        for (String[] x : fields) pet.append(pet.length() == 0 ? "" : ",").append("{\"attribute_code\":\"").append(x[0]).append("_02\",\"value\":\"").append(x[1]).append("\"}");
        // Written before launch so the pets screen loads two cards.
        MemberApp.call("PUT", "customers/me", MemberApp.token, "{\"customer\":{\"custom_attributes\":[" + pet + "]}}");
        // launchStored does not sign in again, so the session used for the PUT stays the app's
        // session.
        AppRunner app = MemberApp.launchStored();
        centre(app).myPetLl.performClick();
        UpdatePetProfileFragment f = MemberApp.reach(app, UpdatePetProfileFragment.class);
        RecyclerView list = f.getBinding().dataRecycler;
        app.runUntil(() -> count(list) == 2, 20_000);
        list.scrollToPosition(1);
        app.runUntil(() -> app.texts().contains("咪咪"), 5_000);
        assertTrue(app.texts().contains("咪咪"));
        // Only a card other than the first shows a delete icon; this taps the one on the second
        // card.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.delete_profile_iv).performClick();
        app.runUntil(() -> app.current.findViewById(R.id.agree_tv) != null && app.current.findViewById(R.id.agree_tv).isShown(), 5_000);
        app.current.findViewById(R.id.agree_tv).performClick();
        app.runUntil(() -> count(list) == 1, 20_000);
        assertEquals(1, count(list));
        String me = MemberApp.call("GET", "customers/me", MemberApp.token, null)[1];
        // The second pet's attributes are gone and the first pet is still on the server.
        assertTrue(me, !me.contains("pet_name_02") && me.contains("旺財"));
    }

    /** An address other than the default is removed from its edit dialog, on the server too. */
    @Test
    public void otherAddressIsRemovedFromTheProfile() throws Exception {
        MemberApp.storeSession();
        // Reads the profile so that its address list can be sent back in full, with one address
        // added.
        com.google.gson.JsonObject me = com.google.gson.JsonParser.parseString(MemberApp.call("GET", "customers/me", MemberApp.token, null)[1]).getAsJsonObject();
        com.google.gson.JsonObject other = me.getAsJsonArray("addresses").get(0).getAsJsonObject().deepCopy();
        // The copy has no id and is not a default address, so the profile gains a second,
        // non-default address.
        other.remove("id");
        other.addProperty("default_shipping", false);
        other.addProperty("default_billing", false);
        other.add("street", com.google.gson.JsonParser.parseString("[\"忠孝西路一段 100 號\"]"));
        me.getAsJsonArray("addresses").add(other);
        // The PUT sends the whole address array, with the original address and the copy.
        MemberApp.call("PUT", "customers/me", MemberApp.token, "{\"customer\":{\"addresses\":" + me.getAsJsonArray("addresses") + "}}");
        AppRunner app = MemberApp.launchStored();
        MemberApp.clickBound(centre(app), "mboundView20");
        AddressListFragment f = MemberApp.reach(app, AddressListFragment.class);
        RecyclerView list = f.getBinding().addressRecycler;
        // Waits until both rows are drawn and the view model holds both addresses.
        app.runUntil(() -> list.getChildCount() == 2 && f.getVm().addressList.size() == 2, 20_000);
        // The row at index 1 is edited; its dialog shows remove_address_tv, which the next wait
        // finds only once it is shown.
        list.getChildAt(1).findViewById(R.id.modify_iv).performClick();
        app.runUntil(() -> AppRunner.shown(app.current.getWindow().getDecorView(), R.id.remove_address_tv) != null, 5_000);
        app.touch(AppRunner.shown(app.current.getWindow().getDecorView(), R.id.remove_address_tv));
        app.runUntil(() -> AppRunner.shown(app.current.getWindow().getDecorView(), R.id.agree_tv) != null, 5_000);
        app.touch(AppRunner.shown(app.current.getWindow().getDecorView(), R.id.agree_tv));
        app.runUntil(() -> count(list) == 1, 20_000);
        assertEquals(1, count(list));
        String after = MemberApp.call("GET", "customers/me", MemberApp.token, null)[1];
        // The added street is gone from the server and the original address is still there.
        assertTrue(after, !after.contains("忠孝西路一段 100 號") && after.contains("重慶南路一段 1 號"));
    }

    @Test
    public void savedCardIsListedAndDeletedOnTheServer() throws Exception {
        AppRunner app = MemberApp.openMemberCentre();
        // The card-management row opens the saved-card list, whose RecyclerView is the binding
        // field addressRecycler.
        centre(app).profileCreditCardManagementTv.performClick();
        CreditCardListFragment f = MemberApp.reach(app, CreditCardListFragment.class);
        RecyclerView list = f.getBinding().addressRecycler;
        // Needs the loaded data and a drawn row, because the delete icon is taken from that row.
        app.runUntil(() -> count(list) == 1 && list.getChildCount() == 1, 20_000);
        assertEquals(1, count(list));
        list.getChildAt(0).findViewById(tw.com.rensatix.petpark.R.id.delete_iv).performClick();
        app.runUntil(() -> app.current.findViewById(tw.com.rensatix.petpark.R.id.agree_tv) != null, 5_000);
        app.current.findViewById(tw.com.rensatix.petpark.R.id.agree_tv).performClick();
        // A count of 0 needs an adapter to be set, since count returns -1 without one.
        app.runUntil(() -> count(list) == 0, 20_000);
        assertEquals(0, count(list));
        // After the delete, the server's vault list is an empty JSON array.
        assertEquals("[]", MemberApp.call("GET", "tap_pay/vaultList", MemberApp.token, null)[1]);
    }

    @Test
    public void shoppingGoldShowsItsListAndRulesButton() throws Exception {
        AppRunner app = MemberApp.openMemberCentre();
        // The shopping-gold row has no id, so it is clicked through the binding field mboundView6
        // by reflection.
        MemberApp.clickBound(centre(app), "mboundView6");
        ShoppingGoldFragment f = MemberApp.reach(app, ShoppingGoldFragment.class);
        // Only checks that an adapter is set; the number of items is not checked.
        assertNotNull(f.getBinding().dataRecycler.getAdapter());
        assertEquals("使用規則", f.getBinding().appBar.tvRight.getText().toString());
        assertEquals(View.VISIBLE, f.getBinding().appBar.tvRight.getVisibility());
    }

    @Test
    public void myReviewsAreListedAndOpenTheProduct() throws Exception {
        AppRunner app = MemberApp.openMemberCentre();
        // No row is tapped: the reviews screen is opened by navigating the NavController straight
        // to its destination.
        MemberApp.nav(app).navigate(tw.com.rensatix.petpark.R.id.myProductReviewFragment);
        MyProductReviewFragment f = MemberApp.reach(app, MyProductReviewFragment.class);
        // Waits for at least one review, then asserts exactly one.
        app.runUntil(() -> count(f.getBinding().addressRecycler) >= 1, 20_000);
        assertEquals(1, count(f.getBinding().addressRecycler));
        assertTrue(app.texts().contains("狗狗很愛吃"));
        RecyclerView list = f.getBinding().addressRecycler;
        // Needs a drawn row with its product-detail icon and a products map on the adapter that
        // already holds DOG-FOOD-01 before the icon is tapped.
        app.runUntil(() -> list.getChildCount() > 0 && list.getChildAt(0).findViewById(tw.com.rensatix.petpark.R.id.to_product_detail_iv) != null
            && ((tw.com.rensatix.petpark.ui.member.adapter.ProductReviewAdapter) list.getAdapter()).getProducts().containsKey("DOG-FOOD-01"), 10_000);
        list.getChildAt(0).findViewById(tw.com.rensatix.petpark.R.id.to_product_detail_iv).performClick();
        // The tap must move navigation to the product detail destination.
        app.runUntil(() -> MemberApp.nav(app).getCurrentDestination().getId() == tw.com.rensatix.petpark.R.id.productDetailFragment, 20_000);
        assertEquals(tw.com.rensatix.petpark.R.id.productDetailFragment, MemberApp.nav(app).getCurrentDestination().getId());
    }
}
