/*
 * Describes one navigation action to the store setting screen and packs its nine values into a
 * Bundle whose keys match the property names. The five Boolean flags are always stored. Each of
 * the four object values goes in as a Parcelable when its class implements Parcelable, otherwise
 * as a Serializable, and is left out when its class implements neither. The receiving screen must
 * read back the same keys in the same form.
 */
package tw.com.rensatix.petpark.ui.find

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.data.CategoryBean
import tw.com.rensatix.petpark.data.ContentDataList
import tw.com.rensatix.petpark.data.ProductBean
import tw.com.rensatix.petpark.data.StoreBean

data class ActionFindProductFragmentToSettingStoreFragment(
  val contentData: ContentDataList?,
  val fromCheckOut: Boolean,
  val store: StoreBean?,
  val resetStore: Boolean,
  val category: CategoryBean?,
  val gotoFastBuyProductList: Boolean,
  val gotoFastBuyProductDetail: Boolean,
  val sku: ProductBean?,
  val fromEditDeliveryAddress: Boolean
) : NavDirections {
  override val actionId: Int
    get() = R.id.action_FindProductFragment_to_settingStoreFragment

  override val arguments: Bundle
    get() {
      val result = Bundle()
      // The branch is chosen from ContentDataList's class and not from the value, so a null
      // contentData is still stored under "contentData". Only one of the two branches can apply,
      // and Parcelable is tried first.
      if (Parcelable::class.java.isAssignableFrom(ContentDataList::class.java)) {
        result.putParcelable("contentData", this.contentData as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(ContentDataList::class.java)) {
        result.putSerializable("contentData", this.contentData as Serializable?)
      }
      // Booleans need no type test. A false flag is still written, so the receiver always finds
      // each of these keys.
      result.putBoolean("fromCheckOut", this.fromCheckOut)
      if (Parcelable::class.java.isAssignableFrom(StoreBean::class.java)) {
        result.putParcelable("store", this.store as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(StoreBean::class.java)) {
        result.putSerializable("store", this.store as Serializable?)
      }
      result.putBoolean("resetStore", this.resetStore)
      if (Parcelable::class.java.isAssignableFrom(CategoryBean::class.java)) {
        result.putParcelable("category", this.category as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(CategoryBean::class.java)) {
        result.putSerializable("category", this.category as Serializable?)
      }
      result.putBoolean("gotoFastBuyProductList", this.gotoFastBuyProductList)
      result.putBoolean("gotoFastBuyProductDetail", this.gotoFastBuyProductDetail)
      if (Parcelable::class.java.isAssignableFrom(ProductBean::class.java)) {
        result.putParcelable("sku", this.sku as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(ProductBean::class.java)) {
        result.putSerializable("sku", this.sku as Serializable?)
      }
      result.putBoolean("fromEditDeliveryAddress", this.fromEditDeliveryAddress)
      return result
    }
}
