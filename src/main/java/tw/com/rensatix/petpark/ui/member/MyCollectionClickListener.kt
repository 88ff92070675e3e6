/*
 * Routes taps on the wishlist screen by clickId: toggling manage mode, select-all, back, deleting
 * the checked products, and opening a dialog for them. State lives in two places that the branches
 * keep in step. One is the view model's isManagerMode and pending LiveData values. The other is
 * the isInSelection and isChecked flags on each ProductBean in the adapter's data. After changing
 * item flags, a branch calls notifyDataSetChanged so the whole list redraws. Each branch first
 * passes through ClickGuard.check.
 */
package tw.com.rensatix.petpark.ui.member

import android.view.View
import click.ClickGuard
import com.emarsys.Emarsys
import navcontrol.NavigationHelper
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.data.ProductBean
import tw.com.rensatix.petpark.databinding.FragmentMyCollectionBinding

class MyCollectionClickListener(
    val fragment: MyCollectionFragment,
    val clickId: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (clickId) {
            0 -> {
                if (!ClickGuard.check(v)) {
                    return
                }
                // A null manager mode counts as off, so the first tap turns it on.
                fragment.getCollectionViewModel().isManagerMode.value =
                    !(fragment.getCollectionViewModel().isManagerMode.value ?: false)
                // Every item's isInSelection flips. Items entering selection have isChecked
                // cleared, so each new session starts with nothing checked.
                for (productBean in fragment.productAdapter.value.data) {
                    productBean!!.isInSelection = !productBean.isInSelection!!
                    if (productBean.isInSelection!!) {
                        productBean.isChecked = false
                    }
                }
                fragment.productAdapter.value.notifyDataSetChanged()
            }

            1 -> {
                if (!ClickGuard.check(v)) {
                    return
                }
                val bool = fragment.getCollectionViewModel().pending.value
                // pending works as the select-all state. It is inverted, the header checkbox icon
                // follows it, and every item's isChecked is set to match.
                fragment.getCollectionViewModel().pending.value = !bool!!
                (fragment.binding as FragmentMyCollectionBinding).checkBoxCb.setImageResource(
                    if (fragment.getCollectionViewModel().pending.value!!) R.drawable.ic_collection_checked else R.drawable.ic_collection_uncheck
                )
                for (productBean in fragment.productAdapter.value.data) {
                    productBean!!.isChecked = fragment.getCollectionViewModel().pending.value!!
                }
                fragment.productAdapter.value.notifyDataSetChanged()
            }

            2 -> {
                if (!ClickGuard.check(v)) {
                    return
                }
                val selectionMode = fragment.getCollectionViewModel().isManagerMode.value
                // In manager mode, back is routed through a click on the app bar's right text view
                // instead of leaving the screen.
                if (selectionMode != null && selectionMode) {
                    (fragment.binding as FragmentMyCollectionBinding).appBar.tvRight.performClick()
                } else {
                    NavigationHelper.findNavController(fragment).navigateUp()
                }
            }

            3 -> {
                if (!ClickGuard.check(v)) {
                    return
                }
                // Only checked items are collected. With none checked, the branch does nothing.
                val checkedCollectionList: Collection<*> = fragment.productAdapter.value.data.filter {
                    it!!.isChecked
                }
                val checkedList = checkedCollectionList.toMutableList() as List<ProductBean>
                if (checkedList.isNotEmpty()) {
                    // Joins each product's string form with a pipe separator. For example, items A
                    // and B give A|B| and become A|B after the trailing pipe is trimmed.
                    val itemList = StringBuilder()
                    for (item in checkedList) {
                        itemList.append(item).append("|")
                    }
                    val attributes: MutableMap<String, String> = LinkedHashMap<String, String>()
                    attributes["site"] = "shop線上購"
                    if (itemList.isNotEmpty()) {
                        // Drop the trailing separator
                        val stringList = itemList.substring(0, itemList.length - 1)
                        attributes["item"] = stringList
                    }
                    Emarsys.trackCustomEvent("remove_from_wishlist", attributes)
                    // Removal is requested after the remove_from_wishlist event has been sent.
                    fragment.getCollectionViewModel().removeWishes(
                        checkedList,
                        DeleteCheckedHandler(fragment),
                        MyCollectionMessageLambda2(fragment)
                    )
                }
            }

            else -> {
                if (!ClickGuard.check(v)) {
                    return
                }
                val checkedCollectionList: Collection<*> = fragment.productAdapter.value.data.filter {
                    it!!.isChecked
                }
                val checkedList = checkedCollectionList.toMutableList() as List<ProductBean>
                if (checkedList.isNotEmpty()) {
                    // Same checked-item filter as branch 3, but here the list goes to a dialog and
                    // nothing is removed.
                    MyCollectionFragment.showProductListDialog(fragment, checkedList)
                }
            }
        }
    }
}
