/*
 * Hides the inline Emarsys container on one of three fragments, choosing the fragment type by kind
 * and casting target to it.
 */
package tw.com.rensatix.petpark.ui.product

import android.view.View
import app.util3.CommonUtils
import tw.com.rensatix.petpark.base.BaseBindingFragment
import tw.com.rensatix.petpark.ui.shopping.ShoppingOnlineHomeFragment
import app.util3.CommonUtils.Companion.viewGone

class EmarsysInlineViewHider(val target: BaseBindingFragment<*>, val kind: Int) : () -> Unit {
    override fun invoke() {
        // kind 0 expects a ProductDetailFragment, 1 a ProductListFragment, and any other value a
        // ShoppingOnlineHomeFragment. A target of the wrong type throws ClassCastException.
        when (this.kind) {
            0 -> {
                with((target as ProductDetailFragment).binding) {
                    emarsysInlineView.removeAllViews()
                    emarsysInlineView.visibility = View.GONE
                }
            }
            // Unlike the other two cases, this one does not remove the container's child views.
            1 -> {
                ((target as ProductListFragment).binding.emarsysInlineView).viewGone()
            }
            else -> {
                with((target as ShoppingOnlineHomeFragment).binding) {
                    emarsysInlineView.removeAllViews()
                    emarsysInlineView.visibility = View.GONE
                }
            }
        }
    }
}
