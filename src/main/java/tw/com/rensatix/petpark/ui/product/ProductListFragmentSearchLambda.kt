package tw.com.rensatix.petpark.ui.product

import tw.com.rensatix.petpark.base.BaseBindingFragment

class ProductListFragmentSearchLambda(
  private val `receiver`: ProductListFragment
) : Function1<String, Unit> {
  /**
   * Shows the message s as an error dialog over the product list.
   */
  public override fun invoke(s: String) {
    // 509: bitmask of the parameters left at their defaults
    `receiver`.showErrorDialog(content = s)
  }
}
