/*
 * Holds one store order's full record and copies it through an Android Parcel: text fields, a
 * payments string list, seven nullable amounts and a nullable list of products. The private
 * constructor, reached through CREATOR, reads fields in exactly the sequence writeToParcel emits
 * them, so the two must change together or every later field is misread. Products are delegated to
 * StoreOrderBuyProduct's own parcel code, written one after another after a count.
 */
package tw.com.rensatix.petpark.data


import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

data class StoreOrderItemDetail(
    val name: String? = "",
    val paidAt: String? = "",
    val saleType: String? = "",
    val storeDisplayName: String? = "",
    val channel: String? = "",
    val configName: String? = "",
    val payments: List<String>? = arrayListOf(),
    val invoiceNumber: String? = "",
    val total: Int? = 0,
    val subtotal: Int? = 0,
    val promotionTotal: Int? = 0,
    val promotionDiscountTotal: Int? = 0,
    val promotionCouponTotal: Int? = 0,
    val pointDiscountTotal: Int? = 0,
    val couponTotal: Int? = 0,
    val items: List<StoreOrderBuyProduct>? = arrayListOf(),
) : Parcelable {
    // Nullable ints are stored as a presence flag (0/1) followed by the value.
    private constructor(parcel: Parcel) : this(
        name = parcel.readString(),
        paidAt = parcel.readString(),
        saleType = parcel.readString(),
        storeDisplayName = parcel.readString(),
        channel = parcel.readString(),
        configName = parcel.readString(),
        payments = parcel.createStringArrayList(),
        invoiceNumber = parcel.readString(),
        total = if (parcel.readInt() == 0) null else parcel.readInt(),
        subtotal = if (parcel.readInt() == 0) null else parcel.readInt(),
        promotionTotal = if (parcel.readInt() == 0) null else parcel.readInt(),
        promotionDiscountTotal = if (parcel.readInt() == 0) null else parcel.readInt(),
        promotionCouponTotal = if (parcel.readInt() == 0) null else parcel.readInt(),
        pointDiscountTotal = if (parcel.readInt() == 0) null else parcel.readInt(),
        couponTotal = if (parcel.readInt() == 0) null else parcel.readInt(),
        items = if (parcel.readInt() == 0) {
            // A 0 flag means the list was null when written, so it comes back null rather than as
            // the empty default.
            null
        } else {
            // An empty list is written as flag 1 and size 0, so it reads back empty and stays
            // distinct from null.
            val size = parcel.readInt()
            ArrayList<StoreOrderBuyProduct>(size).apply {
                // Each product is read by StoreOrderBuyProduct's creator, consuming exactly what
                // its writeToParcel wrote; two products are stored as 1, 2, then two product
                // records.
                repeat(size) { add(parcelableCreator<StoreOrderBuyProduct>().createFromParcel(parcel)) }
            }
        },
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        writeString(name)
        writeString(paidAt)
        writeString(saleType)
        writeString(storeDisplayName)
        writeString(channel)
        writeString(configName)
        // A null payments list is written as a -1 length, which createStringArrayList turns back
        // into null.
        writeStringList(payments)
        writeString(invoiceNumber)
        // For example, total = 350 writes 1 then 350, and a null total writes only 0.
        if (total == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(total)
        }
        if (subtotal == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(subtotal)
        }
        if (promotionTotal == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(promotionTotal)
        }
        if (promotionDiscountTotal == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(promotionDiscountTotal)
        }
        if (promotionCouponTotal == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(promotionCouponTotal)
        }
        if (pointDiscountTotal == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(pointDiscountTotal)
        }
        if (couponTotal == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(couponTotal)
        }
        if (items == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(items.size)
            items.forEach { it.writeToParcel(this, flags) }
        }
    }

    /**
     * 0 means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int = 0

    companion object {
        /**
         * Exposes CREATOR as a static field, where Android's parcel code looks for it, rather than
         * behind a companion getter.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<StoreOrderItemDetail> {
            override fun createFromParcel(parcel: Parcel) = StoreOrderItemDetail(parcel)
            override fun newArray(size: Int) = arrayOfNulls<StoreOrderItemDetail>(size)
        }
    }
}
