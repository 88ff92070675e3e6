package tw.com.rensatix.petpark.ui.shopping

import android.os.Bundle
import androidx.navigation.NavDirections
import tw.com.rensatix.petpark.R

/**
 * Opens the consumption records from the online or fast shopping home at tab index (argument "index", as the home
 * screen's action passes it).
 */
data class ToRecordDirections(val index: Int) : NavDirections {
    override val actionId: Int = R.id.consumptionRecordFragment

    override val arguments: Bundle
        get() = Bundle().apply { putInt("index", index) }
}
