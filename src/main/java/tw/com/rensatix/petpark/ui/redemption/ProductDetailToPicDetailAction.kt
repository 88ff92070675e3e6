/*
 * Describes navigation from product detail to the picture detail screen, packing the picture list
 * and a start index into the destination's Bundle.
 */
package tw.com.rensatix.petpark.ui.redemption

import android.os.Bundle
import androidx.navigation.NavDirections
import tw.com.rensatix.petpark.R

class ProductDetailToPicDetailAction(
  val pics: Array<String>,
) : NavDirections {
  public override val actionId: Int
    get() = R.id.action_productDetailFragment_to_productPicDetailFragment

  /**
   * The index is always 0, so the picture screen opens at the first picture.
   */
  val index: Int = 0

  public override val arguments: Bundle
    get() {
      val result = Bundle()
      result.putStringArray("pics", this.pics)
      result.putInt("index", this.index)
      return result
    }

  /**
   * Arrays are compared by content, because array equality is by reference.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ProductDetailToPicDetailAction) return false
    if (!pics.contentEquals(other.pics)) return false
    if (index != other.index) return false
    return true
  }

  /**
   * The hash uses the same content as equals, so equal actions hash alike.
   */
  override fun hashCode(): Int {
    var result = pics.contentHashCode()
    result = 31 * result + index
    return result
  }

  override fun toString(): String {
    return "ActionProductDetailFragmentToProductPicDetailFragment(pics=${
        pics.contentToString()}, index=$index)"
  }
}
