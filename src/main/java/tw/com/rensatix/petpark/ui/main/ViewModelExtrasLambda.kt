/*
 * Supplies CreationExtras for a ViewModel lookup. A non-null result from extrasProducer is used;
 * otherwise the activity's default creation extras are returned.
 */
package tw.com.rensatix.petpark.ui.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelExtrasLambda constructor(val componentActivity: ComponentActivity) :
        kotlin.jvm.functions.Function0<CreationExtras> {
    val extrasProducer: kotlin.jvm.functions.Function0<CreationExtras>? = null
    override fun invoke(): CreationExtras {
        val producer = extrasProducer
        if (producer != null) {
            val created = producer.invoke()
            // A null from the producer also falls through to the activity's defaults.
            if (created != null) return created
        }
        return componentActivity.defaultViewModelCreationExtras
    }
}
