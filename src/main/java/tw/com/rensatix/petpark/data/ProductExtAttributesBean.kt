/*
 * Carries a product's extension attributes (website ids, category links, rule lists, bundle
 * options, salable quantity and final price) and flattens them into an Android Parcel.
 * writeToParcel writes the eight fields in declaration order, and the Parcel constructor reads
 * them back in that same order, so the two must change together. Nullable lists and Ints go
 * through the companion's helpers, which put a 0/1 presence flag in front of each value. Nested
 * items are written inline with no type marker, so the reader chooses each item's creator from the
 * declared element type.
 */
package tw.com.rensatix.petpark.data


import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

data class ProductExtAttributesBean(
    var website_ids : MutableList<Int>? = mutableListOf(),
    var category_links : MutableList<ProductCategoryLinkBean>? = mutableListOf(),
    var astralweb_specific_rule_list : MutableList<SalesRule>? = mutableListOf(),
    var bundle_product_options : MutableList<ProductBundleOptions>? = mutableListOf(),
    var product_rule_list : MutableList<String>? = mutableListOf(),
    var global_rule_list : MutableList<SalesRule>? = mutableListOf(),
    var salable_qty : Int? = 0,
    var final_price : Int? = 0,
) : Parcelable {
    /**
     * Each argument reads the Parcel in the exact order writeToParcel wrote it; swapping two reads
     * would misparse every field that follows.
     */
    constructor(parcel: Parcel) : this(
        readNullableList(parcel) { parcel.readInt() },
        readNullableList(parcel) { parcelableCreator<ProductCategoryLinkBean>().createFromParcel(parcel) },
        readNullableList(parcel) { parcelableCreator<SalesRule>().createFromParcel(parcel) },
        readNullableList(parcel) { parcelableCreator<ProductBundleOptions>().createFromParcel(parcel) },
        parcel.createStringArrayList(),
        readNullableList(parcel) { parcelableCreator<SalesRule>().createFromParcel(parcel) },
        readNullableInt(parcel),
        readNullableInt(parcel)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        writeNullableList(parcel, website_ids) { parcel.writeInt(it) }

        // Items are written through their own writeToParcel with no class name, so the constructor
        // must read them with the creator of the matching element type.
        writeNullableList(parcel, category_links) { it.writeToParcel(parcel, flags) }

        writeNullableList(parcel, astralweb_specific_rule_list) { it.writeToParcel(parcel, flags) }

        writeNullableList(parcel, bundle_product_options) { it.writeToParcel(parcel, flags) }

        parcel.writeStringList(product_rule_list)

        writeNullableList(parcel, global_rule_list) { it.writeToParcel(parcel, flags) }

        writeNullableInt(parcel, salable_qty)
        writeNullableInt(parcel, final_price)
    }

    /**
     * Returns 0 because none of the fields carries special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProductExtAttributesBean> {
        override fun createFromParcel(parcel: Parcel): ProductExtAttributesBean {
            return ProductExtAttributesBean(parcel)
        }

        override fun newArray(size: Int): Array<ProductExtAttributesBean?> {
            return arrayOfNulls(size)
        }

        // A null list is written as 0; otherwise as 1, the size, then the items.
        private fun <T> writeNullableList(parcel: Parcel, list: List<T>?, writeItem: (T) -> Unit) {
            if (list == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                // The size comes before the items so readNullableList knows how many to read; for
                // example, [3, 7] is written as 1, 2, 3, 7.
                parcel.writeInt(list.size)
                list.forEach(writeItem)
            }
        }

        /**
         * Reverses writeNullableList: a leading 0 gives null; otherwise it reads the size and
         * calls readItem that many times. An empty list written as 1, 0 comes back as an empty,
         * non-null list.
         */
        private fun <T> readNullableList(parcel: Parcel, readItem: () -> T): MutableList<T>? {
            if (parcel.readInt() == 0) {
                return null
            }
            val size = parcel.readInt()
            val list = ArrayList<T>(size)
            var i = 0
            while (i != size) {
                list.add(readItem())
                i++
            }
            return list
        }

        // A null value is written as 0; otherwise as 1 followed by the value.
        private fun writeNullableInt(parcel: Parcel, value: Int?) {
            if (value == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(value)
            }
        }

        /**
         * Reads the presence flag first: 1, 5 gives 5, while 0 gives null without consuming
         * another Int.
         */
        private fun readNullableInt(parcel: Parcel): Int? {
            return if (parcel.readInt() == 0) null else parcel.readInt()
        }
    }
}
