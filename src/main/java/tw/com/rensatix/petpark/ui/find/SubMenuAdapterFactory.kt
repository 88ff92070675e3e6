package tw.com.rensatix.petpark.ui.find

import app.core.AppHelper
import tw.com.rensatix.petpark.ui.find.adapter.SubMenuAdapter

class SubMenuAdapterFactory(
    val fragment: FindProductFragment,
): Function0<SubMenuAdapter> {
    /**
     * Each call builds a new SubMenuAdapter tied to fragment.
     */
    override fun invoke(): SubMenuAdapter {
        return SubMenuAdapter(AppHelper(fragment, 26))
    }
}
