/*
 * Exercises the wishlist page against the store server. Each test seeds wishes with
 * MemberApp.wish, opens the page from the member centre and waits on the adapter through skus
 * before tapping. Manage mode is entered from the app bar's right word and shows bottomLl. Ticks,
 * tick-all and removal are checked both in the list and in the server's wishlist count. Adding to
 * cart goes through a chooser of online or fast delivery, and cartItems reads the result back from
 * the matching store view's server cart.
 */
package tw.com.rensatix.petpark.ui.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import tw.com.rensatix.petpark.AppRunner;
import tw.com.rensatix.petpark.R;
import tw.com.rensatix.petpark.data.ProductBean;

/** The wishlist from the store GraphQL; manage mode (tick, all, remove); add to cart online or fast; product detail. */
@RunWith(RobolectricTestRunner.class)
public class MyCollectionTest {
    /**
     * Reads the adapter's data, not the drawn rows, and sorts it so checks ignore server order:
     * wishes DOG-FOOD-01 and CAT-FOOD-01 come back as [CAT-FOOD-01, DOG-FOOD-01].
     */
    private static List<String> skus(MyCollectionFragment f) {
        List<String> out = new ArrayList<>();
        for (ProductBean p : ((tw.com.rensatix.petpark.ui.member.adapter.CollectionProductAdapter) f.getBinding().dataRecycler.getAdapter()).getData()) out.add(p.getSku());
        java.util.Collections.sort(out);
        return out;
    }

    /** The member's only wish, added to the online cart from the wishlist row. */
    private static AppRunner addOnlyWishToOnlineCart(String sku) throws Exception {
        MemberApp.storeSession();
        MemberApp.wish(sku);
        AppRunner app = openWishlist();
        MyCollectionFragment f = MemberApp.reach(app, MyCollectionFragment.class);
        androidx.recyclerview.widget.RecyclerView list = f.getBinding().dataRecycler;
        // Exactly this one sku and a laid-out row means position 0 is that wish.
        app.runUntil(() -> skus(f).equals(List.of(sku)) && list.getChildCount() > 0, 20_000);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.add_to_cart_iv).performClick();
        // The add-to-cart icon opens a chooser; shopping_online_tv picks the online cart. Callers
        // check the outcome, since both success and a server refusal start here.
        app.runUntil(() -> app.current.findViewById(R.id.shopping_online_tv) != null, 5_000);
        app.current.findViewById(R.id.shopping_online_tv).performClick();
        return app;
    }

    private static AppRunner openWishlist() throws Exception {
        AppRunner app = MemberApp.openMemberCentre();
        ((MemberCenterFragment) MemberApp.current(app)).getBinding().collectionLl.performClick();
        return app;
    }

    @Test
    public void manageModeSelectAllRemovesTheWishesOnTheServer() throws Exception {
        MemberApp.storeSession();
        MemberApp.wish("DOG-FOOD-01");
        MemberApp.wish("CAT-FOOD-01");
        AppRunner app = openWishlist();
        MyCollectionFragment f = MemberApp.reach(app, MyCollectionFragment.class);
        app.runUntil(() -> skus(f).size() == 2, 20_000);
        assertEquals(List.of("CAT-FOOD-01", "DOG-FOOD-01"), skus(f));
        assertTrue(app.texts().contains("皇家 小型成犬飼料 2kg") || app.texts().contains("皇家 室內成貓飼料 2kg"));

        // tvRight switches to manage mode, shown by bottomLl becoming visible.
        f.getBinding().appBar.tvRight.performClick();
        app.runUntil(() -> f.getBinding().bottomLl.getVisibility() == View.VISIBLE, 5_000);
        assertEquals(View.VISIBLE, f.getBinding().bottomLl.getVisibility());
        f.getBinding().checkAllLl.performClick();
        // Waits the same 600 ms pace gives before the next tap.
        app.runUntil(() -> false, 600);
        f.getBinding().removeFavoriteTv.performClick();
        app.runUntil(() -> skus(f).isEmpty(), 20_000);
        assertEquals(List.of(), skus(f));
        // The server's count is checked too, so the removal must have reached the store, not only
        // the list.
        assertTrue(MemberApp.graph("{ customer { wishlist { items_count } } }").contains("\"items_count\":0"));
        // the last wish gone, manage mode is left as by the arrow; a system back then goes back one screen
        assertFalse(f.getCollectionViewModel().isManagerMode.getValue());
        pace(app);
        ((androidx.activity.ComponentActivity) app.current).getOnBackPressedDispatcher().onBackPressed();
        pace(app);
        assertTrue("front: " + MemberApp.current(app), MemberApp.current(app) instanceof MemberCenterFragment);
    }

    @Test
    public void inManageModeOnlyTheTickedWishIsRemoved() throws Exception {
        MemberApp.storeSession();
        MemberApp.wish("DOG-FOOD-01");
        MemberApp.wish("CAT-FOOD-01");
        AppRunner app = openWishlist();
        MyCollectionFragment f = MemberApp.reach(app, MyCollectionFragment.class);
        androidx.recyclerview.widget.RecyclerView list = f.getBinding().dataRecycler;
        app.runUntil(() -> skus(f).size() == 2 && list.getChildCount() == 2, 20_000);
        f.getBinding().appBar.tvRight.performClick();
        app.runUntil(() -> f.getBinding().bottomLl.getVisibility() == View.VISIBLE, 5_000);
        // Adapter order is unsorted, unlike skus, so the DOG-FOOD-01 row is looked up: 0 if it
        // comes first, else 1. 1 - dog is then the other row.
        int dog = ((tw.com.rensatix.petpark.ui.member.adapter.CollectionProductAdapter) list.getAdapter()).getData().get(0).getSku().equals("DOG-FOOD-01") ? 0 : 1;
        list.findViewHolderForAdapterPosition(dog).itemView.findViewById(R.id.other_iv).performClick();
        // One of two ticked is not all, so pending stays FALSE.
        assertEquals(Boolean.FALSE, f.getCollectionViewModel().getPending().getValue());
        pace(app);
        list.findViewHolderForAdapterPosition(1 - dog).itemView.findViewById(R.id.other_iv).performClick();
        assertEquals("every wish ticked by hand counts as all", Boolean.TRUE, f.getCollectionViewModel().getPending().getValue());
        pace(app);
        // Unticking the second wish leaves only DOG-FOOD-01 ticked, and pending falls back to
        // FALSE.
        list.findViewHolderForAdapterPosition(1 - dog).itemView.findViewById(R.id.other_iv).performClick();
        assertEquals(Boolean.FALSE, f.getCollectionViewModel().getPending().getValue());
        // No pace before this tap: removeFavoriteTv is a different kind of button from other_iv.
        f.getBinding().removeFavoriteTv.performClick();
        // Only the ticked DOG-FOOD-01 goes, so CAT-FOOD-01 stays in the list and as the server's
        // one item.
        app.runUntil(() -> skus(f).equals(List.of("CAT-FOOD-01")), 20_000);
        assertEquals(List.of("CAT-FOOD-01"), skus(f));
        assertTrue(MemberApp.graph("{ customer { wishlist { items_count } } }").contains("\"items_count\":1"));
    }

    @Test
    public void tappingAWishOpensTheProduct() throws Exception {
        MemberApp.storeSession();
        MemberApp.wish("CAT-LITTER-01");
        AppRunner app = openWishlist();
        MyCollectionFragment f = MemberApp.reach(app, MyCollectionFragment.class);
        androidx.recyclerview.widget.RecyclerView list = f.getBinding().dataRecycler;
        app.runUntil(() -> skus(f).contains("CAT-LITTER-01") && list.getChildCount() > 0, 20_000);
        int at = skus(f).indexOf("CAT-LITTER-01");
        list.findViewHolderForAdapterPosition(at).itemView.performClick();
        app.runUntil(() -> MemberApp.nav(app).getCurrentDestination().getId() == tw.com.rensatix.petpark.R.id.productDetailFragment, 20_000);
        assertEquals(tw.com.rensatix.petpark.R.id.productDetailFragment, MemberApp.nav(app).getCurrentDestination().getId());
        // Removes the wish again on the server, by the item id AppState.wishlistItemIds holds for
        // the sku, so it does not stay on the seed customer's wishlist.
        MemberApp.graph("mutation { removeProductsFromWishlist(wishlistId: \\\"1\\\", wishlistItemsIds: [" + itemIdOf("CAT-LITTER-01") + "]) { wishlist { id } } }");
    }

    @Test
    public void aWishGoesToTheOnlineCartThroughTheWishlistMutation() throws Exception {
        AppRunner app = addOnlyWishToOnlineCart("CAT-SNACK-01");
        MyCollectionFragment f = MemberApp.reach(app, MyCollectionFragment.class);
        // Success needs both things: the sku is in the default store view's cart, and the wish has
        // left the list.
        app.runUntil(() -> cartItems("default").contains("CAT-SNACK-01") && skus(f).isEmpty(), 20_000);
        assertTrue(cartItems("default").contains("CAT-SNACK-01"));
        assertEquals(List.of(), skus(f));
    }

    @Test
    public void aWishOutOfStockStaysAndTheServersReasonIsShown() throws Exception {
        AppRunner app = addOnlyWishToOnlineCart("CAT-LITTER-01");
        MyCollectionFragment f = MemberApp.reach(app, MyCollectionFragment.class);
        // The server's refusal text is shown as is; waiting on it first makes the later checks run
        // after the server answered.
        app.runUntil(() -> app.texts().contains("The requested qty is not available"), 20_000);
        assertTrue(app.texts().contains("The requested qty is not available"));
        assertEquals(List.of("CAT-LITTER-01"), skus(f));
        assertFalse(cartItems("default").contains("CAT-LITTER-01"));
    }

    @Test
    public void withAFastDeliveryStoreAWishGoesToThatStoresCart() throws Exception {
        MemberApp.storeSession();
        MemberApp.wish("DOG-SNACK-01");
        // Binds a fast-delivery store before the page opens, so fast_shopping_tv can add to that
        // store's cart.
        tw.com.rensatix.petpark.ui.cart.CartSession.bindFastStore();
        AppRunner app = openWishlist();
        MyCollectionFragment f = MemberApp.reach(app, MyCollectionFragment.class);
        androidx.recyclerview.widget.RecyclerView list = f.getBinding().dataRecycler;
        app.runUntil(() -> skus(f).equals(List.of("DOG-SNACK-01")) && list.getChildCount() > 0, 20_000);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.add_to_cart_iv).performClick();
        app.runUntil(() -> app.current.findViewById(R.id.fast_shopping_tv) != null, 5_000);
        app.current.findViewById(R.id.fast_shopping_tv).performClick();
        app.runUntil(() -> cartItems("fastbuy_storeview").contains("DOG-SNACK-01"), 20_000);
        assertTrue(cartItems("fastbuy_storeview").contains("DOG-SNACK-01"));
    }

    @Test
    public void withoutAFastDeliveryStoreTheStoreSettingOpensFirst() throws Exception {
        MemberApp.storeSession();
        MemberApp.wish("DOG-SNACK-01");
        AppRunner app = openWishlist();
        MyCollectionFragment f = MemberApp.reach(app, MyCollectionFragment.class);
        androidx.recyclerview.widget.RecyclerView list = f.getBinding().dataRecycler;
        app.runUntil(() -> skus(f).equals(List.of("DOG-SNACK-01")) && list.getChildCount() > 0, 20_000);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.add_to_cart_iv).performClick();
        app.runUntil(() -> app.current.findViewById(R.id.fast_shopping_tv) != null, 5_000);
        app.current.findViewById(R.id.fast_shopping_tv).performClick();
        // With no store bound, the fast choice opens settingStoreFragment instead of adding, and
        // the cart check confirms nothing arrived.
        app.runUntil(() -> MemberApp.nav(app).getCurrentDestination().getId() == R.id.settingStoreFragment, 20_000);
        assertEquals(R.id.settingStoreFragment, MemberApp.nav(app).getCurrentDestination().getId());
        assertFalse(cartItems("fastbuy_storeview").contains("DOG-SNACK-01"));
    }

    /** The seed customer's cart in that store view, as the server holds it. */
    private static String cartItems(String storeCode) {
        // The store code goes into the REST path, so one member token reads a different cart per
        // store view, such as default or fastbuy_storeview. Spaces are kept, since only the sku is
        // searched. An IO failure returns "" so polling keeps waiting.
        okhttp3.Request r = new okhttp3.Request.Builder().url("https://store.beta.example/rest/" + storeCode + "/V1/carts/mine/items")
            .header("Authorization", "Bearer " + MemberApp.token).build();
        try (okhttp3.Response resp = new okhttp3.OkHttpClient().newCall(r).execute()) {
            return resp.body().string();
        } catch (java.io.IOException e) {
            return "";
        }
    }

    /** A user's pace between two taps on the same kind of button (db.ClickGuard drops a second tap within 500 ms of the wall clock). */
    private static void pace(AppRunner app) {
        // A predicate that is never true makes runUntil run the full 600 ms, 100 ms past the
        // guard's window.
        app.runUntil(() -> false, 600);
    }

    private static String itemIdOf(String sku) {
        // Wraps the id in backslash-escaped quotes, the same form as the wishlistId literal in the
        // mutation it is spliced into.
        return "\\\"" + tw.com.rensatix.petpark.utils.AppState.wishlistItemIds.get(sku) + "\\\"";
    }
}
