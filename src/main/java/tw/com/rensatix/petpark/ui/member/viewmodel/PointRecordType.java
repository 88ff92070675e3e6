/*
 * Names three kinds of point record. getEntries returns them in declaration order as a Kotlin
 * EnumEntries built once from values().
 */
package tw.com.rensatix.petpark.ui.member.viewmodel;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PointRecordType {
    /** 累積 */
    Accumulated,
    /** 扣點 */
    Deduction,
    /** 失效 */
    Expired;

    public static EnumEntries<PointRecordType> getEntries() {
        return entries;
    }

    public static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
