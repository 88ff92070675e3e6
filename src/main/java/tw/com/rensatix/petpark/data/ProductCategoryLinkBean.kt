/*
 * Carries a product's category link through an Android Parcel: a 0/1 presence marker, the position
 * if set, then the category id, read back in that same order.
 */
package tw.com.rensatix.petpark.data

import android.os.Parcel
import android.os.Parcelable

data class ProductCategoryLinkBean (
    var position: Int? = 0,
    var category_id: String? = ""
) : Parcelable {


    /**
     * Positional arguments are evaluated left to right, so the marker and position are read before
     * the id string.
     */
    constructor(parcel: Parcel) : this(
        if(parcel.readInt() ==0)null else parcel.readInt(),
        parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if(position ==null){
            parcel.writeInt(0)
        }else {
            parcel.writeInt(1)
            parcel.writeInt(position!!)
        }
        parcel.writeString(category_id)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProductCategoryLinkBean> {
        override fun createFromParcel(parcel: Parcel): ProductCategoryLinkBean {
            return ProductCategoryLinkBean(parcel)
        }

        override fun newArray(size: Int): Array<ProductCategoryLinkBean?> {
            return arrayOfNulls(size)
        }
    }

}
