package bindingadapter

import androidx.navigation.NavDirections
import tw.com.rensatix.petpark.data.CategoryBean
import tw.com.rensatix.petpark.ui.product.ProductListToSettingStoreArgs

/**
 * The product list's route to store setting. With a category, that category's fast-buy list opens
 * once a store is chosen.
 */
fun productNavDirections(category: CategoryBean? = null): NavDirections =
    ProductListToSettingStoreArgs(null, false, null, false, category, category != null, false, null, false)
