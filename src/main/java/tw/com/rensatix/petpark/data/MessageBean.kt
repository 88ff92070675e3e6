/*
 * Passes a message record between Android components as a Parcelable, flattening its four fields
 * into a Parcel and rebuilding them through CREATOR.
 */
package tw.com.rensatix.petpark.data

import android.os.Parcel
import android.os.Parcelable

data class MessageBean(
    var type: String? = "",//類型
    var content: String? = "",//訊息內容
    var status: Int? = 0,//狀態
    var createDate: String? = ""//建立日
) : Parcelable {

    /**
     * Fields are written as type, content, status flag and value, then createDate;
     * createFromParcel must read them in this exact sequence.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeString(content)
        // Presence flag before the value, so a null status can be restored
        val status = this.status
        if (status == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(status)
        }
        parcel.writeString(createDate)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MessageBean> {
        /**
         * Status 5 is stored as the ints 1 then 5 and read back as 5, while null is stored as a
         * lone 0 and the second read is skipped.
         */
        override fun createFromParcel(parcel: Parcel): MessageBean {
            return MessageBean(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<MessageBean?> {
            return arrayOfNulls(size)
        }
    }
}
