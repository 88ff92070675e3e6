/*
 * Holds the arguments for the navigation action from the cart screen to checkout and packs them
 * into a Bundle when the Navigation library reads them. The actionId picks the destination. Each
 * read of arguments builds a new Bundle under the keys fromOnline, cartDetail, couponData and
 * usePoints. equals, hashCode and toString cover all four fields, so two actions with the same
 * values are equal.
 */
package tw.com.rensatix.petpark.ui.cart

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.data.CartInfoDetail
import tw.com.rensatix.petpark.data.CouponData

class CheckOutNavAction(
    val fromOnline: Boolean,
    val cartDetail: CartInfoDetail,
    val couponData: CouponData?,
    val usePoints: Int
) : NavDirections {
    override val actionId: Int get() = R.id.action_myCartFragment_to_checkOutFragment
    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putBoolean("fromOnline", this.fromOnline)
            // The Parcelable or Serializable check runs on the declared class, so every instance
            // takes the same branch; if CartInfoDetail is neither, reading arguments throws.
            if (Parcelable::class.java.isAssignableFrom(CartInfoDetail::class.java)) {
                result.putParcelable("cartDetail", this.cartDetail as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(CartInfoDetail::class.java)) {
                result.putSerializable("cartDetail", this.cartDetail as Serializable?)
            } else {
                throw UnsupportedOperationException(CartInfoDetail::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            // Unlike cartDetail, a CouponData type that is neither Parcelable nor Serializable is
            // not an error and simply leaves the couponData key out; a null couponData is stored
            // as null.
            if (Parcelable::class.java.isAssignableFrom(CouponData::class.java)) {
                result.putParcelable("couponData", this.couponData as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(CouponData::class.java)) {
                result.putSerializable("couponData", this.couponData as Serializable?)
            }
            result.putInt("usePoints", this.usePoints)
            return result
        }
    override fun hashCode(): Int {
        // Seeds with the Boolean hash (1231 for true) and folds in each later field with
        // multiplier 31; a null couponData adds 0 at its step.
        var result: Int = this.fromOnline.hashCode()
        result = 31 * result + cartDetail.hashCode()
        result = 31 * result + (this.couponData?.hashCode() ?: 0)
        result = 31 * result + this.usePoints.hashCode()
        return result
    }
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CheckOutNavAction) return false
        if (this.fromOnline != other.fromOnline) return false
        if (this.cartDetail != other.cartDetail) return false
        if (this.couponData != other.couponData) return false
        if (this.usePoints != other.usePoints) return false

        return true
    }
    override fun toString(): String = "ActionMyCartFragmentToCheckOutFragment(fromOnline=" + this
        .fromOnline + ", cartDetail=" + this.cartDetail + ", couponData=" + this.couponData +
            ", usePoints=" + this.usePoints + ")"
}
