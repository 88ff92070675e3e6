/*
 * Bundles the picture paths and starting position for the navigation action from product detail to
 * picture detail.
 */
package tw.com.rensatix.petpark.ui.product

import android.os.Bundle
import androidx.navigation.NavDirections
import tw.com.rensatix.petpark.R

data class ActionProductDetailFragmentToProductPicDetailFragment(val pics: Array<String>,
    val index: Int) : NavDirections {
  public override val actionId: Int = R.id.action_productDetailFragment_to_productPicDetailFragment

  public override val arguments: Bundle
    get() {
      val result = Bundle()
      // The keys "pics" and "index" must match the argument names the destination reads.
      result.putStringArray("pics", this.pics)
      result.putInt("index", this.index)
      return result
    }
}
