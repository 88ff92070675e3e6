/*
 * Holds a shopping-cart totals response (amounts, coupon, line items, total segments and rule
 * lists) and derives cart views from it. The helper methods read `items`, `total_segments` and
 * `extension_attributes`. They give a price sum, a stock check for checkout, promo and regular
 * item splits, points amounts, analytics bundles and rule matches. Only `findMeetRuleList` changes
 * state: it sets flags on the rule objects held in `extension_attributes`. The class moves between
 * components as a Parcelable, so the Parcel constructor and `writeToParcel` must keep the same
 * field order and encoding.
 */
package tw.com.rensatix.petpark.data


import kotlinx.parcelize.parcelableCreator
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.analytics.FirebaseAnalytics
import tw.com.rensatix.petpark.utils.FormatUtils
import kotlin.math.abs

/**
 * Every property is nullable and has a default, so a partial or empty response still builds an
 * instance; the methods below treat a null list as empty and a null number as 0.
 */
@Suppress("HasPlatformType")
data class CartInfoDetail(
    val base_currency_code: String? = "",
    val base_discount_amount: Int? = 0,
    val base_grand_total: Int? = 0,
    val base_shipping_amount: Int? =0,
    val base_shipping_discount_amount: Int? = 0,
    val base_shipping_incl_tax: Int? = 0,
    val base_shipping_tax_amount: Int? = 0,
    val base_subtotal: Int? =0,
    val base_subtotal_with_discount: Int? = 0,
    val base_tax_amount: Int? = 0,
    val coupon_code: String? = "",
    val discount_amount: Int? = 0,
    val extension_attributes: CartExtensionAttributes? = CartExtensionAttributes(),
    val grand_total: Int? = 0,
    val items: List<CartItem>? = arrayListOf(),
    val items_qty: Int? = 0,
    val quote_currency_code: String? = "",
    val shipping_amount: Int? =0,
    val shipping_discount_amount: Int? = 0,
    val shipping_incl_tax: Int? = 0,
    val shipping_tax_amount: Int? = 0,
    val subtotal: Int? = 0,
    val subtotal_incl_tax: Int? = 0,
    val subtotal_with_discount: Int? = 0,
    val tax_amount: Int? = 0,
    val total_segments: List<TotalSegment>? = arrayListOf(),
    val weee_tax_applied_amount: String? = ""
): Parcelable {

    /**
     * Sums qty × price over all items, with a null qty or price counting as 0. For example, items
     * (qty 2, price 150) and (qty 1, price 300) give 600. A null or empty item list gives 0.
     */
    fun calculateTotalPrice():Int {
        var total = 0
        items?.forEach{
            total += (it.qty?:0)*(it.price?:0)
        }
        return total
    }


    /**
     * Returns false as soon as one checked item's product reports out of stock; otherwise it
     * returns true, including for a null or empty list. Items with no `prod` are skipped. So are
     * promo items whose `image_alt` is non-empty, the same test `getCartGiveAwayData` uses.
     */
    fun checkOnlineDataIsCanCheckOut():Boolean{
        items?.let{
            if(it.isNotEmpty()){
                it.forEachIndexed { index, item ->
                    // give-away items with an image alt text are not checked for stock
                    if(item.prod!=null && (item.extension_attributes?.amasty_promo == null ||item.extension_attributes?.amasty_promo?.image_alt.isNullOrEmpty())){
                        if(item.prod?.isOOS()==true){
                            return false
                        }
                    }
                }

            }
        }
        return true
    }

    /**
     * Builds a new list, but `addAll` copies references, so the flags set below stay on the rule
     * objects inside `extension_attributes`. This method only ever sets them to true and never
     * clears them.
     */
    fun findMeetRuleList(): List<AstralwebGlobalRule> {
        val list: MutableList<AstralwebGlobalRule> = mutableListOf()
        list.addAll(extension_attributes?.astralweb_global_rule_list?: arrayListOf())
        list.forEach {
            // Marks as shipping-fee rules those whose label contains the fixed text; only these
            // can get `isFreeShipping` below.
            if(it.label?.contains("免運") == true){
                it.isShippingFee = true
            }
        }
        // An applied entry matches a global rule when its `rule` equals the global `rule_id`. If
        // several applied entries match the same rule, the last one's amount wins.
        extension_attributes?.astralweb_applied_rule_list.let { it ->
            it?.forEach {
                list.forEach { two ->
                    if(it.rule == two.rule_id){
                        two.isMeet = true
                        two.amount = it.amount
                        if(two.isShippingFee==true){
                            two.isFreeShipping = true
                        }
                    }
                }
            }
        }
        return list
    }


    /**
     * Shows the points used as a display string: "$0" when there is no "points" segment or its
     * value is 0. Otherwise it gives "-$" followed by the formatted absolute value, so a segment
     * value of -250 and one of 250 both format 250.
     */
    fun getUsePoints(): String {
        var points = "$0"
        total_segments?.let{
            if(it.isNotEmpty()){
                // Takes the first segment whose code is exactly "points" and whose value is
                // present. Null entries in the list are allowed by the safe call.
                it.find { result-> result?.code == "points" && result.value!=null  }?.let {item->
                    var usePoints = abs(item.value!!)
                    if(usePoints>0){
                        points =  "-$" + FormatUtils.formatInteger(usePoints)
                    }
                }
            }
        }
        return points
    }

    /**
     * Returns the absolute value of the first segment coded exactly "Point" (case-sensitive,
     * unlike `getUsePoints`), or 0 when there is none.
     */
    fun getApplyPoint() : Int {
        var usePoints = 0
        total_segments?.let{
            if(it.isNotEmpty()){
                it.find { result-> result?.code==("Point") && result.value!=null }?.let {item->
                   usePoints = abs(item.value!!)

                }
            }
        }
        return usePoints
    }


    /**
     * Give-away items are those whose `amasty_promo` has a non-empty `image_alt`. Order follows
     * `items`.
     */
    fun getCartGiveAwayData(): List<CartItem> {
        val arrayList = ArrayList<CartItem> ()
        items?.let {
            it.forEach { cartItem ->
                if (cartItem.extension_attributes?.amasty_promo != null && cartItem.extension_attributes?.amasty_promo?.image_alt != null && cartItem.extension_attributes?.amasty_promo?.image_alt?.isNotEmpty() == true) {
                    arrayList.add(cartItem)
                }
            }
        }
        return arrayList
    }

    /**
     * Keeps only items that carry `amasty_promo` with a null or empty `image_alt`. Items with no
     * `amasty_promo` at all are not added, so this list and `getCartGiveAwayData` together need
     * not cover every item.
     */
    fun getCartItemDataWithoutGiveAwayData(): List<CartItem> {
        val arrayList = ArrayList<CartItem>()
        items?.let {
            for (cartItem in it) {
                if (cartItem.extension_attributes?.amasty_promo != null) {
                    if (cartItem.extension_attributes?.amasty_promo?.image_alt?.isNotEmpty() == true ) {
                        continue
                    }
                    arrayList.add(cartItem)
                }
            }
        }
        return arrayList
    }

    /**
     * Builds one analytics bundle per item whose product returns one. The bundle comes from
     * `prod.getGABundle()`, and this method then adds the item's quantity to it (0 when qty is
     * null). Items without a product are skipped, and a null item list gives an empty array.
     */
    fun getGABundles(): Array<Bundle> {
        items?.let {
            val bundleArray = ArrayList<Bundle>()
            it.forEach { cartItem ->
                val bundle  =  cartItem.prod?.getGABundle()
                if (bundle != null) {
                    bundle.putLong(FirebaseAnalytics.Param.QUANTITY, cartItem.qty?.toLong() ?:0)
                    bundleArray.add(bundle)
                }
            }
            return bundleArray.toTypedArray()
        }
        return arrayOf<Bundle>()
    }


    /**
     * Reads fields in exactly the order `writeToParcel` writes them. A nullable Int is a presence
     * flag (0 = null) followed by the value only when the flag is non-zero. Strings are read
     * directly. Changing one side without the other shifts every later read.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        with(parcel) { if (readInt() == 0) null else readInt() },
        with(parcel) { if (readInt() == 0) null else readInt() },
        with(parcel) { if (readInt() == 0) null else readInt() },
        with(parcel) { if (readInt() == 0) null else readInt() },
        with(parcel) { if (readInt() == 0) null else readInt() },
        with(parcel) { if (readInt() == 0) null else readInt() },
        with(parcel) { if (readInt() == 0) null else readInt() },
        with(parcel) { if (readInt() == 0) null else readInt() },
        with(parcel) { if (readInt() == 0) null else readInt() },
        parcel.readString(),
        with(parcel) { if (readInt() == 0) null else readInt() },
        with(parcel) {
            // Nested attributes follow the same flag scheme. The object body is then read by the
            // class's own Parcelable creator from the same parcel position.
            if (readInt() == 0) null else {
                parcelableCreator<CartExtensionAttributes>().createFromParcel(parcel)
            }
        },
        with(parcel) { if (readInt() == 0) null else readInt() },
        with(parcel) {
            if (readInt() == 0) null else {
                // Lists are written as flag, then size, then each element in turn, so the size
                // tells how many element reads follow.
                val size = readInt()
                val list = ArrayList<CartItem>(size)
                repeat(size) { list.add(parcelableCreator<CartItem>().createFromParcel(this)) }
                list
            }
        },
        with(parcel) { if (readInt() == 0) null else readInt() },
        parcel.readString(),
        with(parcel) { if (readInt() == 0) null else readInt() },
        with(parcel) { if (readInt() == 0) null else readInt() },
        with(parcel) { if (readInt() == 0) null else readInt() },
        with(parcel) { if (readInt() == 0) null else readInt() },
        with(parcel) { if (readInt() == 0) null else readInt() },
        with(parcel) { if (readInt() == 0) null else readInt() },
        with(parcel) { if (readInt() == 0) null else readInt() },
        with(parcel) { if (readInt() == 0) null else readInt() },
        with(parcel) {
            // Same flag, size and elements layout as `items`, read through the `TotalSegment`
            // creator.
            if (readInt() == 0) null else {
                val size = readInt()
                val list = ArrayList<TotalSegment>(size)
                repeat(size) { list.add(parcelableCreator<TotalSegment>().createFromParcel(this)) }
                list
            }
        },
        parcel.readString()
    )



    /**
     * Writes every constructor field in declaration order, which the Parcel constructor relies on.
     * Each nullable Int writes 1 plus the value, or a lone 0 for null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(base_currency_code)
            if (base_discount_amount != null) {
                writeInt(1)
                writeInt(base_discount_amount)
            } else {
                writeInt(0)
            }
            if (base_grand_total != null) {
                writeInt(1)
                writeInt(base_grand_total)
            } else {
                writeInt(0)
            }
            if (base_shipping_amount != null) {
                writeInt(1)
                writeInt(base_shipping_amount)
            } else {
                writeInt(0)
            }
            if (base_shipping_discount_amount != null) {
                writeInt(1)
                writeInt(base_shipping_discount_amount)
            } else {
                writeInt(0)
            }
            if (base_shipping_incl_tax != null) {
                writeInt(1)
                writeInt(base_shipping_incl_tax)
            } else {
                writeInt(0)
            }
            if (base_shipping_tax_amount != null) {
                writeInt(1)
                writeInt(base_shipping_tax_amount)
            } else {
                writeInt(0)
            }
            if (base_subtotal != null) {
                writeInt(1)
                writeInt(base_subtotal)
            } else {
                writeInt(0)
            }
            if (base_subtotal_with_discount != null) {
                writeInt(1)
                writeInt(base_subtotal_with_discount)
            } else {
                writeInt(0)
            }
            if (base_tax_amount != null) {
                writeInt(1)
                writeInt(base_tax_amount)
            } else {
                writeInt(0)
            }
            writeString(coupon_code)
            if (discount_amount != null) {
                writeInt(1)
                writeInt(discount_amount)
            } else {
                writeInt(0)
            }
            // Writing 0 here means the reader skips the nested object entirely and yields null,
            // not a default `CartExtensionAttributes()`.
            if (extension_attributes != null) {
                writeInt(1)
                extension_attributes.writeToParcel(this, flags)
            } else {
                writeInt(0)
            }
            if (grand_total != null) {
                writeInt(1)
                writeInt(grand_total)
            } else {
                writeInt(0)
            }
            // The null check is the reverse of the Int fields, but the encoding is the same: 0 for
            // null, else 1, the size and each item.
            if (items == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(items.size)
                items.forEach { itl -> itl.writeToParcel(this, flags) }
            }
            if (items_qty != null) {
                writeInt(1)
                writeInt(items_qty)
            } else {
                writeInt(0)
            }
            writeString(quote_currency_code)
            if (shipping_amount != null) {
                writeInt(1)
                writeInt(shipping_amount)
            } else {
                writeInt(0)
            }
            if (shipping_discount_amount != null) {
                writeInt(1)
                writeInt(shipping_discount_amount)
            } else {
                writeInt(0)
            }
            if (shipping_incl_tax != null) {
                writeInt(1)
                writeInt(shipping_incl_tax)
            } else {
                writeInt(0)
            }
            if (shipping_tax_amount != null) {
                writeInt(1)
                writeInt(shipping_tax_amount)
            } else {
                writeInt(0)
            }
            if (subtotal != null) {
                writeInt(1)
                writeInt(subtotal)
            } else {
                writeInt(0)
            }
            if (subtotal_incl_tax != null) {
                writeInt(1)
                writeInt(subtotal_incl_tax)
            } else {
                writeInt(0)
            }
            if (subtotal_with_discount != null) {
                writeInt(1)
                writeInt(subtotal_with_discount)
            } else {
                writeInt(0)
            }
            if (tax_amount != null) {
                writeInt(1)
                writeInt(tax_amount)
            } else {
                writeInt(0)
            }
            // An empty list writes 1 and a size of 0, so after a round trip it comes back as an
            // empty list, not null.
            if (total_segments == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(total_segments.size)
                total_segments.forEach { itl -> itl.writeToParcel(this, flags) }
            }
            writeString(weee_tax_applied_amount)
        }
    }


    /**
     * Returns 0 because the parcel carries no file descriptors or other special objects.
     */
    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CartInfoDetail> = object : Parcelable.Creator<CartInfoDetail> {
            override fun createFromParcel(parcel: Parcel) = CartInfoDetail(parcel)
            // Gives an array of nulls of the requested size, for the framework to fill.
            override fun newArray(size: Int): Array<CartInfoDetail?> {
                return Array(size) {
                    null
                }
            }
        }
    }
}
