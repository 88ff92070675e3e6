package tw.com.rensatix.petpark.ui.record

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Arguments of the in-store order detail: the order number, put under "id" by
 * StoreConsumptionDetailAction.
 */
data class StoreRecordDetailArgs(val incrementId: String?) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): StoreRecordDetailArgs {
            bundle.classLoader = StoreRecordDetailArgs::class.java.classLoader
            return StoreRecordDetailArgs(bundle.getString("id"))
        }
    }
}
