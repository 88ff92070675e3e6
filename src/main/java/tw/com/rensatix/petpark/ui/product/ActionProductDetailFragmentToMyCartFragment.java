/*
 * Describes the navigation from the product detail screen to the cart screen, carrying one int,
 * toIndex, as its only argument.
 */
package tw.com.rensatix.petpark.ui.product;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import app.bridge2.CommonHelpers;

import tw.com.rensatix.petpark.R;

public final class ActionProductDetailFragmentToMyCartFragment implements NavDirections {
    public final int toIndex;

    public ActionProductDetailFragmentToMyCartFragment(int toIndex) {
        this.toIndex = toIndex;
    }

    @Override
    public String toString() {
        return CommonHelpers.appendIntAndString(new StringBuilder("ActionProductDetailFragmentToMyCartFragment(toIndex="), toIndex, ")");
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ActionProductDetailFragmentToMyCartFragment)) return false;
        ActionProductDetailFragmentToMyCartFragment that = (ActionProductDetailFragmentToMyCartFragment) other;
        // Two directions are equal exactly when their toIndex values match, and hashCode hashes
        // the same field, so equal objects hash alike.
        return this.toIndex == that.toIndex;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(toIndex);
    }

    @Override
    public int getActionId() {
        return R.id.action_productDetailFragment_to_myCartFragment;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The key "toIndex" must match the argument name the destination reads from its arguments.
        bundle.putInt("toIndex", this.toIndex);
        return bundle;
    }
}
