/*
 * Makes a list of custom cart item options passable in an Android Parcel, writing the count and
 * then each option, and reading them back in that same order.
 */
package tw.com.rensatix.petpark.data


import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

data class OrderExtensionAttributesX(
    var custom_options: List<CartItemOptionItem>
): Parcelable{
    companion object CREATOR : Parcelable.Creator<OrderExtensionAttributesX> {
        override fun createFromParcel(parcel: Parcel): OrderExtensionAttributesX {
            // The list is stored as its size followed by each item
            val size = parcel.readInt()
            return OrderExtensionAttributesX(
                ArrayList<CartItemOptionItem>(size).apply {
                    repeat(size) {
                        // Each option is read with the CartItemOptionItem creator, matching
                        // writeToParcel, which writes each item directly with no type marker.
                        add(parcelableCreator<CartItemOptionItem>().createFromParcel(parcel))
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<OrderExtensionAttributesX?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count must come first so createFromParcel knows how many options to read; an empty
        // list writes only 0.
        parcel.writeInt(custom_options.size)
        custom_options.forEach {
            it.writeToParcel(parcel, flags)
        }
    }
}
