package tw.com.rensatix.petpark.ui.product

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.data.CategoryBean
import tw.com.rensatix.petpark.data.NearStore

/**
 * Navigation action from a product list to another product list, with an optional category and an
 * optional store. The online-shopping flag is fixed rather than passed in, and hashCode and
 * toString are written by hand so that they include it.
 */
data class ActionProductListFragmentToProductListFragment(val category: CategoryBean?,
    val store: NearStore?) : NavDirections {
  public override val actionId: Int = R.id.action_productListFragment_to_productListFragment

  public override val arguments: Bundle
    get() {
      val result = Bundle()
      // This is always true, because the property below has a constant initializer.
      result.putBoolean("fromOnlineShopping", this.fromOnlineShopping)
      if (Parcelable::class.java.isAssignableFrom(CategoryBean::class.java)) {
        // A null category is stored as a null value under "category", so the key is still present.
        result.putParcelable("category", this.category as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(CategoryBean::class.java)) {
        result.putSerializable("category", this.category as Serializable?)
      }
      if (Parcelable::class.java.isAssignableFrom(NearStore::class.java)) {
        result.putParcelable("store", this.store as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(NearStore::class.java)) {
        result.putSerializable("store", this.store as Serializable?)
      }
      return result
    }

  /**
   * This is declared in the class body, not the constructor, so the generated equals and copy
   * ignore it.
   */
  public val fromOnlineShopping: Boolean = true

  /**
   * Null fields add 0 to the hash. With both null: true.hashCode() is 1231, 31 × 1231 is 38161,
   * and 31 × 38161 gives 1182991.
   */
  public override fun hashCode(): Int {
    var result = fromOnlineShopping.hashCode()
    result = 31 * result + (category?.hashCode() ?: 0)
    result = 31 * result + (store?.hashCode() ?: 0)
    return result
  }

  /**
   * The constant flag is listed first, then the two constructor values.
   */
  public override fun toString(): String =
      "ActionProductListFragmentToProductListFragment(fromOnlineShopping=" + fromOnlineShopping +
      ", category=" + category + ", store=" + store + ")"
}
