/*
 * Holds a promotion image's alt text, size and source, sent through a Parcel as four strings.
 */
package tw.com.rensatix.petpark.data

import android.os.Parcel
import android.os.Parcelable

data class AmastyPromo(
    val image_alt: String? = "",
    val image_height: String? = "",
    val image_src: String? = "",
    val image_width: String? = ""
) : Parcelable {
    /**
     * Reads the strings in the order writeToParcel writes them; a null that was written reads back
     * as null, not the empty default.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(image_alt)
        parcel.writeString(image_height)
        parcel.writeString(image_src)
        parcel.writeString(image_width)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AmastyPromo> {
        override fun createFromParcel(parcel: Parcel): AmastyPromo {
            return AmastyPromo(parcel)
        }

        override fun newArray(size: Int): Array<AmastyPromo?> {
            return arrayOfNulls(size)
        }
    }

}
