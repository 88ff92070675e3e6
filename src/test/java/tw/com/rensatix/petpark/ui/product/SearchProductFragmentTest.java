/*
 * Tests product search: a keyword sent with the keyboard's done action, the keyword history,
 * deleting history chips, and the results' cart and filter icons. The history is stored in MMKV as
 * JSON under SEARCH_PRODUCT_HISTORY. Search starts either from a category list's search icon or
 * from the online home opened by the shop_mainpage link. The private helper
 * searchFromTheOnlineHome covers the online-home route and returns without waiting, so each caller
 * awaits its own results.
 */
package tw.com.rensatix.petpark.ui.product;

import android.view.inputmethod.EditorInfo;
import app.storage.MmkvJsonStore;
import android.widget.EditText;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import tw.com.rensatix.petpark.AppRunner;
import tw.com.rensatix.petpark.R;

/** Product search, opened from a category list's search icon. */
@RunWith(RobolectricTestRunner.class)
public class SearchProductFragmentTest {
    @Test
    public void aKeywordFindsProductsAndIsKeptInTheHistory() {
        AppRunner app = Shop.start(true);
        Shop.tap(app, R.id.find_products_ll);
        Shop.await(app, "sub-category", () -> Shop.shows(app, "狗零食"), 20_000);
        Shop.tapText(app, "狗零食");
        // Reaching the category list matters because its header holds the search icon tapped next.
        Shop.await(app, "category list", () -> Shop.nav(app).getCurrentDestination().getId() == R.id.productListFragment, 20_000);
        Shop.tap(app, R.id.search_iv);
        Shop.await(app, "search page", () -> Shop.nav(app).getCurrentDestination().getId() == R.id.searchProductFragment, 10_000);
        SearchProductFragment search = (SearchProductFragment) Shop.top(app);
        EditText box = search.getBinding().keyWordEdt;
        box.setText("飼料");
        // Sending the done action as the keyboard does is what starts the search.
        box.onEditorAction(EditorInfo.IME_ACTION_DONE);
        // 飼料 must match the dog and the cat food but not the dental chew, showing the results are
        // filtered by the keyword.
        Shop.await(app, "results", () -> Shop.shows(app, "皇家 小型成犬飼料 2kg") && Shop.shows(app, "皇家 室內成貓飼料 2kg")
            && !Shop.shows(app, "倍力 雞肉潔牙骨 300g"), 20_000);
        Shop.pause(app);
        // After the clear icon, the test expects 飼料 to appear in the history row, showing the
        // keyword was saved.
        search.getBinding().clearTextIv.performClick();
        Shop.await(app, "keyword in history", () -> Shop.viewWithText(search.getBinding().localKeyWordsLl, "飼料") != null, 10_000);
    }

    @Test
    public void aHistoryChipIsDeletedAloneAndClearAllEmptiesTheHistory() {
        // Seeded before the app starts: one record for account guest holding two keywords, which
        // become the two chips.
        MmkvJsonStore.INSTANCE.getMmkv().putString("SEARCH_PRODUCT_HISTORY",
            "{\"data\":[{\"account\":\"guest\",\"history\":[\"鮪魚\",\"潔牙骨\"]}]}");
        AppRunner app = Shop.startLink("petpark://app/shop_mainpage");
        Shop.await(app, "online home", () -> Shop.nav(app).getCurrentDestination().getId() == R.id.shoppingOnlineFragment, 20_000);
        Shop.tap(app, R.id.search_iv);
        Shop.await(app, "history chips", () -> Shop.nav(app).getCurrentDestination().getId() == R.id.searchProductFragment
            && Shop.viewWithText(app.current.getWindow().getDecorView(), "潔牙骨") != null, 10_000);
        Shop.pause(app);
        // The chip's delete target is the view tagged with its keyword, clicked after a pause
        // because it bypasses Shop.tap.
        app.current.getWindow().getDecorView().findViewWithTag("潔牙骨").performClick();
        // Deleting one chip must leave the other, so 潔牙骨 is gone while 鮪魚 is still shown.
        Shop.await(app, "one chip left", () -> Shop.viewWithText(app.current.getWindow().getDecorView(), "潔牙骨") == null
            && Shop.viewWithText(app.current.getWindow().getDecorView(), "鮪魚") != null, 10_000);
        Shop.tap(app, R.id.clear_all_history_tv);
        Shop.await(app, "no chips", () -> Shop.viewWithText(app.current.getWindow().getDecorView(), "鮪魚") == null, 10_000);
        // The stored string is read back with an empty default; after clearing all, it must no
        // longer contain 鮪魚, and the message shows it if it does.
        String kept = MmkvJsonStore.INSTANCE.getMmkv().getString("SEARCH_PRODUCT_HISTORY", "");
        org.junit.Assert.assertFalse(kept, kept.contains("鮪魚"));
    }

    @Test
    public void aResultsCartIconPutsItInTheOnlineCart() {
        AppRunner app = searchFromTheOnlineHome("潔牙骨");
        Shop.await(app, "result", () -> Shop.shows(app, "倍力 雞肉潔牙骨 300g")
            && app.current.findViewById(R.id.add_to_cart_iv) != null, 20_000);
        // The current quantity is read first so the test holds whatever the seed cart has for the
        // chew; it then expects exactly one more.
        int before = stubserver.LocalServer.start().cartQty(Shop.PHONE, "default", "DOG-SNACK-01");
        Shop.tap(app, R.id.add_to_cart_iv);
        // As on the detail page, the results' cart icon opens a quantity dialog first.
        Shop.await(app, "quantity dialog", () -> app.current.findViewById(R.id.count_of_number_tv) != null, 10_000);
        Shop.tap(app, R.id.confirm_tv);
        Shop.await(app, "item in cart", () -> stubserver.LocalServer.start().cartQty(Shop.PHONE, "default", "DOG-SNACK-01") == before + 1, 20_000);
    }

    /** One tap on the results' filter icon opens the filter with its attributes (the icon loads them, then opens it). */
    @Test
    public void oneTapOnTheFilterIconOpensTheFilter() {
        AppRunner app = searchFromTheOnlineHome("皇家");
        SearchProductFragment search = (SearchProductFragment) Shop.top(app);
        Shop.await(app, "results", () -> Shop.shows(app, "皇家 小型成犬飼料 2kg") && search.getBinding().filterIv.isShown(), 20_000);
        // A single tap is enough, since the icon loads the filter attributes and then opens the
        // filter.
        Shop.tap(app, R.id.filter_iv);
        // The three attribute headings shown prove the filter arrived with its attributes loaded.
        Shop.await(app, "filter", () -> Shop.shows(app, "品牌") && Shop.shows(app, "寵物") && Shop.shows(app, "年齡"), 10_000);
    }

    /** The online home's search icon, then a keyword sent from the keyboard. */
    private static AppRunner searchFromTheOnlineHome(String keyword) {
        // The link starts the app with the seed customer's session and lands on the online home.
        AppRunner app = Shop.startLink("petpark://app/shop_mainpage");
        Shop.await(app, "online home", () -> Shop.nav(app).getCurrentDestination().getId() == R.id.shoppingOnlineFragment, 20_000);
        Shop.tap(app, R.id.search_iv);
        Shop.await(app, "search page", () -> Shop.nav(app).getCurrentDestination().getId() == R.id.searchProductFragment, 10_000);
        SearchProductFragment search = (SearchProductFragment) Shop.top(app);
        search.getBinding().keyWordEdt.setText(keyword);
        // The keyword is sent here, but the helper returns before results load; callers await
        // them.
        search.getBinding().keyWordEdt.onEditorAction(EditorInfo.IME_ACTION_DONE);
        return app;
    }
}
