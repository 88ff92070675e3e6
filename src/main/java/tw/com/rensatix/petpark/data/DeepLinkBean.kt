/*
 * Holds five named fields taken from key=value text joined by '&', and parcels them as five
 * strings in a fixed order. convertDeepLinkBean splits the input on '&', splits each piece on '=',
 * and copies the value into the field whose name matches the key. Pieces with unknown keys are
 * ignored. Fields that never appear keep their empty-string defaults.
 */
package tw.com.rensatix.petpark.data

import android.os.Parcel
import android.os.Parcelable

data class DeepLinkBean(
    var type:String? = "",
    var cat:String? = "",
    var sku:String? = "",
    var orderid:String? = "",
    var page:String? = ""
):Parcelable{
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    companion object CREATOR : Parcelable.Creator<DeepLinkBean> {
        override fun createFromParcel(parcel: Parcel): DeepLinkBean {
            return DeepLinkBean(parcel)
        }

        override fun newArray(size: Int): Array<DeepLinkBean?> {
            return arrayOfNulls(size)
        }

        fun convertDeepLinkBean(link:String):DeepLinkBean{
            val bean = DeepLinkBean()
            // For example, "type=product&sku=A1&x=9" sets type to product and sku to A1, ignores
            // x, and leaves cat, orderid and page empty.
            val split = link.split("&")
            for(i in split){
                // Only the text between the first and second '=' is kept, and a pair without an '='
                // is skipped.
                val parts = i.split("=")
                if (parts.size < 2) continue
                val perfix = parts[0]
                // Key matching is case-sensitive. A repeated key overwrites the earlier value, so
                // its last occurrence wins.
                when(perfix){
                    "type" ->{
                        bean.type = parts[1]
                    }
                    "cat" ->{
                        bean.cat = parts[1]
                    }
                    "sku" ->{
                        bean.sku = parts[1]
                    }
                    "orderid" ->{
                        bean.orderid = parts[1]
                    }
                    "page" ->{
                        bean.page = parts[1]
                    }
                }
            }
            return bean
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeString(cat)
        parcel.writeString(sku)
        parcel.writeString(orderid)
        parcel.writeString(page)
    }
}
