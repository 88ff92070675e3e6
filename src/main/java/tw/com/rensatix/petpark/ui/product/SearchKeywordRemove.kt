/*
 * Removes one keyword from the stored search history, saves the history and redraws the local
 * keyword list.
 */
package tw.com.rensatix.petpark.ui.product

import kotlin.jvm.internal.Lambda
import tw.com.rensatix.petpark.databinding.FragmentSearchProductBinding
import tw.com.rensatix.petpark.ui.product.viewmodel.ProductSearchViewModel

class SearchKeywordRemove(private val owner: SearchProductFragment) : Lambda<Unit>(1), Function1<String, Unit> {
    override fun invoke(remove: String) {
        with(owner.viewModel) {
            with(searchHistory) {
                // Only the first matching entry is removed, so history [a, b, a] minus a leaves
                // [b, a]; an unknown keyword removes nothing.
                var index = indexOf(remove)
                if (index == -1) {
                    index = indexOfFirst { it == remove }
                    if (index != -1) removeAt(index)
                } else {
                    removeAt(index)
                }
                // The history is saved even when nothing was removed.
                ProductSearchViewModel.saveSearchHistory(owner.viewModel)
            }
        }
        // The local keyword list is redrawn from the updated history, with true passed just as on
        // submit.
        owner.renderKeyWords(true, owner.viewModel.searchHistory, (owner.binding as FragmentSearchProductBinding).localKeyWordsLl)
    }
}
