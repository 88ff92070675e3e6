/*
 * Pairs a group string with a Tag and flattens both into a Parcel, writing the group first and
 * then the Tag inline; CREATOR reads them back in the same order.
 */
package tw.com.rensatix.petpark.data


import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

data class ProductFrameBean(
    val group: String,
    val tag: Tag,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeString(group)
            tag.writeToParcel(this, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<ProductFrameBean> {
        /**
         * A null group string throws at the !! check, because the constructor requires a non-null
         * String. The Tag is read with Tag's creator because it was written without a type marker.
         */
        override fun createFromParcel(parcel: Parcel) = ProductFrameBean(
            parcel.readString()!!,
            parcelableCreator<Tag>().createFromParcel(parcel),
        )

        override fun newArray(size: Int): Array<ProductFrameBean?> {
            return arrayOfNulls(size)
        }
    }
}
