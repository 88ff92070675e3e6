/*
 * Holds a list of PaymentMethods and one CartInfoDetail, and flattens both into an Android Parcel.
 * The Parcel constructor reads values in exactly the order writeToParcel writes them, so the two
 * must always change together.
 */
package tw.com.rensatix.petpark.data


import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

data class CreateOrderFlowBean(
    var payment_methods: MutableList<PaymentMethods>? = arrayListOf(),
    var totals:CartInfoDetail? = null
) : Parcelable {
    // Each nullable value is preceded by a presence flag; the list then carries its size and items
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else {
            // This is the count written after the presence flag. An empty list arrives as flag 1
            // and size 0, so it comes back as an empty list rather than null.
            val size = parcel.readInt()
            val list = ArrayList<PaymentMethods>(size)
            repeat(size) { list.add(parcelableCreator<PaymentMethods>().createFromParcel(parcel)) }
            list
        },
        if (parcel.readInt() != 0) parcelableCreator<CartInfoDetail>().createFromParcel(parcel) else null
    ) {
    }

    companion object CREATOR : Parcelable.Creator<CreateOrderFlowBean> {
        override fun createFromParcel(parcel: Parcel): CreateOrderFlowBean {
            return CreateOrderFlowBean(parcel)
        }

        override fun newArray(size: Int): Array<CreateOrderFlowBean?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null list writes only 0. A list of two writes 1, then 2, then both items one after
        // another.
        payment_methods?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            for (method in it) {
                method.writeToParcel(parcel, flags)
            }
        }?:parcel.writeInt(0)
        totals?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        }?:parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }
}
