package tw.com.rensatix.petpark.ui.member

import androidx.fragment.app.f0_2

class FragmentOwnerSecondLambda(
    private val owner: f0_2
) : Function0<f0_2> {
    /**
     * Always returns the owner captured at construction, never a new one.
     */
    override fun invoke(): f0_2 {
        return owner
    }
}
