/*
 * Opens the FAQ from the member centre's contact entry and checks that the first block's answers
 * expand and collapse on tap. The outer CommonProblemFragment holds the tabs, and page finds the
 * attached CommonProblemFragment2 whose list carries the questions.
 */
package tw.com.rensatix.petpark.ui.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import tw.com.rensatix.petpark.AppRunner;

/** The FAQ page's block tab and its questions, whose answers open and close. */
@RunWith(RobolectricTestRunner.class)
public class MyCommonProblemTest {
    @Test
    public void questionsOfTheFaqBlockOpenAndCloseTheirAnswers() throws Exception {
        AppRunner app = MemberApp.openMemberCentre();
        ((MemberCenterFragment) MemberApp.current(app)).getBinding().contactUs.performClick();
        CommonProblemFragment faq = MemberApp.reach(app, CommonProblemFragment.class);
        // page is null until the inner fragment is attached, so it is checked before its list is
        // read. Two rows means both questions are drawn.
        app.runUntil(() -> page(app) != null && page(app).getBinding().dataRecycler.getChildCount() == 2, 20_000);
        assertEquals("常見問題", String.valueOf(faq.getBinding().tab.getTabAt(0).getText()));
        RecyclerView list = page(app).getBinding().dataRecycler;
        assertTrue(app.texts().contains("如何查詢訂單？"));
        assertTrue(app.texts().contains("點數可以折抵多少？"));
        assertFalse(app.texts().contains("請至會員中心的購買紀錄查詢。"));

        list.getChildAt(0).performClick();
        app.runUntil(() -> app.texts().contains("請至會員中心的購買紀錄查詢。"), 5_000);
        assertTrue(app.texts().contains("請至會員中心的購買紀錄查詢。"));
        // Opening the first question must leave the second one's answer closed.
        assertFalse(app.texts().contains("每 1 點折抵 1 元。"));

        // A second tap on the same row closes its answer again.
        list.getChildAt(0).performClick();
        app.runUntil(() -> !app.texts().contains("請至會員中心的購買紀錄查詢。"), 5_000);
        assertFalse(app.texts().contains("請至會員中心的購買紀錄查詢。"));
    }

    private static CommonProblemFragment2 page(AppRunner app) {
        for (Fragment x : app.fragments()) if (x instanceof CommonProblemFragment2) return (CommonProblemFragment2) x;
        return null;
    }
}
