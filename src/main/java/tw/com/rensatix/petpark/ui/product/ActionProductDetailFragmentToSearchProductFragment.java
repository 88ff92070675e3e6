/*
 * Describes the navigation from the product detail screen to product search, passing one boolean,
 * fromOnlineShopping, in the arguments bundle.
 */
package tw.com.rensatix.petpark.ui.product;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import tw.com.rensatix.petpark.R;

public final class ActionProductDetailFragmentToSearchProductFragment implements NavDirections {
    public final boolean fromOnlineShopping;

    public ActionProductDetailFragmentToSearchProductFragment(boolean fromOnlineShopping) {
        this.fromOnlineShopping = fromOnlineShopping;
    }

    public String toString() {
        return "ActionProductDetailFragmentToSearchProductFragment(fromOnlineShopping=" + fromOnlineShopping + ")";
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ActionProductDetailFragmentToSearchProductFragment)) return false;
        ActionProductDetailFragmentToSearchProductFragment that = (ActionProductDetailFragmentToSearchProductFragment) other;
        // Equality and hashCode both rest on fromOnlineShopping alone, so two directions with the
        // same flag are interchangeable.
        return this.fromOnlineShopping == that.fromOnlineShopping;
    }

    public int hashCode() {
        return Boolean.hashCode(fromOnlineShopping);
    }

    public int getActionId() {
        // The action id selects which navigation-graph action runs; the arguments below travel
        // with it.
        return R.id.action_productDetailFragment_to_searchProductFragment;
    }

    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // Stored under "fromOnlineShopping", the key that SearchProductFragmentArgs.fromBundle
        // requires; without it that method throws.
        bundle.putBoolean("fromOnlineShopping", fromOnlineShopping);
        return bundle;
    }
}
