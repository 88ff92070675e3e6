/*
 * Carries a single nullable tab index through a Parcel, using a presence flag followed by the
 * value.
 */
package tw.com.rensatix.petpark.data

import android.os.Parcel
import android.os.Parcelable

data class OrderTabChoose(
  var tab: Int? = 0
) : Parcelable {

  override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
    // A tab of null writes only 0, and a tab of 2 writes 1 then 2. createFromParcel reads the flag
    // first, so both sides stay aligned.
    if (tab == null) {
      writeInt(0)
    } else {
      writeInt(1)
      writeInt(tab!!)
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<OrderTabChoose> {
      override fun createFromParcel(parcel: Parcel) = with(parcel) {
        OrderTabChoose(
          if (readInt() == 0) null else readInt())
      }

      override fun newArray(size: Int): Array<OrderTabChoose?> {
        return arrayOfNulls(size)
      }
    }
  }
}
