/*
 * Navigation action to the store consumption record detail destination. It passes the record id as
 * the single string argument "id" in a Bundle built each time arguments is read.
 */
package app.layoutnames

import android.os.Bundle
import androidx.navigation.NavDirections
import tw.com.rensatix.petpark.R

data class StoreConsumptionDetailAction(
    val id: String
) : NavDirections {
    override val actionId: Int
        get() = R.id.action_global_storeConsumptionRecordDetail

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("id", this.id)
            return result
        }

    override fun toString(): String = "ActionGlobalStoreConsumptionRecordDetail(id=$id)"
}
