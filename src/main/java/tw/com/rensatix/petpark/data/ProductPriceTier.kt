/*
 * Holds a list of website ids and a list of category links, and parcels both by hand. Each list is
 * written as a count followed by its elements. The category links are written by their own
 * writeToParcel. The creator rebuilds each list by reading the count and then that many elements,
 * so the writer and reader must keep the same order.
 */
package tw.com.rensatix.petpark.data


import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

data class ProductPriceTier(var website_ids: List<Int> = ArrayList(), var category_links: List<ProductCategoryLinkBean> = ArrayList()) :  Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            // each list is written as its size followed by its elements
            writeInt(website_ids.size)
            for(tmp in website_ids) writeInt(tmp)
            writeInt(category_links.size)
            // Each link is written inline with no null marker, so ProductCategoryLinkBean's
            // creator must read exactly what its writeToParcel wrote.
            for(tmp in category_links) tmp.writeToParcel(this@apply,flags)
        }
    }
    companion object CREATOR: Parcelable.Creator<ProductPriceTier> {
        override fun createFromParcel(parcel: Parcel): ProductPriceTier {
            val site_ids_num = parcel.readInt()
            // The read count presizes the list. A negative count makes the ArrayList constructor
            // throw IllegalArgumentException.
            val website_ids = ArrayList<Int>(site_ids_num)
            var tmpcnt = 0
            // The loop runs exactly count times. A count of 0 gives an empty list, and a count of
            // 3 reads three ints.
            while (tmpcnt != site_ids_num) {
                tmpcnt++
                website_ids.add(parcel.readInt())
            }
            val category_links_num = parcel.readInt()
            val category_links = ArrayList<ProductCategoryLinkBean>(category_links_num)
            tmpcnt = 0
            while (tmpcnt != category_links_num) {
                tmpcnt++
                category_links.add(parcelableCreator<ProductCategoryLinkBean>().createFromParcel(parcel))
            }
            // Both lists are fresh ArrayLists built by this reader.
            return ProductPriceTier(website_ids, category_links)
        }

        override fun newArray(size: Int): Array<ProductPriceTier?> {
            return arrayOfNulls(size)
        }
    }
}
