/*
 * Opens the store locator from its deep link, moves to the store search through the list's search
 * icon, and checks that a keyword narrows the results to the matching store.
 */
package tw.com.rensatix.petpark.ui.store;

import static org.junit.Assert.assertFalse;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import tw.com.rensatix.petpark.AppRunner;
import tw.com.rensatix.petpark.R;
import tw.com.rensatix.petpark.ui.product.Shop;

/** Store search by keyword, from the store locator's search icon. */
@RunWith(RobolectricTestRunner.class)
public class SearchStoreFragmentTest {

    @Test
    public void keywordKeepsTheMatchingStores() {
        AppRunner app = Shop.startLink("petpark://app/store");
        Shop.await(app, "store list", () -> Shop.shows(app, "寵物公園 重慶店"), 20_000);
        Shop.pause(app);
        ((StoreListFragment) Shop.top(app)).getBinding().searchIv.performClick();
        // The search screen first lists every store, so the narrowing checked below comes from the
        // keyword alone.
        Shop.await(app, "search with every store", () -> Shop.nav(app).getCurrentDestination().getId() == R.id.searchStoreFragment
            && Shop.shows(app, "寵物公園 重慶店") && Shop.shows(app, "寵物公園 西屯店"), 20_000);
        EditText keyword = ((SearchStoreFragment) Shop.top(app)).getBinding().keyWordEdt;
        keyword.setText("臺中");
        keyword.onEditorAction(EditorInfo.IME_ACTION_DONE);
        // Waits until only the matching store remains. The third store is checked just once, after
        // the wait, because by then the list has narrowed.
        Shop.await(app, "only the Taichung store", () -> Shop.shows(app, "寵物公園 西屯店") && !Shop.shows(app, "寵物公園 重慶店"), 10_000);
        assertFalse(Shop.shows(app, "寵物公園 板橋店"));
    }
}
