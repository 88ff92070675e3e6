/*
 * Handles the keyboard action on four search fields, chosen by pageType: 0 for common-problem
 * search, 1 for product search, 2 for the store-setting address and any other value for store
 * search. Each branch casts host to its fragment type and acts only on IME_ACTION_DONE with
 * non-blank input. Every branch returns true, so the editor action is consumed whatever actionId
 * arrives. The search branches hide the soft keyboard and take focus off keyWordEdt. Product
 * search also records history, redraws the keyword chips and reloads page 1. The address branch
 * starts a nearby-store lookup, and store search filters AppState.stores locally.
 */
package tw.com.rensatix.petpark.ui.member

import android.content.Context
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import tw.com.rensatix.petpark.base.BaseBindingFragment
import tw.com.rensatix.petpark.base.ShopBaseViewModel
import tw.com.rensatix.petpark.ui.product.SearchProductFragment
import tw.com.rensatix.petpark.ui.shopping.SettingStoreFragment
import tw.com.rensatix.petpark.ui.shopping.SettingStoreListLambda
import tw.com.rensatix.petpark.ui.shopping.SettingStoreMessageLambda
import tw.com.rensatix.petpark.ui.shopping.viewmodel.AddressLookupCoroutine
import tw.com.rensatix.petpark.ui.shopping.viewmodel.NearStoreCollector
import tw.com.rensatix.petpark.ui.shopping.viewmodel.ShoppingErrorHandler
import tw.com.rensatix.petpark.ui.store.SearchStoreFragment
import tw.com.rensatix.petpark.utils.AppState

/**
 * host must be the fragment type that matches pageType, because a mismatch throws
 * ClassCastException at the cast.
 */
class SearchEditorActionListener(
    val host: BaseBindingFragment<*>,
    val pageType: Int
) : TextView.OnEditorActionListener {

    override fun onEditorAction(textView: TextView, actionId: Int, keyEvent: KeyEvent?): Boolean {
        when (pageType) {
            0 -> {
                val searchFragment = host as SearchCommonProblemFragment
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    val text = searchFragment.viewModel.textLiveData.value
                    // Text that is null, empty or only whitespace is ignored, so entering "   "
                    // leaves the keyboard open and keeps focus.
                    if ((!text.isNullOrEmpty()) && (searchFragment.viewModel.textLiveData.value!!.trim().isNotEmpty())) {
                        val edt = searchFragment.binding.keyWordEdt
                        val context = searchFragment.requireContext()
                        val imm = context.getSystemService(
                            Context.INPUT_METHOD_SERVICE
                        ) as InputMethodManager
                        imm.hideSoftInputFromWindow(edt.windowToken, 0)
                        searchFragment.binding.keyWordEdt.clearFocus()
                    }
                }
                return true
            }
            1 -> {
                val searchFragment = host as SearchProductFragment
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    val text = searchFragment.viewModel.searchText.value
                    if ((!text.isNullOrEmpty()) && (searchFragment.viewModel.searchText.value!!.trim().isNotEmpty())) {
                        val edt = searchFragment.binding.keyWordEdt
                        val context = searchFragment.requireContext()
                        val imm = context.getSystemService(
                            Context.INPUT_METHOD_SERVICE
                        ) as InputMethodManager
                        imm.hideSoftInputFromWindow(edt.windowToken, 0)
                        searchFragment.binding.keyWordEdt.clearFocus()
                        // History stores the untrimmed text. The chips are rendered after the add
                        // so the new term appears.
                        searchFragment.viewModel.addSearchHistory(searchFragment.viewModel.searchText.value ?: "")
                        val chips = searchFragment.viewModel.searchHistory
                        val linearLayout = searchFragment.binding.localKeyWordsLl
                        searchFragment.renderKeyWords(true, chips, linearLayout)
                        // The page is reset to 1 before the search so a new query starts from the
                        // first page.
                        searchFragment.viewModel.page.value = 1
                        searchFragment.searchProducts(1)
                    }
                }
                return true
            }
            2 -> {
                val settingFragment = host as SettingStoreFragment
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    // The lookup runs only when the detail address is non-blank and the view model
                    // reports the address as complete.
                    if ((settingFragment.settingStoreViewModel.address.value!!.trim().isNotEmpty()) && settingFragment.settingStoreViewModel.isAddressComplete()) {
                        val viewModel = settingFragment.settingStoreViewModel
                        val city = settingFragment.settingStoreViewModel.cityName.value
                        val region = settingFragment.settingStoreViewModel.regionName.value
                        val detail = settingFragment.settingStoreViewModel.address.value
                        // The parts are joined with no separator, so city "A", region "B" and
                        // detail "12 Rd" give "AB12 Rd". A null part is written as the text
                        // "null".
                        val address = "$city$region$detail"
                        // The request goes through the view model's launchRequest.
                        // NearStoreCollector wraps the fragment's list callback and
                        // ShoppingErrorHandler wraps its message callback.
                        viewModel.launchRequest(
                            { AddressLookupCoroutine(viewModel, address)() },
                            NearStoreCollector(
                                SettingStoreListLambda(settingFragment),
                                viewModel
                            ),
                            ShoppingErrorHandler(SettingStoreMessageLambda(settingFragment)),
                            false,
                            false,
                        )
                    }
                }
                return true
            }
            else -> {
                // This branch catches every pageType other than 0, 1 and 2, for example 3 or -1.
                val searchFragment = host as SearchStoreFragment
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    val text = searchFragment.viewModel.searchText.value
                    if ((!text.isNullOrEmpty()) && (searchFragment.viewModel.searchText.value!!.trim().isNotEmpty())) {
                        val edt = searchFragment.binding.keyWordEdt
                        val context = searchFragment.requireContext()
                        val imm = context.getSystemService(
                            Context.INPUT_METHOD_SERVICE
                        ) as InputMethodManager
                        imm.hideSoftInputFromWindow(edt.windowToken, 0)
                        searchFragment.binding.keyWordEdt.clearFocus()
                        // Matching compares the trimmed keyword with one concatenated string and
                        // is case-sensitive, so a keyword can span fields: with city "AB" and
                        // region "CD", the keyword "BC" matches.
                        searchFragment.viewModel.page.value = 1
                        // The list keeps the stores whose name or address holds the keyword.
                        searchFragment.storeAdapter.setList(AppState.stores.filter { "${it.store_name}${it.city}${it.region}${it.street}".contains(text.trim()) })
                    }
                }
                return true
            }
        }
    }
}
