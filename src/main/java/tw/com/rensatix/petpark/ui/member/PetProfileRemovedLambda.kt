/*
 * After a pet is removed, the returned profile goes into AppState and the view model. The pet's
 * row at position is then removed, the add-pet footer is updated, and ok receives true.
 */
package tw.com.rensatix.petpark.ui.member

import tw.com.rensatix.petpark.data.MyProfile
import tw.com.rensatix.petpark.utils.AppState

/**
 * [UpdatePetProfileFragment]：毛孩移除成功後的處理。
 * 同步 AppState 與 VM 的 profileLiveData，再從列表移除並回呼成功旗標。
 */
class PetProfileRemovedLambda(
    private val fragment: UpdatePetProfileFragment,
    private val position: Int,
    private val ok: (Boolean) -> Unit
) : Function1<MyProfile?, Unit> {
    override fun invoke(it: MyProfile?) {
        // A null profile changes nothing, and ok is not called.
        if ( it != null) {
            AppState.profile.value = it
            fragment.viewModel.profileData.value = it
            fragment.petAdapter.removeAt(position)
            fragment.showAddPetFooter(fragment.viewModel.petList.size)
            ok.invoke(true)
        }
    }
}
