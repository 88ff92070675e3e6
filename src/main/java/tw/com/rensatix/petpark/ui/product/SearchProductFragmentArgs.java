/*
 * Reads and holds the single required argument of the product search screen, fromOnlineShopping,
 * as an immutable value object.
 */
package tw.com.rensatix.petpark.ui.product;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.JvmStatic;

import app.bridge2.CommonHelpers;

public final class SearchProductFragmentArgs implements NavArgs {
    public final boolean fromOnlineShopping;

    @JvmStatic
    public static final SearchProductFragmentArgs fromBundle(Bundle bundle) {
        // The flag has no default, so a bundle lacking the key is rejected with
        // IllegalArgumentException rather than read as false, which getBoolean would otherwise
        // return.
        if (!CommonHelpers.hasBundleKey(bundle, "bundle", SearchProductFragmentArgs.class, "fromOnlineShopping")) {
            throw new IllegalArgumentException("Required argument \"fromOnlineShopping\" is missing and does not have an android:defaultValue");
        }
        return new SearchProductFragmentArgs(bundle.getBoolean("fromOnlineShopping"));
    }

    public SearchProductFragmentArgs(boolean fromOnlineShopping) {
        this.fromOnlineShopping = fromOnlineShopping;
    }

    public String toString() {
        return "SearchProductFragmentArgs(fromOnlineShopping=" + fromOnlineShopping + ")";
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SearchProductFragmentArgs)) return false;
        SearchProductFragmentArgs that = (SearchProductFragmentArgs) other;
        // Equality and hashCode depend only on the flag, so two instances built from the same
        // bundle compare equal.
        return this.fromOnlineShopping == that.fromOnlineShopping;
    }

    public int hashCode() {
        return Boolean.hashCode(fromOnlineShopping);
    }
}
