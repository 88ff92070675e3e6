/*
 * ContentSubItem holds one content entry as plain strings, together with a list of product entries
 * and an expand flag. It turns its date strings into a display range and writes itself to and
 * reads itself from a Parcel. It also parses the productSort JSON into product entries. The Parcel
 * constructor and writeToParcel must handle the fields in exactly the same order, so adding,
 * removing or reordering a property means editing both.
 */
package tw.com.rensatix.petpark.data


import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import logging.AppLogger
import java.text.SimpleDateFormat

data class ContentSubItem(
    var altText: String = "",
    var fromDate: String = "",
    var image: String = "",
    var linkToAppPageId: String = "",
    var linkToDeepLink: String = "",
    var mainTitle: String = "",
    var sortOrder: String = "",
    var title: String = "",
    var toDate: String = "",
    var productSort: String = "",
    var image_b: String = "",
    var image_s: String = "",
    var linkToCategoryId: String = "",
    var question: String = "",
    var answer: String = "",
    var tinymce: String = "",
    var productSkus: List<ContentSubProdItem> = arrayListOf(),
    var expand: Boolean = false
) : Parcelable {

    /**
     * Each non-empty date is parsed with the long pattern and reformatted as yyyy/MM/dd. The
     * result is the from date, the to date, or both joined by " - " when both are present. Any
     * parse failure (for example, seconds other than 00) drops the whole result to "", even if the
     * from date was already appended.
     */
    fun getStartTimeToEndTime(): String {
        try {
            val builder = StringBuilder()
            // The 'Z' is matched as a literal, so the time is read in the device's default time
            // zone, not as UTC.
            val sdf_org = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:00.000'Z'")
            val sdf = SimpleDateFormat("yyyy/MM/dd")
            if (fromDate.isNotEmpty()) {
                builder.append(sdf.format(sdf_org.parse(fromDate)))
            }
            if (toDate.isNotEmpty()) {
                val toDate_temp = sdf.format(sdf_org.parse(toDate))
                if (builder.isNotEmpty()) {
                    builder.append(" - ")
                }
                builder.append(toDate_temp)
            }
            return builder.toString()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return ""
    }

    /**
     * The fields are read back in writeToParcel's order. The !! throws if a string slot held null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt().let { size ->
            ArrayList<ContentSubProdItem>(size).apply {
                // The count written before the products tells the loop how many entries to read.
                // Each entry is rebuilt with ContentSubProdItem's own creator, so its layout must
                // match what its writeToParcel produced.
                repeat(size) { add(parcelableCreator<ContentSubProdItem>().createFromParcel(parcel)) }
            }
        },
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(altText)
        parcel.writeString(fromDate)
        parcel.writeString(image)
        parcel.writeString(linkToAppPageId)
        parcel.writeString(linkToDeepLink)
        parcel.writeString(mainTitle)
        parcel.writeString(sortOrder)
        parcel.writeString(title)
        parcel.writeString(toDate)
        parcel.writeString(productSort)
        parcel.writeString(image_b)
        parcel.writeString(image_s)
        parcel.writeString(linkToCategoryId)
        parcel.writeString(question)
        parcel.writeString(answer)
        parcel.writeString(tinymce)
        // The size prefix must come before the items, because the constructor reads the count
        // first to know how many to rebuild.
        parcel.writeInt(productSkus.size)
        productSkus.forEach { it.writeToParcel(parcel, flags) }
        // The Boolean is stored as 1 or 0, and the constructor turns any non-zero value back into
        // true.
        parcel.writeInt(if (expand) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    // Groups attributes such as "sku_1" / "sort_order_1" by their numeric suffix into product entries.
    fun convertProductSort(): List<ContentSubProdItem> {
        var ret = ArrayList<ContentSubProdItem>()
        if (productSort.isNotEmpty()) {
            val listType = object : TypeToken<List<CustomAttribute>>() {}.type
            val items = Gson().fromJson(productSort, listType) as List<CustomAttribute>?
            if (!items.isNullOrEmpty()) {
                var skuMap = LinkedHashMap<Int, ContentSubProdItem>()
                // One slot is created for each attribute whose code contains "sku", numbered from
                // 1. A later attribute whose index falls outside 1..skuCount finds no slot and is
                // silently ignored.
                val skuCount = items.count { it.attribute_code.isNullOrEmpty().not() && it.attribute_code?.contains("sku")!! }
                for (i in 1..skuCount) {
                    skuMap.put(i, ContentSubProdItem())
                }
                items.forEach { item ->
                    if (item.attribute_code.isNullOrEmpty().not()) {
                        // A code is split on "_". The first piece is kept, later pieces that are
                        // not all digits are re-joined with "_", and digit pieces are dropped. A
                        // trailing digit piece becomes the index; otherwise the index is 1. For
                        // example, "sort_order_2" gives ("sort_order", 2), and "sku" with no
                        // underscore gives ("sku", 1).
                        val key = (if (item.attribute_code?.contains("_")!!) {
                            val last = item.attribute_code?.split("_")!!
                            val handleTemp = TextUtils.isDigitsOnly(last[last.size - 1])
                            var stitching_key = ""
                            last.forEach {
                                if (stitching_key.isNullOrEmpty()) {
                                    stitching_key = it
                                } else {
                                    if (TextUtils.isDigitsOnly(it).not()) {
                                        stitching_key += "_$it"
                                    }
                                }
                            }
                            val index = if (handleTemp) {
                                last[last.size - 1].toInt()
                            } else 1
                            AppLogger.logger.log("attr=${item.attribute_code}, isIndex=$handleTemp, index=${index}")
                            Pair(stitching_key, index)
                        } else {
                            Pair(item.attribute_code.orEmpty(), 1)
                        })
                        AppLogger.logger.log("stitching=${key.first}, index=${key.second}")
                        // Only the "sku" and "sort_order" keys fill a slot. Any other attribute is
                        // parsed but has no effect.
                        if (key.first == "sku") {
                            skuMap.get(key.second)?.apply {
                                this.sku = item.value ?: ""
                            }
                        } else if (key.first == "sort_order") {
                            skuMap.get(key.second)?.apply {
                                this.sortOrder = item.value ?: ""
                            }
                        }
                    }
                }
                // The LinkedHashMap keeps insertion order 1..skuCount, so the returned entries
                // follow the numeric index. Slots whose sku stayed empty are left out.
                skuMap.entries.forEach { e ->
                    if (e.value.sku.isNullOrEmpty().not()) {
                        ret.add(e.value)
                    }
                }
            }
        }
        return ret
    }

    companion object {
        const val MY_COLLECTION = "collection" //我的收藏
        const val RECORD = "record" //我的瀏覽紀錄
        const val POINT = "point" //點數紀錄
        const val INBOX = "inbox" //訊息中心
        const val STORE = "store" //選擇喜好店家
        const val COUPON = "coupon" // 兌換優惠券
        const val MORE_CATEGORY = "more_catagory" //更多品牌
        const val SHOPPING_ONLINE = "shop_mainpage" //全站商品
        const val DM = "DM"
        const val FAST_SHOPPING = "fastbuy_mainpage" //快速購物
        const val CLASSROOM = "classroom" //教學
        const val APP_MAINPAGE = "app_mainpage" //回首頁
        const val REDEEM = "redeem" //商城兌換
        @JvmField
        val CREATOR : Parcelable.Creator<ContentSubItem> =
            object : Parcelable.Creator<ContentSubItem> {
                // This delegates to the Parcel constructor, so unparcelling follows the same field
                // order as writeToParcel.
                override fun createFromParcel(source: Parcel): ContentSubItem = ContentSubItem(source)
                override fun newArray(size: Int): Array<ContentSubItem?> = arrayOfNulls(size)
            }
    }

}
