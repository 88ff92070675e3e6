/*
 * Describes one navigation to the global order detail action. The five constructor values are
 * packed into a Bundle under fixed keys, and the action id comes from R. Equality, hashing and the
 * string form cover the same five values, so two directions built from equal values compare equal
 * and hash alike.
 */
package app.layoutnames

import android.os.Bundle
import tw.com.rensatix.petpark.R

class ActionGlobalOrderDetailFragment(
    val incrementId:String?,
    val storeCode:String,
    val canBuyAgain:Boolean,
    val entityId:Int,
    val isShowBottomMenu:Boolean
)  : androidx.navigation.NavDirections {

    override val actionId: Int
        get() = R.id.action_global_orderDetailFragment

    override val arguments: Bundle
        get() {
        // A new Bundle is built on every read of arguments. A null incrementId is stored as a null
        // string under its key. The destination has to read each value with these exact keys.
        val result = Bundle()
        result.putString("increment_id", this.incrementId)
        result.putString("store_code", this.storeCode)
        result.putInt("entity_id", this.entityId)
        result.putBoolean("canBuyAgain",this.canBuyAgain)
        result.putBoolean("isShowBottomMenu", this.isShowBottomMenu)
        return result
    }
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionGlobalOrderDetailFragment) return false

        if (incrementId != other.incrementId) return false
        if (storeCode != other.storeCode) return false
        if (entityId != other.entityId) return false
        if (canBuyAgain != other.canBuyAgain) return false
        if (isShowBottomMenu != other.isShowBottomMenu) return false

        return true
    }

    override fun hashCode(): Int {
        var result = incrementId?.hashCode() ?: 0
        result = 31 * result + storeCode.hashCode()
        result = 31 * result + entityId.hashCode()
        result = 31 * result + canBuyAgain.hashCode()
        result = 31 * result + isShowBottomMenu.hashCode()
        return result
    }

    override fun toString(): String {
        return "ActionGlobalOrderDetailFragment(incrementId=$incrementId, storeCode=$storeCode, entityId=$entityId, canBuyAgain=$canBuyAgain, isShowBottomMenu=$isShowBottomMenu)"
    }

}
