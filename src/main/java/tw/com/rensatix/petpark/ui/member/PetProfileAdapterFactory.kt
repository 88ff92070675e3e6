package tw.com.rensatix.petpark.ui.member

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.data.PetProfile
import tw.com.rensatix.petpark.databinding.ItemPetProfileBinding
import tw.com.rensatix.petpark.ui.member.adapter.PetProfileAdapter

/**
 * Creates the pet profile list adapter and routes its "next step" and "delete profile" child
 * clicks back to [UpdatePetProfileFragment].
 *
 * The Fragment-owned click action is passed to [PetProfileAdapter]'s constructor.
 */
internal class PetProfileAdapterFactory(
    private val fragment: UpdatePetProfileFragment,
) : () -> BaseQuickAdapter<PetProfile, BaseDataBindingHolder<ItemPetProfileBinding>> {

    override fun invoke(): BaseQuickAdapter<PetProfile, BaseDataBindingHolder<ItemPetProfileBinding>> {
        val mAdapter = PetProfileAdapter(
            PetProfileCallback(fragment),
        )
        // Only these two ids are dispatched to the child click listener; other child views in a
        // row produce no child click.
        mAdapter.addChildClickViewIds(R.id.next_step_tv, R.id.delete_profile_iv)
        // Next step and delete are the pet child-click bodies of the shared click holder.
        mAdapter.setOnItemChildClickListener(androidx.privacysandbox.ads.adservices.java.internal.a_2(-1, mAdapter, fragment))
        return mAdapter
    }
}
