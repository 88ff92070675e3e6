/*
 * Holds one menu entry with its link settings, selection state, nested child entries, store ids
 * and an optional content page, and turns it into an Android Parcel and back. writeToParcel writes
 * fields in a fixed order, and Creator.createFromParcel reads them back in that same order, so the
 * two must change together. Nullable Ints travel as a presence flag followed by the value, and
 * each child is written in full as its own MenuItem record.
 */
package tw.com.rensatix.petpark.data


import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

/**
 * The constructor defaults are empty strings and zeros, but a record read from a Parcel can hold
 * null in any nullable field, because readString and the flag scheme can both give null.
 */
data class MenuItem(

    var extra_image: String? = "",
    var href_target: String? = "",
    var icon_alt: String? = "",
    var icon_file: String? = "",
    var icon_type: Int? = 0,
    var id: Int? = 0,
    var label: String? = "",
    var layout: String? = "",
    var link_category_id: Int? = 0,
    var link_cms_id: Int? = 0,
    var link_type: Int? = 0,
    var link_url: String? = "",
    var menu_id: Int? = 0,
    var release_status: String? = "",

    var selectedId: Int = -1,
    var isSelected: Boolean = false,
    var children: MutableList<MenuItem> = mutableListOf(),
    var storeId: MutableList<String> = mutableListOf(),
    var isContentPage: Boolean = false,
    var contentPage: ContentDataList? = null

): Parcelable {

        companion object {

            /**
             * Link kind codes numbered 1 to 4; the parcel code stores link_type as a plain Int and
             * does not check it against these.
             */
            const val Link_Null = 1
            const val Link_URL = 2
            const val Link_CMS = 3
            const val Link_CATEGORY = 4

            @JvmField
            val CREATOR: Parcelable.Creator<MenuItem> = Creator()

        }

        class Creator : Parcelable.Creator<MenuItem> {

            /**
             * Each nullable Int reads a flag first: a 0 gives null and uses up one int, otherwise
             * the next int is the value, so the ints 1, 7 give id = 7.
             */
            override fun createFromParcel(parcel: Parcel): MenuItem =
                MenuItem(
                    extra_image = parcel.readString(),
                    href_target = parcel.readString(),
                    icon_alt = parcel.readString(),
                    icon_file = parcel.readString(),
                    icon_type = if (parcel.readInt() == 0) null else parcel.readInt(),
                    id = if (parcel.readInt() == 0) null else parcel.readInt(),
                    label = parcel.readString(),
                    layout = parcel.readString(),
                    link_category_id = if (parcel.readInt() == 0) null else parcel.readInt(),
                    link_cms_id = if (parcel.readInt() == 0) null else parcel.readInt(),
                    link_type = if (parcel.readInt() == 0) null else parcel.readInt(),
                    link_url = parcel.readString(),
                    menu_id = if (parcel.readInt() == 0) null else parcel.readInt(),
                    release_status = parcel.readString(),
                    selectedId = parcel.readInt(),
                    isSelected = parcel.readInt() != 0,
                    // count followed by each child, without per-item null markers
                    children = MutableList(parcel.readInt()) { parcelableCreator<MenuItem>().createFromParcel(parcel) },
                    storeId = parcel.createStringArrayList()!!,
                    isContentPage = parcel.readInt() != 0,
                    contentPage = if (parcel.readInt() == 0) null else parcelableCreator<ContentDataList>().createFromParcel(parcel)
                )

            override fun newArray(size: Int): Array<MenuItem?> = arrayOfNulls(size)

        }

        override fun writeToParcel(out: Parcel, flags: Int): Unit = with(out) {
            writeString(extra_image)
            writeString(href_target)
            writeString(icon_alt)
            writeString(icon_file)
            // Null is written as a single 0, and a value such as 5 is written as 1 then 5,
            // matching the flag read in createFromParcel.
            if (icon_type == null) writeInt(0) else {
                writeInt(1)
                writeInt(icon_type!!)
            }
            if (id == null) writeInt(0) else {
                writeInt(1)
                writeInt(id!!)
            }
            writeString(label)
            writeString(layout)
            if (link_category_id == null) writeInt(0) else {
                writeInt(1)
                writeInt(link_category_id!!)
            }
            if (link_cms_id == null) writeInt(0) else {
                writeInt(1)
                writeInt(link_cms_id!!)
            }
            if (link_type == null) writeInt(0) else {
                writeInt(1)
                writeInt(link_type!!)
            }
            writeString(link_url)
            if (menu_id == null) writeInt(0) else {
                writeInt(1)
                writeInt(menu_id!!)
            }
            writeString(release_status)
            writeInt(selectedId)
            writeInt(if (isSelected) 1 else 0)
            // count followed by each child, without per-item null markers
            writeInt(children.size)
            // Each child writes its whole record, including its own children, so a tree of any
            // depth nests inside its parent; with two children the stream holds 2 followed by both
            // records.
            for (child in children) {
                child.writeToParcel(out, flags)
            }
            writeStringList(storeId)
            writeInt(if (isContentPage) 1 else 0)
            // The 1 flag tells the reader to call ContentDataList's creator, so that type's
            // writeToParcel and creator must agree on their own layout.
            if (contentPage == null) writeInt(0) else {
                writeInt(1)
                contentPage!!.writeToParcel(out, flags)
            }
            Unit
        }

        override fun describeContents(): Int = 0

}
