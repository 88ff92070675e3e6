package tw.com.rensatix.petpark.ui.member

import androidx.fragment.app.Fragment

/** Supplies the owning fragment as the ViewModelStoreOwner of a viewModels() lazy. */
class FragmentProvider2(private val owner: Fragment) :
    Function0<androidx.lifecycle.ViewModelStoreOwner> {
    /**
     * Scopes view models to this fragment rather than its activity.
     */
    override fun invoke(): androidx.lifecycle.ViewModelStoreOwner = owner
}
