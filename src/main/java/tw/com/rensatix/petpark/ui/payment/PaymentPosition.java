/*
 * Two positions, top and bottom; getEntries returns both in declaration order as a Kotlin
 * EnumEntries.
 */
package tw.com.rensatix.petpark.ui.payment;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PaymentPosition {
    /** 上 */
    TOP,
    /** 下 */
    BOTTOM;
    public static EnumEntries<PaymentPosition> getEntries() {
        return entries;
    }

    public static final EnumEntries<PaymentPosition> entries = EnumEntriesKt.enumEntries(values());
}
