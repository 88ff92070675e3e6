/*
 * Shows the given text in an alert dialog with the orange information icon, attached to the
 * product detail fragment.
 */
package tw.com.rensatix.petpark.ui.product

import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.base.BaseBindingFragment

class ProductDetailInfoLambda(
  private val `receiver`: ProductDetailFragment
) : Function1<String, Unit> {
  public override fun invoke(it: String) {
    BaseBindingFragment.showAlertDialog(R.drawable.ic_information_orange, it, `receiver`)
  }
}
