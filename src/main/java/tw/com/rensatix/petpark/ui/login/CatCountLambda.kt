package tw.com.rensatix.petpark.ui.login

import kotlin.jvm.internal.Lambda
import tw.com.rensatix.petpark.databinding.FragmentCreateMyPetProfileBinding

class CatCountLambda(private val fragment: CreateMyPetProfileFragment) : Lambda<Any?>(1),
        Function1<String, Any?> {
    /**
     * The view model and the label are set together, so the shown text matches the stored count.
     */
    override operator fun invoke(it: String) {
        fragment.getViewModel4().catCount.setValue(it)
        (fragment.getBinding() as FragmentCreateMyPetProfileBinding).catCountTv.setText(it)
    }
}
