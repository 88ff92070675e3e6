/*
 * Holds search buckets with their names and moves them through a Parcel as a bucket count, each
 * bucket's fields, then the name list, read back in that order.
 */
package tw.com.rensatix.petpark.data


import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

data class Aggregation(
    var buckets: List<Bucket> = ArrayList(),
    var bucket_names: List<String> = ArrayList()
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { count ->
            ArrayList<Bucket>(count).apply {
                // Buckets sit back-to-back with no separators, so each read must consume exactly
                // what that bucket wrote.
                for (index in 0 until count) {
                    add(parcelableCreator<Bucket>().createFromParcel(parcel))
                }
            }
        },
        parcel.createStringArrayList()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Buckets are written as a count followed by each bucket
        parcel.writeInt(buckets.size)
        for (bucket in buckets) {
            bucket.writeToParcel(parcel, flags)
        }
        parcel.writeStringList(bucket_names)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Aggregation> {
        override fun createFromParcel(parcel: Parcel): Aggregation {
            return Aggregation(parcel)
        }

        override fun newArray(size: Int): Array<Aggregation?> {
            return arrayOfNulls(size)
        }
    }

}
