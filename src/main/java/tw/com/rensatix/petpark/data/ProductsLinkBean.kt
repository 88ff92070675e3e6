package tw.com.rensatix.petpark.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/*所有與此產品有關的商品資料*/

@Parcelize
data class ProductsLinkBean(
    var sku : String? = "",
    var link_type : String? = "",
    var linked_product_sku : String? = "",
    var linked_product_type : String? = "",
    var position : Int? = 0,
    ):Parcelable
