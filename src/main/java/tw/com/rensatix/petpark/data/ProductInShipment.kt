/*
 * Moves one shipped item through an Android Parcel by hand, with writeToParcel and CREATOR
 * mirroring each other field by field. The ten scalar fields go out in a fixed order, then the
 * nested ProductBean. createFromParcel reads them back in exactly that order, so any field added,
 * removed or reordered must change on both sides at once.
 */
package tw.com.rensatix.petpark.data


import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

data class ProductInShipment(val entity_id: Int, val name: String, val order_item_id: Int
                             , val parent_id: Int, val price: Int, val product_id: Int
                             , val qty: Int, val sku: String, val weight: String
                             , var productUrl: String? = "", var product: ProductBean) :
    Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(entity_id)
        parcel.writeString(name)
        parcel.writeInt(order_item_id)
        parcel.writeInt(parent_id)
        parcel.writeInt(price)
        parcel.writeInt(product_id)
        parcel.writeInt(qty)
        parcel.writeString(sku)
        parcel.writeString(weight)
        parcel.writeString(productUrl)
        // The product is appended with its own writeToParcel and no null marker or type tag, so
        // the reader must take it last, with ProductBean's creator.
        product.writeToParcel(parcel,flags)
    }
    companion object CREATOR: Parcelable.Creator<ProductInShipment> {
        override fun createFromParcel(parcel: Parcel): ProductInShipment {
            val entity_id: Int = parcel.readInt()
            val name: String? = parcel.readString()
            val order_item_id: Int = parcel.readInt()
            val parent_id: Int = parcel.readInt()
            val price: Int = parcel.readInt()
            val product_id: Int = parcel.readInt()
            val qty: Int = parcel.readInt()
            val sku: String? = parcel.readString()
            val weight: String? = parcel.readString()
            val productUrl: String? = parcel.readString()
            // parcelableCreator finds ProductBean's CREATOR, which consumes the bytes that
            // product.writeToParcel wrote.
            val product: ProductBean? = parcelableCreator<ProductBean>().createFromParcel(parcel)
            // If name, sku, weight or product read back as null, the !! operators throw a
            // NullPointerException. productUrl alone may come back null.
            return ProductInShipment(entity_id,name!!,order_item_id,parent_id,price,product_id,qty,sku!!,weight!!,productUrl,product!!)
        }

        override fun newArray(size: Int): Array<ProductInShipment?> {
            return arrayOfNulls(size)
        }
    }
}
