/*
 * Hands back the same captured fragment on every call, for use as an owner.
 */
package tw.com.rensatix.petpark.ui.message

internal class FragmentOwnerProducer2(
    private val fragment: androidx.fragment.app.Fragment,
) : () -> androidx.fragment.app.Fragment {
    override fun invoke(): androidx.fragment.app.Fragment = fragment
}
