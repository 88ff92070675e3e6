package tw.com.rensatix.petpark.ui.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import tw.com.rensatix.petpark.AppRunner;
import tw.com.rensatix.petpark.data.ProductBean;

/** Member centre part 2, job 3: the wishlist from the store GraphQL, and removing all of it in manage mode. */
@RunWith(RobolectricTestRunner.class)
public class MyCollectionTest {
    private static List<String> skus(MyCollectionFragment f) {
        List<String> out = new ArrayList<>();
        for (ProductBean p : ((tw.com.rensatix.petpark.ui.member.adapter.CollectionProductAdapter) f.getBinding().dataRecycler.getAdapter()).getData()) out.add(p.getSku());
        java.util.Collections.sort(out);
        return out;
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

        f.getBinding().appBar.tvRight.performClick();
        app.runUntil(() -> f.getBinding().bottomLl.getVisibility() == View.VISIBLE, 5_000);
        assertEquals(View.VISIBLE, f.getBinding().bottomLl.getVisibility());
        f.getBinding().checkAllLl.performClick();
        app.runUntil(() -> false, 600);
        f.getBinding().removeFavoriteTv.performClick();
        app.runUntil(() -> skus(f).isEmpty(), 20_000);
        assertEquals(List.of(), skus(f));
        assertTrue(MemberApp.graph("{ customer { wishlist { items_count } } }").contains("\"items_count\":0"));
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
        MemberApp.graph("mutation { removeProductsFromWishlist(wishlistId: \\\"1\\\", wishlistItemsIds: [" + itemIdOf("CAT-LITTER-01") + "]) { wishlist { id } } }");
    }

    private static String itemIdOf(String sku) {
        return "\\\"" + tw.com.rensatix.petpark.utils.AppState.wishlistItemIds.get(sku) + "\\\"";
    }
}
