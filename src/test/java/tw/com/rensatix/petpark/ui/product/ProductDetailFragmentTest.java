package tw.com.rensatix.petpark.ui.product;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import tw.com.rensatix.petpark.AppRunner;

/** Product detail, opened by tapping a product in a category list. */
@RunWith(RobolectricTestRunner.class)
public class ProductDetailFragmentTest {
    @Test
    public void tappingAProductShowsItsDetail() {
        AppRunner app = Shop.openDetail("狗狗", "狗飼料", "皇家 小型成犬飼料 2kg");
        Shop.await(app, "name, prices and sku", () -> Shop.shows(app, "皇家 小型成犬飼料 2kg") && Shop.shows(app, "$799")
            && Shop.shows(app, "$899") && Shop.shows(app, "DOG-FOOD-01"), 10_000);
        // The brand and the age row as the server names them, not as option ids.
        Shop.await(app, "brand and age", () -> app.texts().contains("皇家") && app.texts().contains("成年"), 10_000);
        // The header's search icon leads to the product search.
        Shop.tap(app, tw.com.rensatix.petpark.R.id.search_iv);
        Shop.await(app, "search page", () -> Shop.nav(app).getCurrentDestination().getId() == tw.com.rensatix.petpark.R.id.searchProductFragment, 10_000);
    }
}
