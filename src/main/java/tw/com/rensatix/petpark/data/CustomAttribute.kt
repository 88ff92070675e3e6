/*
 * Pairs an attribute code with a string value, renders the value as styled HTML text, and parcels
 * both strings in a fixed order.
 */
package tw.com.rensatix.petpark.data

import android.os.Parcel
import android.os.Parcelable
import androidx.core.text.HtmlCompat

data class CustomAttribute(
    var attribute_code: String? = "",
    var value: String? = ""
) : Parcelable {

    // 轉換樣式
    fun convertHtmlText(): CharSequence {
        // A null value is treated as empty text, so the method returns an empty CharSequence
        // instead of failing.
        return HtmlCompat.fromHtml(value?:"", 63)
    }

    /**
     * Reads the two strings in the same order writeToParcel writes them. readString may yield
     * null, which the nullable fields accept.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()) {}

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(attribute_code)
        parcel.writeString(value)
    }

    companion object CREATOR : Parcelable.Creator<CustomAttribute> {
        override fun createFromParcel(parcel: Parcel): CustomAttribute {
            return CustomAttribute(parcel)
        }

        override fun newArray(size: Int): Array<CustomAttribute?> {
            return arrayOfNulls(size)
        }
    }
}
