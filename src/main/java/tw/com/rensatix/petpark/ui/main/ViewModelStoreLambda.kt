/*
 * Returns the given activity's ViewModelStore on every call, so ViewModels fetched through it are
 * scoped to that activity.
 */
package tw.com.rensatix.petpark.ui.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreLambda constructor(val componentActivity: ComponentActivity) :
        kotlin.jvm.functions.Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return componentActivity.viewModelStore
    }
}
