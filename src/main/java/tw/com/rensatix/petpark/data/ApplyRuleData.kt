/*
 * Packs three nullable strings and an optional integer amount into a Parcel, and CREATOR restores
 * them. Both sides must keep the same field order and the same null-flag layout for amount.
 */
package tw.com.rensatix.petpark.data

import android.os.Parcel
import android.os.Parcelable

data class ApplyRuleData(
    var rule: String? = "",
    var rule_name: String? = "",
    var label: String? = "",
    var amount: Int? = 0
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(rule)
        out.writeString(rule_name)
        out.writeString(label)
        // A flag int comes before amount so that null survives the round trip: null writes only 0,
        // while 7 writes 1 and then 7.
        if (amount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            amount?.let {
                out.writeInt(it)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ApplyRuleData> = Creator()
    }

    class Creator : Parcelable.Creator<ApplyRuleData> {
        override fun createFromParcel(parcel: Parcel) =
            ApplyRuleData(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )

        override fun newArray(size: Int): Array<ApplyRuleData?> {
            return arrayOfNulls(size)
        }
    }


}
