/*
 * Reaches the store-setting screen and checks that an address narrows its list of nearest stores,
 * and that a store picked there opens the fast category. The first test walks there by taps from
 * the home screen, picks a city and submits a street. The second leaves the walk to
 * Shop.fastCategoryThroughStoreSetting and checks only where it ends, with the store bar and a
 * product shown.
 */
package tw.com.rensatix.petpark.ui.shopping;

import android.view.inputmethod.EditorInfo;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import tw.com.rensatix.petpark.AppRunner;
import tw.com.rensatix.petpark.R;
import tw.com.rensatix.petpark.ui.product.Shop;

/**
 * Delivery address and pickup store: a fast-delivery category without a store
 * asks for one; city and region, then the street, list the nearest stores by that address.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingStoreFragmentTest {
    @Test
    public void cityRegionAndStreetListTheNearestStores() {
        AppRunner app = Shop.start(true);
        Shop.tap(app, R.id.find_products_ll);
        Shop.await(app, "online menu", () -> Shop.shows(app, "狗零食"), 20_000);
        Shop.tap(app, R.id.to_fast_shopping_ll);
        // The fast menu is told apart from the online one by a fast-only label and the absence of
        // the member tab, so the category tap below lands on the fast menu.
        Shop.await(app, "fast menu", () -> Shop.shows(app, "前往快速到貨") && Shop.shows(app, "狗飼料") && !Shop.shows(app, "會員專區"), 20_000);
        Shop.tapText(app, "狗飼料");
        Shop.await(app, "store setting", () -> Shop.nav(app).getCurrentDestination().getId() == R.id.settingStoreFragment, 20_000);
        SettingStoreFragment setting = (SettingStoreFragment) Shop.top(app);
        Shop.pause(app);
        // Clicks the binding's city field directly; the picker counts as open once its wheel view
        // exists.
        setting.getBinding().cityFl.performClick();
        Shop.await(app, "city picker", () -> app.current.findViewById(R.id.city_wheel) != null, 10_000);
        // Confirming without turning the wheel keeps its first entry, which is the city awaited
        // next.
        Shop.tap(app, R.id.confirm_tv);
        Shop.await(app, "city chosen", () -> Shop.shows(app, "臺北市"), 10_000);
        setting.getBinding().deliveryAddressIlv.edtInput.setText("重慶南路一段 1 號");
        // The DONE editor action submits the street as the keyboard would; the list must show the
        // near store and leave out the far one.
        setting.getBinding().deliveryAddressIlv.edtInput.onEditorAction(EditorInfo.IME_ACTION_DONE);
        Shop.await(app, "nearest stores", () -> Shop.shows(app, "寵物公園 重慶店") && !Shop.shows(app, "寵物公園 西屯店"), 20_000);
    }

    @Test
    public void theStorePickedForAFastCategoryOpensItWithTheStoreBar() {
        AppRunner app = Shop.start(true);
        Shop.fastCategoryThroughStoreSetting(app);
        Shop.await(app, "fast category with the store bar", () -> Shop.nav(app).getCurrentDestination().getId() == R.id.productListFragment
            && Shop.shows(app, "寵物公園 重慶店") && Shop.shows(app, "皇家 小型成犬飼料 2kg"), 20_000);
    }
}
