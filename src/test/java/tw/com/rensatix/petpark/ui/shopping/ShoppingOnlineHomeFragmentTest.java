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

/** Shopping tab pages (issue 12 job 7): a category tab's grid, a CMS tab's blocks, and the links they follow. */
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
        ((TabLayout) app.current.findViewById(R.id.tab)).getTabAt(1).select();
        Shop.await(app, "dog products", () -> page(app, 1) != null
            && Shop.viewWithText(page(app, 1).getView(), "皇家 小型成犬飼料 2kg") != null, 20_000);
        Shop.tapText(app, "皇家 小型成犬飼料 2kg");
        Shop.await(app, "product detail", () -> Shop.nav(app).getCurrentDestination().getId() == R.id.productDetailFragment
            && Shop.shows(app, "DOG-FOOD-01"), 20_000);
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
