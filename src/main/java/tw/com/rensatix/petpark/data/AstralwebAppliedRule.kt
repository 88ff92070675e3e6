/*
 * Writes an optional integer amount followed by two nullable strings to a Parcel, and CREATOR
 * reads them back in that order. Reordering either side would misread every field.
 */
package tw.com.rensatix.petpark.data

import android.os.Parcel
import android.os.Parcelable

data class AstralwebAppliedRule(
    val amount: Int? = 0,
    val rule: String? = "",
    val rule_name: String? = ""
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Amount is written as a presence flag and then the value: 0 alone for null, or 1 and
        // then, for example, 250.
        if (amount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(amount)
        }
        out.writeString(rule)
        out.writeString(rule_name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AstralwebAppliedRule> = Creator()
    }

    class Creator : Parcelable.Creator<AstralwebAppliedRule> {
        override fun createFromParcel(parcel: Parcel): AstralwebAppliedRule {
            return AstralwebAppliedRule(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<AstralwebAppliedRule?> {
            return arrayOfNulls(size)
        }
    }
}
