/*
 * Checks the product detail's rules against the local stub server. Each test opens a detail,
 * either through Shop.openDetail or through the fast-shopping store setting. It then acts on the
 * page's buttons and polls both the UI and the server until they agree. LocalServer.start()
 * reports cart quantities keyed by the seed customer's phone, a cart name and a SKU: "default" is
 * the online cart and "fastbuy_storeview" the fast cart. It also reports the customer's wishlist
 * SKUs.
 */
package tw.com.rensatix.petpark.ui.product;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import stubserver.LocalServer;
import tw.com.rensatix.petpark.AppRunner;
import tw.com.rensatix.petpark.R;

/** The rules product detail rests on: stock, the online and fast carts, the arrival notice, favourites, reviews. */
@RunWith(RobolectricTestRunner.class)
public class ProductDetailRulesTest {
    @Test
    public void addToCartPutsTheProductInTheOnlineCart() {
        AppRunner app = Shop.openDetail("狗狗", "狗飼料", "汪喵星球 低敏鮮肉狗糧 1.5kg");
        // Reading the quantity first lets the test hold whatever the seed cart already has for
        // this SKU; it then expects exactly one more.
        int before = LocalServer.start().cartQty(Shop.PHONE, "default", "DOG-FOOD-02");
        Shop.tap(app, R.id.add_to_cart_tv);
        // The add button opens a quantity dialog first; its counter view appearing shows the
        // confirm button is on screen.
        Shop.await(app, "quantity dialog", () -> app.current.findViewById(R.id.count_of_number_tv) != null, 10_000);
        Shop.tap(app, R.id.confirm_tv);
        Shop.await(app, "item in cart", () -> LocalServer.start().cartQty(Shop.PHONE, "default", "DOG-FOOD-02") == before + 1, 20_000);
        // the cart bar reads 前往結帳 with the cart's amount (the seed's 799 + 2 x 199, and 1280), and a touch opens the cart
        android.view.View checkout = app.current.findViewById(R.id.go_to_checkout_ll);
        Shop.await(app, "checkout bar", () -> checkout.isShown()
            && "前往結帳 $2,477".equals(((TextView) app.current.findViewById(R.id.check_out_amount_tv)).getText().toString()), 20_000);
        app.touch(checkout);
        Shop.await(app, "cart", () -> Shop.nav(app).getCurrentDestination().getId() == R.id.myCartFragment, 20_000);
    }

    @Test
    public void outOfStockOffersTheArrivalNoticeInsteadOfTheCart() {
        AppRunner app = Shop.openDetail("貓咪", "貓砂", "汪喵星球 豆腐貓砂 7L");
        // This product is out of stock, so right after openDetail returns the add button carries
        // the arrival-notice label instead of the cart action.
        TextView add = app.current.findViewById(R.id.add_to_cart_tv);
        assertEquals("貨到通知", add.getText().toString());
        // The click below bypasses Shop.tap, so the pause is needed to clear the tap guard and any
        // covering wait.
        Shop.pause(app);
        add.performClick();
        Shop.await(app, "notice registered", () -> Shop.shows(app, "已為您登記貨到通知"), 10_000);
        // The litter SKU must stay at 0 in the online cart, showing the notice path added nothing
        // to it.
        assertEquals(0, LocalServer.start().cartQty(Shop.PHONE, "default", "CAT-LITTER-01"));
    }

    @Test
    public void theFavouriteIconAddsThenRemovesTheProduct() {
        AppRunner app = Shop.openDetail("狗狗", "狗飼料", "皇家 小型成犬飼料 2kg");
        Shop.tap(app, R.id.collection_iv);
        // Both the server's wishlist and the app's AppState.wishlistItemIds entry for the SKU must
        // be present before the second tap.
        Shop.await(app, "in the wishlist", () -> LocalServer.start().wishlistSkus(Shop.PHONE).contains("DOG-FOOD-01")
            && tw.com.rensatix.petpark.utils.AppState.wishlistItemIds.get("DOG-FOOD-01") != null, 20_000);
        Shop.tap(app, R.id.collection_iv);
        // Removal is judged by the whole wishlist being empty, so this passes only if the seed
        // customer's wishlist holds no other SKU.
        Shop.await(app, "out of the wishlist", () -> LocalServer.start().wishlistSkus(Shop.PHONE).isEmpty(), 20_000);
    }

    @Test
    public void inFastModeTheStoresStockIsCheckedBeforeTheFastCart() {
        // Logged in; Shop.fastCategoryThroughStoreSetting then picks store 0001 before the fast
        // category list opens.
        AppRunner app = Shop.start(true);
        Shop.fastCategoryThroughStoreSetting(app);
        Shop.await(app, "fast category", () -> Shop.nav(app).getCurrentDestination().getId() == R.id.productListFragment
            && Shop.viewWithText(app.current.getWindow().getDecorView(), "皇家 小型成犬飼料 2kg") != null, 20_000);
        Shop.tapText(app, "皇家 小型成犬飼料 2kg");
        Shop.await(app, "fast detail", () -> Shop.nav(app).getCurrentDestination().getId() == R.id.productDetailFragment, 20_000);
        Shop.tap(app, R.id.add_to_cart_tv);
        Shop.await(app, "quantity dialog", () -> app.current.findViewById(R.id.count_of_number_tv) != null, 10_000);
        Shop.tap(app, R.id.confirm_tv);
        // Exactly 1 is expected rather than a before count, so the fast cart must start without
        // this SKU.
        Shop.await(app, "item in the fast cart", () -> LocalServer.start().cartQty(Shop.PHONE, "fastbuy_storeview", "DOG-FOOD-01") == 1, 20_000);
    }

    @Test
    public void theFirstThreeReviewsShowAndTheDialogPagesAllOfThem() {
        AppRunner app = Shop.openDetail("狗狗", "狗飼料", "皇家 小型成犬飼料 2kg");
        android.view.View reviews = app.current.findViewById(tw.com.rensatix.petpark.R.id.product_review_recycler);
        // The detail's review list must hold three rows, one of them showing 小明, although the
        // product has four reviews.
        Shop.await(app, "first reviews", () -> ((androidx.recyclerview.widget.RecyclerView) reviews).getAdapter().getItemCount() == 3
            && Shop.viewWithText(reviews, "小明") != null, 10_000);
        // the rating row: the four reviews' average (80, 100, 100, 80 of 100) as 4.5 stars, and the review count
        Shop.await(app, "4.5 stars and count", () -> ((android.widget.RatingBar) app.current.findViewById(R.id.ratingBar)).getRating() == 4.5f
            && "(4)".equals(((TextView) app.current.findViewById(R.id.comments_tv)).getText().toString()), 10_000);
        Shop.tap(app, tw.com.rensatix.petpark.R.id.comments_ll);
        // The recycler is looked up on every poll because it exists only after the comments row is
        // tapped; its BaseQuickAdapter must hold all 4 reviews.
        Shop.await(app, "reviews dialog with all four", () -> {
            androidx.recyclerview.widget.RecyclerView all = app.current.getWindow().getDecorView().findViewById(tw.com.rensatix.petpark.R.id.review_recycler);
            return all != null && all.getAdapter() instanceof com.chad.library.adapter.base.BaseQuickAdapter
                && ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) all.getAdapter()).getData().size() == 4 && Shop.shows(app, "共 4 則評價");
        }, 10_000);
    }
}
