package tw.com.rensatix.petpark.ui.product;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import stubserver.LocalServer;
import tw.com.rensatix.petpark.AppRunner;
import tw.com.rensatix.petpark.R;

/** The rules product detail's cart buttons rest on: stock, the online cart, the arrival notice. */
@RunWith(RobolectricTestRunner.class)
public class ProductDetailRulesTest {
    @After
    public void end() {
        Shop.endProcess();
    }

    @Test
    public void addToCartPutsTheProductInTheOnlineCart() {
        AppRunner app = Shop.openDetail("狗狗", "狗飼料", "汪喵星球 低敏鮮肉狗糧 1.5kg");
        int before = LocalServer.start().cartQty(Shop.PHONE, "default", "DOG-FOOD-02");
        Shop.tap(app, R.id.add_to_cart_tv);
        Shop.await(app, "quantity dialog", () -> app.current.findViewById(R.id.count_of_number_tv) != null, 10_000);
        Shop.tap(app, R.id.confirm_tv);
        Shop.await(app, "item in cart", () -> LocalServer.start().cartQty(Shop.PHONE, "default", "DOG-FOOD-02") == before + 1, 20_000);
    }

    @Test
    public void outOfStockOffersTheArrivalNoticeInsteadOfTheCart() {
        AppRunner app = Shop.openDetail("貓咪", "貓砂", "汪喵星球 豆腐貓砂 7L");
        TextView add = app.current.findViewById(R.id.add_to_cart_tv);
        assertEquals("貨到通知", add.getText().toString());
        Shop.pause(app);
        add.performClick();
        Shop.await(app, "notice registered", () -> Shop.shows(app, "已為您登記貨到通知"), 10_000);
        assertEquals(0, LocalServer.start().cartQty(Shop.PHONE, "default", "CAT-LITTER-01"));
    }
}
