package tw.com.rensatix.petpark.ui.shopping;

import android.view.View;
import androidx.fragment.app.Fragment;
import com.google.android.material.tabs.TabLayout;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import tw.com.rensatix.petpark.AppRunner;
import tw.com.rensatix.petpark.R;
import tw.com.rensatix.petpark.ui.product.Shop;

/** Shopping tab pages: a category tab's grid and its paging, a CMS tab's blocks, and the links they follow. */
@RunWith(RobolectricTestRunner.class)
public class ShoppingOnlineHomeFragmentTest {
    private static AppRunner openHome() {
        AppRunner app = Shop.startLink("petpark://app/shop_mainpage");
        Shop.await(app, "online home tabs", () -> Shop.nav(app).getCurrentDestination().getId() == R.id.shoppingOnlineFragment
            && ((TabLayout) app.current.findViewById(R.id.tab)).getTabCount() == 4, 20_000);
        return app;
    }

    /** The tab page at this position (the pager's fragments are tagged "f" + position). */
    private static ShoppingOnlineHomeFragment page(AppRunner app, int position) {
        Fragment f = Shop.top(app).getChildFragmentManager().findFragmentByTag("f" + position);
        return f instanceof ShoppingOnlineHomeFragment && f.getView() != null ? (ShoppingOnlineHomeFragment) f : null;
    }

    @Test
    public void aCategoryTabListsItsProductsAndAProductOpensItsDetail() {
        AppRunner app = openHome();
        dogTab(app);
        Shop.tapText(app, "皇家 小型成犬飼料 2kg");
        Shop.await(app, "product detail", () -> Shop.nav(app).getCurrentDestination().getId() == R.id.productDetailFragment
            && Shop.shows(app, "DOG-FOOD-01"), 20_000);
    }

    /** A category tab's price sort: its arrow starts unchecked, the first touch of 價格 selects it (green, arrow down) and lists
     *  the dearest first, the next turns the arrow up and lists the cheapest first. */
    @Test
    public void thePriceSortArrowShowsTheOrder() {
        AppRunner app = openHome();
        ShoppingOnlineHomeFragment dog = dogTab(app);
        Shop.await(app, "unchecked arrow", () -> arrow(dog) == R.drawable.ic_triangle_down_unchecked, 1);
        app.touch(dog.getBinding().priceLl);
        int green = app.current.getColor(R.color.green_6bac34);
        Shop.await(app, "price selected, arrow down", () -> arrow(dog) == R.drawable.ic_triangle_down
            && dog.getBinding().sortByPriceTv.getCurrentTextColor() == green
            && skus(dog).equals(java.util.List.of("DOG-FOOD-02", "DOG-FOOD-01", "DOG-SNACK-01")), 10_000);
        app.touch(dog.getBinding().priceLl);
        Shop.await(app, "arrow up, cheapest first", () -> arrow(dog) == R.drawable.ic_triangle_up
            && skus(dog).equals(java.util.List.of("DOG-SNACK-01", "DOG-FOOD-01", "DOG-FOOD-02")), 10_000);
    }

    /** The dog tab, selected, once it lists its products. */
    private static ShoppingOnlineHomeFragment dogTab(AppRunner app) {
        ((TabLayout) app.current.findViewById(R.id.tab)).getTabAt(1).select();
        Shop.await(app, "dog products", () -> page(app, 1) != null
            && Shop.viewWithText(page(app, 1).getView(), "皇家 小型成犬飼料 2kg") != null, 20_000);
        return page(app, 1);
    }

    private static int arrow(ShoppingOnlineHomeFragment page) {
        android.graphics.drawable.Drawable d = page.getBinding().triangleIv.getDrawable();
        return d == null ? 0 : org.robolectric.Shadows.shadowOf(d).getCreatedFromResId();
    }

    private static java.util.List<String> skus(ShoppingOnlineHomeFragment page) {
        java.util.List<String> out = new java.util.ArrayList<>();
        for (Object p : page.getCategoryAdapter().getData()) out.add(((tw.com.rensatix.petpark.data.ProductBean) p).getSku());
        return out;
    }

    /** The cat tab (category 4) scrolled down, frame by frame as a fling does, adds the second page: 21 products, none twice
     *  (the list's own end-of-list load-more may have asked for it already). */
    @Test
    public void aCategoryTabScrolledDownAddsTheNextPage() {
        AppRunner app = openHome();
        ((TabLayout) app.current.findViewById(R.id.tab)).getTabAt(2).select();
        Shop.await(app, "first page", () -> page(app, 2) != null && skus(page(app, 2)).size() >= 20, 20_000);
        ShoppingOnlineHomeFragment cat = page(app, 2);
        int[] y = {0};
        app.runUntil(() -> {
            cat.getBinding().scroll.scrollTo(0, y[0] += 5);
            return false;
        }, 3_000);
        Shop.await(app, "21 products, none twice", () -> skus(cat).size() == 21 && new java.util.HashSet<>(skus(cat)).size() == 21, 1);
    }

    @Test
    public void aCmsTabTileFollowsItsLink() {
        AppRunner app = openHome();
        Shop.await(app, "two-by-two tiles", () -> page(app, 0) != null
            && Shop.firstTappable(page(app, 0).getView().findViewById(R.id.icons_recycler)) != null, 20_000);
        View tile = Shop.firstTappable(page(app, 0).getView().findViewById(R.id.icons_recycler));
        Shop.pause(app);
        tile.performClick();
        Shop.await(app, "store list", () -> Shop.nav(app).getCurrentDestination().getId() == R.id.storeListFragment, 20_000);
    }
}
