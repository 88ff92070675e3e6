/*
 * Turns a content block's flat list of custom attributes, with codes such as image_2 or
 * from_date_1, into an ordered list of ContentSubItem objects kept on the same ContentData.
 * handleAttributeData picks a parsing scheme from attribute_set_name and builds sub items in an
 * index-keyed map. It then filters them by image, question, product SKUs or a from/to date window
 * checked through isStartOrOver, and appends the survivors to contentSubItem.
 * handleAttributeDataForHomeBottomTab does the same parsing keyed by a count of title codes, with
 * no filtering. getThreePics and getFirstPicUrl read images from contentSubItem, so they see
 * results only after a handle method has run; calling a handle method again appends the same items
 * a second time.
 */
package tw.com.rensatix.petpark.data

import android.os.Parcelable
import android.text.TextUtils
import com.google.gson.Gson
import kotlinx.parcelize.Parcelize
import java.text.SimpleDateFormat
import java.util.Calendar
import logging.AppLogger

/**
 * Parcelable content block. custom_attributes is the input to the handle methods, while
 * contentSubItem, mainTitle, linkTitle, linkToAppPageId and linkToCategoryId are filled by them.
 * from_date, to_date, isSelected and selectedId are only carried here; no method in this class
 * reads them.
 */
@Parcelize
data class ContentData(
    val custom_attributes: List<CustomAttribute> = ArrayList(),
    val entity_id: Int? = 0,
    val identifier: String? = "",
    val name: String? = "",
    val sort_order: Int? = 0,
    var contentSubItem: MutableList<ContentSubItem> = ArrayList(),
    var attribute_set_name: String = "",
    var from_date: String? = "",
    var to_date: String? = "",
    var mainTitle: String = "",
    var isSelected: Boolean = false,
    var selectedId: Int = -1,
    var linkTitle: String? = "",
    var linkToAppPageId: String? = "",
    var linkToCategoryId: String? = ""
) : Parcelable {

    /**
     * Returns exactly three slots holding the images of the first three sub items, in list order.
     * Slots with no sub item stay "", and a sub item whose image is null yields null. Example: two
     * sub items with images a and b give [a, b, ""].
     */
    fun getThreePics(): Array<String?> {
        val pics = arrayOf<String?>("", "", "")

        if (contentSubItem.isNotEmpty()) {
            for ((index, item) in contentSubItem.withIndex()) {
                if (index < 3) {
                    pics[index] = item.image
                }
            }
        }

        AppLogger.logger.info("pics=${pics[0]},${pics[1]},${pics[2]}")
        return pics
    }

    /**
     * Scans sub items in list order and returns the first image that is neither null nor empty, or
     * "" when none has one, so callers never get null.
     */
    fun getFirstPicUrl(): String {
        if (contentSubItem.isNotEmpty()) {
            for (item in contentSubItem) {
                if (!item.image.isNullOrEmpty()) {
                    return item.image ?: ""
                }
            }
        }
        return ""
    }

    /**
     * Compares a date string with a reference moment of 08:00 today on the device clock. With
     * start true it answers "has the window begun": true when the reference is at or after the
     * date. With start false it answers "has the window ended": true only when the reference is
     * strictly after the date. A null or empty date returns start itself, so a missing from date
     * counts as begun and a missing to date as not ended.
     */
    private fun isStartOrOver(date: String?, start: Boolean): Boolean {
        if (date.isNullOrEmpty()) {
            return start
        }

        // The default pattern is a space-separated date and time. A string containing T is read
        // with a literal T and a literal .000Z tail. Both patterns parse in the device's default
        // time zone, because the formatter is given no zone.
        var pattern = "yyyy-MM-dd HH:mm:ss"
        if (date.contains("T")) {
            pattern = "yyyy-MM-dd'T'HH:mm:ss.000'Z'"
        }

        // A string that fits neither pattern makes parse throw. This method is only called inside
        // handleAttributeData's try, so that exception ends the whole filtering pass there.
        val nowMs = SimpleDateFormat(pattern).parse(date).time

        // The reference is today's local midnight moved forward 8 hours, so for a given date the
        // result only changes once a day, at 08:00 local time.
        val now = Calendar.getInstance()
        now.set(Calendar.HOUR_OF_DAY, 0)
        now.set(Calendar.MINUTE, 0)
        now.set(Calendar.SECOND, 0)
        now.set(Calendar.MILLISECOND, 0)
        now.add(Calendar.HOUR, 8)
        return if (start) {
            now.timeInMillis >= nowMs
        } else {
            now.timeInMillis > nowMs
        }
    }

    /**
     * Builds sub items from custom_attributes and appends the ones that pass the per-set filter to
     * contentSubItem. It does nothing when custom_attributes is empty. Any exception inside, such
     * as a date that cannot be parsed, is printed and stops processing, leaving contentSubItem
     * with whatever had been appended before it.
     */
    fun handleAttributeData() {

        if (custom_attributes.isNotEmpty()) {
            try {
                // iconSubItems maps a 1-based item index to its sub item. mutableMapOf keeps
                // insertion order, and that order becomes the order of contentSubItem.
                val iconSubItems: MutableMap<Int, ContentSubItem> = mutableMapOf()
                // Holds the numeric suffixes seen on prefixed codes in the generic branch. Each
                // key maps to itself, so it only serves as a set of indices to create.
                val matchedIndexes = mutableMapOf<Int, Int>()
                // For TinyMCE, a single sub item at index 1 carries the tinymce text; if there are
                // several tinymce attributes, the last one wins.
                if (attribute_set_name == TinyMCE) {
                    val item = ContentSubItem()
                    for (attr in custom_attributes) {
                        if (attr.attribute_code == "tinymce") {
                            item.tinymce = attr.value ?: ""
                        }
                    }
                    iconSubItems[1] = item
                } else if (attribute_set_name == One_By_Two) {
                    for (i in 1 until 4) {
                        iconSubItems[i] = ContentSubItem()
                    }
                    for (attr in custom_attributes) {
                        when (attr.attribute_code) {
                            "link_to_app_page_id_1" -> {
                                iconSubItems[1]?.linkToAppPageId = attr.value ?: ""
                            }
                            "link_to_app_page_id_2" -> {
                                iconSubItems[2]?.linkToAppPageId = attr.value ?: ""
                            }
                            "link_to_app_page_id_3" -> {
                                iconSubItems[3]?.linkToAppPageId = attr.value ?: ""
                            }
                            "to_date_1" -> {
                                iconSubItems[1]?.toDate = attr.value ?: ""
                            }
                            "to_date_2" -> {
                                iconSubItems[2]?.toDate = attr.value ?: ""
                            }
                            "to_date_3" -> {
                                iconSubItems[3]?.toDate = attr.value ?: ""
                            }
                            "link_to_category_id_1" -> {
                                iconSubItems[1]?.linkToCategoryId = attr.value ?: ""
                            }
                            "link_to_category_id_2" -> {
                                iconSubItems[2]?.linkToCategoryId = attr.value ?: ""
                            }
                            "link_to_category_id_3" -> {
                                iconSubItems[3]?.linkToCategoryId = attr.value ?: ""
                            }
                            "from_date_1" -> {
                                iconSubItems[1]?.fromDate = attr.value ?: ""
                            }
                            "from_date_2" -> {
                                iconSubItems[2]?.fromDate = attr.value ?: ""
                            }
                            "from_date_3" -> {
                                iconSubItems[3]?.fromDate = attr.value ?: ""
                            }
                            "sort_order_1" -> {
                                iconSubItems[1]?.sortOrder = attr.value ?: ""
                            }
                            "sort_order_2" -> {
                                iconSubItems[2]?.sortOrder = attr.value ?: ""
                            }
                            "sort_order_3" -> {
                                iconSubItems[3]?.sortOrder = attr.value ?: ""
                            }
                            "link_title" -> {
                                // link_title goes to the content itself, not to a slot.
                                linkTitle = attr.value ?: ""
                            }
                            "image_1" -> {
                                iconSubItems[1]?.image = attr.value ?: ""
                            }
                            "image_2" -> {
                                iconSubItems[2]?.image = attr.value ?: ""
                            }
                            "image_3" -> {
                                iconSubItems[3]?.image = attr.value ?: ""
                            }
                        }
                    }
                } else if (attribute_set_name == Three_Icons) {
                    for (i in 1 until 4) {
                        iconSubItems[i] = ContentSubItem()
                    }
                    for (attr in custom_attributes) {
                        when (attr.attribute_code) {
                            "link_to_app_page_id_1" -> {
                                iconSubItems[1]?.linkToAppPageId = attr.value ?: ""
                            }
                            "link_to_app_page_id_2" -> {
                                iconSubItems[2]?.linkToAppPageId = attr.value ?: ""
                            }
                            "link_to_app_page_id_3" -> {
                                iconSubItems[3]?.linkToAppPageId = attr.value ?: ""
                            }
                            "image_1_3" -> {
                                iconSubItems[1]?.image = attr.value ?: ""
                            }
                            "image_2_3" -> {
                                iconSubItems[2]?.image = attr.value ?: ""
                            }
                            "image_3_3" -> {
                                iconSubItems[3]?.image = attr.value ?: ""
                            }
                            "to_date_1_3" -> {
                                iconSubItems[1]?.toDate = attr.value ?: ""
                            }
                            "to_date_2_3" -> {
                                iconSubItems[2]?.toDate = attr.value ?: ""
                            }
                            "to_date_3_3" -> {
                                iconSubItems[3]?.toDate = attr.value ?: ""
                            }
                            "link_to_category_id_1" -> {
                                iconSubItems[1]?.linkToCategoryId = attr.value ?: ""
                            }
                            "link_to_category_id_2" -> {
                                iconSubItems[2]?.linkToCategoryId = attr.value ?: ""
                            }
                            "link_to_category_id_3" -> {
                                iconSubItems[3]?.linkToCategoryId = attr.value ?: ""
                            }
                            "sort_order_1" -> {
                                // Here sort_order_1 fills slot 1, sort_order_1_1 fills slot 2 and
                                // sort_order_1_2 fills slot 3.
                                iconSubItems[1]?.sortOrder = attr.value ?: ""
                            }
                            "sort_order_1_1" -> {
                                iconSubItems[2]?.sortOrder = attr.value ?: ""
                            }
                            "sort_order_1_2" -> {
                                iconSubItems[3]?.sortOrder = attr.value ?: ""
                            }
                            "link_title" -> {
                                linkTitle = attr.value ?: ""
                            }
                            "image_1" -> {
                                iconSubItems[1]?.image = attr.value ?: ""
                            }
                            "image_2" -> {
                                iconSubItems[2]?.image = attr.value ?: ""
                            }
                            "image_3" -> {
                                iconSubItems[3]?.image = attr.value ?: ""
                            }
                            "from_date_1_3" -> {
                                iconSubItems[1]?.fromDate = attr.value ?: ""
                            }
                            "from_date_2_3" -> {
                                iconSubItems[2]?.fromDate = attr.value ?: ""
                            }
                            "from_date_3_3" -> {
                                iconSubItems[3]?.fromDate = attr.value ?: ""
                            }
                        }
                    }
                } else {
                    // Prefix of the attribute codes that mark one sub item each
                    val prefix = when (attribute_set_name) {
                        Icons -> "image_"
                        Carousel -> "image_"
                        Two_By_Two -> "image_"
                        Product_Carousel -> "image_"
                    // Card Carousel keys its items off image_b_N, so plain image_N codes do not
                    // create items for it.
                    Card_Carousel -> { "image_b_" }
                        FAQ -> "question_"
                        // Product Cards keys its items on product_sort codes. Any other set, such
                        // as Narrow Banner or Pop Out, falls to the from_date prefix, so each
                        // from_date_N marks an item.
                        Product_Cards -> "product_sort"
                        else -> "from_date"
                    }

                    var itemNum = 0
                    // Collects the numeric last segment of each code that starts with the prefix.
                    // Example: with prefix image_, the codes image_1, image_3 and image_alt give
                    // indices 1 and 3; image_alt matches the prefix but has no number, so it adds
                    // no index.
                    for (attr in custom_attributes) {
                        val attrCode = attr.attribute_code
                        if (!attrCode.isNullOrEmpty()) {
                            if (attrCode.startsWith(prefix)) {
                                val newTempArr = attrCode.split("_")
                                val isIndexNum = TextUtils.isDigitsOnly(newTempArr.last())
                                if (isIndexNum) {
                                    val index = newTempArr.last().toInt()
                                    matchedIndexes[index] = index
                                }
                                itemNum++
                            }
                        }
                    }
                    if (itemNum == 0) {
                        if (custom_attributes.isNotEmpty()) {
                            itemNum = 1
                        }
                    }


                    // Creates one empty sub item per collected index, in first-seen order. Only
                    // these indices can receive values below, because the ?. calls drop an
                    // attribute whose index has no sub item. Example: with prefix image_, the
                    // codes image_1 and title_2 give one item, and title_2 is dropped.
                    for (entry in matchedIndexes) {
                        iconSubItems[entry.value] = ContentSubItem()
                    }

                    for (attr in custom_attributes) {
                        val attrCode = attr.attribute_code
                        if (!attrCode.isNullOrEmpty()) {
                            var stitching = ""

                            var isNumIndex = false
                            val i: Int
                            // Splits a code into a base name and an index. The last segment is the
                            // index when it is all digits, otherwise the index is 1. The base name
                            // keeps the first segment and joins every later non-numeric segment.
                            // Example: image_b_3 gives base image_b and index 3, while main_title
                            // gives base main_title and index 1.
                            if (attrCode.contains("_")) {
                                val fatherArr = attrCode.split("_")
                                isNumIndex = TextUtils.isDigitsOnly(fatherArr.last())
                                i = if (isNumIndex) {
                                    fatherArr.last().toInt()
                                } else {
                                    1
                                }

                                AppLogger.logger.info("attr=${attr.attribute_code}, isIndex=${isNumIndex}, index=$i")

                                for (item in fatherArr) {
                                    if (stitching.isEmpty()) {
                                        stitching = item
                                    } else {
                                        if (!TextUtils.isDigitsOnly(item)) {
                                            stitching = "${stitching}_${item}"
                                        }
                                    }
                                }
                            } else {
                                // A code with no underscore is its own base name and targets index
                                // 1.
                                i = 1
                                stitching = attr.attribute_code ?: ""
                            }

                            AppLogger.logger.info("stitching=$stitching, index=$i")

                            when (stitching) {
                                "link_to_app_page_id" -> {
                                    // Only a numbered code goes to a sub item; the bare
                                    // link_to_app_page_id code sets the content-level field
                                    // instead.
                                    val fatherArr = attrCode.split("_")
                                    val isIndexNum = TextUtils.isDigitsOnly(fatherArr.last())
                                    if (isIndexNum) {
                                        iconSubItems[i]?.linkToAppPageId = attr.value ?: ""
                                    } else {
                                        linkToAppPageId = attr.value
                                    }
                                }
                                "link_to_deeplink" -> {
                                    iconSubItems[i]?.linkToDeepLink = attr.value ?: ""
                                }
                                "link_to_category_id" -> {
                                    // The same split applies to category links: numbered codes go
                                    // to a sub item, and the bare code goes to the content.
                                    val fatherArr = attrCode.split("_")
                                    val isIndexNum = TextUtils.isDigitsOnly(fatherArr.last())
                                    if (isIndexNum) {
                                        iconSubItems[i]?.linkToCategoryId = attr.value ?: ""
                                    } else {
                                        linkToCategoryId = attr.value ?: ""
                                    }
                                }
                                "image" -> {
                                    iconSubItems[i]?.image = attr.value ?: ""
                                }
                                "image_b" -> {
                                    iconSubItems[i]?.image_b = attr.value ?: ""
                                }
                                "image_s" -> {
                                    iconSubItems[i]?.image_s = attr.value ?: ""
                                }
                                "title" -> {
                                    iconSubItems[i]?.title = attr.value ?: ""
                                }
                                "from_date" -> {
                                    iconSubItems[i]?.fromDate = attr.value ?: ""
                                }
                                "to_date" -> {
                                    iconSubItems[i]?.toDate = attr.value ?: ""
                                }
                                "sort_order" -> {
                                    iconSubItems[i]?.sortOrder = attr.value ?: ""
                                }
                                "question" -> {
                                    iconSubItems[i]?.question = attr.value ?: ""
                                }
                                "answer" -> {
                                    iconSubItems[i]?.answer = attr.value ?: ""
                                }
                                "main_title" -> {
                                    // main_title sets both the sub item's and the content's
                                    // mainTitle; if there are several, the content keeps the last
                                    // one processed.
                                    iconSubItems[i]?.mainTitle = attr.value ?: ""
                                    mainTitle = attr.value ?: ""
                                }
                                "product_sort" -> {
                                    // Product SKUs always go to the first sub item in map order,
                                    // whatever the code's index. If no sub item was created,
                                    // first() throws and the catch ends processing.
                                    val firstKey = iconSubItems.keys.first()
                                    iconSubItems[firstKey]?.productSort = attr.value ?: ""
                                    iconSubItems[firstKey]?.apply {
                                        // productSkus is filled from convertProductSort() on the
                                        // same item, which runs after productSort has just been
                                        // stored.
                                        this.productSkus = iconSubItems[firstKey]?.convertProductSort() ?: ArrayList()
                                    }
                                }
                                "link_title" -> {
                                    linkTitle = attr.value ?: ""
                                }
                                "alt_text" -> {
                                    iconSubItems[i]?.altText = attr.value ?: ""
                                }
                            }
                        }
                    }
                }


                // A list that is already non-empty is kept, and new items are appended after it,
                // so a second call on the same instance adds the items again.
                if (contentSubItem.isEmpty()) {
                    contentSubItem = ArrayList();
                }

                // Filters each sub item in map order; return@forEach skips only that item. TinyMCE
                // items skip every check.
                iconSubItems.forEach { _, u ->
                    if (attribute_set_name != TinyMCE) {
                        var validItem = true

                        // Card Carousel needs an image_b first, and then the item must fall inside
                        // the date window.
                        if (attribute_set_name == Card_Carousel) {
                            if (u.image_b.isNullOrEmpty()) {
                                return@forEach
                            }

                            // The empty branch means an item with neither date is always kept.
                            // Example: a from date already passed and no to date give isStart true
                            // and isOver false, so the item stays.
                            if (u.fromDate.isNullOrEmpty() && u.toDate.isNullOrEmpty()) {
                            } else {
                                val isStart = if (!u.fromDate.isNullOrEmpty()) isStartOrOver(u.fromDate, true) else true
                                val isOver = if (!u.toDate.isNullOrEmpty()) isStartOrOver(u.toDate, false) else false
                                if (!isStart || isOver) {
                                    validItem = false
                                }
                            }
                        } else if (attribute_set_name == Icons || attribute_set_name == Carousel || attribute_set_name == Two_By_Two) {

                            // Icons, Carousel and Two By Two check the date window and then
                            // require an image. Either failure skips the item, so the order does
                            // not change the outcome.
                            if (u.fromDate.isNullOrEmpty() && u.toDate.isNullOrEmpty()) {
                            } else {
                                val isStart = if (!u.fromDate.isNullOrEmpty()) isStartOrOver(u.fromDate, true) else true
                                val isOver = if (!u.toDate.isNullOrEmpty()) isStartOrOver(u.toDate, false) else false
                                if (!isStart || isOver) {
                                    validItem = false
                                }
                            }

                            if (u.image.isNullOrEmpty()) {
                                return@forEach
                            }
                        } else if (attribute_set_name == Product_Cards) {
                            // Product Cards only needs at least one SKU; dates are not checked.
                            if (u.productSkus.isNullOrEmpty()) {
                                return@forEach
                            }
                        } else if (attribute_set_name == FAQ) {
                            // FAQ keeps an item that has a question or an answer; dates are not
                            // checked.
                            if (u.question.isNullOrEmpty() && u.answer.isNullOrEmpty()) {
                                return@forEach
                            }
                        } else {
                            // Every other set, including One By Two, Three Icons and Product
                            // Carousel, is filtered by the date window only.
                            if (u.fromDate.isNullOrEmpty() && u.toDate.isNullOrEmpty()) {
                            } else {
                                val isStart = if (!u.fromDate.isNullOrEmpty()) isStartOrOver(u.fromDate, true) else true
                                val isOver = if (!u.toDate.isNullOrEmpty()) isStartOrOver(u.toDate, false) else false
                                if (!isStart || isOver) {
                                    validItem = false
                                }
                            }
                        }

                        if (!validItem) {
                            return@forEach
                        }
                    }
                    // Reached for items that passed their checks and for every TinyMCE item.
                    contentSubItem.add(u)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Variant of handleAttributeData for the home bottom tab. The item count is the number of
     * codes starting with title, items 1..count are created, codes are split into base name and
     * index in the same way, and every item is appended without filtering. Example: title_1,
     * title_2, image_1 and image_3 give items 1 and 2; image_3 is dropped because item 3 does not
     * exist.
     */
    fun handleAttributeDataForHomeBottomTab() {

        if (custom_attributes.isNotEmpty()) {
            try {
                val iconSubItems: MutableMap<Int, ContentSubItem> = mutableMapOf()
                var itemNum = 0
                for (attr in custom_attributes) {
                    val attrCode = attr.attribute_code
                    if (!attrCode.isNullOrEmpty()) {
                        if (attrCode.startsWith("title")) {
                            itemNum++
                        }
                    }
                }

                // Without any title code one item still exists, so unnumbered codes land in item
                // 1.
                if (itemNum == 0) {
                    if (custom_attributes.isNotEmpty()) {
                        itemNum = 1
                    }
                }

                for (i in 1..itemNum) {
                    iconSubItems[i] = ContentSubItem()
                }

                for (attr in custom_attributes) {
                    val attrCode = attr.attribute_code
                    if (!attrCode.isNullOrEmpty()) {
                        var stitching = ""

                        var isNumIndex = false
                        val i: Int
                        if (attrCode.contains("_")) {
                            val fatherArr = attrCode.split("_")
                            isNumIndex = TextUtils.isDigitsOnly(fatherArr.last())
                            i = if (isNumIndex) {
                                fatherArr.last().toInt()
                            } else {
                                1
                            }

                            AppLogger.logger.info("attr=${attr.attribute_code}, isIndex=${isNumIndex}, index=$i")

                            for (item in fatherArr) {
                                if (stitching.isEmpty()) {
                                    stitching = item
                                } else {
                                    if (!TextUtils.isDigitsOnly(item)) {
                                        stitching = "${stitching}_${item}"
                                    }
                                }
                            }
                        } else {
                            i = 1
                            stitching = attr.attribute_code ?: ""
                        }

                        AppLogger.logger.info("stitching=$stitching, index=$i")

                        when (stitching) {
                            "link_to_app_page_id" -> {
                                // Unlike handleAttributeData, link codes always target a sub item
                                // here, using index 1 when there is no numeric suffix.
                                iconSubItems[i]?.linkToAppPageId = attr.value ?: ""
                            }
                            "link_to_deeplink" -> {
                                iconSubItems[i]?.linkToDeepLink = attr.value ?: ""
                            }
                            "link_to_category_id" -> {
                                iconSubItems[i]?.linkToCategoryId = attr.value ?: ""
                            }
                            "image" -> {
                                iconSubItems[i]?.image = attr.value ?: ""
                            }
                            "image_b" -> {
                                iconSubItems[i]?.image_b = attr.value ?: ""
                            }
                            "image_s" -> {
                                iconSubItems[i]?.image_s = attr.value ?: ""
                            }
                            "title" -> {
                                iconSubItems[i]?.title = attr.value ?: ""
                            }
                            "from_date" -> {
                                iconSubItems[i]?.fromDate = attr.value ?: ""
                            }
                            "to_date" -> {
                                iconSubItems[i]?.toDate = attr.value ?: ""
                            }
                            "sort_order" -> {
                                iconSubItems[i]?.sortOrder = attr.value ?: ""
                            }
                            "question" -> {
                                iconSubItems[i]?.question = attr.value ?: ""
                            }
                            "answer" -> {
                                iconSubItems[i]?.answer = attr.value ?: ""
                            }
                            "main_title" -> {
                                iconSubItems[i]?.mainTitle = attr.value ?: ""
                                mainTitle = attr.value ?: ""
                            }
                            "product_sort" -> {
                                // Here product_sort follows its own index rather than going to the
                                // first item.
                                iconSubItems[i]?.productSort = attr.value ?: ""
                                iconSubItems[i]?.apply {
                                    this.productSkus = iconSubItems[i]?.convertProductSort() ?: ArrayList()
                                }
                            }
                            "link_title" -> {
                                linkTitle = attr.value ?: ""
                            }
                            "alt_text" -> {
                                iconSubItems[i]?.altText = attr.value ?: ""
                            }
                        }
                    }
                }

                if (contentSubItem.isEmpty()) {
                    contentSubItem = ArrayList();
                }

                // Items are appended in index order 1..count, after anything already in the list.
                iconSubItems.forEach { _, u ->
                    contentSubItem.add(u)
                }

                // Logs the whole list as JSON through Gson after each call.
                AppLogger.logger.info("data = ${Gson().toJson(contentSubItem)}")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * These values are compared with attribute_set_name to choose the parsing and filtering
     * branch. Neither method names NARROW_BANNER or Pop_Out, so those sets take the default paths.
     */
    companion object {
        const val TinyMCE = "TinyMCE"
        const val One_By_Two = "One By Two"
        const val Three_Icons = "Three Icons"
        const val Two_By_Two = "Two By Two"
        const val NARROW_BANNER = "Narrow Banner"
        const val Pop_Out = "Pop Out"
        const val Icons = "Icons"
        const val Carousel = "Carousel"
        const val Product_Cards = "Product Cards"
        const val Product_Carousel = "Product Carousel"
        const val Card_Carousel = "Card Carousel"
        const val FAQ = "FAQ"
    }
}
