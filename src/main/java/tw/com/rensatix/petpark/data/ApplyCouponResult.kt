/*
 * Carries three nullable strings between Android components by writing them to a Parcel, and
 * CREATOR rebuilds them by reading the strings back in the same order they were written.
 */
package tw.com.rensatix.petpark.data

import android.os.Parcel
import android.os.Parcelable

data class ApplyCouponResult(
    var quote_id: String? = "",
    var code: String? = "",
    var coupon_code: String? = ""
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(quote_id)
        out.writeString(code)
        out.writeString(coupon_code)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ApplyCouponResult> = Creator()
    }

    class Creator : Parcelable.Creator<ApplyCouponResult> {
        override fun createFromParcel(parcel: Parcel) =
            ApplyCouponResult(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )

        override fun newArray(size: Int): Array<ApplyCouponResult?> {
            return arrayOfNulls(size)
        }
    }


}
