/*
 * Checks the point promotion screens by starting the app from the redeem link and acting on it
 * through the Shop helpers. Each step waits until the nav destination matches and the expected
 * texts are shown. If that doesn't happen within the 20_000 ms given to runUntil, it fails with
 * the screen's state.
 */
package tw.com.rensatix.petpark.ui.product;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import tw.com.rensatix.petpark.AppRunner;
import tw.com.rensatix.petpark.R;

/** Point promotions: the redeem link lists the items; an item opens its redemption detail. */
@RunWith(RobolectricTestRunner.class)
public class PointPromotionListFragmentTest {
    @Test
    public void theRedeemLinkListsItemsAndAnItemOpensItsDetail() {
        AppRunner app = Shop.startLink("petpark://app/redeem");
        // Both product names must be shown while the destination is the promotion list, so the
        // list has loaded before any tap.
        Shop.await(app, "promotion items", () -> Shop.nav(app).getCurrentDestination().getId() == R.id.pointPromotionListFragment
            && Shop.shows(app, "倍力 雞肉潔牙骨 300g") && Shop.shows(app, "倍力 鮪魚肉泥 4 入"), 20_000);
        // Shop.tapText climbs from the text to its nearest parent with a click listener, so the
        // tap reaches the row.
        Shop.tapText(app, "倍力 鮪魚肉泥 4 入");
        Shop.await(app, "redemption detail", () -> Shop.nav(app).getCurrentDestination().getId() == R.id.pointRedemptionProductDetailFragment
            && Shop.shows(app, "倍力 鮪魚肉泥 4 入"), 20_000);
    }

    @Test
    public void theRulesButtonOpensTheUsageRules() {
        AppRunner app = Shop.startLink("petpark://app/redeem");
        Shop.await(app, "promotion list", () -> Shop.nav(app).getCurrentDestination().getId() == R.id.pointPromotionListFragment
            && Shop.shows(app, "倍力 雞肉潔牙骨 300g"), 20_000);
        // The click on the app bar's right text goes straight to performClick, not through
        // Shop.tap, so this pause is what waits past the app's 500 ms tap guard and any covering
        // wait.
        Shop.pause(app);
        ((PointPromotionListFragment) Shop.top(app)).getBinding().appBar.tvRight.performClick();
        Shop.await(app, "rules page", () -> Shop.nav(app).getCurrentDestination().getId() == R.id.webFragment
            && Shop.shows(app, "使用規則"), 20_000);
    }
}
