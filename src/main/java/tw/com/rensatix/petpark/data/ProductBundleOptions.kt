/*
 * Holds one bundle option of a product and carries it through an Android Parcel. writeToParcel and
 * the Parcel constructor must match field for field. Each nullable number or flag goes as a
 * presence int (0 for null, 1 for set) followed by its value. Strings go straight through
 * writeString and readString. The link list is a presence int, then a count, then each link's own
 * parcel data, and CREATOR rebuilds instances from that stream.
 */
package tw.com.rensatix.petpark.data


import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

data class ProductBundleOptions (


    var optionId: Int? = 0,
    var title: String?="",
    var required: Boolean?=false,
    var type: String?="",
    var position: Int?=0,
    var sku: String?="",
    var product_links: List<ProductBundleLinks>?= ArrayList()


) : Parcelable {


    /**
     * Reads in exactly the order writeToParcel writes. Named arguments are evaluated in the order
     * written here, so moving one would shift every later read.
     */
    constructor(parcel: Parcel) : this(
        optionId = if(parcel.readInt() ==0) null else parcel.readInt(),
        title = parcel.readString(),
        required = if(parcel.readInt() ==0) null else parcel.readInt() != 0,
        type = parcel.readString(),
        position = if(parcel.readInt() ==0) null else parcel.readInt(),
        sku = parcel.readString(),
        product_links = if(parcel.readInt() ==0) null else {
            // Only reached when the marker was 1, so an empty list arrives as 1, 0 and comes back
            // as an empty list, not null.
            val size = parcel.readInt()
            ArrayList<ProductBundleLinks>(size).apply {
                // Each link is rebuilt by its creator, which has to use exactly the ints and
                // strings that link's writeToParcel wrote, or every later link is misread.
                repeat(size) { add(parcelableCreator<ProductBundleLinks>().createFromParcel(parcel)) }
            }
        }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {

        // Example: optionId 5 writes 1 then 5, while null writes only 0 and the reader reads no
        // value after it.
        if(optionId ==null){
            parcel.writeInt(0)
        }else {
            parcel.writeInt(1)
            parcel.writeInt(optionId!!)
        }

        parcel.writeString(title)
        if(required ==null){
            parcel.writeInt(0)
        }else {
            parcel.writeInt(1)
            // A set flag goes out as 1 then 1 for true, or 1 then 0 for false, and the reader
            // turns the second int back into a Boolean with != 0.
            parcel.writeInt(if (required!!) 1 else 0)
        }
        parcel.writeString(type)


        if(position ==null){
            parcel.writeInt(0)
        }else {
            parcel.writeInt(1)
            parcel.writeInt(position!!)
        }


        parcel.writeString(sku)
        if(product_links ==null){
            parcel.writeInt(0)
        }else {
            parcel.writeInt(1)
            // size first, then each element without a per-item null marker
            parcel.writeInt(product_links!!.size)
            for (link in product_links!!) {
                link.writeToParcel(parcel, flags)
            }
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProductBundleOptions> {
        override fun createFromParcel(parcel: Parcel): ProductBundleOptions {
            return ProductBundleOptions(parcel)
        }

        override fun newArray(size: Int): Array<ProductBundleOptions?> {
            return arrayOfNulls(size)
        }
    }

}
