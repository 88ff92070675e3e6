/*
 * Checks the member's bought-products pages, where a root fragment holds an online tab and an
 * in-store tab in a pager. open walks from the member centre to that root, and page waits until a
 * tab's fragment is attached. Each test waits on the RecyclerView before tapping rows. The online
 * test proves add-to-cart through the server's own cart via cartItems, not the app's view of it.
 * Both tests end when the navigation controller reaches productDetailFragment.
 */
package tw.com.rensatix.petpark.ui.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import tw.com.rensatix.petpark.AppRunner;
import tw.com.rensatix.petpark.R;

/** Products bought online (add to cart, detail) and in store (detail). */
@RunWith(RobolectricTestRunner.class)
public class MyBoughtProductsTest {
    private static AppRunner open() throws Exception {
        AppRunner app = MemberApp.openMemberCentre();
        ((MemberCenterFragment) MemberApp.current(app)).getBinding().boughtProductsLl.performClick();
        MemberApp.reach(app, BoughtProductsRootFragment.class);
        return app;
    }

    private static <T extends Fragment> T page(AppRunner app, Class<T> cls) {
        // Polls up to 10 s; the loop then returns the first match, so only a timeout reaches the
        // AssertionError.
        app.runUntil(() -> app.fragments().stream().anyMatch(cls::isInstance), 10_000);
        for (Fragment x : app.fragments()) if (cls.isInstance(x)) return cls.cast(x);
        throw new AssertionError("no " + cls.getSimpleName());
    }

    /** The seed customer's online cart lines, as the server holds them. */
    private static String cartItems() {
        // Reads the cart straight from the REST API with the member's bearer token, so the app's
        // own state plays no part.
        okhttp3.Request r = new okhttp3.Request.Builder().url("https://store.beta.example/rest/default/V1/carts/mine/items")
            .header("Authorization", "Bearer " + MemberApp.token).build();
        try (okhttp3.Response resp = new okhttp3.OkHttpClient().newCall(r).execute()) {
            // Spaces are stripped so the check for "sku":"DOG-FOOD-01","qty":2 matches however the
            // JSON is spaced. An IO failure yields "", which keeps runUntil polling.
            return resp.body().string().replace(" ", "");
        } catch (java.io.IOException e) {
            return "";
        }
    }

    @Test
    public void anOnlineBoughtProductGoesToTheCartAndOpensItsDetail() throws Exception {
        AppRunner app = open();
        BoughtProductsOnlineFragment online = page(app, BoughtProductsOnlineFragment.class);
        RecyclerView list = online.getBinding().dataRecycler;
        // findViewHolderForAdapterPosition gives a holder only for a laid-out row, hence the wait
        // for children.
        app.runUntil(() -> list.getChildCount() > 0, 20_000);
        assertEquals("DOG-FOOD-01", online.getProductAdapter().getItem(0).getSku());
        assertTrue(app.texts().contains("皇家 小型成犬飼料 2kg"));

        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.add_to_cart_iv).performClick();
        app.runUntil(() -> app.current.findViewById(R.id.confirm_tv) != null, 10_000);
        app.current.findViewById(R.id.confirm_tv).performClick();
        // Asks the server on every poll until the cart line shows quantity 2; the assertion then
        // carries the body as its message.
        app.runUntil(() -> cartItems().contains("\"sku\":\"DOG-FOOD-01\",\"qty\":2"), 20_000);
        assertTrue(cartItems(), cartItems().contains("\"sku\":\"DOG-FOOD-01\",\"qty\":2"));

        // The dialog must be gone first, or the row tap lands behind it.
        app.runUntil(() -> app.current.findViewById(R.id.confirm_tv) == null, 5_000);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        app.runUntil(() -> MemberApp.nav(app).getCurrentDestination().getId() == R.id.productDetailFragment, 20_000);
        assertEquals(R.id.productDetailFragment, MemberApp.nav(app).getCurrentDestination().getId());
    }

    @Test
    public void storeTabListsThePosPurchaseAndOpensTheProduct() throws Exception {
        AppRunner app = open();
        BoughtProductsRootFragment root = (BoughtProductsRootFragment) MemberApp.current(app);
        root.getBinding().fastLl.performClick();
        BoughtProductsStoreFragment store = page(app, BoughtProductsStoreFragment.class);
        RecyclerView list = store.getBinding().dataRecycler;
        // Needs both two items in the adapter and a laid-out row before position 1 can be tapped.
        app.runUntil(() -> store.getAdapter().getData().size() == 2 && list.getChildCount() > 0, 20_000);
        // fastLl switches the pager to its second page, index 1.
        assertEquals(1, root.getBinding().vp.getCurrentItem());
        assertEquals("皇家 小型成犬飼料 2kg", store.getAdapter().getItem(0).getDisplayName());
        assertEquals("倍力 雞肉潔牙骨 300g", store.getAdapter().getItem(1).getDisplayName());

        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        app.runUntil(() -> MemberApp.nav(app).getCurrentDestination().getId() == R.id.productDetailFragment, 20_000);
        assertEquals(R.id.productDetailFragment, MemberApp.nav(app).getCurrentDestination().getId());
    }
}
