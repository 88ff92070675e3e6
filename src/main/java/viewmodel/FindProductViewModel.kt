package viewmodel

import androidx.lifecycle.MutableLiveData
import tw.com.rensatix.petpark.base.BaseViewModel
import tw.com.rensatix.petpark.data.MenuItem

/**
 * State of the find-products side menu (FindProductFragment and its adapters).
 */
class FindProductViewModel : BaseViewModel() {
    /** 1 online shopping, 2 fast shopping; fragment_find_products' binding reads it. */
    @JvmField val shoppingType = MutableLiveData<Int>(1)

    /** Top menu items by menu id ("7" online, "4" fast shopping). */
    val menuMap = HashMap<String, ArrayList<MenuItem>>()

    /** Sub-menu lists of the latest menu load, by top item id. */
    var subCategoryMapList: LinkedHashMap<String, MutableList<MenuItem>> = LinkedHashMap()

    val fastShopStoreList = ArrayList<MenuItem>()

    val onLineShopStoreList = ArrayList<MenuItem>()

    val subListsById = HashMap<String, MutableList<MenuItem>>()

    val selectedTopMenuItem = MutableLiveData<MenuItem>()

    /** True while a tap is navigating away. */
    private var navigating = false

    fun setNavigating(value: Boolean) {
        navigating = value
    }

    /** Loads the store settings of the mode's store view ("default" or "fastbuy_storeview"). */
    fun actionBarTitle(storeCode: String) {
        loadStoreData(storeCode)
    }

}
