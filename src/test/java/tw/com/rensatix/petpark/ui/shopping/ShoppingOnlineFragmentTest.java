/*
 * Opens the online-shopping home from its deep link and checks its menu tabs, including the member
 * tab. The expand button shows the menu grid and the category label hides it again.
 */
package tw.com.rensatix.petpark.ui.shopping;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import tw.com.rensatix.petpark.AppRunner;
import tw.com.rensatix.petpark.R;
import tw.com.rensatix.petpark.ui.product.Shop;

/** Online-shopping home, opened by its link (petpark://.../shop_mainpage). */
@RunWith(RobolectricTestRunner.class)
public class ShoppingOnlineFragmentTest {
    @Test
    public void theShopLinkOpensTheHomeWithItsMenuTabs() {
        AppRunner app = Shop.startLink("petpark://app/shop_mainpage");
        Shop.await(app, "online home", () -> Shop.nav(app).getCurrentDestination().getId() == R.id.shoppingOnlineFragment
            && Shop.shows(app, "狗狗") && Shop.shows(app, "貓咪") && Shop.shows(app, "會員專區"), 20_000);
    }

    @Test
    public void theExpandButtonTogglesTheMenuGrid() {
        AppRunner app = Shop.startLink("petpark://app/shop_mainpage");
        Shop.await(app, "online home", () -> Shop.nav(app).getCurrentDestination().getId() == R.id.shoppingOnlineFragment
            && Shop.shows(app, "會員專區"), 20_000);
        android.view.View grid = app.current.findViewById(R.id.menu_recycler);
        // Asserted at once, since the home has already loaded above: the grid starts hidden.
        org.junit.Assert.assertFalse(grid.isShown());
        Shop.tap(app, R.id.expand_view);
        // The grid counts as open only when it is shown and holds a menu entry, not merely when it
        // is visible but still empty.
        Shop.await(app, "menu grid", () -> grid.isShown() && Shop.viewWithText(grid, "狗狗") != null, 10_000);
        // The grid is closed by tapping the category label, not the expand button that opened it.
        Shop.tap(app, R.id.choose_category_tv);
        Shop.await(app, "menu grid closed", () -> !grid.isShown(), 10_000);
    }
}
