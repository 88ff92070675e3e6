/*
 * Navigation step from the member center to the coupon list screen with two int arguments,
 * couponType and selectedTabPosition. getArguments writes both into a new Bundle under keys equal
 * to the field names. equals needs both fields to match, and hashCode mixes them so that swapped
 * values usually hash differently.
 */
package tw.com.rensatix.petpark.ui.member;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import tw.com.rensatix.petpark.R;

public final class ActionMemberCenterFragmentToMyCouponListFragment implements NavDirections {
    public final int couponType;
    public final int selectedTabPosition;

    public ActionMemberCenterFragmentToMyCouponListFragment(int couponType, int selectedTabPosition) {
        this.couponType = couponType;
        this.selectedTabPosition = selectedTabPosition;
    }

    @Override
    public int getActionId() {
        return R.id.action_memberCenterFragment_to_myCouponListFragment;
    }

    @Override
    public Bundle getArguments() {
        Bundle result = new Bundle();
        result.putInt("couponType", couponType);
        result.putInt("selectedTabPosition", selectedTabPosition);
        return result;
    }

    @Override
    public int hashCode() {
        // Multiplying by 31 weights couponType: couponType 2 with tab 1 gives 63, while couponType
        // 1 with tab 2 gives 33.
        return Integer.hashCode(couponType) * 31 + Integer.hashCode(selectedTabPosition);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ActionMemberCenterFragmentToMyCouponListFragment)) return false;
        ActionMemberCenterFragmentToMyCouponListFragment that =
                (ActionMemberCenterFragmentToMyCouponListFragment) other;
        return couponType == that.couponType && selectedTabPosition == that.selectedTabPosition;
    }

    @Override
    public String toString() {
        return "ActionMemberCenterFragmentToMyCouponListFragment(couponType=" +
                couponType + ", selectedTabPosition=" + selectedTabPosition + ")";
    }
}
