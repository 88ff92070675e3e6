/*
 * Describes one navigation step from the home screen to the consumption record screen. getActionId
 * names the action, and getArguments packs index into a new Bundle under the key "index". The only
 * constructor sets index to 0, so every instance carries 0 and all instances are equal.
 */
package tw.com.rensatix.petpark.ui.home;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import tw.com.rensatix.petpark.R;

import app.bridge2.CommonHelpers;

public final class ActionHomeFragmentToConsumptionRecordFragment implements NavDirections {
    public final int index;

    /**
     * 預設建構函式（index = 0）
     */
    public ActionHomeFragmentToConsumptionRecordFragment() {
        this.index = 0;
    }

    @Override
    public int getActionId() {
        return R.id.action_homeFragment_to_consumptionRecordFragment;
    }

    @Override
    public Bundle getArguments() {
        // A new Bundle is built on each call, so changing a returned Bundle leaves later calls
        // unaffected.
        Bundle result = new Bundle();
        result.putInt("index", index);
        return result;
    }

    @Override
    public String toString() {
        return CommonHelpers.appendIntAndString(
                new StringBuilder("ActionHomeFragmentToConsumptionRecordFragment(index="), index, ")");
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(index);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ActionHomeFragmentToConsumptionRecordFragment)) return false;
        ActionHomeFragmentToConsumptionRecordFragment that = (ActionHomeFragmentToConsumptionRecordFragment) other;
        return index == that.index;
    }
}
