/*
 * Robolectric tests of the member centre dashboard, run against the local stub server. Each test
 * uses MemberApp to sign the seed customer in, start the app and open the Member tab. It then
 * reads the centre's data binding and waits with runUntil until the server answers show in the
 * views before asserting. Navigation tests tap a link, wait for the NavController's current
 * destination, then pop back so the next round starts from the centre again. Links that leave the
 * app are checked through Robolectric's record of started activities instead of through
 * navigation.
 */
package tw.com.rensatix.petpark.ui.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import tw.com.rensatix.petpark.AppRunner;
import tw.com.rensatix.petpark.R;
import tw.com.rensatix.petpark.databinding.FragmentMemberCenterBinding;
import tw.com.rensatix.petpark.ui.product.Shop;

/** Member centre, jobs 1 and 4: the dashboard of the signed-in seed customer, filled from the servers, and its links. */
@RunWith(RobolectricTestRunner.class)
public class MemberCenterTest {
    /**
     * Turns a TextView's current text into a String so it can be compared with equals, both inside
     * runUntil conditions and in assertions.
     */
    private static String text(TextView v) {
        return v.getText().toString();
    }

    @Test
    public void dashboardShowsGreetingLevelAndCounters() throws Exception {
        // The session is stored first so that MemberApp.token is set before wish, whose GraphQL
        // request sends that token; openMemberCentre below stores a session again.
        MemberApp.storeSession();
        // One wishlist item is added on the server before launch, which is why the wish counter is
        // expected to read "1".
        MemberApp.wish("DOG-FOOD-01");
        AppRunner app = MemberApp.openMemberCentre();
        // The cast holds because openMemberCentre returns only once a MemberCenterFragment is in
        // front of the nav host, and throws otherwise.
        MemberCenterFragment f = (MemberCenterFragment) MemberApp.current(app);
        // Waits up to 20 s for all five server-filled values together, since they come from
        // separate loads that can answer in any order; if the wait times out, the asserts below
        // show which value is off.
        app.runUntil(() -> "小明".equals(text(f.getBinding().sayHiTv)) && "3".equals(text(f.getBinding().countOfCouponTv))
            && "金卡會員".equals(text(f.getBinding().toolbarMemberLevel)) && "1".equals(text(f.getBinding().countOfWishTv))
            && "500".equals(text(f.getBinding().pointsTv)), 20_000);
        assertEquals("小明", text(f.getBinding().sayHiTv));
        assertEquals("金卡會員", text(f.getBinding().toolbarMemberLevel));
        assertEquals("3", text(f.getBinding().countOfCouponTv));
        assertEquals("500", text(f.getBinding().pointsTv));
        assertEquals("1", text(f.getBinding().countOfWishTv));
        // The purchase amount and the progress bar are not in the wait above, so they are checked
        // as they stand once the five awaited values are in.
        assertEquals("$25,800", text(f.getBinding().purchaseAmount1));
        assertEquals(34, f.getBinding().progressBar.getProgress());
    }

    /** The order-status badges show the server's count for their statuses (待付款 1, 待出貨 1) and hide at 0 (待取貨, 退款紀錄). */
    @Test
    public void orderStatusBadgesShowTheServersCounts() throws Exception {
        AppRunner app = MemberApp.openMemberCentre();
        FragmentMemberCenterBinding b = ((MemberCenterFragment) MemberApp.current(app)).getBinding();
        // Only the two badges with a count can be waited on by text; the two hidden badges are
        // checked afterwards with isShown.
        app.runUntil(() -> "1".equals(text(b.pendingPaymentCount)) && "1".equals(text(b.pendingPackingCount)), 15_000);
        assertEquals("1", text(b.pendingPaymentCount));
        assertEquals("1", text(b.pendingPackingCount));
        assertTrue(b.pendingPaymentCount.isShown() && b.pendingPackingCount.isShown());
        // These badges are looked up by id from the binding's root. isShown is false when the view
        // or any of its ancestors is not visible.
        assertFalse(b.getRoot().findViewById(R.id.ready_to_picked_up_badge).isShown());
        assertFalse(b.getRoot().findViewById(R.id.refund_badge).isShown());
    }

    /** The marketing opt-in switch saves em_opt_in on the server, "0" when switched off. */
    @Test
    public void marketingSwitchSavesTheOptIn() throws Exception {
        AppRunner app = MemberApp.openMemberCentre();
        FragmentMemberCenterBinding b = ((MemberCenterFragment) MemberApp.current(app)).getBinding();
        // The switch is loaded checked from the profile. The wait makes sure the click below turns
        // it off rather than on.
        app.runUntil(() -> b.generalSwitch.isChecked(), 10_000);
        assertTrue(b.generalSwitch.isChecked());
        b.generalSwitch.performClick();
        // The exact custom-attribute JSON that the customers/me body must contain after the switch
        // is turned off.
        String off = "{\"attribute_code\":\"em_opt_in\",\"value\":\"0\"}";
        // Polls the server rather than the UI. quietCall returns "" when a request fails, so a
        // failed request only makes the poll try again.
        app.runUntil(() -> MemberApp.quietCall("customers/me").contains(off), 10_000);
        assertTrue(MemberApp.quietCall("customers/me").contains(off));
    }

    /** The dashboard's links to screens of other areas: point promotions, messages, stores, consumption records. */
    @Test
    public void linksOpenPromotionsMessagesStoresAndRecords() throws Exception {
        AppRunner app = MemberApp.openMemberCentre();
        // Each pair holds a case number for the switch below and the nav destination id that the
        // tap must reach.
        int[][] links = {{0, R.id.pointPromotionListFragment}, {1, R.id.messageFragment},
            {2, R.id.storeListFragment}, {3, R.id.consumptionRecordFragment}};
        for (int[] link : links) {
            // Each round first waits for the centre to be in front again after the previous
            // round's popBackStack.
            MemberCenterFragment f = MemberApp.reach(app, MemberCenterFragment.class);
            // The condition never holds, so the app simply runs for the full 600 ms before the
            // tap.
            app.runUntil(() -> false, 600);
            switch (link[0]) {
                case 0: f.getBinding().pointCampaignLl.performClick(); break;
                case 1: f.getBinding().msgFl.performClick(); break;
                case 2: f.getBinding().profileStoreTv.performClick(); break;
                // The consumption-records link has no id, so it is clicked through the binding's
                // field mboundView17 by reflection.
                default: MemberApp.clickBound(f.getBinding(), "mboundView17");
            }
            // The equality assert that follows reports the actual destination id if this wait
            // times out.
            app.runUntil(() -> MemberApp.nav(app).getCurrentDestination().getId() == link[1], 10_000);
            assertEquals(link[1], MemberApp.nav(app).getCurrentDestination().getId());
            // Popping the destination brings the centre back for the next round's reach.
            MemberApp.nav(app).popBackStack();
        }
    }

    /** The rows to the profile, pets, shopping gold, bought products and addresses show their word; a tap on it opens the screen. */
    @Test
    public void rowsShowTheirWordAndATapOpensTheirScreen() throws Exception {
        AppRunner app = MemberApp.openMemberCentre();
        // Each pair holds a string resource, whose text labels a row, and the destination that a
        // tap on that text must open.
        int[][] rows = {{R.string.member_edit_member_profile, R.id.updateMemberProfileFragment}, {R.string.member_edit_pet_profile, R.id.updatePetProfileFragment},
            {R.string.member_my_shopping_gold, R.id.shoppingGoldFragment}, {R.string.profile_bought_goods, R.id.boughtProductsRootFragment},
            {R.string.profile_common_address, R.id.addressListFragment}};
        for (int[] row : rows) {
            MemberApp.reach(app, MemberCenterFragment.class);
            // The word is resolved from the app's own resources, so it matches the text the layout
            // shows.
            String word = app.current.getString(row[0]);
            // tapText returns a boolean, and the assert fails with the word as its message when no
            // tap happened.
            assertTrue(word, Shop.tapText(app, word));
            app.runUntil(() -> MemberApp.nav(app).getCurrentDestination().getId() == row[1], 10_000);
            assertEquals(word, row[1], MemberApp.nav(app).getCurrentDestination().getId());
            MemberApp.nav(app).popBackStack();
        }
    }

    /** The CMS rows (DM, store intro, member rules, levels, privacy rules, return notice) open their page in the web screen. */
    @Test
    public void cmsRowsOpenTheirPagesInTheWebScreen() throws Exception {
        AppRunner app = MemberApp.openMemberCentre();
        // Each entry pairs a case key with the expected start of the web screen's link argument: a
        // full URL for the DM, and an HTML heading for each CMS page.
        String[][] pages = {{"dm", "https://store.beta.example/media/dm/monthly.html"}, {"shop", "<h3>門市介紹</h3>"}, {"rules", "<h3>會員權益說明</h3>"},
            {"level", "<h3>會員等級說明</h3>"}, {"privacy", "<h3>個資使用規範</h3>"}, {"return", "<h3>退換貨須知</h3>"}};
        for (String[] page : pages) {
            FragmentMemberCenterBinding b = MemberApp.reach(app, MemberCenterFragment.class).getBinding();
            app.runUntil(() -> false, 600);
            switch (page[0]) {
                case "dm": b.dmLl.performClick(); break;
                case "shop": b.storeProfileTv.performClick(); break;
                case "rules": b.membershipStatementTv.performClick(); break;
                // A tap on the top background opens the member-levels page.
                case "level": b.topBg.performClick(); break;
                case "privacy": b.profilePicsTv.performClick(); break;
                default: b.returnExchangeNotice.performClick();
            }
            app.runUntil(() -> MemberApp.nav(app).getCurrentDestination().getId() == R.id.webFragment, 10_000);
            assertEquals(page[0], R.id.webFragment, MemberApp.nav(app).getCurrentDestination().getId());
            // The web screen gets its page through the "link" argument of its back stack entry.
            // That argument is checked here, not the rendered content.
            String link = MemberApp.nav(app).getCurrentBackStackEntry().getArguments().getString("link");
            assertTrue(page[0] + ": " + link, link.startsWith(page[1]));
            MemberApp.nav(app).popBackStack();
        }
    }

    /** LINE, Facebook, Instagram and the store rating open outside the app; the hotline dialog dials the service number. */
    @Test
    public void socialLinksRatingAndHotlineOpenOtherApps() throws Exception {
        AppRunner app = MemberApp.openMemberCentre();
        FragmentMemberCenterBinding b = ((MemberCenterFragment) MemberApp.current(app)).getBinding();
        // Each pair holds the view to click and the exact data URI its ACTION_VIEW intent must
        // carry; the store rating uses a market: URI.
        Object[][] links = {{b.lineIv, "https://page.line.me/exampleshop"}, {b.facebookIv, "https://www.facebook.com/exampleshop/"},
            {b.igIv, "https://www.instagram.com/exampleshop"}, {b.giveMeFiveTv, "market://details?id=com.example.shopapp"}};
        for (Object[] link : links) {
            ((View) link[0]).performClick();
            // getNextStartedActivity takes the intent off Robolectric's queue, so each pass of the
            // loop sees only the intent its own click started.
            Intent sent = Shadows.shadowOf(app.current).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, sent.getAction());
            assertEquals(link[1], sent.getDataString());
        }
        // The hotline opens a dialog instead of an intent. The wait below needs its text view to
        // be both present and shown.
        b.consumerHotlineLl.performClick();
        app.runUntil(() -> app.current.findViewById(R.id.dialog_tv) != null && app.current.findViewById(R.id.dialog_tv).isShown(), 5_000);
        TextView call = app.current.findViewById(R.id.dialog_tv);
        assertEquals("撥打 02-5555-0100", text(call));
        // Tapping the dialog text starts an intent whose data is tel: followed by the number shown
        // in the dialog.
        call.performClick();
        assertEquals("tel:02-5555-0100", Shadows.shadowOf(app.current).getNextStartedActivity().getDataString());
    }
}
