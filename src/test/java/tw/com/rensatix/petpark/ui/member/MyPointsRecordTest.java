/*
 * Checks the points record page: the balance and the 30-day expiring total in the header, and one
 * list that three tabs refill with their records. shown reads each record's change amount from the
 * adapter, so each tab is compared as a list of numbers.
 */
package tw.com.rensatix.petpark.ui.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.graphql2.PointAccountBody;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import tw.com.rensatix.petpark.AppRunner;

/** The point balance, the 30-day expiring total and the three record tabs. */
@RunWith(RobolectricTestRunner.class)
public class MyPointsRecordTest {
    private static List<Integer> shown(MyPointsRecordFragment f) {
        List<Integer> out = new ArrayList<>();
        for (PointAccountBody b : f.getAdapter().getData()) out.add(b.getChangeAmount());
        return out;
    }

    @Test
    public void balanceExpiringTotalAndTabs() throws Exception {
        AppRunner app = MemberApp.openMemberCentre();
        ((MemberCenterFragment) MemberApp.current(app)).getBinding().pointsLl.performClick();
        MyPointsRecordFragment f = MemberApp.reach(app, MyPointsRecordFragment.class);
        // The balance reaching "500" marks the data as loaded before the header and the list are
        // checked.
        app.runUntil(() -> "500".equals(f.getBinding().pointsTv.getText().toString()), 20_000);
        assertEquals("500", f.getBinding().pointsTv.getText().toString());
        assertEquals("30 天內到期：300", f.getBinding().pointsIn30dayTv.getText().toString());
        // The opening tab lists two records of 300 each.
        assertEquals(List.of(300, 300), shown(f));

        // The deduction tab holds a single record of -100.
        f.getBinding().deductionDateLl.performClick();
        app.runUntil(() -> shown(f).equals(List.of(-100)), 10_000);
        assertEquals(List.of(-100), shown(f));
        assertTrue(app.texts().toString(), app.texts().contains("-100")); // drawn as a deduction

        f.getBinding().expiredDateLl.performClick();
        // The expired tab has no records, so an empty list is the result waited for.
        app.runUntil(() -> shown(f).isEmpty(), 10_000);
        assertEquals(List.of(), shown(f));
    }

    @Test
    public void rulesButtonShowsThePointRules() throws Exception {
        AppRunner app = MemberApp.openMemberCentre();
        ((MemberCenterFragment) MemberApp.current(app)).getBinding().pointsLl.performClick();
        MyPointsRecordFragment f = MemberApp.reach(app, MyPointsRecordFragment.class);
        // touch rather than performClick taps the right slot, and the rule text appearing is the
        // only check.
        app.touch(f.getBinding().appBar.tvRight); // the 使用規則 word in the bar's right slot
        String rule = "每消費 100 元累積 1 點，點數效期一年。";
        app.runUntil(() -> app.texts().contains(rule), 10_000);
        assertTrue(app.texts().contains(rule));
    }
}
