/*
 * Checks the find-products tab through the Shop helpers, which start the app, tap views or texts,
 * and poll named conditions with a timeout. Most tests open the online menu first. From there they
 * follow a sub-category into the product list, or follow a link item out of the app. Others switch
 * to fast-delivery mode, where, with no store chosen, both a category and a CMS item lead to the
 * store setting. One test queues a stub menu reply to cover a fast menu without top categories,
 * and another opens the tab from a deep link.
 */
package tw.com.rensatix.petpark.ui.find;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import tw.com.rensatix.petpark.AppRunner;
import tw.com.rensatix.petpark.R;
import tw.com.rensatix.petpark.ui.product.Shop;

/** Find products: the tab's side menu, online and fast-delivery modes, its link. */
@RunWith(RobolectricTestRunner.class)
public class FindProductFragmentTest {

    /**
     * The menu counts as loaded once a top category and one of its sub-categories both show.
     */
    private static AppRunner openFind() {
        AppRunner app = Shop.start(true);
        Shop.tap(app, R.id.find_products_ll);
        Shop.await(app, "online menu", () -> Shop.shows(app, "狗狗") && Shop.shows(app, "狗零食"), 20_000);
        return app;
    }

    @Test
    public void onlineSubCategoryOpensItsProductList() {
        AppRunner app = openFind();
        Shop.tapText(app, "狗零食");
        // Both the destination and a product of that category must appear.
        Shop.await(app, "category list", () -> Shop.nav(app).getCurrentDestination().getId() == R.id.productListFragment
            && Shop.shows(app, "倍力 雞肉潔牙骨 300g"), 20_000);
    }

    @Test
    public void aLinkItemOpensItsPage() {
        AppRunner app = openFind();
        Shop.await(app, "link item", () -> Shop.shows(app, "品牌官網"), 10_000);
        Shop.tapText(app, "品牌官網");
        // A link item starts an outside activity carrying the URL as its data instead of
        // navigating in-app.
        Intent page = shadowOf(app.current).getNextStartedActivity();
        assertEquals("https://www.petpark.example/brand", page.getDataString());
    }

    @Test
    public void fastModeCategoryWithoutAStoreOpensStoreSetting() {
        AppRunner app = openFind();
        Shop.tap(app, R.id.to_fast_shopping_ll);
        // "會員專區" must be absent, proving the online menu was replaced and not merged.
        Shop.await(app, "fast menu", () -> Shop.shows(app, "前往快速到貨") && Shop.shows(app, "狗飼料") && !Shop.shows(app, "會員專區"), 20_000);
        Shop.tapText(app, "狗飼料");
        // With no store set, a fast category cannot open its list and goes to the store setting.
        Shop.await(app, "store setting", () -> Shop.nav(app).getCurrentDestination().getId() == R.id.settingStoreFragment, 20_000);
    }

    @Test
    public void fastModeCmsItemWithoutAStoreOpensStoreSetting() {
        AppRunner app = openFind();
        Shop.tap(app, R.id.to_fast_shopping_ll);
        Shop.await(app, "fast menu", () -> Shop.shows(app, "寵速配 DM"), 20_000);
        Shop.tapText(app, "寵速配 DM");
        Shop.await(app, "store setting", () -> Shop.nav(app).getCurrentDestination().getId() == R.id.settingStoreFragment, 20_000);
    }

    /** A fast menu without top categories: the wait goes, and the online sub-categories go with the online menu. */
    @Test
    public void aFastMenuWithoutTopCategoriesShowsNoSubCategories() {
        AppRunner app = openFind();
        // Set before the switch, so the fast menu's fetch of menu 4 gets this 200 body, whose tree
        // has no children.
        stubserver.LocalServer.start().failNext("rest/V1/menu/4", 200, "{\"id\":4,\"name\":\"找商品-寵速配\",\"store_id\":[\"25\"],"
            + "\"items\":[{\"id\":41,\"label\":\"狗狗\"}],\"tree_json\":[{\"item_id\":null,\"name\":\"找商品-寵速配\",\"children\":[]}]}");
        Shop.tap(app, R.id.to_fast_shopping_ll);
        // A null from waiting means no loading indicator is left on screen.
        Shop.await(app, "fast mode, no sub-categories", () -> Shop.shows(app, "前往快速到貨") && !Shop.shows(app, "狗零食")
            && AppRunner.waiting(app.current.getWindow().getDecorView()) == null, 20_000);
    }

    @Test
    public void theMoreCategoryLinkOpensTheTab() {
        // The deep link alone must land on FindProductFragment with the online sub-categories
        // shown.
        AppRunner app = Shop.startLink("petpark://app/more_catagory");
        Shop.await(app, "find products menu", () -> Shop.nav(app).getCurrentDestination().getId() == R.id.FindProductFragment
            && Shop.shows(app, "狗零食"), 20_000);
    }
}
