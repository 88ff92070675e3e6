/*
 * Carries the cart screen's single toIndex argument. fromBundle reads it from a navigation Bundle
 * and falls back to 0 when the key is absent. equals, hashCode and toString all compare or print
 * instances by that one value.
 */
package tw.com.rensatix.petpark.ui.cart;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.JvmStatic;

import app.bridge2.CommonHelpers;

public final class MyCartFragmentArgs implements NavArgs {

    public final int toIndex;

    public MyCartFragmentArgs(int toIndex) {
        this.toIndex = toIndex;
    }

    @JvmStatic
    public static final MyCartFragmentArgs fromBundle(Bundle bundle) {
        // A missing key and an explicit toIndex of 0 both give 0, so the two bundles yield equal
        // args.
        int toIndex = CommonHelpers.hasBundleKey(bundle, "bundle", MyCartFragmentArgs.class, "toIndex") ? bundle.getInt("toIndex") : 0;
        return new MyCartFragmentArgs(toIndex);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MyCartFragmentArgs)) return false;

        MyCartFragmentArgs that = (MyCartFragmentArgs) other;
        return toIndex == that.toIndex;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(toIndex);
    }

    @Override
    public String toString() {
        return CommonHelpers.appendIntAndString(
                new StringBuilder("MyCartFragmentArgs(toIndex="), toIndex, ")"
        );
    }
}
