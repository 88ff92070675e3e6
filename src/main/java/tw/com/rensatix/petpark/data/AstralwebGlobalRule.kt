/*
 * Moves four nullable strings, three optional booleans and an optional integer amount through a
 * Parcel for transfer between Android components. writeToParcel writes the strings first, then
 * writes each optional field as a presence flag plus a value. CREATOR's createFromParcel reads
 * them in exactly that sequence. Any change to field order or encoding must be mirrored on both
 * sides.
 */
package tw.com.rensatix.petpark.data

import android.os.Parcel
import android.os.Parcelable

data class AstralwebGlobalRule(
    val color: String? = "",
    val label: String? = "",
    val rule_id: String? = "",
    val widget_label: String? = "",
    var isMeet: Boolean? = false,
    var isShippingFee: Boolean? = false,
    var isFreeShipping: Boolean? = false,
    var amount: Int? = 0
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(color)
        out.writeString(label)
        out.writeString(rule_id)
        out.writeString(widget_label)
        // Each optional Boolean takes two ints: null writes 0, true writes 1 and 1, and false
        // writes 1 and 0, which keeps null distinct from false.
        if (isMeet == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (isMeet == true) 1 else 0)
        }


        if (isShippingFee == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (isShippingFee == true) 1 else 0)
        }


        if (isFreeShipping == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (isFreeShipping == true) 1 else 0)
        }

        // Amount uses the same flag scheme, so null writes one int and a value such as 30 writes 1
        // and then 30.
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
        val CREATOR: Parcelable.Creator<AstralwebGlobalRule> = Creator()
    }

    class Creator : Parcelable.Creator<AstralwebGlobalRule> {
        override fun createFromParcel(parcel: Parcel): AstralwebGlobalRule {
            return AstralwebGlobalRule(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<AstralwebGlobalRule?> {
            return arrayOfNulls(size)
        }
    }
}
