/*
 * Runs a search for a submitted keyword: it hides the keyboard, stores the keyword as the search
 * text and in the history, redraws the history keywords, and searches from page one.
 */
package tw.com.rensatix.petpark.ui.product

import android.content.Context
import android.view.inputmethod.InputMethodManager
import kotlin.jvm.internal.Lambda
import tw.com.rensatix.petpark.databinding.FragmentSearchProductBinding

class SearchKeywordSubmit(private val owner: SearchProductFragment) : Lambda<Unit>(1), Function1<String, Unit> {
    override fun invoke(it: String) {
        val keyWordEdt = (owner.binding as FragmentSearchProductBinding).keyWordEdt
        // requireContext throws rather than returning null, so the let block runs whenever this
        // call returns.
        owner.requireContext()?.let {
            val imm = it.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // The keyboard is closed through the keyword field's window token with no flags.
            imm.hideSoftInputFromWindow(keyWordEdt.windowToken, 0)
        }
        owner.viewModel.searchText.setValue(it)
        owner.viewModel.addSearchHistory(it)
        owner.renderKeyWords(true, owner.viewModel.searchHistory, (owner.binding as FragmentSearchProductBinding).localKeyWordsLl)
        // The page is reset along with searchProducts(1), so later paging goes on from the first
        // page.
        owner.viewModel.page.setValue(1)
        owner.searchProducts(1)
    }
}
