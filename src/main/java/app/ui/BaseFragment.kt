/*
 * Base fragment that keeps its inflated root view across view recreations and runs its one-time
 * setup once the activity exists. onCreateView inflates through inflateView only the first time
 * and reuses rootView afterwards. onActivityCreated adds a back-press callback bound to the view
 * lifecycle and, guarded by isInitialized, calls getViewModel, refreshView, setupAppBar and
 * setupViews in that order. onResume forwards to refreshOnResume.
 */
package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.activity.OnBackPressedCallback
import com.evnevo.android.booster.commons.viewmodel.ScopedViewModel
import tw.com.rensatix.petpark.base.BaseBindingFragment
import tw.com.rensatix.petpark.ui.home.HomeFragment
import org.greenrobot.eventbus.EventBus

abstract class BaseFragment : Fragment() {
    /**
     * Held past the view's destruction, so a fragment coming back from the back stack shows the
     * same view and state.
     */
    var rootView: View? = null
    var isInitialized = false

    abstract fun getViewModel(): ScopedViewModel?
    open fun refreshView() {}
    abstract fun getLayoutId(): Int
    abstract fun setupViews()
    abstract fun refreshOnResume()
    abstract fun setupAppBar()
    abstract fun initArguments(navArgs: Bundle)
    abstract fun prepareBack()
    abstract fun navigateBack()

    open fun inflateView(inflater: LayoutInflater, container: ViewGroup?): View {
        return inflater.inflate(getLayoutId(), container, false)
    }

    final override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // This class adds no back handling for HomeFragment.
        if (this !is HomeFragment) {
            requireActivity().onBackPressedDispatcher.addCallback(
                viewLifecycleOwner,
                object : OnBackPressedCallback(true) {
                    // The same steps as the app bar's back icon (ClickHandler type 1).
                    override fun handleOnBackPressed() {
                        prepareBack()
                        navigateBack()
                    }
                }
            )
        }
        // Runs once per fragment instance, because the view rebuilt after a back-stack return is
        // the kept one. The back callback above is still added on every call, since it is bound to
        // the current viewLifecycleOwner and removed along with it.
        if (!isInitialized) {
            getViewModel()
            refreshView()
            setupAppBar()
            setupViews()
            isInitialized = true
        }
    }

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val existingView = rootView
        // A kept view is refreshed and returned instead of being inflated again.
        return if (existingView != null) {
            refreshView()
            existingView
        } else {
            val view = inflateView(inflater, container)
            rootView = view
            view
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        (this as? BaseBindingFragment<*>)?.dismissWaitDialog()
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()
        refreshOnResume()
    }
}
