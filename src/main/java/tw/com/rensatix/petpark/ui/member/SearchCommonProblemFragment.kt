/*
 * A search screen for common problems. The layout is bound to MemberSearchViewModel as vm. The
 * keyboard's search action is handled only to hide the keyboard. No toolbar configuration is
 * given, and nothing runs on resume.
 */
package tw.com.rensatix.petpark.ui.member

import android.content.Context
import android.os.Bundle
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.viewModels
import com.evnevo.android.booster.commons.viewmodel.ScopedViewModel
import toolbar.ToolbarConfig
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.base.BaseBindingFragment
import tw.com.rensatix.petpark.databinding.FragmentSearchCommonProblemBinding
import tw.com.rensatix.petpark.ui.member.viewmodel.MemberSearchViewModel

class SearchCommonProblemFragment : BaseBindingFragment<FragmentSearchCommonProblemBinding>() {

    val viewModel: MemberSearchViewModel by viewModels()

    override fun getViewModel(): ScopedViewModel? = null

    override fun getLayoutId(): Int = R.layout.fragment_search_common_problem

    override fun initArguments(arguments: Bundle) {

    }

    override fun setupViews() {
        observeViewModel(viewModel)
        // The layout gets the view model through the vm variable. The listener below only hides
        // the keyboard and starts no search of its own.
        binding.vm = viewModel

        binding.keyWordEdt.setOnEditorActionListener { textView, i, event ->
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                // 收起鍵盤
                val imm = textView.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // The flag 0 hides the keyboard with no extra conditions, using the field's window
                // token.
                imm.hideSoftInputFromWindow(textView.windowToken, 0)
                // Returning true consumes the search action. Any other action returns false, so
                // the default editor handling still applies.
                true // 已處理
            } else {
                false
            }
        }
    }

    /**
     * Left empty, so returning to this screen neither reloads nor logs anything.
     */
    override fun refreshOnResume() {

    }

    override fun getAppBarData(): ToolbarConfig? = null
}
