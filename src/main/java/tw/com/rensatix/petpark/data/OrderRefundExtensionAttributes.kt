/*
 * Passes an order refund's four integer amounts, covering customer balance and petpark points,
 * through a Parcel as four ints.
 */
package tw.com.rensatix.petpark.data

import android.os.Parcel
import android.os.Parcelable

data class OrderRefundExtensionAttributes(
    val base_customer_balance_amount: Int,
    val customer_balance_amount: Int,
    val petpark_point_currency_amount: Int,
    val petpark_points: Int
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<OrderRefundExtensionAttributes>{
        override fun createFromParcel(parcel: Parcel): OrderRefundExtensionAttributes  =
            OrderRefundExtensionAttributes(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt()
        )

        override fun newArray(size: Int): Array<OrderRefundExtensionAttributes?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(base_customer_balance_amount)
        parcel.writeInt(customer_balance_amount)
        parcel.writeInt(petpark_point_currency_amount)
        parcel.writeInt(petpark_points)
    }
}
