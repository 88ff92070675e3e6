/*
 * Carries a sales rule's amount, color and labels, with Gson mapping JSON keys such as rule_id and
 * widget_label onto the camelCase fields. It is parceled for passing between Android components.
 * The reader consumes exactly what the writer produces: the flagged amount first, then four
 * strings in declaration order.
 */
package tw.com.rensatix.petpark.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SalesRule(
    @field:SerializedName("amount")
    val amount: Int? = 0,
    @field:SerializedName("color")
    val color: String? = "",
    @field:SerializedName("label")
    val label: String? = "",
    @field:SerializedName("rule_id")
    val ruleId: String? = "",
    @field:SerializedName("widget_label")
    val widgetLabel: String? = "") : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A nullable amount is written as a 0/1 presence flag followed by the value
        if (amount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(amount)
        }
        parcel.writeString(color)
        parcel.writeString(label)
        parcel.writeString(ruleId)
        parcel.writeString(widgetLabel)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<SalesRule> {
        override fun createFromParcel(parcel: Parcel): SalesRule {
            // A flag of 0 gives a null amount and consumes one int; the strings are then read as
            // color, label, ruleId and widgetLabel.
            return SalesRule(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString())
        }

        override fun newArray(size: Int): Array<SalesRule?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Exposed as a static CREATOR field so Android can find it when unparceling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<SalesRule> = Creator()
    }
}
