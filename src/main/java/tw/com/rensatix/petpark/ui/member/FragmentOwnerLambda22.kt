/*
 * Supplies, on every call, the same fragment that was given at construction.
 */
package tw.com.rensatix.petpark.ui.member

class FragmentOwnerLambda22(private val ownerFragment: androidx.fragment.app.Fragment) : kotlin.Function0<androidx.fragment.app.Fragment> {
    override fun invoke(): androidx.fragment.app.Fragment = ownerFragment
}
