/*
 * Wraps a page of shipments, with its search criteria and an optional total count, for passing
 * through a Parcel. Each nested value is delegated to its own writeToParcel and creator, in a
 * fixed field order.
 */
package tw.com.rensatix.petpark.data


import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

data class OrderShipmentsListBean(
  val items: List<OrderShipment>,
  val search_criteria: SearchCriteria,
  val total_count: Int? = 0
) : Parcelable {

  override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
    writeInt(items.size)
    items.forEach { it.writeToParcel(this, flags) }
    // The search criteria are written without a null flag because the property is non-nullable,
    // and the reader always expects the object to be present.
    search_criteria.writeToParcel(this, flags)
    // A total_count of null writes a single 0, while 12 writes 1 and then 12, which the reader's
    // if (readInt() == 0) mirrors.
    if (total_count == null) {
      writeInt(0)
    } else {
      writeInt(1)
      writeInt(total_count)
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<OrderShipmentsListBean> {
      override fun createFromParcel(parcel: Parcel) = with(parcel) {
        OrderShipmentsListBean(
          List(readInt()) { parcelableCreator<OrderShipment>().createFromParcel(this) },
          parcelableCreator<SearchCriteria>().createFromParcel(this),
          if (readInt() == 0) null else readInt()
        )
      }

      override fun newArray(size: Int): Array<OrderShipmentsListBean?> {
        return arrayOfNulls(size)
      }
    }
  }
}
