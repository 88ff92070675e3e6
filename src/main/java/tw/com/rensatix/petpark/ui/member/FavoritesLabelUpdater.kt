/*
 * Sets the app bar's right text to product_management_completed in management mode and to
 * product_manage_favorites otherwise; a null argument throws NullPointerException.
 */
package tw.com.rensatix.petpark.ui.member

import tw.com.rensatix.petpark.R

class FavoritesLabelUpdater(private val fragment: MyCollectionFragment) :
    Function1<Boolean?, Unit?> {
    override fun invoke(isManagementMode: Boolean?) {
        fragment.binding.appBar.tvRight.text =
            fragment.resources.getString(if (isManagementMode!!) R.string.product_management_completed else R.string.product_manage_favorites)
    }
}
