/*
 * Holds one named amount (area, code, title, integer value and extension attributes) and
 * implements Parcelable by hand. writeToParcel and createFromParcel must list the fields in the
 * same order. Strings go through writeString/readString, which carry null themselves. The nested
 * object and the Int are each preceded by a 1/0 presence flag.
 */
package tw.com.rensatix.petpark.data

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

data class TotalSegment(
    val area: String? = "",
    val code: String? = "",
    val extension_attributes: ExtensionAttributesXX? = ExtensionAttributesXX(),
    val title: String? = "",
    val value: Int? = 0
): Parcelable {
    companion object CREATOR :Parcelable.Creator<TotalSegment>{
        override fun createFromParcel(parcel: Parcel): TotalSegment {
            val area = parcel.readString()
            val code = parcel.readString()
            // A leading flag of 0 marks a null value
            val extension_attributes = parcel.readInt().let { flag -> parcel.takeIf { flag != 0 }?.let {  parcelableCreator<ExtensionAttributesXX>().createFromParcel(parcel) }}
            val title = parcel.readString()
            // Uses the same flag scheme, so a value of 5 is written as 1 then 5 and null as a
            // single 0; the reader takes two ints or one.
            val value = parcel.readInt().let { flag -> parcel.takeIf { flag != 0 }?.let {  parcel.readInt() } }
            return TotalSegment(area, code, extension_attributes, title, value)
        }

        override fun newArray(size: Int): Array<TotalSegment?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(area)
        parcel.writeString(code)
        extension_attributes?.let {
            parcel.writeInt(1)
            extension_attributes.writeToParcel(parcel,flags)
        }?: kotlin.run {
            parcel.writeInt(0)
        }
        parcel.writeString(title)
        value?.let { parcel.writeInt(1); parcel.writeInt(it)  }?:kotlin.run { parcel.writeInt(0) }
    }
}
