/*
 * Holds an entry's id, identifier and name together with its nested block list, and writes all of
 * them into one flat Parcel sequence.
 */
package tw.com.rensatix.petpark.data


import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

data class ContentDataList(
    var entity_id: Int = 0,
    var identifier : String?  ="",
    var name : String?  ="",
    var extension_attributes : ContentExtensionAttribute= ContentExtensionAttribute()
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(entity_id)
        parcel.writeString(identifier)
        parcel.writeString(name)
        // The nested attribute writes its own fields straight into this Parcel with no wrapper or
        // length. Reading must therefore pass the same Parcel to that type's creator at exactly
        // this point.
        extension_attributes.writeToParcel(parcel,flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ContentDataList> {
        override fun createFromParcel(parcel: Parcel): ContentDataList {
            return ContentDataList(
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcelableCreator<ContentExtensionAttribute>().createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<ContentDataList?> {
            return arrayOfNulls(size)
        }
    }
}
