/*
 * Checks the category product grid through Robolectric: paging at the scroll end, the closed-store
 * cover of the fast list, the price sort, a failed first page and the brand filter. Tests reach
 * the grid from the home screen's cat icon, the find-products tab or Shop's fast-shopping path.
 * They then read the front ProductListFragment's binding and adapter directly. The before helper
 * checks on-screen text order, and skus lists the adapter's items so duplicates and page sizes can
 * be counted.
 */
package tw.com.rensatix.petpark.ui.product;

import androidx.lifecycle.ViewModelProvider;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import tw.com.rensatix.petpark.AppRunner;
import tw.com.rensatix.petpark.R;
import tw.com.rensatix.petpark.ui.product.viewmodel.ProductListViewModel;

/** Category product list: the grid of a category, its price sort and its paging. */
@RunWith(RobolectricTestRunner.class)
public class ProductListFragmentTest {
    /**
     * True only when both texts are shown and a first appears before b in the order app.texts()
     * returns, which is how sort order is judged.
     */
    private static boolean before(AppRunner app, String a, String b) {
        List<String> t = app.texts();
        return t.contains(a) && t.contains(b) && t.indexOf(a) < t.indexOf(b);
    }

    /**
     * Reads the front fragment's adapter data rather than the screen, so rows scrolled out of view
     * still count; each item is cast to ProductBean.
     */
    private static List<String> skus(AppRunner app) {
        List<String> out = new java.util.ArrayList<>();
        for (Object p : ((ProductListFragment) Shop.top(app)).getAdapter().getData()) out.add(((tw.com.rensatix.petpark.data.ProductBean) p).getSku());
        return out;
    }

    /** Home's cat icon opens category 4; scrolled to its end, the grid adds the second page: 21 products, none twice. */
    @Test
    public void scrolledToTheEndTheGridAddsTheNextPage() {
        AppRunner app = Shop.start(true);
        Shop.await(app, "cat icon", () -> app.current.findViewById(R.id.cat_classify_iv).getTag() != null, 30_000);
        Shop.tap(app, R.id.cat_classify_iv);
        // The first page must hold 20 products and the scroll view must still scroll down, so the
        // scroll below has somewhere to go.
        Shop.await(app, "first page", () -> Shop.top(app) instanceof ProductListFragment && skus(app).size() == 20
            && ((ProductListFragment) Shop.top(app)).getBinding().dataRecyclerScrollview.canScrollVertically(1), 30_000);
        ((ProductListFragment) Shop.top(app)).getBinding().dataRecyclerScrollview.scrollTo(0, 100_000);
        // Scrolling to y 100_000 reaches past the content's end; the test takes CAT-TOY-18 as a
        // product that arrives only with the second page.
        Shop.await(app, "second page", () -> skus(app).contains("CAT-TOY-18"), 20_000);
        Shop.pause(app);
        // After the pause lets any further loads settle, a 1 ms await checks at once: 20 + 1 = 21
        // items and 21 distinct SKUs, so a second load of page two fails it.
        Shop.await(app, "21 products, none twice", () -> skus(app).size() == 21 && new java.util.HashSet<>(skus(app)).size() == 21, 1);
    }

    /**
     * The fast menu's 全部貓咪商品 (category 4, 21 fast products) for the nearest store, closed: the
     * closed cover lies over the list with its word and its close icon takes it away; the list adds
     * the second page once (21 products, none twice) and asks for no third page.
     */
    @Test
    public void theFastListAddsTheNextPageOnce() {
        // Set on the stub server before the app starts, so the chosen store is already closed when
        // the fast list opens.
        stubserver.LocalServer.start().setStoreHours("0001", "00:00", "00:00"); // closed all day
        AppRunner app = Shop.start(true);
        Shop.fastCategoryThroughStoreSetting(app, "貓咪", "全部貓咪商品");
        // The cover's word comes from the app's string resource, so the check follows any change
        // to that text.
        String closed = app.current.getString(R.string.fast_shopping_store_closed);
        // The cover's height must equal the fragment root's height, i.e. it lies over the whole
        // list, not just part of it.
        Shop.await(app, "store closed cover", () -> Shop.top(app) instanceof ProductListFragment && Shop.shows(app, closed)
            && ((ProductListFragment) Shop.top(app)).getBinding().storeCloseV.getHeight() == Shop.top(app).getView().getHeight(), 30_000);
        app.touch(((ProductListFragment) Shop.top(app)).getBinding().storeCloseBtn);
        Shop.await(app, "cover closed", () -> !((ProductListFragment) Shop.top(app)).getBinding().storeCloseV.isShown(), 10_000);
        Shop.await(app, "second page", () -> Shop.top(app) instanceof ProductListFragment && skus(app).contains("CAT-TOY-18"), 30_000);
        Shop.pause(app);
        ProductListViewModel vm = new ViewModelProvider(Shop.top(app)).get(ProductListViewModel.class);
        // A ViewModelProvider on the same fragment returns its existing ProductListViewModel, so
        // page 2 here means the list stopped after the second page.
        Shop.await(app, "21 products, none twice, no third page", () -> skus(app).size() == 21 && new java.util.HashSet<>(skus(app)).size() == 21
            && vm.getPage().getValue() == 2, 1);
    }

    @Test
    public void categoryGridSortsByPrice() {
        AppRunner app = Shop.start(true);
        Shop.tap(app, R.id.find_products_ll);
        Shop.await(app, "sub-category", () -> Shop.shows(app, "全部狗狗商品"), 20_000);
        Shop.tapText(app, "全部狗狗商品");
        // Before sorting, 皇家 comes before 汪喵星球 and the header counts 3 products, setting the
        // baseline order.
        Shop.await(app, "category grid", () -> Shop.shows(app, "共 3 項商品") && before(app, "皇家 小型成犬飼料 2kg", "汪喵星球 低敏鮮肉狗糧 1.5kg"), 20_000);
        Shop.tap(app, R.id.price_ll);
        // After the price sort, 倍力 must come before 皇家, so the cheapest product leads.
        Shop.await(app, "cheapest first", () -> before(app, "倍力 雞肉潔牙骨 300g", "皇家 小型成犬飼料 2kg"), 20_000);
    }

    /** The category's first page fails: the skeleton goes and the failure is shown. */
    @Test
    public void aFailedFirstPageShowsTheFailure() {
        AppRunner app = Shop.start(true);
        Shop.tap(app, R.id.find_products_ll);
        Shop.await(app, "sub-category", () -> Shop.shows(app, "全部狗狗商品"), 20_000);
        // This is armed only after the sub-category list shows, so the next products request, the
        // grid's first page, gets the 500 with this message.
        stubserver.LocalServer.start().failNext("rest/default/V1/products", 500, "系統維護中，請稍後再試");
        Shop.tapText(app, "全部狗狗商品");
        // Both the failure text and the hidden shimmer skeleton are required, so a skeleton left
        // over the message fails.
        Shop.await(app, "failure shown, no skeleton", () -> Shop.top(app) instanceof ProductListFragment && Shop.shows(app, "系統維護中，請稍後再試")
            && !((ProductListFragment) Shop.top(app)).getBinding().shimmerView.isShown(), 20_000);
    }

    @Test
    public void theBrandFilterKeepsThatBrandsProducts() {
        AppRunner app = Shop.start(true);
        Shop.tap(app, R.id.find_products_ll);
        Shop.await(app, "sub-category", () -> Shop.shows(app, "全部狗狗商品"), 20_000);
        Shop.tapText(app, "全部狗狗商品");
        Shop.await(app, "category grid", () -> Shop.shows(app, "共 3 項商品") && Shop.shows(app, "汪喵星球 低敏鮮肉狗糧 1.5kg"), 20_000);
        Shop.pause(app);
        ((ProductListFragment) Shop.top(app)).getBinding().filterIv.performClick();
        android.view.View decor = app.current.getWindow().getDecorView();
        // The decor view is captured once and searched on each poll, since the filter dialog's
        // texts are looked for under it.
        Shop.await(app, "filter dialog", () -> Shop.viewWithText(decor, "品牌") != null, 20_000);
        Shop.tapText(app, "品牌");
        // The brand option reads with its product count in brackets; 皇家 has 1 of the category's 3
        // products.
        Shop.await(app, "brand options", () -> Shop.viewWithText(decor, "皇家(1)") != null, 10_000);
        Shop.tapText(app, "皇家(1)");
        Shop.tap(app, R.id.confirm_tv);
        // The count drops from 3 to 1, 皇家's product stays and the 汪喵星球 product is gone.
        Shop.await(app, "one brand left", () -> Shop.shows(app, "共 1 項商品") && Shop.shows(app, "皇家 小型成犬飼料 2kg")
            && !Shop.shows(app, "汪喵星球 低敏鮮肉狗糧 1.5kg"), 20_000);
    }
}
