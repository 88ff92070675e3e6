/*
 * Loads a profile attribute's options into the view model. It records the value for each of the
 * two known labels and marks the one that matches the saved app source. When no option matches, it
 * wires the click handlers.
 */
package tw.com.rensatix.petpark.ui.member

import tw.com.rensatix.petpark.data.ProfileAttributeData

class UpdateMemberProfileLambda2(private val fragment: UpdateMemberProfileFragment) :
    Function1<ProfileAttributeData, Unit> {
    override fun invoke(data: ProfileAttributeData) {
        // Null or empty options do nothing, and no listeners are set.
        data.options?.takeIf { it.isNotEmpty() }?.let { options ->
            options.forEach {
                // Only two labels are handled, and they map to index 0 and index 1. Other labels
                // are ignored. If both labels match, the later one in the list sets the index.
                when (it.label) {
                    "\u9580\u5e02\u63a8\u85a6" -> {
                        fragment.viewModel.storeKnowingSource.value = it.value
                        if (it.value == fragment.viewModel.knowingAppSource) {
                            fragment.viewModel.knowingAppSourceIndex.value = 0
                            fragment.viewModel.defaultIndex.value = 0
                        }
                    }

                    "\u7db2\u8def\u5ee3\u544a" -> {
                        fragment.viewModel.otherKnowingSource.value = it.value
                        if (it.value == fragment.viewModel.knowingAppSource) {
                            fragment.viewModel.knowingAppSourceIndex.value = 1
                            fragment.viewModel.defaultIndex.value = 1
                        }
                    }
                }
            }
            // A null defaultIndex also skips listener setup.
            fragment.viewModel.defaultIndex.value?.let { savedSourceIndex ->
                if (savedSourceIndex == -1) fragment.binding.apply {
                    fromStore.setOnClickListener(MemberProfileClickListener(fragment, 0))
                    fromOnLine.setOnClickListener(MemberProfileClickListener(fragment, 1))
                }
            }
        }
    }
}
