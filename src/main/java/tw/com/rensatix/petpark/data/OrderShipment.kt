/*
 * Holds one shipment record and copies it through an Android Parcel using a hand-written
 * writeToParcel and CREATOR pair. The two sides must list the fields in the same order and with
 * the same encoding. Nested items, tracks and extension attributes are written through their own
 * writeToParcel and read back through their own creators.
 */
package tw.com.rensatix.petpark.data


import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

data class OrderShipment(
  val billing_address_id: Int,
  val created_at: String,
  val customer_id: Int,
  val entity_id: Int,
  val extension_attributes: ShipmentExtensionAttribute? = ShipmentExtensionAttribute(),
  val increment_id: String,
  val items: List<ProductInShipment>,
  val order_id: Int,
  val shipping_address_id: Int,
  val store_id: Int,
  val total_qty: Int,
  val updated_at: String,
  val tracks: List<ShipmentTrack>,
): Parcelable {

  // Maps a shipment tracking status code to its display name; unknown codes yield an empty string.
  fun getShipmentName(status: String): String{
    var statusName = ""

    // Matching is exact string equality, so a code such as "330" matches but " 330" falls through
    // and yields "".
    when(status){
      "347" -> statusName = "到店"
      "346" -> statusName = "貨故結案"
      "345" -> statusName = "拒收"
      "344" -> statusName = "遺失"
      "343" -> statusName = "貨損"
      "342" -> statusName = "另約時間"
      "341" -> statusName = "送達未遇"
      "337" -> statusName = "退貨配完"
      "336" -> statusName = "退貨中"
      "330" -> statusName = "已配達"
      "320" -> statusName = "配送中"
      "310" -> statusName = "轉運中"
    }
    return statusName
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
    writeInt(billing_address_id)
    writeString(created_at)
    writeInt(customer_id)
    writeInt(entity_id)
    // A leading 0 or 1 flag records whether the nullable extension attributes follow, and
    // createFromParcel reads this flag before it decides to read the nested object.
    if (extension_attributes == null) {
      writeInt(0)
    } else {
      writeInt(1)
      extension_attributes.writeToParcel(this, flags)
    }
    writeString(increment_id)
    // Each list's size is written before its elements so the reader can call List(readInt()) to
    // know how many elements to read.
    writeInt(items.size)
    items.forEach { it.writeToParcel(this, flags) }
    writeInt(order_id)
    writeInt(shipping_address_id)
    writeInt(store_id)
    writeInt(total_qty)
    writeString(updated_at)
    writeInt(tracks.size)
    tracks.forEach { it.writeToParcel(this, flags) }
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<OrderShipment> {
      // Arguments are read by position in exactly the order writeToParcel wrote them, so
      // reordering either side misaligns every later read. The readString()!! calls throw if a
      // null string comes back.
      override fun createFromParcel(parcel: Parcel) = with(parcel) {
        OrderShipment(
          readInt(),
          readString()!!,
          readInt(),
          readInt(),
          if (readInt() == 0) null else parcelableCreator<ShipmentExtensionAttribute>().createFromParcel(this),
          readString()!!,
          List(readInt()) { parcelableCreator<ProductInShipment>().createFromParcel(this) },
          readInt(),
          readInt(),
          readInt(),
          readInt(),
          readString()!!,
          List(readInt()) { parcelableCreator<ShipmentTrack>().createFromParcel(this) },
        )
      }

      override fun newArray(size: Int): Array<OrderShipment?> {
        return arrayOfNulls(size)
      }
    }
  }
}
