/*
 * Supplies the factory for a ViewModel lookup by returning the given activity's default
 * ViewModelProvider.Factory on every call.
 */
package tw.com.rensatix.petpark.ui.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryLambda constructor(val componentActivity: ComponentActivity) :
        kotlin.jvm.functions.Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return componentActivity.defaultViewModelProviderFactory
    }

}
