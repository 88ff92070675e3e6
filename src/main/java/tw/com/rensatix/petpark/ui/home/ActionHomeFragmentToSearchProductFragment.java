/*
 * Navigation step from home to the product search screen with one boolean argument,
 * fromOnlineShopping. The only constructor fixes it at true, so getArguments always puts true
 * under "fromOnlineShopping" in a new Bundle, and any two instances compare equal.
 */
package tw.com.rensatix.petpark.ui.home;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import tw.com.rensatix.petpark.R;

public final class ActionHomeFragmentToSearchProductFragment implements NavDirections {
    public final boolean fromOnlineShopping;

    /** 預設 fromOnlineShopping = true */
    public ActionHomeFragmentToSearchProductFragment() {
        this.fromOnlineShopping = true;
    }

    @Override
    public int getActionId() {
        return R.id.action_homeFragment_to_searchProductFragment;
    }

    @Override
    public Bundle getArguments() {
        Bundle result = new Bundle();
        result.putBoolean("fromOnlineShopping", fromOnlineShopping);
        return result;
    }

    @Override
    public String toString() {
        return "ActionHomeFragmentToSearchProductFragment(fromOnlineShopping=" + fromOnlineShopping + ")";
    }

    @Override
    public int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, matching the equals test on the
        // same field.
        return Boolean.hashCode(fromOnlineShopping);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ActionHomeFragmentToSearchProductFragment)) return false;
        ActionHomeFragmentToSearchProductFragment that = (ActionHomeFragmentToSearchProductFragment) other;
        return fromOnlineShopping == that.fromOnlineShopping;
    }
}
