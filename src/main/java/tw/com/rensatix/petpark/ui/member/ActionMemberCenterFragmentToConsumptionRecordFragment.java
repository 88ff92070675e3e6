/*
 * Navigation step from the member center to the consumption record screen, carrying the index
 * passed to its constructor. getArguments stores it under "index" in a new Bundle on each call.
 * equals and hashCode both depend on index alone, so two steps with the same index compare equal
 * and hash alike.
 */
package tw.com.rensatix.petpark.ui.member;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import tw.com.rensatix.petpark.R;

import app.bridge2.CommonHelpers;

public final class ActionMemberCenterFragmentToConsumptionRecordFragment implements NavDirections {
    public final int index;

    public ActionMemberCenterFragmentToConsumptionRecordFragment(int index) {
        this.index = index;
    }

    @Override
    public int getActionId() {
        return R.id.action_memberCenterFragment_to_consumptionRecordFragment;
    }

    @Override
    public Bundle getArguments() {
        Bundle result = new Bundle();
        result.putInt("index", this.index);
        return result;
    }

    @Override
    public int hashCode() {
        // Integer.hashCode is the value itself, so index 2 hashes to 2, which matches equals
        // comparing index only.
        return Integer.hashCode(this.index);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ActionMemberCenterFragmentToConsumptionRecordFragment)) return false;
        ActionMemberCenterFragmentToConsumptionRecordFragment that = (ActionMemberCenterFragmentToConsumptionRecordFragment) other;
        return this.index == that.index;
    }

    @Override
    public String toString() {
        return CommonHelpers.appendIntAndString(
                new StringBuilder("ActionMemberCenterFragmentToConsumptionRecordFragment(index="),
                this.index,
                ")"
        );
    }
}
