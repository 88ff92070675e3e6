/*
 * Checks the zoomed-picture page opened from a product detail's picture pager: its page counter,
 * swiping and the close button. Each test polls Shop.firstTappable until the pager has a clickable
 * page, pauses, then clicks it directly.
 */
package tw.com.rensatix.petpark.ui.product;

import android.view.View;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import tw.com.rensatix.petpark.AppRunner;
import tw.com.rensatix.petpark.R;

/** Zoomed product pictures: a tap on the detail's picture, the counter, close. */
@RunWith(RobolectricTestRunner.class)
public class ProductPicDetailFragmentTest {
    @Test
    public void tappingThePictureZoomsItAndCloseGoesBack() {
        AppRunner app = Shop.openDetail("狗狗", "狗飼料", "皇家 小型成犬飼料 2kg");
        // The pager's pages bind after the detail loads, so the await waits for a view with a
        // click listener inside it.
        Shop.await(app, "picture", () -> Shop.firstTappable(app.current.findViewById(R.id.pic_vp)) != null, 10_000);
        View page = Shop.firstTappable(app.current.findViewById(R.id.pic_vp));
        Shop.pause(app);
        page.performClick();
        Shop.await(app, "zoomed pictures", () -> Shop.nav(app).getCurrentDestination().getId() == R.id.productPicDetailFragment
            && Shop.shows(app, "1/1"), 10_000);
        Shop.tap(app, R.id.close_iv);
        Shop.await(app, "back at detail", () -> Shop.nav(app).getCurrentDestination().getId() == R.id.productDetailFragment, 10_000);
    }

    @Test
    public void swipingTheZoomedPicturesMovesTheCounter() {
        AppRunner app = Shop.openDetail("狗狗", "狗飼料", "汪喵星球 低敏鮮肉狗糧 1.5kg");
        // This product has two pictures; the detail's counter already reads 1/2 before the tap.
        Shop.await(app, "pictures", () -> Shop.firstTappable(app.current.findViewById(R.id.pic_vp)) != null && Shop.shows(app, "1/2"), 10_000);
        View page = Shop.firstTappable(app.current.findViewById(R.id.pic_vp));
        Shop.pause(app);
        page.performClick();
        Shop.await(app, "zoomed pictures", () -> Shop.nav(app).getCurrentDestination().getId() == R.id.productPicDetailFragment
            && Shop.shows(app, "1/2"), 10_000);
        ((ProductPicDetailFragment) Shop.top(app)).getBinding().picVp.setCurrentItem(1);
        Shop.await(app, "second picture", () -> Shop.shows(app, "2/2"), 10_000);
    }
}
