package tw.com.rensatix.petpark.ui.product;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import tw.com.rensatix.petpark.AppRunner;
import tw.com.rensatix.petpark.R;

/** Product search (issue 12 job 4), opened from a category list's search icon. */
@RunWith(RobolectricTestRunner.class)
public class SearchProductFragmentTest {
    @After
    public void end() {
        Shop.endProcess();
    }

    @Test
    public void aKeywordFindsProductsAndIsKeptInTheHistory() {
        AppRunner app = Shop.start(true);
        Shop.tap(app, R.id.find_products_ll);
        Shop.await(app, "sub-category", () -> Shop.shows(app, "狗零食"), 20_000);
        Shop.tapText(app, "狗零食");
        Shop.await(app, "category list", () -> Shop.nav(app).getCurrentDestination().getId() == R.id.productListFragment, 20_000);
        Shop.tap(app, R.id.search_iv);
        Shop.await(app, "search page", () -> Shop.nav(app).getCurrentDestination().getId() == R.id.searchProductFragment, 10_000);
        SearchProductFragment search = (SearchProductFragment) Shop.top(app);
        EditText box = search.getBinding().keyWordEdt;
        box.setText("飼料");
        box.onEditorAction(EditorInfo.IME_ACTION_DONE);
        Shop.await(app, "results", () -> Shop.shows(app, "皇家 小型成犬飼料 2kg") && Shop.shows(app, "皇家 室內成貓飼料 2kg")
            && !Shop.shows(app, "倍力 雞肉潔牙骨 300g"), 20_000);
        Shop.pause(app);
        search.getBinding().clearTextIv.performClick();
        Shop.await(app, "keyword in history", () -> Shop.shows(app, "飼料"), 10_000);
    }
}
