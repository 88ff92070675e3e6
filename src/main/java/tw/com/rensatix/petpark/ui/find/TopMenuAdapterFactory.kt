package tw.com.rensatix.petpark.ui.find

import app.dispatch2.DelegatingCallback
import tw.com.rensatix.petpark.ui.find.adapter.TopMenuAdapter

class TopMenuAdapterFactory(
    val fragment: FindProductFragment,
): Function0<TopMenuAdapter> {
    /**
     * Each call builds a new adapter whose item clicks are routed to fragment.
     */
    override fun invoke(): TopMenuAdapter {
        return TopMenuAdapter().apply {
            this.setOnItemClickListener(DelegatingCallback(fragment, 22))
        }
    }
}
