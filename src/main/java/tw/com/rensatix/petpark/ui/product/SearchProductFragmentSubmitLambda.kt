package tw.com.rensatix.petpark.ui.product

import tw.com.rensatix.petpark.base.BaseBindingFragment

class SearchProductFragmentSubmitLambda(
  private val `receiver`: SearchProductFragment
) : Function1<String, Unit> {
  /**
   * Shows the message s as an error dialog over the search screen.
   */
  public override fun invoke(s: String) {
    // 509: bitmask of the parameters left at their defaults
    `receiver`.showErrorDialog(content = s)
  }
}
