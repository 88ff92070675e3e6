/*
 * Holds one store's record, mostly as nullable strings and lists, and turns it into display text:
 * distance, delivery range, certificates, parking, and hours plus address for today or a chosen
 * date. The class implements Parcelable by hand, so writeToParcel and Creator.createFromParcel
 * must handle the fields in the same order. The hour helpers find the weekday name of a date in
 * lowercase English and match it against OpenHour.day or GroomingHour.day, then split "HH:MM"
 * times on the colon. calculateRealDistance has to run before calculateDistanceText returns
 * anything but empty text, because calculateDistance starts at 0.0.
 */
package tw.com.rensatix.petpark.data


import kotlinx.parcelize.parcelableCreator
import android.content.Context
import android.location.Location
import android.os.Parcel
import android.os.Parcelable
import android.text.Html
import android.util.Log
import logging.AppLogger
import tw.com.rensatix.petpark.utils.toDecimalText
import util.openUrl
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * 店家資訊
 * @property available_services 可用服務
 * @property city 縣市
 * @property google_maps google_map資訊
 * @property delivery_info 外送詳細資訊
 * @property delivery_distance 外送詳細資訊的公里數
 */

data class StoreBean(
        var available_services: List<String>? = arrayListOf(),
        var cert1: String? = "",
        var cert2: String? = "",
        var cert3: String? = "",
        var city: String? = "",
        var delivery_distance: String? = "",
        var delivery_info: String? = "",
        var entity_id: String? = "",
        var facebook: String? = "",
        var google_maps: String? = "",
        var grooming_hours: List<GroomingHour>? = arrayListOf(),
        var image: String? = "",
        var is_deliverable: String? = "",
        var lat: String? = "",
        var line: String? = "",
        var lng: String? = "",
        var open_hours: List<OpenHour>? = arrayListOf(),
        var parking_detail: String? = "",
        var parking_fee: String? = "",
        var parking_info_others: String? = "",
        var payment_method: String? = "",
        var public_transportation: String? = "",
        var refund_method: String? = "",
        var region: String? = "",
        var status: String? = "",
        var store_id: List<String>? = arrayListOf(),
        var store_name: String? = "",
        var store_num: String? = "",
        var street: String? = "",
        var tel: String? = "",
        var tel2: String? = "",
        var tel_pet_grooming: String? = "",
        var url_key: String? = "",
        val brand: String? = "",
        var calculateDistance: Double = 0.0,
        // 昨日成交數（門市資料給的字串）
        var yesterday_sales: String? = ""
) : Parcelable {

    /**
     * A value of 0.0 means no distance is known yet: either the default, or calculateRealDistance
     * returned early. Distances are in meters, so 1500.0 is divided to 1.5 and formatted with a "
     * km" suffix, and 850.0 keeps its value with an " m" suffix. The result is the output of
     * toDecimalText plus the unit.
     */
    fun calculateDistanceText(): String {
        return if (calculateDistance == 0.0) {
            ""
        } else {
            if (calculateDistance >= 1000) {
                "${calculateDistance.div(1000).toDecimalText()} km"
            } else {
                "${calculateDistance.toDecimalText()} m"
            }
        }
    }

    /**
     * The unit is appended with no space. A null delivery_distance is printed by the template as
     * "null", which gives "nullkm".
     */
    fun deliveryDistance(): String {
        return "${delivery_distance}km"
    }

    /**
     * Only entity_id is guarded against null. A null store_name prints as "null" after the space.
     */
    fun getIdWithStoreName(): String {
        return "${entity_id ?: ""} $store_name"
    }

    /**
     * Builds today, tomorrow and the day after, grouped by month in a LinkedHashMap so the keys
     * keep calendar order. Months and days are zero-padded to two digits. For example, on the 30th
     * of month 1 the result is {"01": ["30","31"], "02": ["01"]}. open_hours is not consulted, so
     * this differs from getThreeDays.
     */
    fun getThreeDays4New(): LinkedHashMap<String, MutableList<String>> {
        val openDate = LinkedHashMap<String, MutableList<String>>()

        // Calendar.MONTH is 0-based, which is why 1 is added to every month read here.
        val firstDay = Calendar.getInstance()
        val firstMonth = firstDay[Calendar.MONTH] + 1
        val firstDayOfMonth = firstDay[Calendar.DAY_OF_MONTH]

        val secondDay = Calendar.getInstance()
        secondDay.time = Date()
        secondDay.add(Calendar.DAY_OF_MONTH, 1)
        val secondMonth = secondDay[Calendar.MONTH] + 1
        val secondDayOfMonth = secondDay[Calendar.DAY_OF_MONTH]

        val thirdDay = Calendar.getInstance()
        thirdDay.time = Date()
        thirdDay.add(Calendar.DAY_OF_MONTH, 2)
        val thirdMonth = thirdDay[Calendar.MONTH] + 1
        val thirdDayOfMonth = thirdDay[Calendar.DAY_OF_MONTH]

        // If today and tomorrow share a month, both days go into one list. Otherwise each month
        // gets its own key.
        if (firstMonth == secondMonth) {
            openDate[if (firstMonth < 10) "0$firstMonth" else firstMonth.toString()] = arrayListOf(
                    if (firstDayOfMonth < 10) "0$firstDayOfMonth" else firstDayOfMonth.toString(),
                    if (secondDayOfMonth < 10) "0$secondDayOfMonth" else secondDayOfMonth.toString()
            )
        } else {
            openDate[if (firstMonth < 10) "0$firstMonth" else firstMonth.toString()] = arrayListOf(
                    if (firstDayOfMonth < 10) "0$firstDayOfMonth" else firstDayOfMonth.toString()
            )
            openDate[if (secondMonth < 10) "0$secondMonth" else secondMonth.toString()] = arrayListOf(
                    if (secondDayOfMonth < 10) "0$secondDayOfMonth" else secondDayOfMonth.toString()
            )
        }

        // When the third day shares a month with the second, the second month's list must already
        // exist, and both branches above create it. A month change instead adds a new key.
        if (secondMonth == thirdMonth) {
            openDate[if (secondMonth < 10) "0$secondMonth" else secondMonth.toString()]?.add(
                    if (thirdDayOfMonth < 10) "0$thirdDayOfMonth" else thirdDayOfMonth.toString())
        } else {
            openDate[if (thirdMonth < 10) "0$thirdMonth" else thirdMonth.toString()] = arrayListOf(
                    if (thirdDayOfMonth < 10) "0$thirdDayOfMonth" else thirdDayOfMonth.toString())
        }

        return openDate
    }

    /**
     * The order of writes here is the wire format. Creator.createFromParcel reads the values back
     * positionally, so any added or moved field must be changed at the same position in both
     * methods.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(this.available_services)
        parcel.writeString(this.cert1)
        parcel.writeString(this.cert2)
        parcel.writeString(this.cert3)
        parcel.writeString(this.city)
        parcel.writeString(this.delivery_distance)
        parcel.writeString(this.delivery_info)
        parcel.writeString(this.entity_id)
        parcel.writeString(this.facebook)
        parcel.writeString(this.google_maps)
        // 清單寫入格式：0 表示 null，否則 1、數量、逐筆資料
        val groomingHours = this.grooming_hours
        if (groomingHours == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(groomingHours.size)
            groomingHours.forEach { it.writeToParcel(parcel, flags) }
        }
        parcel.writeString(this.image)
        parcel.writeString(this.is_deliverable)
        parcel.writeString(this.lat)
        parcel.writeString(this.line)
        parcel.writeString(this.lng)
        // open_hours uses the same layout of null flag, count and items as grooming_hours. Creator
        // reads it right after lng.
        val openHours = this.open_hours
        if (openHours == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(openHours.size)
            openHours.forEach { it.writeToParcel(parcel, flags) }
        }
        parcel.writeString(this.parking_detail)
        parcel.writeString(this.parking_fee)
        parcel.writeString(this.parking_info_others)
        parcel.writeString(this.payment_method)
        parcel.writeString(this.public_transportation)
        parcel.writeString(this.refund_method)
        parcel.writeString(this.region)
        parcel.writeString(this.status)
        parcel.writeStringList(this.store_id)
        parcel.writeString(this.store_name)
        parcel.writeString(this.store_num)
        parcel.writeString(this.street)
        parcel.writeString(this.tel)
        parcel.writeString(this.tel2)
        parcel.writeString(this.tel_pet_grooming)
        parcel.writeString(this.url_key)
        parcel.writeString(this.brand)
        // The computed distance travels with the parcel, so the receiver does not have to call
        // calculateRealDistance again.
        parcel.writeDouble(this.calculateDistance)
        parcel.writeString(this.yesterday_sales)
    }

    fun calculateRealDistance(myLat: Double, myLon: Double) {
        if (lat.isNullOrEmpty() || lng.isNullOrEmpty()) {
            return
        } else {
            // Location.distanceBetween writes the distance in meters into results[0]. With three
            // slots it also fills the initial and final bearings, which are ignored here.
            val results = floatArrayOf(0f, 0f, 0f)
            Location.distanceBetween(
                    myLat,
                    myLon,
                    lat!!.toDouble(),
                    lng!!.toDouble(),
                    results
            )

            this.calculateDistance = results[0].toDouble()
        }
    }

    /**
     * Null or empty input returns "". CRLF pairs become "</br>" because plain newlines collapse
     * when parsed as HTML. This is the separator that getAllCerts emits. Any parsing exception is
     * printed and yields "".
     */
    fun convertHtmlText(text: String?): CharSequence {
        return if (text.isNullOrEmpty()) {
            ""
        } else {
            try {
                Html.fromHtml(text.replace("\r\n", "</br>"), Html.FROM_HTML_MODE_LEGACY)
            } catch (e: Exception) {
                e.printStackTrace()
                ""
            }
        }
    }

    /**
     * A null google_maps is passed as an empty string. Any exception thrown by openUrl is printed
     * and swallowed, so the caller never sees a failure.
     */
    fun toOpenGoogleMap(context: Context) {
        try {
            context.openUrl(google_maps ?: "")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Reads the parcel in exactly the order writeToParcel wrote it. String lists use
     * createStringArrayList, the counterpart of writeStringList, and a null list comes back as
     * null.
     */
    class Creator : Parcelable.Creator<StoreBean> {
        override fun createFromParcel(parcel: Parcel): StoreBean {
            val available_services = parcel.createStringArrayList()
            val cert1 = parcel.readString()
            val cert2 = parcel.readString()
            val cert3 = parcel.readString()
            val city = parcel.readString()
            val delivery_distance = parcel.readString()
            val delivery_info = parcel.readString()
            val entity_id = parcel.readString()
            val facebook = parcel.readString()
            val google_maps = parcel.readString()
            // A flag of 0 means the list was null. Otherwise a count follows and then that many
            // items. For example, the sequence 1, 2, item, item rebuilds a list of two
            // GroomingHour entries.
            val grooming_hours: ArrayList<GroomingHour>? = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                ArrayList<GroomingHour>(size).apply {
                    repeat(size) { add(parcelableCreator<GroomingHour>().createFromParcel(parcel)) }
                }
            }
            val image = parcel.readString()
            val is_deliverable = parcel.readString()
            val lat = parcel.readString()
            val line = parcel.readString()
            val lng = parcel.readString()
            val open_hours: ArrayList<OpenHour>? = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                ArrayList<OpenHour>(size).apply {
                    repeat(size) { add(parcelableCreator<OpenHour>().createFromParcel(parcel)) }
                }
            }
            val parking_detail = parcel.readString()
            val parking_fee = parcel.readString()
            val parking_info_others = parcel.readString()
            val payment_method = parcel.readString()
            val public_transportation = parcel.readString()
            val refund_method = parcel.readString()
            val region = parcel.readString()
            val status = parcel.readString()
            val store_id = parcel.createStringArrayList()
            val store_name = parcel.readString()
            val store_num = parcel.readString()
            val street = parcel.readString()
            val tel = parcel.readString()
            val tel2 = parcel.readString()
            val tel_pet_grooming = parcel.readString()
            val url_key = parcel.readString()
            val brand = parcel.readString()
            val calculateDistance = parcel.readDouble()
            val yesterday_sales = parcel.readString()
            // The arguments are positional, so their order must match the declaration order of the
            // constructor parameters, not just the read order.
            return StoreBean(
                    available_services, cert1, cert2, cert3, city, delivery_distance, delivery_info,
                    entity_id, facebook, google_maps, grooming_hours, image, is_deliverable, lat, line,
                    lng, open_hours, parking_detail, parking_fee, parking_info_others, payment_method,
                    public_transportation, refund_method, region, status, store_id, store_name,
                    store_num, street, tel, tel2, tel_pet_grooming, url_key, brand, calculateDistance,
                    yesterday_sales
            )
        }

        override fun newArray(size: Int): Array<StoreBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StoreBean> = Creator()
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * 合併所有證照資訊
     */
    fun getAllCerts(): String {
        // Joins the non-empty certificates with CRLF. For example, cert1 "A", cert2 empty and
        // cert3 "C" give "A\r\nC". cert1 "A", cert2 "B" and cert3 null give "A\r\nB\r\n", with a
        // trailing separator, because only cert3 is appended without one.
        val stringBuilder = StringBuilder()

        if (!cert1.isNullOrEmpty()) {
            stringBuilder.append(cert1)
            stringBuilder.append("\r\n")
        }

        if (!cert2.isNullOrEmpty()) {
            stringBuilder.append(cert2)
            stringBuilder.append("\r\n")
        }

        if (!cert3.isNullOrEmpty()) {
            stringBuilder.append(cert3)
        }

        // Logs the combined text before returning it.
        AppLogger.logger.log("certs=$stringBuilder")

        return stringBuilder.toString()
    }

    /**
     * 取當天的營業時間
     */
    fun getBusinessHours(): String {
        // An empty or null list returns "". Otherwise every entry whose day equals today's
        // weekday, such as "monday", is appended with no separator. The labels are fixed text, so
        // open "10:00" and close "09:00" give "10:00 AM - 09:00 PM".
        if (open_hours.isNullOrEmpty()) return ""

        val stringBuilder = StringBuilder()
        // Locale.ENGLISH keeps the weekday names in English whatever the device locale is, so they
        // can match the day values in the data.
        val todayDate = SimpleDateFormat("EEEE", Locale.ENGLISH)
                .format(Date())
                .toString()
                .lowercase()

        open_hours?.forEach {
            if (it.day == todayDate) {
                stringBuilder.append("${it.open_time ?: ""} AM - ${it.close_time ?: ""} PM")
            }
        }

        return stringBuilder.toString()
    }

    /**
     * 當天營業時間，下一行接地址
     */
    fun getBusinessHoursWithAddress(): String {
        // The first line holds today's hours, or nothing when there are no open hours. The second
        // line is city, region and street joined with no separators, and a null street contributes
        // nothing.
        val stringBuilder = StringBuilder()

        if (open_hours.isNullOrEmpty()) {
            stringBuilder.append("")
        } else {
            val todayDate = SimpleDateFormat("EEEE", Locale.ENGLISH)
                    .format(Date())
                    .toString()
                    .lowercase()

            open_hours?.forEach {
                if (it.day == todayDate) {
                    stringBuilder.append("${it.open_time ?: ""} AM - ${it.close_time ?: ""} PM")
                }
            }
        }

        // The newline is always appended, so the address stays on the second line even when the
        // hours are empty.
        stringBuilder.append("\n")

        if (!city.isNullOrEmpty()) {
            stringBuilder.append("$city")
        }
        if (!region.isNullOrEmpty()) {
            stringBuilder.append("$region")
        }
        stringBuilder.append("${street ?: ""}")

        return stringBuilder.toString()
    }

    /**
     * 顯示當天時間並去掉AM PM
     */
    fun getBusinessHoursWithoutAMPM(): String {
        // Same matching as getBusinessHours, but without the AM/PM labels. For example, "10:00"
        // and "21:00" give "10:00~21:00".
        if (open_hours.isNullOrEmpty()) return ""

        val stringBuilder = StringBuilder()
        val todayDate = SimpleDateFormat("EEEE", Locale.ENGLISH)
                .format(Date())
                .toString()
                .lowercase()

        open_hours?.forEach {
            if (it.day == todayDate) {
                stringBuilder.append("${it.open_time ?: ""}~${it.close_time ?: ""}")
            }
        }

        return stringBuilder.toString()
    }

    /**
     * Same logic as getBusinessHours, applied to grooming_hours instead of open_hours.
     */
    fun getGroomingHour(): String {
        if (grooming_hours.isNullOrEmpty()) return ""

        val stringBuilder = StringBuilder()
        val todayDate = SimpleDateFormat("EEEE", Locale.ENGLISH)
                .format(Date())
                .toString()
                .lowercase()

        grooming_hours?.forEach {
            if (it.day == todayDate) {
                stringBuilder.append("${it.open_time ?: ""} AM - ${it.close_time ?: ""} PM")
            }
        }

        return stringBuilder.toString()
    }

    /**
     * 當天起始時間的小時，HH
     * @param specifyMonth String 指定月份
     * @param specifyDay String 指定天數
     */
    fun getOpenStartHour(specifyMonth: String, specifyDay: String): Int {
        // An empty specifyDay means today, and specifyMonth is then ignored. Otherwise the current
        // date is moved to that month and day of the current year. Returns the hour of the first
        // matching entry's open_time, or 0 when no entry matches or the time is empty. For
        // example, open_time "09:30" gives 9.
        val formatter: DateFormat = SimpleDateFormat("EEEE", Locale.ENGLISH)

        val date = if (specifyDay.isEmpty()) {
            Date()
        } else {
            // MONTH is 0-based, so 1 is subtracted. Calendar is lenient by default, so a day past
            // the month's end rolls into the next month before the weekday is read.
            Calendar.getInstance().apply {
                set(Calendar.MONTH, (specifyMonth.toInt()) - 1)
                set(Calendar.DAY_OF_MONTH, specifyDay.toInt())
            }.time
        }

        val todayDate = formatter.format(date).toString().lowercase()

        open_hours?.forEach {
            if (it.day == todayDate) {
                return if (it.open_time.isNullOrEmpty()) {
                    0
                } else {
                    // The text before the first colon is parsed. "9:30" gives 9, and a value with
                    // no colon is parsed whole.
                    return it.open_time!!.split(":").toTypedArray().let { item -> item[0].toInt() }
                }
            }
        }

        return 0
    }

    /**
     * 當天起始時間的分鐘，MM
     * @param specifyMonth String 指定月份
     * @param specifyDay String 指定天數
     */
    fun getOpenStartMin(specifyMonth: String, specifyDay: String): Int {
        // Logs every entry's day and times under the tag "store-open" before computing the result.
        open_hours?.forEach {
            Log.d("store-open", "${it.day}--${it.open_time}--${it.close_time}")
        }

        val formatter: DateFormat = SimpleDateFormat("EEEE", Locale.ENGLISH)

        val date = if (specifyDay.isEmpty()) {
            Date()
        } else {
            Calendar.getInstance().apply {
                set(Calendar.MONTH, (specifyMonth.toInt()) - 1)
                set(Calendar.DAY_OF_MONTH, specifyDay.toInt())
            }.time
        }

        val todayDate = formatter.format(date).toString().lowercase()

        open_hours?.forEach {
            if (it.day == todayDate) {
                return if (it.open_time.isNullOrEmpty()) {
                    0
                } else {
                    // Takes the part after the first colon, so "09:30" gives 30. A time with no
                    // colon has no second element, and indexing it throws.
                    return it.open_time!!.split(":")
                            .toTypedArray()
                            .let { item ->
                                item[1].toInt()
                            }
                }
            }
        }

        return 0
    }

    /**
     * 當天結束時間的小時，HH
     * @param specifyMonth String 指定月份
     * @param specifyDay String 指定天數
     */
    fun getOpenEndHour(specifyMonth: String, specifyDay: String): Int {
        // Same date resolution as getOpenStartHour, but reads the hour of close_time. For example,
        // "21:45" gives 21.
        val formatter: DateFormat = SimpleDateFormat("EEEE", Locale.ENGLISH)

        val date = if (specifyDay.isEmpty()) {
            Date()
        } else {
            Calendar.getInstance().apply {
                set(Calendar.MONTH, (specifyMonth.toInt()) - 1)
                set(Calendar.DAY_OF_MONTH, specifyDay.toInt())
            }.time
        }

        val todayDate = formatter.format(date).toString().lowercase()

        open_hours?.forEach {
            if (it.day == todayDate) {
                return if (it.close_time.isNullOrEmpty()) {
                    0
                } else {
                    return it.close_time!!.split(":").toTypedArray().let { item -> item[0].toInt() }
                }
            }
        }

        return 0
    }

    /**
     * 當天結束時間的分鐘，MM
     * @param specifyMonth String 指定月份
     * @param specifyDay String 指定天數
     */
    fun getOpenEndMin(specifyMonth: String, specifyDay: String): Int {
        // Minute counterpart of getOpenEndHour. For example, "21:45" gives 45.
        val formatter: DateFormat = SimpleDateFormat("EEEE", Locale.ENGLISH)

        val date = if (specifyDay.isEmpty()) {
            Date()
        } else {
            Calendar.getInstance().apply {
                set(Calendar.MONTH, (specifyMonth.toInt()) - 1)
                set(Calendar.DAY_OF_MONTH, specifyDay.toInt())
            }.time
        }

        val todayDate = formatter.format(date).toString().lowercase()

        open_hours?.forEach {
            if (it.day == todayDate) {
                return if (it.close_time.isNullOrEmpty()) {
                    0
                } else {
                    return it.close_time!!.split(":").toTypedArray().let { item -> item[1].toInt() }
                }
            }
        }

        return 0
    }


    /**
     * 取得從今天開始算，接下來的三天
     * 如果當天沒有open hour 跳到下一天開始計算
     */
    fun getThreeDays(): LinkedHashMap<String, MutableList<String>> {
        // Returns up to three upcoming open dates as month to list of days, with no zero padding,
        // for example {"3": ["5","6","7"]}. Each date is the next calendar day whose weekday
        // matches the next entry of open_hours in list order, with wrap-around. All three searches
        // step one shared tempDate forward, so each search starts where the previous one stopped
        // and the dates only increase.
        if (open_hours.isNullOrEmpty()) return LinkedHashMap()

        val formatter: DateFormat = SimpleDateFormat("EEEE", Locale.ENGLISH)
        val todayDate = formatter.format(Date()).toString().lowercase()

        Log.d("today777", todayDate)

        val tempDate = Calendar.getInstance()
        // Only whole hours are compared, and minutes are ignored. At 21:30 with a close time of
        // "21:30", 21 >= 21 counts as already closed.
        val todayDateHour = tempDate[Calendar.HOUR_OF_DAY]
        var isContainToday = false

        val openDate = LinkedHashMap<String, MutableList<String>>()

        // In the branch for today, the decrement below turns this into the last valid index, which
        // is used for wrap-around. The other branch compares against countDays - 1 instead.
        var countDays = open_hours?.size ?: 0

        open_hours?.forEachIndexed { index, openHour ->

            if (openHour.day == todayDate) {
                isContainToday = true

                // Today's entry must have non-null open and close times, or the !! throws.
                val startOfTime = openHour.open_time!!.split(":").toTypedArray().let { it[0].toInt() }
                val endOfTime = openHour.close_time!!.split(":").toTypedArray().let { it[0].toInt() }

                countDays -= 1

                // Past closing time, meaning after the opening hour and at or after the closing
                // hour, today is skipped and the first date becomes the next entry's weekday.
                // Otherwise today's date is recorded first. For example, with a Tuesday schedule
                // of 10 to 21, 14:00 keeps today and 22:00 moves on.
                var index2 = if (todayDateHour > startOfTime && todayDateHour >= endOfTime) {
                    // This index shadows the outer one and points at the entry after today's,
                    // wrapping to 0 past the last index.
                    val index = if (index == countDays) 0 else index + 1
                    val openDay2 = open_hours!![index]
                    var closeK2 = -1

                    // The loop has no break, so closeK2 acts as a stop flag after the first match
                    // within seven days. If nothing matches, no date is added.
                    for (l in 0..6) {
                        if (closeK2 == -1) {
                            tempDate.add(Calendar.DAY_OF_MONTH, 1)
                            val date2 =
                                    formatter.format(tempDate.time).toString().lowercase()
                            if (openDay2.day == date2) {
                                val monthTemp2 = (tempDate[Calendar.MONTH] + 1).toString()
                                val dateTemp2 = tempDate[Calendar.DAY_OF_MONTH].toString()
                                openDate[monthTemp2] = arrayListOf(dateTemp2)
                                closeK2 = l
                            }
                        }
                    }

                    // This uses the shadowed index, so index2 ends up two entries after today's.
                    if (index == countDays) {
                        0
                    } else {
                        index + 1
                    }
                } else {
                    // Records today's own date as the first entry while the store is still open or
                    // has not opened yet.
                    val dateTemp = tempDate[Calendar.DAY_OF_MONTH].toString()
                    val monthTemp = (tempDate[Calendar.MONTH] + 1).toString()
                    openDate[monthTemp] = arrayListOf(dateTemp)
                    if (index == countDays) 0 else index + 1
                }

                // 第二天的 index
                val openDay = open_hours!![index2]
                // Finds the second date: the next day, after the current tempDate, whose weekday
                // matches open_hours[index2]. openK stops the loop once found.
                var openK = -1

                for (j in 0..6) {
                    if (openK == -1) {
                        tempDate.add(Calendar.DAY_OF_MONTH, 1)
                        val date =
                                formatter.format(tempDate.time).toString().lowercase()

                        if (openDay.day == date) {
                            val monthTemp1 = (tempDate[Calendar.MONTH] + 1).toString()
                            // A new month key is created at a month boundary. Otherwise the day is
                            // appended to the existing list, for example "3": ["31"] followed by
                            // "4": ["1"].
                            if (openDate[monthTemp1].isNullOrEmpty()) {
                                openDate[monthTemp1] = arrayListOf(
                                        tempDate[Calendar.DAY_OF_MONTH].toString()
                                )
                            } else {
                                openDate[monthTemp1]?.add(
                                        tempDate[Calendar.DAY_OF_MONTH].toString()
                                )
                            }
                            // Moves to the following entry with wrap-around, for the third search.
                            index2 = if (index2 == countDays) {
                                0
                            } else {
                                index2 + 1
                            }
                            openK = 1
                        }
                    }
                }

                // 第三天的 index
                val openDay1 = open_hours!![index2]
                // Third date: the same forward search from where the second search stopped. closeK
                // only serves to stop the loop.
                var closeK = -1

                for (k in 0..6) {
                    if (closeK == -1) {
                        tempDate.add(Calendar.DAY_OF_MONTH, 1)
                        val date1 =
                                formatter.format(tempDate.time).toString().lowercase()

                        if (openDay1.day == date1) {
                            val monthTemp2 = (tempDate[Calendar.MONTH] + 1).toString()
                            if (openDate[monthTemp2].isNullOrEmpty()) {
                                openDate[monthTemp2] = arrayListOf(
                                        tempDate[Calendar.DAY_OF_MONTH].toString()
                                )
                            } else {
                                openDate[monthTemp2]?.add(
                                        tempDate[Calendar.DAY_OF_MONTH].toString()
                                )
                            }
                            closeK = k
                        }
                    }
                }
            }
        }

        /**
         * 從當日起未找對應的 Open Hour 逐日找
         * [isContainToday] false
         */
        if (!isContainToday) {
            // Today has no entry, so the search scans day by day from tomorrow for up to seven
            // days, checking every entry. closeK keeps the index of the matching entry, and that
            // match becomes the first date.
            var closeK = -1

            for (k in 0..6) {
                if (closeK == -1) {
                    tempDate.add(Calendar.DAY_OF_MONTH, 1)
                    val date =
                            formatter.format(tempDate.time).toString().lowercase()

                    open_hours?.forEachIndexed { index, openHour ->

                        if (openHour.day == date) {
                            val monthTemp1 = (tempDate[Calendar.MONTH] + 1).toString()

                            if (openDate[monthTemp1].isNullOrEmpty()) {
                                openDate[monthTemp1] = arrayListOf(
                                        tempDate[Calendar.DAY_OF_MONTH].toString()
                                )
                            } else {
                                openDate[monthTemp1]?.add(
                                        tempDate[Calendar.DAY_OF_MONTH].toString()
                                )
                            }

                            closeK = index
                        }

                    }
                }

            }

            var j2 = 0

            // If no day matched, closeK stays -1 and j2 becomes 0. Otherwise j2 is the entry after
            // the match, wrapping from the last index to 0.
            j2 = if (closeK == countDays - 1) {
                0
            } else {
                closeK + 1
            }

            // 第二天的 index
            val openDay = open_hours!![j2]
            // closeK is reused here only as a stop flag for the second search.
            closeK = -1

            for (j1 in 0..6) {
                if (closeK == -1) {
                    tempDate.add(Calendar.DAY_OF_MONTH, 1)
                    val date =
                            formatter.format(tempDate.time).toString().lowercase()

                    if (openDay.day == date) {
                        val monthTemp1 = (tempDate[Calendar.MONTH] + 1).toString()
                        if (openDate[monthTemp1].isNullOrEmpty()) {
                            openDate[monthTemp1] = arrayListOf(
                                    tempDate[Calendar.DAY_OF_MONTH].toString()
                            )
                        } else {
                            openDate[monthTemp1]?.add(
                                    tempDate[Calendar.DAY_OF_MONTH].toString()
                            )
                        }
                        // Advances j2 with wrap-around so that the third search uses the following
                        // entry.
                        j2 = if (j2 == countDays - 1) {
                            0
                        } else {
                            j2 + 1
                        }
                        closeK = 1
                    }
                }
            }

            // 第三天的 index
            val openDay1 = open_hours!![j2]
            // Resets the stop flag for the third search, which continues from the second date.
            closeK = -1

            for (k2 in 0..6) {
                if (closeK == -1) {
                    tempDate.add(Calendar.DAY_OF_MONTH, 1)
                    val date1 =
                            formatter.format(tempDate.time).toString().lowercase()

                    if (openDay1.day == date1) {
                        val monthTemp2 = (tempDate[Calendar.MONTH] + 1).toString()
                        if (openDate[monthTemp2].isNullOrEmpty()) {
                            openDate[monthTemp2] = arrayListOf(
                                    tempDate[Calendar.DAY_OF_MONTH].toString()
                            )
                        } else {
                            openDate[monthTemp2]?.add(
                                    tempDate[Calendar.DAY_OF_MONTH].toString()
                            )
                        }
                        closeK = k2
                    }
                }
            }
        }

        return openDate
    }

    /**
     * 指定日期是否有開始營業時間
     * @param selectedMonth String 指定月份
     * @param selectedDay String 指定日期
     */
    fun hasOpenHourForCurrentDay(selectedMonth: String, selectedDay: String): Boolean {
        // Empty month or day returns false. The date uses the current year, and MONTH is 0-based.
        // Returns true if any entry for that weekday has a non-empty open_time. Entries for that
        // day with an empty time are skipped rather than ending the search.
        val formatter: DateFormat = SimpleDateFormat("EEEE", Locale.ENGLISH)

        if (selectedMonth.isEmpty() || selectedDay.isEmpty()) return false

        val tempDate = Calendar.getInstance()
        tempDate[Calendar.MONTH] = selectedMonth.toInt() - 1
        tempDate[Calendar.DAY_OF_MONTH] = selectedDay.toInt()

        // The weekday name is formatted in English and lowercased so it can be compared with
        // OpenHour.day.
        val currentDate =
                formatter.format(tempDate.time).toString().lowercase() //current date

        open_hours?.forEach {
            if (it.day == currentDate) {
                if (!it.open_time.isNullOrEmpty()) {
                    return true
                }
            }
        }

        return false
    }

    /**
     * 停車資訊
     * 先顯示停車費用資訊再顯示停車細節
     */
    fun parkingDetail(): String {
        // Puts the fee first and the detail after it, with no separator. A fee of "A" and a detail
        // of "B" give "AB". A null or empty part is left out, and both missing gives "".
        var parking = ""

        if (parking_fee?.isNotEmpty() == true && parking_fee != null) {
            parking = "$parking_fee"
        }

        if (parking_detail?.isNotEmpty() == true) {
            parking += parking_detail ?: ""
        }

        return parking
    }
}
