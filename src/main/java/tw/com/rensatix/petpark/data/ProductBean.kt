/*
 * Wraps one catalog product record, with its raw attribute lists, media entries and extension
 * attributes, and turns them into values ready for display, analytics and logging. Most getters
 * walk custom_attributes looking for a given attribute_code, so their results are recomputed on
 * each access and follow any change to that list. productTagData and productFrameData instead
 * parse a JSON attribute once and keep the result in productTag and productFrame, which later
 * reads return as they are. doUpdateData merges a newly loaded detail record into an existing
 * instance and flags it with isGetProductDetailDone, and the Parcelable form lets an instance
 * travel in a Bundle.
 */
package tw.com.rensatix.petpark.data

import android.os.Bundle
import android.os.Parcelable
import androidx.core.text.HtmlCompat
import com.emarsys.predict.api.model.Product
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.parcelize.Parcelize
import tw.com.rensatix.petpark.utils.FormatUtils

@Parcelize
data class ProductBean(
    var id: Int? = 0,
    var sku: String? = "",
    var name: String? = "",
    var attribute_set_id: Int? = 0,
    var price: Int? = 0,
    var status: Int? = 0,
    var visibility: Int? = 0,
    var type_id: String? = "",
    var created_at: String? = "",
    var updated_at: String? = "",
    var weight: Double? = 0.0,
    var extension_attributes: ProductExtAttributesBean = ProductExtAttributesBean(),
    var product_links: MutableList<ProductsLinkBean> = mutableListOf(),
    var options: MutableList<ProductAttributeOption> = mutableListOf(),
    var media_gallery_entries: MutableList<ProductMediaEntry> = mutableListOf(),
    var tier_prices: MutableList<ProductPriceTier> = mutableListOf(),
    var custom_attributes: MutableList<ProductCustomAttribute> = mutableListOf(),
    var dataType: Int = NORMAL_TYPE,
    var isInSelection: Boolean = false,
    var isChecked: Boolean = false,
    var wishId: String? = "",
    var isGetProductDetailDone: Boolean = false,
    var productTag: MutableList<ProductTagBean> = mutableListOf<ProductTagBean>(),
    var productFrame: MutableList<ProductFrameBean> = mutableListOf<ProductFrameBean>(),
    var fastInventory: Int? = 0,
    var isGetFastInventoryDone: Boolean? = false,
    var emarsysType: String? = "",
) : Parcelable {

    /**
     * Picks one image URL. Among gallery entries that carry at least one type, only the first is
     * considered, and it is used only when its media_type is image and its file is non-empty. If
     * the first typed entry is not a usable image, the result is an empty string even when later
     * entries are images.
     */
    val productPic: String
        get() {
            if (media_gallery_entries.isNotEmpty()) {
                val productPicList = media_gallery_entries.filterNot { it.types.isNullOrEmpty() }
                if (productPicList.isNotEmpty()) {
                    val mainImageGalleryEntries = productPicList[0]
                    if (mainImageGalleryEntries.media_type == "image") {
                        val file = mainImageGalleryEntries.file
                        if (!file.isNullOrEmpty()) {
                            // Relative file paths are prefixed with the shop's media catalog base
                            // URL, and values already starting with http are returned unchanged,
                            // so a file of /a/b.jpg becomes the base URL followed by /a/b.jpg.
                            val notHttp = file.startsWith("http").not()
                            return if (notHttp) {
                                "https://shop.example/media/catalog/product${mainImageGalleryEntries.file}"
                            } else {
                                mainImageGalleryEntries.file!!
                            }
                        }
                    }
                } else {
                    // Only reached when every entry has null or empty types; the return inside
                    // forEach leaves the getter at the first image entry with a non-empty file.
                    media_gallery_entries.forEach {
                        if (it.media_type == "image") {
                            val file = it.file
                            if (!file.isNullOrEmpty()) {
                                val notHttp = file.startsWith("http").not()
                                return if (notHttp) {
                                    "https://shop.example/media/catalog/product${it.file}"
                                } else {
                                    it.file!!
                                }
                            }
                        }
                    }
                }
            }
            // Empty when the gallery is empty or neither branch above found a usable image.
            return ""
        }

    /**
     * Builds every image URL for the gallery: only entries whose media_type is image and whose
     * file is non-empty are kept, relative files get the same base URL prefix as productPic, and
     * entries whose first type is image are placed before all others.
     */
    val productPics: MutableList<String>
        get() {
            if (media_gallery_entries.isNotEmpty()) {
                val picList: MutableList<String> = mutableListOf()
                val list1: MutableList<String> = mutableListOf()
                val list2: MutableList<String> = mutableListOf()
                // list1 collects entries whose first type is image and list2 every other image
                // entry, each keeping gallery order; for entries A with empty types and then B
                // whose types start with image, the result is B then A.
                media_gallery_entries.forEach { entry ->
                    if (entry.media_type == "image") {
                        val file = entry.file
                        if (!file.isNullOrEmpty()) {
                            val startWithHttp = entry.file!!.startsWith("http")
                            if (startWithHttp) {
                                if (entry.types.isNullOrEmpty().not() && entry.types?.get(0)
                                        .equals("image")
                                ) {
                                    list1.add(entry.file!!)
                                } else {
                                    list2.add(entry.file!!)
                                }
                            } else {
                                if (entry.types.isNullOrEmpty().not() && entry.types?.get(0)
                                        .equals("image")
                                ) {
                                    list1.add("https://shop.example/media/catalog/product${entry.file}")
                                } else {
                                    list2.add("https://shop.example/media/catalog/product${entry.file}")
                                }
                            }
                        }
                    }
                }
                // Concatenating list1 before list2 is what moves the primary images to the front.
                picList.addAll(list1)
                picList.addAll(list2)
                return picList
            }
            // A new mutable list is returned on every call, so callers may change it without
            // touching media_gallery_entries.
            return mutableListOf()
        }

    /**
     * Collects, in attribute order, the values of every attribute whose code starts with
     * description_image_, skipping null or empty values; the values are not prefixed or altered.
     */
    val productDescriptionList: MutableList<String>
        get() {
            if (custom_attributes.isNotEmpty()) {
                val list: MutableList<String> = mutableListOf()
                custom_attributes.forEach {
                    // The safe calls tolerate null list elements and null codes; either case
                    // simply skips the entry.
                    if (it?.attribute_code?.startsWith("description_image_") == true) {
                        if (it.value.isNullOrEmpty().not()) {
                            list.add(it.value ?: "")
                        }
                    }
                }
                return list
            }
            return mutableListOf()
        }

    /**
     * Returns the first non-empty description_brief value rendered from HTML in legacy mode, so
     * markup becomes styled text; an empty string when no such value exists.
     */
    val descriptionShort: CharSequence
        get() {
            if (custom_attributes.isNotEmpty()) {
                custom_attributes.forEach {
                    if (it.attribute_code == "description_brief") {
                        if (it.value.isNullOrEmpty().not()) {
                            return HtmlCompat.fromHtml(it.value ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)
                        }
                    }
                }
            }
            return ""
        }

    /**
     * When several codes start with spec, the last non-empty one in list order wins, because each
     * match overwrites spec.
     */
    val productSpec: String
        get() {
            var spec = ""
            if (custom_attributes.isNotEmpty()) {
                custom_attributes.forEach {
                    if (it?.attribute_code?.startsWith("spec") == true) {
                        if (it.value.isNullOrEmpty().not()) {
                            spec = it.value!!
                        }
                    }
                }
                // Only the exact token <br/> becomes a newline; other break forms such as <br> are
                // left as text.
                spec = spec.replace("<br/>", "\n")
            }
            return spec
        }

    /**
     * Builds the title and value rows shown as product specifications, drawn from a fixed set of
     * attribute codes.
     */
    val productSpecData: MutableList<CustomAttribute>
        get() {
            if (custom_attributes.isNotEmpty()) {
                val customAttributeList: MutableList<CustomAttribute> = mutableListOf()
                val srcMap = mutableMapOf<String, String>()
                val titleMap = mutableMapOf<String, String>()

                // srcMap seeds each supported code with an empty value; mutableMapOf keeps
                // insertion order, so output rows follow this order rather than the order of
                // custom_attributes.
                srcMap["expiration_date"] = ""
                srcMap["warranty_description"] = ""
                srcMap["age"] = ""
                srcMap["breed_size"] = ""
                srcMap["country_of_origin"] = ""
                srcMap["health_feature"] = ""
                srcMap["dietary_preference"] = ""
                srcMap["flavor"] = ""
                srcMap["dietary_preference"] = ""
                srcMap["pellet_size"] = ""
                srcMap["hardness"] = ""
                srcMap["volume"] = ""
                srcMap["instruction"] = ""

                // titleMap gives the display title for each code in srcMap; a code added to srcMap
                // without an entry here would produce a row with a null title.
                titleMap["expiration_date"] = "保存期限"
                titleMap["warranty_description"] = "售後服務"
                titleMap["age"] = "適用年齡"
                titleMap["breed_size"] = "適用體型"
                titleMap["country_of_origin"] = "產地"
                titleMap["health_feature"] = "功能"
                titleMap["dietary_preference"] = "穀類"
                titleMap["flavor"] = "口味"
                titleMap["pellet_size"] = "顆粒大小"
                titleMap["hardness"] = "軟硬度"
                titleMap["volume"] = "容量"
                titleMap["instruction"] = "注意事項"

                // Only attributes whose code is one of these keys are read, and a later attribute
                // with the same code overwrites an earlier value.
                val attributeKeys = srcMap.keys
                custom_attributes.forEach {
                    if (it != null && attributeKeys.contains(it.attribute_code)) {
                        if (it.value.isNullOrEmpty().not()) {
                            if (it.attribute_code == "expiration_date") {
                                // A value containing T is cut at the first T and its dashes turned
                                // into slashes, so 12-34-56T7 becomes 12/34/56; a value without T
                                // is kept verbatim.
                                if (it.value!!.contains("T")) {
                                    srcMap[it.attribute_code ?: ""] = it.value!!.split("T")[0].replace("-","/")
                                } else {
                                    srcMap[it.attribute_code ?: ""] = it.value ?: ""
                                }
                            } else {
                                // Values framed by square brackets are read as a JSON string array
                                // and joined with commas, so ["a","b"] becomes a,b.
                                if (it.value?.startsWith("[") == true && it.value?.endsWith("]") == true) {
                                    val type = object : TypeToken<List<String>>() {}.type
                                    val record: List<String>? = Gson().fromJson(it.value, type)
                                    val sb = StringBuilder()
                                    record!!.forEach { item ->
                                        sb.append(item).append(",")
                                    }
                                    // An empty array leaves sb empty; this return ends only the
                                    // current attribute's lambda, so the code keeps its previous
                                    // value and the loop moves on to the next attribute.
                                    if (sb.isEmpty()) {
                                        return@forEach
                                    }
                                    // Dropping the last character removes the trailing comma
                                    // appended after every item.
                                    srcMap[it.attribute_code ?: ""] =
                                        sb.substring(0, sb.length - 1)
                                } else {
                                    srcMap[it.attribute_code ?: ""] = it.value ?: ""
                                }
                            }
                        }
                    }
                }
                // Codes still holding an empty string yield no row, so the result contains only
                // specifications that had data.
                srcMap.forEach { key, value ->
                    if (value.isNotEmpty()) {
                        customAttributeList.add(CustomAttribute(titleMap[key], value))
                    }
                }
                return customAttributeList
            }
            return mutableListOf()
        }

    /**
     * Chooses the shown price in priority order: extension_attributes.final_price when set, then
     * the first non-empty special_price attribute, then price with null treated as 0; each is
     * passed through FormatUtils.
     */
    val productPrice: String
        get() {
            if (extension_attributes.final_price != null) {
                return FormatUtils.formatInteger(
                    extension_attributes.final_price!!
                )
            }
            if (custom_attributes.isNotEmpty()) {
                custom_attributes.forEach {
                    if (it.attribute_code == "special_price") {
                        if (it.value.isNullOrEmpty().not()) {
                            return FormatUtils.formatNumberString(it.value)
                        }
                    }
                }
            }
            return FormatUtils.formatInteger(price ?: 0)
        }

    /**
     * Gives the first non-empty brand value in list order, or an empty string.
     */
    val brand: String
        get() {
            if (custom_attributes.isNotEmpty()) {
                custom_attributes.forEach {
                    if (it.attribute_code == "brand") {
                        if (it.value.isNullOrEmpty().not()) {
                            return it.value ?: ""
                        }
                    }
                }
            }
            return ""
        }

    /**
     * Strips every square bracket from the first non-empty category_ids value, so [3,7] becomes
     * 3,7; other characters such as quotes or spaces are kept.
     */
    val categoryIds: String
        get() {
            if (custom_attributes.isNotEmpty()) {
                custom_attributes.forEach {
                    if (it.attribute_code == "category_ids") {
                        if (it.value.isNullOrEmpty().not()) {
                            return it.value!!.replace("[","").replace("]","")
                        }
                    }
                }
            }
            return ""
        }

    /**
     * Unlike the neighbouring getters, every attribute is scanned and the last non-empty
     * main_category value wins.
     */
    val mainCategoryString: String
        get() {
            var mainCategory = ""
            custom_attributes.forEach {
                if (it.attribute_code == "main_category") {
                    if (it.value.isNullOrEmpty().not()) {
                        mainCategory = it.value ?: ""
                    }
                }
            }
            return mainCategory
        }

    /**
     * Prefers small_category over subcategory, taking the last non-empty value of each, and turns
     * each underscore into a spaced > separator, so A_B_C becomes A > B > C.
     */
    val categoryString: String
        get() {
            var category1 = ""
            var category2 = ""
            if (custom_attributes.isNotEmpty()) {
                custom_attributes.forEach {
                    if (it.attribute_code == "subcategory") {
                        if (it.value.isNullOrEmpty().not()) {
                            category1 = it.value ?: ""
                        }
                    }
                    if (it.attribute_code == "small_category") {
                        if (it.value.isNullOrEmpty().not()) {
                            category2 = it.value ?: ""
                        }
                    }
                }
                if (category2.isNotEmpty()) {
                    return category2.replace("_", " > ")
                } else if (category1.isNotEmpty()) {
                    return category1.replace("_", " > ")
                }
            }
            return ""
        }

    /**
     * Joins main_category, subcategory and small_category with > after each part, adding no
     * separator after a part that is empty or already ends with an underscore.
     */
    val fullCategoryString: String
        get() {
            if (custom_attributes.isNotEmpty()) {
                var category = ""
                var category1 = ""
                var category2 = ""
                custom_attributes.forEach {
                    if (it.attribute_code == "main_category") {
                        if (it.value.isNullOrEmpty().not()) {
                            category = it.value ?: ""
                        }
                    }
                    if (it.attribute_code == "subcategory") {
                        if (it.value.isNullOrEmpty().not()) {
                            category1 = it.value ?: ""
                        }
                    }
                    if (it.attribute_code == "small_category") {
                        if (it.value.isNullOrEmpty().not()) {
                            category2 = it.value ?: ""
                        }
                    }
                }
                // For main Dog, subcategory Dog_Food and no small_category the result is
                // Dog>Dog_Food>, because the separator after a non-empty part is added before the
                // next part is known to be empty.
                val newList = StringBuilder()
                    .append(category)
                if (category.isNotEmpty() && category.endsWith("_").not()) {
                    newList.append(">")
                }
                newList.append(category1)
                if (category1.isNotEmpty() && category1.endsWith("_").not()) {
                    newList.append(">")
                }
                newList.append(category2)
                return newList.toString()
            }
            return ""
        }

    /**
     * Returns the cached productTag list when it is filled; otherwise parses the first non-empty
     * astralweb_product_tag attribute as a JSON array of ProductTagBean and appends the items to
     * that cache.
     */
    val productTagData: List<ProductTagBean>
        get() {
            if (productTag.isNotEmpty()) {
                return productTag
            }
            if (custom_attributes.isNotEmpty()) {
                custom_attributes.forEach {
                    if (it != null && it.attribute_code == "astralweb_product_tag") {
                        if (it.value.isNullOrEmpty().not()) {
                            val typeToken = object : TypeToken<List<ProductTagBean>>() {}.type
                            val jsonArray: List<ProductTagBean>? = Gson().fromJson(it.value, typeToken)
                            if (jsonArray.isNullOrEmpty().not()) {
                                productTag.addAll(jsonArray!!)
                            }
                            // The cached list itself is returned, so a caller that changes it also
                            // changes what later reads see; a parse with no items returns the
                            // still-empty cache, and the next read parses again.
                            return productTag
                        }
                    }
                }
            }
            return mutableListOf()
        }

    val productFrameData: List<ProductFrameBean>
        get() {
            // frames are parsed once and cached in productFrame
            if (productFrame.isNotEmpty()) {
                return productFrame
            }
            if (custom_attributes.isNotEmpty()) {
                custom_attributes.forEach {
                    // Reads the same attribute as productTagData, mapped here onto
                    // ProductFrameBean.
                    if (it != null && it.attribute_code == "astralweb_product_tag") {
                        if (it.value.isNullOrEmpty().not()) {
                            val typeToken = object : TypeToken<List<ProductFrameBean>>() {}.type
                            val jsonArray: List<ProductFrameBean>? = Gson().fromJson(it.value, typeToken)
                            if (jsonArray.isNullOrEmpty().not()) {
                                val filterData =  mutableListOf<ProductFrameBean>()
                                // Only entries with both tag and group set are kept, so an array
                                // whose items all lack one of them leaves the cache empty and is
                                // parsed again on the next read.
                                jsonArray!!.forEach { bean ->
                                    if (bean.tag!=null && bean.group!=null) {
                                        filterData.add(bean)
                                    }
                                }
                                productFrame.addAll(filterData)
                            }
                            return productFrame
                        }
                    }
                }
            }
            return mutableListOf()
        }

    /**
     * Returns the label of the first rule whose widgetLabel contains a fixed marker string; a
     * matching rule with a null label gives an empty string, and the scan stops there without
     * trying later rules.
     */
    val giveAwayRule: String
        get() {
            var label = ""
            if (extension_attributes.astralweb_specific_rule_list.isNullOrEmpty().not()) {
                extension_attributes.astralweb_specific_rule_list?.forEach {
                    if (it.widgetLabel != null && it.widgetLabel!!.contains("贈品")) {
                        label = it.label ?: ""
                        return label
                    }
                }
            }
            return label
        }

    /**
     * Same scan as giveAwayRule with a different marker; only the first matching rule counts.
     */
    val discountLabel: String
        get() {
            var label = ""
            if (extension_attributes.astralweb_specific_rule_list.isNullOrEmpty().not()) {
                extension_attributes.astralweb_specific_rule_list?.forEach {
                    if (it.widgetLabel != null && it.widgetLabel!!.contains("折價券")) {
                        label = it.label ?: ""
                        return label
                    }
                }
            }
            return label
        }

    /**
     * Same first-match scan as giveAwayRule with its own marker string.
     */
    val cartAmountDiscount: String
        get() {
            var label = ""
            if (extension_attributes.astralweb_specific_rule_list.isNullOrEmpty().not()) {
                extension_attributes.astralweb_specific_rule_list?.forEach {
                    if (it.widgetLabel != null && it.widgetLabel!!.contains("滿件折")) {
                        label = it.label ?: ""
                        return label
                    }
                }
            }
            return label
        }

    /**
     * Same first-match scan as giveAwayRule with its own marker string.
     */
    val freeShippingRule: String
        get() {
            var label = ""
            if (extension_attributes.astralweb_specific_rule_list.isNullOrEmpty().not()) {
                extension_attributes.astralweb_specific_rule_list?.forEach {
                    if (it.widgetLabel != null && it.widgetLabel!!.contains("免運")) {
                        label = it.label ?: ""
                        return label
                    }
                }
            }
            return label
        }

    /**
     * A missing salable quantity reads as 0 here, while isOOS treats the same case as in stock.
     */
    val stockCount: Int
        get() {
            return extension_attributes.salable_qty ?: 0
        }

    /**
     * Packs item fields into a new Bundle under the keys item_id, item_name, item_category,
     * item_category2, item_brand and price.
     */
    fun getGABundle(): Bundle {
        val bundle = Bundle()
        bundle.putString("item_id", sku)
        bundle.putString("item_name", name)

        val subcategory = custom_attributes.firstOrNull { it.attribute_code == "subcategory" }
        // The first subcategory attribute is split on underscores: for A_B, A goes to
        // item_category and B to item_category2, parts after the second are dropped, and a missing
        // subcategory omits both keys.
        val subCategoryList = subcategory?.value?.split("_")
        //first level category
        if ((subCategoryList?.size ?: 0) > 0) {
            bundle.putString("item_category", subCategoryList?.get(0) ?: "")
        }
        //second level subcategory
        if ((subCategoryList?.size ?: 0) > 1) {
            bundle.putString("item_category2", subCategoryList?.get(1) ?: "")
        }
        // Takes the first brand attribute even when its value is empty, unlike the brand getter,
        // which skips empty values.
        val brand = custom_attributes.find { it.attribute_code == "brand" }?.value?:""
        bundle.putString("item_brand", brand)
        // Only final_price is used; when it is absent the price sent is 0.0, not the price field.
        val price = extension_attributes.final_price?.toDouble() ?: 0.0
        bundle.putDouble("price", price)
        return bundle
    }

    /**
     * Copies the detail fields of prod into this instance and marks the detail as loaded. sku,
     * wishId, isChecked, emarsysType, the fast-inventory fields and the productTag and
     * productFrame caches keep their current values, so the tag and frame getters keep returning
     * what they parsed before. Lists are assigned by reference, so this instance and prod share
     * them afterwards.
     */
    fun doUpdateData(prod: ProductBean) {
        this.id = prod.id
        this.name = prod.name
        this.attribute_set_id = prod.attribute_set_id
        this.price = prod.price
        this.status = prod.status
        this.visibility = prod.visibility
        this.type_id = prod.type_id
        this.created_at = prod.created_at
        this.updated_at = prod.updated_at
        this.weight = prod.weight
        this.extension_attributes = prod.extension_attributes
        this.product_links = prod.product_links
        this.options = prod.options
        this.media_gallery_entries = prod.media_gallery_entries
        this.tier_prices = prod.tier_prices
        this.custom_attributes = prod.custom_attributes
        this.dataType = prod.dataType
        this.isInSelection = prod.isInSelection
        this.isGetProductDetailDone = true
    }

    /**
     * Out of stock only when salable_qty is known and at most 0; the fallback of 1 is never used
     * because of the null check.
     */
    fun isOOS(): Boolean {
        return extension_attributes.salable_qty != null && (extension_attributes.salable_qty
            ?: 1) <= 0
    }

    /**
     * True when a non-empty special_price equals the text of price, for example special_price 100
     * with price 100; a null price is compared as the text null, so no numeric value matches it.
     */
    fun hasOriginalPrice(): Boolean {
        if (custom_attributes.isNotEmpty()) {
            custom_attributes.forEach {
                if (it.attribute_code == "special_price") {
                    if (it.value.isNullOrEmpty()
                            .not() && it.value == price.toString()
                    ) {
                        return true
                    }
                }
            }
        }
        return false
    }

    /**
     * True when a known salable_qty is smaller than qty: with 3 salable, qty 4 is over stock and
     * qty 3 is not; an unknown quantity never counts as over stock.
     */
    fun isQtyOverStock(qty: Int): Boolean {
        return extension_attributes.salable_qty != null && (extension_attributes.salable_qty
            ?: 1) < qty
    }

    /**
     * Maps to the Emarsys Predict Product model with id as text (null becomes 0), name defaulted
     * to empty, the productPic URL as url, and empty brand, category and variant.
     */
    fun convertToLogProduct(): Product {
        return Product(
            id = (id ?: 0).toString(),
            name = name ?: "",
            brand = "",
            category = "",
            variant = "",
            url = productPic
        )
    }

    /**
     * Values for dataType, with NORMAL_TYPE as the constructor default.
     */
    companion object {
        const val NORMAL_TYPE = 1
        const val BANNER_TYPE = 2
    }
}
