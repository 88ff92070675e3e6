/*
 * Reads the coupon list screen's two arguments out of a navigation Bundle. fromBundle starts from
 * the defaults couponType 2 and selectedTabPosition 0 and replaces each one only when its key is
 * present. It then builds an immutable pair whose equals, hashCode and toString use both fields.
 */
package tw.com.rensatix.petpark.ui.member;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.JvmStatic;

import app.bridge2.CommonHelpers;

public final class MyCouponListFragmentArgs implements NavArgs {

    public final int couponType;

    public final int selectedTabPosition;

    // 主要建構子：兩個參數
    public MyCouponListFragmentArgs(int couponType, int selectedTabPosition) {
        this.couponType = couponType;
        this.selectedTabPosition = selectedTabPosition;
    }

    @JvmStatic
    public static MyCouponListFragmentArgs fromBundle(Bundle bundle) {
        // These defaults apply when a key is absent; for example, a Bundle holding only
        // selectedTabPosition 1 yields couponType 2 and tab 1.
        int couponType = 2;
        int selectedTabPosition = 0;

        if (CommonHelpers.hasBundleKey(bundle, "bundle", MyCouponListFragmentArgs.class, "couponType")) {
            couponType = bundle.getInt("couponType");
        }

        if (bundle.containsKey("selectedTabPosition")) {
            selectedTabPosition = bundle.getInt("selectedTabPosition");
        }

        return new MyCouponListFragmentArgs(couponType, selectedTabPosition);
    }

    @Override
    public String toString() {
        return "MyCouponListFragmentArgs(couponType=" + couponType +
                ", selectedTabPosition=" + selectedTabPosition + ")";
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof MyCouponListFragmentArgs)) return false;

        MyCouponListFragmentArgs that = (MyCouponListFragmentArgs) obj;
        return couponType == that.couponType &&
                selectedTabPosition == that.selectedTabPosition;
    }

    @Override
    public int hashCode() {
        // The same 31-based mixing applies; for example, the defaults (2, 0) hash to 62.
        return Integer.hashCode(couponType) * 31 + Integer.hashCode(selectedTabPosition);
    }
}
