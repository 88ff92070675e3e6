/*
 * Carries an order status number and label through a Parcel, writing a null flag before the number
 * and then the label, which are read back in the same order.
 */
package tw.com.rensatix.petpark.data

import android.os.Parcel
import android.os.Parcelable

data class OrderListTestData(
    val statusValue : Int? = 0,
    val orderStatus : String? = ""
):Parcelable{
    companion object CREATOR : Parcelable.Creator<OrderListTestData>{
        override fun createFromParcel(parcel: Parcel): OrderListTestData = OrderListTestData(
            // A leading 0 marks a null value, otherwise the value follows
            statusValue = if (parcel.readInt() == 0) null else parcel.readInt(),
            orderStatus = parcel.readString()
        )

        override fun newArray(size: Int): Array<OrderListTestData?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (statusValue == null) {
            parcel.writeInt(0)
        } else {
            // A flag of 1 means the number follows, so a status of 0 is written as 1 then 0 and
            // read back as 0, not null.
            parcel.writeInt(1)
            parcel.writeInt(statusValue)
        }
        parcel.writeString(orderStatus)
    }
}
