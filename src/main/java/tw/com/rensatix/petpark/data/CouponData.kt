/*
 * Holds one coupon's display data and turns its raw fields into text for the UI. A CouponData is
 * built from a GraphQL CouponBody by convertCouponData, or rebuilt from a Parcel by Creator.
 * getCouponTypeText and getUseAtAmount both branch on couponType, compared against CouponEventType
 * raw values. The first gives the discount label and the second the minimum-spend line from string
 * resources. The date helpers parse startDate and endDate with a format the caller passes in, so
 * those strings must match it. writeToParcel and Creator have to keep the same field order and the
 * same null flags.
 */
package tw.com.rensatix.petpark.data

import android.os.Parcel
import android.os.Parcelable
import app.graphql2.CouponBody
import app.query3.CouponEventChannel
import app.query3.CouponEventType
import com.evnevo.android.booster.commons.app.BaseApp
import java.math.BigDecimal
import java.math.BigInteger
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.utils.FormatUtils

/**
 * All fields are nullable and mutable, with empty or zero defaults, so the helpers below treat
 * null and empty alike in most checks. couponType and couponUseChannel hold enum raw-value
 * strings, not enum objects.
 */
data class CouponData(
    var memberName: String? = "",
    var couponEventName: String? = "",
    var couponDisplayName: String? = "",
    var couponDiscount: Int? = 0,
    var couponPercent: Int? = 0,
    var id: String? = "",
    var applyTotal: Int? = 0, // 訂單滿額條件
    var useAt: String? = "",
    var startDate: String? = "", //優惠券使用期限 開始時間
    var endDate: String? = "", //優惠券使用期限 結束時間
    var code: String? = "",
    var couponType: String? = "", //優惠型態 免運 百分比...
    var couponUseChannel: String? = "", //優惠活動適用通路
    var isChecked :Boolean? = false,
    var couponDescription: String? = "",  //宣傳文字
    var linkParams:String? = "",
    var couponImage:String? = ""
) : Parcelable {

    /**
     * Returns the badge text for the coupon type, or an empty string when the type is empty or not
     * one of the four handled values.
     */
    fun getCouponTypeText(): String {
        if (couponType.isNullOrEmpty()) {
            return ""
        }
        if (couponType == CouponEventType.FREEBIE_CHANGE.rawValue) {
            return "贈品券"
        } else if (couponType == CouponEventType.PRICE_DISCOUNT.rawValue) {
            // A positive stored discount wins over anything in the display name; a discount of 0
            // or null falls through to parsing the name.
            if ((couponDiscount != null && couponDiscount!! > 0)) {
                return "$" + FormatUtils.formatInteger(couponDiscount ?: 0)
            }
            //從 displayName 解析金額 ex:送50元優惠券
            if (!couponDisplayName.isNullOrEmpty()) {
                // Without either marker there is nothing to parse, so the stored discount is shown
                // even when it is 0.
                if (!couponDisplayName!!.contains("送") && !couponDisplayName!!.contains("折")) {
                    return if (couponDiscount != null) "$" + FormatUtils.formatInteger(couponDiscount!!) else ""
                }
                // "送" wins when both markers appear. Digits are collected only from the text
                // after the first "送", or before the first "折". Example: "100元折價券" gives "100元"
                // before the marker, then "$100".
                val split_char = if (couponDisplayName!!.contains("送")) "送" else "折"
                // contains() above guarantees at least two pieces, so index 0 exists after
                // drop(1). Example: "送50元優惠券" splits to ["", "50元優惠券"], leaving "50元優惠券", digits
                // "50", so the result is "$" plus the formatted 50.
                val displayNameString = couponDisplayName!!.split(split_char).let { if (split_char == "送") it.drop(1) else it }
                //抓出數字
                val discountNumbers = StringBuilder()
                for (c in displayNameString[0]) {
                    if (c.isDigit()) {
                        discountNumbers.append(c)
                    }
                }
                val firstString = discountNumbers.toString()
                if (firstString.isNotEmpty()) {
                    // The collected digits are checked as one unbroken run in the full name. When
                    // they came from scattered places, the 元 branch retries using only the text
                    // before the first 元 in the segment.
                    if (couponDisplayName!!.indexOf(firstString) != -1) {
                        return "$" + FormatUtils.formatNumberString(firstString)
                    } else if (displayNameString[0].contains("元")) {
                        val split_char = "元"
                        val currentNumbers = displayNameString[0].split(split_char)
                        //抓出數字
                        val discountNumbers = StringBuilder()
                        for (c in currentNumbers[0]) {
                            if (c.isDigit()) {
                                discountNumbers.append(c)
                            }
                        }
                        val number = discountNumbers.toString()
                        return "$" + FormatUtils.formatNumberString(number)
                    } else {
                        return "$" + FormatUtils.formatNumberString(firstString)
                    }
                } else if (couponDiscount != null) {
                    return "$" + FormatUtils.formatInteger(couponDiscount!!)
                } else {
                    return ""
                }
            } else if (couponDiscount != null) {
                return "$" + FormatUtils.formatInteger(couponDiscount ?: 0)
            } else {
                return ""
            }
        } else if (couponType == CouponEventType.PERCENT_DISCOUNT.rawValue) {
            if (couponPercent != null) {
                //10=1折
                if (couponPercent == 0) {
                    return "$" + FormatUtils.formatInteger(couponPercent ?: 0)
                } else {
                    val myNumber = "" + (couponPercent ?: 0)
                    // Divides by ten to one decimal place, rounding half up, then strips trailing
                    // zeros. Example: 85 gives 8.5, split into "8" and "5", returned as "85折"; 90
                    // gives 9.0, stripped to 9, returned as "9折".
                    val bigDecimal =
                        BigDecimal(myNumber).divide(BigDecimal("10"), 1, BigDecimal.ROUND_HALF_UP)
                    val bigDecimal2 =
                        if (bigDecimal.signum() == 0) BigDecimal(
                            BigInteger.ZERO,
                            0
                        ) else bigDecimal.stripTrailingZeros()
                    // After stripping, any fraction part left has a non-zero digit, so a two-piece
                    // split is joined with the dot removed.
                    val percentStrings: List<String>? = bigDecimal2.toPlainString()?.split(".")
                    if ((percentStrings?.size ?: 0) > 1) {
                        val number: Int = Integer.parseInt(percentStrings?.get(1) ?: "")
                        if (number > 0) {
                            return (percentStrings?.get(0) ?: "") + (percentStrings?.get(1) ?: "") + "折"
                        } else {
                            return (percentStrings?.get(0) ?: "") + "折"
                        }
                    } else {
                        // Whole results have no dot; toPlainString avoids the exponent form
                        // stripTrailingZeros can produce, so 100 gives "10折" rather than "1E+1折".
                        return bigDecimal2.toPlainString() + "折"
                    }
                }
            } else {
                return ""
            }
        } else if (couponType == CouponEventType.FREE_SHIPPING_FEE.rawValue) {
            return "免運"
        } else {
            return ""
        }
    }

    /**
     * Builds the minimum-spend line. Each of the four handled types uses coupon_use_at_amount,
     * filled with the formatted applyTotal, when applyTotal is non-null and non-zero; otherwise it
     * uses coupon_use_anytime. An empty or unhandled type gives an empty string. BaseApp.instance
     * must be set before this is called.
     */
    fun getUseAtAmount(): String {
        if (couponType.isNullOrEmpty()) {
            return ""
        }
        if (couponType == CouponEventType.FREEBIE_CHANGE.rawValue) {
            return if (applyTotal != null && applyTotal != 0) {
                String.format(
                    BaseApp.instance!!
                        .getString(R.string.coupon_use_at_amount)!!, FormatUtils.formatInteger(
                        applyTotal!!
                    )
                )
            } else {
                BaseApp.instance!!.getString(R.string.coupon_use_anytime)!!
            }
        } else if (couponType == CouponEventType.PRICE_DISCOUNT.rawValue) {
            return if (applyTotal != null && applyTotal != 0) {
                String.format(
                    BaseApp.instance!!.getString(R.string.coupon_use_at_amount)!!,
                    FormatUtils.formatInteger(applyTotal!!)
                )
            } else {
                BaseApp.instance!!.getString(R.string.coupon_use_anytime)!!
            }
        } else if (couponType == CouponEventType.PERCENT_DISCOUNT.rawValue) {
            return if (applyTotal != null && applyTotal != 0) {
                String.format(
                    BaseApp.instance!!.getString(R.string.coupon_use_at_amount)!!,
                    FormatUtils.formatInteger(applyTotal!!)
                )
            } else {
                BaseApp.instance!!.getString(R.string.coupon_use_anytime)!!
            }
        } else if (couponType == CouponEventType.FREE_SHIPPING_FEE.rawValue) {
            return if (applyTotal != null && applyTotal != 0) {
                String.format(
                    BaseApp.instance!!.getString(R.string.coupon_use_at_amount)!!,
                    FormatUtils.formatInteger(applyTotal!!)
                )
            } else {
                BaseApp.instance!!.getString(R.string.coupon_use_anytime)!!
            }
        } else {
            return ""
        }
    }

    /**
     * Reformats one date string from sdf to targetSdf, and returns an empty string for null or
     * empty input. With minus1Sec set, a time at hour 0 minute 0 is moved back one second, so an
     * end at midnight shows as the last second of the previous day. Seconds are not checked. Text
     * that sdf cannot parse makes parse throw.
     */
    fun getFormatTime(
        date: String?,
        sdf: SimpleDateFormat,
        targetSdf: SimpleDateFormat,
        minus1Sec: Boolean,
    ): String {
        val sb = StringBuilder()
        date?.let {
            if (!it.isNullOrEmpty()) {
                if (minus1Sec) {
                    val startCal = Calendar.getInstance()
                    startCal.time = sdf.parse(date)
                    val minute = startCal[Calendar.MINUTE]
                    val hour = startCal[Calendar.HOUR_OF_DAY]
                    if (minute == 0 && hour == 0) {
                        val timeNow = startCal.time.time - 1000
                        sb.append(targetSdf.format(timeNow))
                    } else {
                        sb.append(targetSdf.format(startCal.time.time))
                    }
                } else {
                    val parsedDate = sdf.parse(date)
                    sb.append(targetSdf.format((parsedDate?.time ?: 0L)))
                }
            }
        }
        return sb.toString()
    }

    /**
     * Returns the formatted start, then " ~ " and a line break, then the formatted end. The
     * separator appears only when there is a start date. The end gets the same
     * midnight-minus-one-second step as getFormatTime, and both strings must parse with sdf.
     */
    fun getStartTimeToEndTime(
        sdf: SimpleDateFormat,
        targetSdf: SimpleDateFormat
    ): String {
        val sb = StringBuilder()
        if (!startDate.isNullOrEmpty()) {
            val startCal = Calendar.getInstance()
            startCal.time = sdf.parse(startDate.toString())
            val someDate = targetSdf.format((startCal?.timeInMillis ?: 0))
            sb.append(someDate)
            sb.append(" ~ \n")
        }
        if (!endDate.isNullOrEmpty()) {
            val startCal = Calendar.getInstance()
            startCal.time = sdf.parse(endDate.toString())
            val minute = startCal[Calendar.MINUTE]
            val hour = startCal[Calendar.HOUR_OF_DAY]
            if (minute == 0 && hour == 0) {
                val timeNow = startCal.time.time - 1000
                sb.append(targetSdf.format(timeNow))
            } else {
                sb.append(targetSdf.format((startCal?.timeInMillis ?: 0)))
            }
        }
        return sb.toString()
    }


        /**
         * True only when couponUseChannel equals the STORE or SALON raw value; null, empty or any
         * other channel gives false.
         */
        fun isStoreCoupon() : Boolean {
            if(!couponUseChannel.isNullOrEmpty() &&
                (couponUseChannel.equals(CouponEventChannel.STORE.rawValue) || couponUseChannel.equals(CouponEventChannel.SALON.rawValue))){
                return  true
            }else{
                return false
            }
        }

    /**
     * Writes fields in constructor order, which Creator reads back in the same order. Each
     * nullable Int or Boolean is written as a presence flag, 0 for null and 1 otherwise, followed
     * by the value only when present. A Boolean value is stored as 1 or 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(memberName)
        parcel.writeString(couponEventName)
        parcel.writeString(couponDisplayName)
        if(couponDiscount == null) {
            parcel.writeInt(0)
        }else {
            parcel.writeInt(1)
            parcel.writeInt(couponDiscount ?: 0)
        }
        if(couponPercent == null) {
            parcel.writeInt(0)
        }else {
            parcel.writeInt(1)
            parcel.writeInt(couponPercent ?: 0)
        }
        parcel.writeString(id)
        if(applyTotal == null) {
            parcel.writeInt(0)
        }else {
            parcel.writeInt(1)
            parcel.writeInt(applyTotal ?: 0)
        }
        parcel.writeString(useAt)
        parcel.writeString(startDate)
        parcel.writeString(endDate)
        parcel.writeString(code)
        parcel.writeString(couponType)
        parcel.writeString(couponUseChannel)
        if(isChecked == null) {
            parcel.writeInt(0)
        }else {
            parcel.writeInt(1)
            parcel.writeInt(if (isChecked ?: false) 1 else 0)
        }
        parcel.writeString(couponDescription)
        parcel.writeString(linkParams)
        parcel.writeString(couponImage)
    }

    /**
     * Nothing here carries file descriptors, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CouponData> = Creator()

        /**
         * Maps a CouponBody into CouponData. The six positional arguments fill memberName through
         * id in constructor order; the lines below then set id and the remaining fields by name.
         */
        fun convertCouponData(coupon: CouponBody) : CouponData {
            val couponData = CouponData(
                coupon.memberName ,
                coupon.couponEventName ,
                coupon.displayName,
                coupon.couponEventNameDiscount,
                coupon.couponEventNamePercent,
                coupon.couponEventNameImage
            )
            // Assigning id here replaces the value the sixth positional argument put there.
            couponData.id =  coupon.couponEventNameMagentoId
            couponData.applyTotal =  coupon.couponEventNameApplyTotal
            // A null description becomes empty, while linkParams and couponImage may stay null.
            couponData.couponDescription =  coupon.couponEventNameDescription ?: ""
            couponData.linkParams = coupon.couponEventNameLinkParams
            couponData.couponImage = coupon.couponEventNameImage
            // usedAt is checked with is String, so null or any other type leaves useAt empty.
            couponData.useAt = if(coupon.usedAt is String) coupon.usedAt else ""
            // One Calendar is reused for start and end; each Date branch sets its time before
            // reading fields, so the start value does not leak into the end.
            val startCal = Calendar.getInstance()
            coupon.startAt?.let {
                // A Date is written as year/month/day hour:minute, with no zero padding and
                // Calendar's 0-based month plus one. For example, month index 0, hour 9 and minute
                // 5 give "/1/" and "9:5". A String is copied unchanged, so the sdf given to the
                // date helpers has to parse whichever form arrives.
                if(coupon.startAt is Date) {
                    startCal.time = it as Date?
                    couponData.startDate = (startCal.get(Calendar.YEAR)).toString() + "/" + (startCal.get(Calendar.MONTH) + 1) + "/" + startCal.get(Calendar.DAY_OF_MONTH) + " " + startCal.get(Calendar.HOUR_OF_DAY) + ":" + startCal.get(Calendar.MINUTE)
                }else if (coupon.startAt is String) {
                    couponData.startDate =  coupon.startAt
                }
            }
            // Same conversion as startAt; a null endAt leaves endDate at its empty default.
            coupon.endAt?.let {
                if(coupon.endAt is Date) {
                    startCal.time = it as Date?
                    couponData.endDate = (startCal.get(Calendar.YEAR)).toString() + "/" + (startCal.get(Calendar.MONTH) + 1) + "/" + startCal.get(Calendar.DAY_OF_MONTH) + " " + startCal.get(Calendar.HOUR_OF_DAY) + ":" + startCal.get(Calendar.MINUTE)
                }else if (coupon.endAt is String) {
                    couponData.endDate =  coupon.endAt
                }
            }
            couponData.code = coupon.code
            // Null enums leave couponType and couponUseChannel empty, which getCouponTypeText,
            // getUseAtAmount and isStoreCoupon treat as no type or channel.
            coupon.couponEventNameType?.let { couponData.couponType = it.rawValue }
            coupon.couponEventNameUseChannel?.let { couponData.couponUseChannel = it.rawValue }
            return couponData
        }
    }

    /**
     * Reads fields in the exact order writeToParcel wrote them. Each nullable Int or Boolean first
     * reads the presence flag, and only a non-zero flag reads the value. Any change to one side
     * must be made to the other.
     */
    class Creator : Parcelable.Creator<CouponData> {
        override fun createFromParcel(parcel: Parcel): CouponData {
            return CouponData(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Returns an array of the requested size filled with nulls, which Parcel uses when
         * unparceling arrays of CouponData.
         */
        override fun newArray(size: Int): Array<CouponData?> {
            return arrayOfNulls(size)
        }
    }
}
