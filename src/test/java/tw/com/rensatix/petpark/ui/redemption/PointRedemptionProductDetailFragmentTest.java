package tw.com.rensatix.petpark.ui.redemption;

import android.widget.ImageView;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import tw.com.rensatix.petpark.AppRunner;
import tw.com.rensatix.petpark.R;
import tw.com.rensatix.petpark.ui.member.MemberCenterFragment;
import tw.com.rensatix.petpark.ui.product.Shop;

/** Point-redemption detail (issue 8 job 4), from the member centre's point campaign: with enough points, Exchange shows the barcode. */
@RunWith(RobolectricTestRunner.class)
public class PointRedemptionProductDetailFragmentTest {
    @After
    public void end() {
        Shop.endProcess();
    }

    @Test
    public void exchangeWithEnoughPointsShowsTheBarcode() {
        AppRunner app = Shop.start(true);
        Shop.tap(app, R.id.my_profile_ll);
        Shop.await(app, "member centre with the balance", () -> Shop.top(app) instanceof MemberCenterFragment && Shop.shows(app, "500"), 20_000);
        Shop.pause(app);
        ((MemberCenterFragment) Shop.top(app)).getBinding().pointCampaignLl.performClick();
        Shop.await(app, "promotion items", () -> Shop.shows(app, "倍力 鮪魚肉泥 4 入"), 20_000);
        Shop.tapText(app, "倍力 鮪魚肉泥 4 入");
        Shop.await(app, "redemption detail", () -> Shop.nav(app).getCurrentDestination().getId() == R.id.pointRedemptionProductDetailFragment
            && app.current.findViewById(R.id.exchange_btn).isEnabled(), 20_000);
        Shop.tap(app, R.id.exchange_btn);
        Shop.await(app, "barcode dialog with its Code 128 image", () -> barcode(app) != null && barcode(app).getDrawable() != null, 20_000);
    }

    /** The barcode image of the dialog showing the item's barcode number. */
    private static ImageView barcode(AppRunner app) {
        android.view.View code = Shop.viewWithText(app.current.getWindow().getDecorView(), "4710000000020");
        return code == null ? null : ((android.view.View) code.getParent()).findViewById(R.id.bar_code_iv);
    }
}
