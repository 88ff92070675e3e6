/*
 * Holds the optional int argument index for the consumption record screen, read from a navigation
 * bundle.
 */
package tw.com.rensatix.petpark.ui.record;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.JvmStatic;

import app.bridge2.CommonHelpers;

public final class ConsumptionRecordFragmentArgs implements NavArgs {
    public final int index;

    @JvmStatic
    public static final ConsumptionRecordFragmentArgs fromBundle(Bundle bundle) {
        // Unlike the required search flag, index falls back to 0 when the bundle lacks the key: a
        // bundle with index 2 yields 2, and an empty one yields 0.
        int index = 0;
        if (CommonHelpers.hasBundleKey(bundle, "bundle", ConsumptionRecordFragmentArgs.class, "index")) {
            index = bundle.getInt("index");
        }
        return new ConsumptionRecordFragmentArgs(index);
    }

    public ConsumptionRecordFragmentArgs(int index) {
        this.index = index;
    }

    public final String toString() {
        return CommonHelpers.appendIntAndString(new StringBuilder("ConsumptionRecordFragmentArgs(index="), index, ")");
    }

    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ConsumptionRecordFragmentArgs)) return false;
        ConsumptionRecordFragmentArgs other = (ConsumptionRecordFragmentArgs) obj;
        // Equality and hashCode depend only on index, so instances with the same index are
        // interchangeable.
        return this.index == other.index;
    }

    public final int hashCode() {
        return Integer.hashCode(index);
    }
}
