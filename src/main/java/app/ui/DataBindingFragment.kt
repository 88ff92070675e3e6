/*
 * Adds data binding to BaseFragment. The layout is inflated with DataBindingUtil, and the binding
 * is stored and tied to the view lifecycle. The shared app bar inside the layout is filled from
 * getAppBarData: a null config hides the bar, otherwise its left icon runs the back steps through
 * ClickHandler type 1.
 */
package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import appbar.ToolbarConfig
import com.evnevo.android.booster.commons.databinding.CommonAppBarBinding
import tw.com.rensatix.petpark.R
import util.hideView

abstract class DataBindingFragment<T : ViewDataBinding> : BaseFragment() {
    lateinit var binding: T

    final override fun inflateView(inflater: LayoutInflater, container: ViewGroup?): View {
        val defaultBinding = DataBindingUtil.inflate<T>(inflater, getLayoutId(), container, false)
        defaultBinding.lifecycleOwner = viewLifecycleOwner
        // binding is only assigned here, so it must not be read before the first onCreateView.
        this.binding = defaultBinding
        return this.binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The kept root view comes back from the back stack with a new view lifecycle; the bindings follow it.
        binding.lifecycleOwner = viewLifecycleOwner
    }

    final override fun setupAppBar() {
        val barLayout = binding.root.findViewById<View>(R.id.app_bar)
        // A layout with no R.id.app_bar view, or whose app_bar has no binding, is left untouched.
        if (barLayout != null) {
            val bindingApp = DataBindingUtil.getBinding<CommonAppBarBinding>(barLayout)
            if (bindingApp != null) {
                val provider = getAppBarData()
                // A null config hides the whole bar. A non-null config is bound as the bar's data,
                // and the left icon gets the back handler.
                if (provider == null) {
                    bindingApp.root.hideView()
                } else {
                    bindingApp.data = provider
                    bindingApp.ivLeft.setOnClickListener(ClickHandler(this, 1))
                }
            }
        }
    }

    abstract fun getAppBarData(): ToolbarConfig?
}
