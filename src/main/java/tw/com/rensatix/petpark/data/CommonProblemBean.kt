/*
 * Holds one question entry with a type, text, optional numeric title, date and expand flag, and
 * writes it to a Parcel field by field in the order CREATOR reads it back.
 */
package tw.com.rensatix.petpark.data

import android.os.Parcel
import android.os.Parcelable

class CommonProblemBean(
    var type: String? = "",
    var question: String? = "",
    var title: Int? = 0,
    var createDate: String? = "",
    var expand: Boolean = false
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeString(question)
        // A null title is sent as a single 0, while a title of 7 is sent as 1 and then 7.
        title?.let { it1 ->
            parcel.writeInt(1)
            parcel.writeInt(it1)
        } ?: parcel.writeInt(0)
        parcel.writeString(createDate)
        // The expand flag is sent as 1 or 0 and read back as true for any nonzero int.
        parcel.writeInt(if (expand) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CommonProblemBean> {
        override fun createFromParcel(parcel: Parcel): CommonProblemBean {
            return CommonProblemBean(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<CommonProblemBean?> {
            return arrayOfNulls(size)
        }
    }
}
