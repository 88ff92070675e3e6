/*
 * Holds the settings of one product attribute as mutable fields and lets Android carry it between
 * components as a Parcelable. The write side puts every constructor property into the Parcel in
 * declaration order. Creator.createFromParcel reads the values back in that same order and passes
 * them positionally to the constructor, so both sides form one wire format. Nested options and
 * labels use their own writeToParcel on the way out and the CREATOR that parcelableCreator finds
 * on the way back. Adding, removing or reordering a property needs the same change in the
 * constructor, writeToParcel and createFromParcel.
 */
package tw.com.rensatix.petpark.data


import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

/**
 * Every Boolean flag defaults to false and every String to an empty string, including yes/no style
 * fields such as is_searchable, which are Strings here. Lists start empty. Because this is a data
 * class, equals, hashCode and copy cover all constructor properties, including selectedOption and
 * isExpand. copy shares the same list instances with the original.
 */
data class ProductAttributeBean(

    //預設 "is_wysiwyg_enabled": false,
    var is_wysiwyg_enabled: Boolean? = false,

    //預設 "is_html_allowed_on_front": false,
    var is_html_allowed_on_front: Boolean? = false,

    //預設 "used_for_sort_by": false,
    var used_for_sort_by: Boolean? = false,

    //預設 "is_filterable": false,
    var is_filterable: Boolean? = false,

    //預設 "is_filterable_in_search": false,
    var is_filterable_in_search: Boolean? = false,

    //預設 "is_used_in_grid": false,
    var is_used_in_grid: Boolean? = false,

    //預設 "is_visible_in_grid": false,
    var is_visible_in_grid: Boolean? = false,

    //預設 "is_filterable_in_grid": false,
    var is_filterable_in_grid: Boolean? = false,

    //預設 "position": 0
    var position: Int? = 0,

    //預設 "apply_to": [],
    var apply_to: MutableList<String> = mutableListOf(),

    //預設 "is_searchable": "",
    var is_searchable: String? = "",

    //預設 "is_visible_in_advanced_search": "",
    var is_visible_in_advanced_search: String? = "",

    //預設 "is_comparable": "",
    var is_comparable: String? = "",

    //預設 "is_used_for_promo_rules": "",
    var is_used_for_promo_rules: String? = "",

    //預設 "is_visible_on_front": "",
    var is_visible_on_front: String? = "",

    //預設 "used_in_product_listing": "",
    var used_in_product_listing: String? = "",

    //預設 "is_visible": false,
    var is_visible: Boolean? = false,

    //預設 "scope": ""
    var scope: String? = "",

    //預設 "attribute_id": 0,
    var attribute_id: Int? = 0,

    //預設 attribute_code
    var attribute_code: String? = "",

    //預設 "frontend_input": ""
    var frontend_input: String? = "",

    //預設 "entity_type_id": "",
    var entity_type_id: String? = "",

    //預設 "is_required": false,
    var is_required: Boolean? = false,

    //預設 "options": [],
    var options: MutableList<ProductAttributeOption> = mutableListOf(),

    //預設 "frontend_labels": [],
    var frontend_labels: MutableList<ProductAttributeLabel>? = mutableListOf(),

    //預設 is_user_defined
    var is_user_defined: Boolean? = false,

    //預設 default_frontend_label
    var default_frontend_label: String? = "",

    //預設 backend_type
    var backend_type: String? = "",

    //預設 "backend_model": "",
    var backend_model: String? = "",

    //預設 is_unique
    var is_unique: String? = "",

    //預設 validation_rules
    var validation_rules: MutableList<String> = mutableListOf(),

    //選擇的屬性選項
    var selectedOption: ProductAttributeOption? = null,

    //該屬性面板是否展開
    var isExpand: Boolean = false
) : Parcelable {
    // Android finds a Parcelable's creator through a static field named CREATOR. @JvmField
    // publishes it on ProductAttributeBean itself rather than only inside the Companion object.
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductAttributeBean> = Creator()
    }

    // Each argument's position must match the order of writes in writeToParcel. A mismatch shifts
    // every later read onto the wrong bytes.
    class Creator : Parcelable.Creator<ProductAttributeBean> {
        // Nullable values are prefixed with a 0/1 presence flag; lists are a count followed by the items
        override fun createFromParcel(parcel: Parcel): ProductAttributeBean = ProductAttributeBean(
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.createStringArrayList()!!,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            parcel.readInt().let { count ->
                ArrayList<ProductAttributeOption>(count).also { list ->
                    repeat(count) { list.add(parcelableCreator<ProductAttributeOption>().createFromParcel(parcel)) }
                }
            },
            if (parcel.readInt() == 0) null else parcel.readInt().let { count ->
                ArrayList<ProductAttributeLabel>(count).also { list ->
                    repeat(count) { list.add(parcelableCreator<ProductAttributeLabel>().createFromParcel(parcel)) }
                }
            },
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.createStringArrayList()!!,
            if (parcel.readInt() == 0) null else parcelableCreator<ProductAttributeOption>().createFromParcel(parcel),
            parcel.readInt() != 0
        )

        /**
         * Gives an array of the requested size with every slot null, for Parcel code that reads
         * arrays of this type.
         */
        override fun newArray(size: Int): Array<ProductAttributeBean?> = arrayOfNulls(size)
    }

    // Most nullable Boolean and Int fields are encoded as a presence int and then the value. This
    // keeps null apart from false or 0 after the round trip.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The encoding of a nullable Boolean works like this: true writes 1,1; false writes 1,0;
        // null writes just 0. On read, the first int chooses between null and reading the second
        // one.
        is_wysiwyg_enabled.let { if (it == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(if (it) 1 else 0) } }
        is_html_allowed_on_front.let { if (it == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(if (it) 1 else 0) } }
        used_for_sort_by.let { if (it == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(if (it) 1 else 0) } }
        is_filterable.let { if (it == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(if (it) 1 else 0) } }
        is_filterable_in_search.let { if (it == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(if (it) 1 else 0) } }
        is_used_in_grid.let { if (it == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(if (it) 1 else 0) } }
        is_visible_in_grid.let { if (it == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(if (it) 1 else 0) } }
        is_filterable_in_grid.let { if (it == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(if (it) 1 else 0) } }
        // A nullable Int uses the same scheme, so position = 5 writes 1,5 and null writes 0.
        position.let { if (it == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(it) } }
        // writeStringList writes a count and then each string. createStringArrayList reads them
        // back as an ArrayList.
        parcel.writeStringList(apply_to)
        // writeString records null on its own, so no presence int is written for String fields.
        // Both null and "" come back unchanged.
        parcel.writeString(is_searchable)
        parcel.writeString(is_visible_in_advanced_search)
        parcel.writeString(is_comparable)
        parcel.writeString(is_used_for_promo_rules)
        parcel.writeString(is_visible_on_front)
        parcel.writeString(used_in_product_listing)
        is_visible.let { if (it == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(if (it) 1 else 0) } }
        parcel.writeString(scope)
        attribute_id.let { if (it == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(it) } }
        parcel.writeString(attribute_code)
        parcel.writeString(frontend_input)
        parcel.writeString(entity_type_id)
        is_required.let { if (it == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(if (it) 1 else 0) } }
        // options cannot be null, so it gets a count but no presence int. Each option then appends
        // its own fields. The reader takes the count and calls the option creator that many times.
        parcel.writeInt(options.size)
        for (option in options) {
            option.writeToParcel(parcel, flags)
        }
        // The var is copied into a local so that the null check can smart-cast it. The presence
        // int keeps null apart from an empty list: null writes 0, an empty list writes 1,0, and
        // two labels write 1,2 followed by both labels.
        val labels = frontend_labels
        if (labels == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(labels.size)
            for (label in labels) {
                label.writeToParcel(parcel, flags)
            }
        }
        is_user_defined.let { if (it == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(if (it) 1 else 0) } }
        parcel.writeString(default_frontend_label)
        parcel.writeString(backend_type)
        parcel.writeString(backend_model)
        parcel.writeString(is_unique)
        parcel.writeStringList(validation_rules)
        // selectedOption is a single nullable object, so it gets a presence int but no count. Then
        // the option's own fields follow.
        val option = selectedOption
        if (option == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            option.writeToParcel(parcel, flags)
        }
        // isExpand cannot be null and is written as a bare 1 or 0. It is the last value in the
        // format.
        parcel.writeInt(if (isExpand) 1 else 0)
    }

    // Returns no content flags for the bean.
    override fun describeContents(): Int = 0
}
