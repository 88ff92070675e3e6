/*
 * Navigation action that opens the point-redemption product detail destination and carries one
 * RedeemProductBean under the key "redeem". The arguments getter builds a fresh Bundle each time
 * it is read.
 */
package app.layoutnames

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.data.RedeemProductBean

data class PointRedemptionDetailAction(
    val redeem: RedeemProductBean
) : NavDirections {
    override val actionId: Int
        get() = R.id.action_global_pointRedemptionProductDetailFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Parcelable is tested before Serializable, so a bean that implements both is stored
            // as Parcelable. The test is on the declared class, so every instance takes the same
            // branch.
            if (Parcelable::class.java.isAssignableFrom(RedeemProductBean::class.java)) {
                result.putParcelable("redeem", this.redeem as Parcelable) 
            } else if (Serializable::class.java.isAssignableFrom(RedeemProductBean::class.java)) {
                result.putSerializable("redeem", this.redeem as Serializable) 
            } else { 
                // Reached only when RedeemProductBean implements neither interface, and then every
                // read of arguments throws.
                throw UnsupportedOperationException(RedeemProductBean::class.java.name + " must implement Parcelable or Serializable or must be an Enum.") 
            }
            return result
        }

    override fun toString(): String =
        "ActionGlobalPointRedemptionProductDetailFragment(redeem=$redeem)"
}
