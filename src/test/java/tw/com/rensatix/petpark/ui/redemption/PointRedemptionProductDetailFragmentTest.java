/*
 * Drives the point-redemption detail screen through the running app. Each test starts the app,
 * waits on conditions with time limits through Shop.await, then taps and checks what follows. The
 * Exchange tests reach the detail by way of the member centre through openFromMemberCentre, so the
 * 500-point balance is loaded before the item opens. The rules and picture tests open the
 * promotion list straight from the redeem deep link. scrollToEnd and barcode are view lookups the
 * tests use to reach an item lower in the list and the barcode dialog's image.
 */
package tw.com.rensatix.petpark.ui.redemption;

import android.widget.ImageView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import tw.com.rensatix.petpark.AppRunner;
import tw.com.rensatix.petpark.R;
import tw.com.rensatix.petpark.ui.member.MemberCenterFragment;
import tw.com.rensatix.petpark.ui.product.Shop;

/** Point-redemption detail: Exchange with enough or too few points, the rules dialog, the picture viewer. */
@RunWith(RobolectricTestRunner.class)
public class PointRedemptionProductDetailFragmentTest {

    @Test
    public void exchangeWithEnoughPointsShowsTheBarcode() {
        // This item is one the balance covers, so Exchange is expected to become enabled; the wait
        // comes before any tap, so the tap below never lands on a disabled button.
        AppRunner app = openFromMemberCentre("倍力 鮪魚肉泥 4 入");
        Shop.await(app, "exchange enabled", () -> app.current.findViewById(R.id.exchange_btn).isEnabled(), 20_000);
        // beside it, the balance the exchange spends, with a height to show it
        android.widget.TextView balance = app.current.findViewById(R.id.point_tv);
        // The balance must read exactly 500 and have a laid-out height, so the check fails while
        // the text is set but the view is still collapsed.
        Shop.await(app, "balance shown", () -> "500".contentEquals(balance.getText()) && balance.getHeight() > 0, 10_000);
        Shop.tap(app, R.id.exchange_btn);
        // barcode(app) is called twice because the dialog can appear before its image is set; the
        // condition holds only once the image view exists and holds a drawable.
        Shop.await(app, "barcode dialog with its Code 128 image", () -> barcode(app) != null && barcode(app).getDrawable() != null, 20_000);
    }

    @Test
    public void tooFewPointsDisableExchange() {
        // This item costs more than the balance covers; the test passes only when the shortage
        // text is shown and Exchange is disabled at the same time.
        AppRunner app = openFromMemberCentre("皇家 小型成犬飼料 2kg");
        Shop.await(app, "not enough points", () -> Shop.shows(app, "點數不足") && !app.current.findViewById(R.id.exchange_btn).isEnabled(), 20_000);
    }

    /** The member centre (which fetches the 500-point balance), its point campaign, then the item's detail. */
    private static AppRunner openFromMemberCentre(String item) {
        AppRunner app = Shop.start(true);
        Shop.tap(app, R.id.my_profile_ll);
        // Both the top fragment and the balance text are required, so the campaign below is opened
        // only after the balance has been fetched.
        Shop.await(app, "member centre with the balance", () -> Shop.top(app) instanceof MemberCenterFragment && Shop.shows(app, "500"), 20_000);
        Shop.pause(app);
        ((MemberCenterFragment) Shop.top(app)).getBinding().pointCampaignLl.performClick();
        // A known item is awaited first as a sign that the list has loaded, since the wanted item
        // may sit further down and not be shown yet.
        Shop.await(app, "promotion items", () -> Shop.shows(app, "倍力 雞肉潔牙骨 300g"), 20_000);
        // Scrolls only when the item is not already on screen; scrollToEnd searches the fragment's
        // view tree for its list.
        if (!Shop.shows(app, item)) scrollToEnd(Shop.top(app).getView()); // as the user scrolls down the items
        Shop.await(app, "the item", () -> Shop.shows(app, item), 10_000);
        Shop.tapText(app, item);
        // The detail screen is confirmed by the navigation destination id rather than by text,
        // since the item name also appears in the list.
        Shop.await(app, "redemption detail", () -> Shop.nav(app).getCurrentDestination().getId() == R.id.pointRedemptionProductDetailFragment, 20_000);
        return app;
    }

    @Test
    public void rulesOpenTheRulesDialog() {
        // The deep link opens the promotion list directly, without the member-centre walk and its
        // balance wait.
        AppRunner app = Shop.startLink("petpark://app/redeem");
        Shop.await(app, "promotion items", () -> Shop.shows(app, "倍力 鮪魚肉泥 4 入"), 20_000);
        Shop.tapText(app, "倍力 鮪魚肉泥 4 入");
        Shop.await(app, "redemption detail", () -> Shop.nav(app).getCurrentDestination().getId() == R.id.pointRedemptionProductDetailFragment, 20_000);
        Shop.tapText(app, "規則說明");
        // The rules view is looked up twice; the null check guards the cast and getText on the
        // second lookup while the dialog is not yet shown.
        Shop.await(app, "rules dialog with the promotion's rules", () -> app.current.findViewById(R.id.rules_description_tv) != null
            && "使用點數兌換商品".equals(((android.widget.TextView) app.current.findViewById(R.id.rules_description_tv)).getText().toString()), 10_000);
    }

    @Test
    public void pictureTapOpensThePictureViewer() {
        AppRunner app = Shop.startLink("petpark://app/redeem");
        Shop.await(app, "promotion items", () -> Shop.shows(app, "倍力 鮪魚肉泥 4 入"), 20_000);
        Shop.tapText(app, "倍力 鮪魚肉泥 4 入");
        Shop.await(app, "redemption detail", () -> Shop.nav(app).getCurrentDestination().getId() == R.id.pointRedemptionProductDetailFragment, 20_000);
        // The banner pager's picture pages are created after the detail loads, hence the wait
        // below for a tappable child.
        android.view.View banner = ((PointRedemptionProductDetailFragment) Shop.top(app)).getBinding().pointRedemptionProductBannerVp;
        Shop.await(app, "picture page", () -> Shop.firstTappable(banner) != null, 10_000);
        Shop.pause(app);
        // firstTappable is called again rather than reused from the wait, so the click goes to the
        // view present now.
        Shop.firstTappable(banner).performClick();
        Shop.await(app, "picture viewer", () -> Shop.nav(app).getCurrentDestination().getId() == R.id.productPicDetailFragment, 10_000);
    }

    /**
     * Depth-first over the view tree. A RecyclerView with an adapter is scrolled to its last
     * position and its children are not searched further; any other ViewGroup recurses into each
     * child. With 8 items, this calls scrollToPosition(7).
     */
    private static void scrollToEnd(android.view.View v) {
        if (v instanceof androidx.recyclerview.widget.RecyclerView && ((androidx.recyclerview.widget.RecyclerView) v).getAdapter() != null) {
            androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView) v;
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        } else if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) scrollToEnd(((android.view.ViewGroup) v).getChildAt(i));
        }
    }

    /** The barcode image of the dialog showing the item's barcode number. */
    private static ImageView barcode(AppRunner app) {
        // Finds the barcode number's text anywhere in the window and then looks for the image
        // among its parent's children; it returns null until the dialog is shown.
        android.view.View code = Shop.viewWithText(app.current.getWindow().getDecorView(), "4710000000020");
        return code == null ? null : ((android.view.View) code.getParent()).findViewById(R.id.bar_code_iv);
    }
}
