/*
 * Holds a customer profile with addresses, a list of code/value custom attributes and scalar
 * account fields, and makes it Parcelable so it can pass between Android components. Helper
 * methods find, overwrite or append custom attributes by code, covering store recommendations, a
 * LINE id and a push opt-in flag stored as "1" or "0". The text helpers read app string resources
 * through BaseApp.instance, which must be set before they run. writeToParcel and the Parcel
 * constructor share one field order, so a field added to one must go in the same position in the
 * other.
 */
package tw.com.rensatix.petpark.data


import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.evnevo.android.booster.commons.app.BaseApp
import kotlin.text.replace
import tw.com.rensatix.petpark.R

@Keep
data class MyProfile(
    var addresses: MutableList<AddressBean>? = ArrayList(),
    var custom_attributes: MutableList<CustomAttribute>? = ArrayList(),
    var default_billing: String? = "",
    var default_shipping: String? = "",
    var disable_auto_group_change: Int = 0,
    var email: String? = "",
    var extension_attributes: ExtensionAttributes? = ExtensionAttributes(),
    var firstname: String? = "",
    var group_id: Int? = 0,
    var gender: Int? = 0,
    var dob: String?="",
    var id: Int? = 0,
    var lastname: String? = "",
    var store_id: Int? = 0,
    var updated_at: String? = "",
    var website_id: Int? = 0
) : Parcelable {

    // Nullable values are preceded by a presence flag (0 = null); lists also carry their size.
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else MutableList(parcel.readInt()) { parcelableCreator<AddressBean>().createFromParcel(parcel) },
        if (parcel.readInt() == 0) null else MutableList(parcel.readInt()) { parcelableCreator<CustomAttribute>().createFromParcel(parcel) },
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcelableCreator<ExtensionAttributes>().createFromParcel(parcel),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    ) {
    }

    companion object {
        @JvmField
        val CREATOR =
            object : Parcelable.Creator<MyProfile> {

                override fun createFromParcel(parcel: Parcel): MyProfile {
                    return MyProfile(parcel)
                }

                override fun newArray(id: Int): Array<MyProfile?> {
                    // The array starts with every slot null; the framework fills it.
                    return arrayOfNulls(id)
                }
            }
    }

    /**
     * Returns the value of the first "recommend_store" attribute, or "" when the list is null, the
     * code is missing or its value is null.
     */
    fun getRecommendStore(): String {
        custom_attributes?.run {
            forEach { lp ->
                if (lp.attribute_code == "recommend_store") {
                    return lp.value ?: ""
                }
            }
        }
        return ""
    }

    fun getRecommendStoreEmployee(): String {
        custom_attributes?.run {
            forEach { lp ->
                if (lp.attribute_code == "recommend_store_employees") {
                    return lp.value ?: ""
                }
            }
        }
        return ""
    }

    /**
     * Never returns null even though the type allows it: a missing code and a null value both give
     * "".
     */
    fun getAttributeValue(attributeCode: String): String? {
        custom_attributes?.run {
            forEach { lp ->
                if (lp.attribute_code == attributeCode) {
                    return lp.value ?: ""
                }
            }
        }
        return ""
    }

    /**
     * Gender 4 picks the mother string and 1 the father string; any other value leaves the suffix
     * empty.
     */
    fun nickText(): String {
        var nickName = ""
        val atbGender = gender
        when (atbGender) {
            4 -> nickName = BaseApp.instance!!.getString(R.string.home_mother)
            1 -> nickName = BaseApp.instance!!.getString(R.string.home_father)
        }
        // Once any attributes exist, firstname is no longer used. For example, pet_name_01 "Mochi"
        // with gender 4 gives "Mochi " followed by the mother string, and a missing or empty pet
        // name gives "".
        if (!custom_attributes.isNullOrEmpty()) {
            custom_attributes!!.forEach { lp ->
                if (lp.attribute_code == "pet_name_01") {
                    if (!lp.value.isNullOrEmpty()) {
                        return "${lp.value} $nickName"
                    }
                }
            }
            return ""
        }
        return firstname.toString()
    }

    fun sayHiText(): String {
        // The home_say_hi resource is used as a format pattern, with firstname filling its
        // placeholder.
        return String.format(BaseApp.instance!!.getString(R.string.home_say_hi), firstname.toString())
    }

    fun centerNicknameText(): String {
        return firstname.toString()
    }

    /**
     * Every entry whose code matches is overwritten, not just the first; a new entry is appended
     * only when none matched.
     */
    fun checkAndSet( key: String,  value: String) {
        var flag = false
        custom_attributes?.run {
            forEach { lp ->
                if (lp.attribute_code == key) {
                    lp.value = value
                    flag = true
                }
            }
        }
        if (!flag) {
            // An empty list is replaced by a fresh ArrayList as well as a null one, so the append
            // always goes to a list this object owns.
            if (custom_attributes.isNullOrEmpty()) {
                custom_attributes = ArrayList()
            }
            custom_attributes!!.add(CustomAttribute(key, value))
        }
    }

    /**
     * Counts as bound only if some "line_id" entry has a non-empty value; an entry with an empty
     * value gives false.
     */
    fun alreadyBindLineAccount(): Boolean {
        custom_attributes?.run {
            forEach { ca ->
                if (ca?.attribute_code == "line_id") {
                    if (!ca.value.isNullOrEmpty()) {
                        return true
                    }
                }
            }
        }
        return false
    }

    /**
     * Turns "1990-05-12" into "1990/05/12"; a null dob gives "".
     */
    fun bodToDisplay(): String {
        dob?.run {
            return replace("-", "/")
        }
        return ""
    }

    /**
     * Stores the switch under "em_opt_in" as "1" for true or "0" for false, using the same
     * update-or-append steps as checkAndSet.
     */
    fun setAttributePushSwitch(switch: Boolean) {
        val value = if (switch) "1" else "0"
        var flag = false
        custom_attributes?.run {
            forEach { lp ->
                if (lp.attribute_code == "em_opt_in") {
                    lp.value = value
                    flag = true
                }
            }
        }
        if (!flag) {
            if (custom_attributes.isNullOrEmpty()) {
                custom_attributes = ArrayList()
            }
            custom_attributes!!.add(CustomAttribute("em_opt_in", value))
        }
    }

    /**
     * The first "em_opt_in" entry decides the result, and only the exact value "1" counts as on; a
     * missing entry reads as false.
     */
    fun getAttributePushSwitch(): Boolean {
        custom_attributes?.run {
            forEach { lp ->
                if (lp.attribute_code == "em_opt_in") {
                    return lp.value == "1"
                }
            }
        }
        return false
    }

    /**
     * Each nullable value is written after a presence int of 0 or 1, and each list also writes its
     * size before its items. The constructor reads them back in this exact order, so a moved or
     * skipped write shifts every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val addressList = addresses
        if (addressList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(addressList.size)
            addressList.forEach { it.writeToParcel(parcel, flags) }
        }
        val attributeList = custom_attributes
        if (attributeList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(attributeList.size)
            attributeList.forEach { it.writeToParcel(parcel, flags) }
        }
        // Strings go through writeString, which keeps null itself, so they need no presence flag.
        parcel.writeString(default_billing)
        parcel.writeString(default_shipping)
        parcel.writeInt(disable_auto_group_change)
        parcel.writeString(email)
        val extensionAttributes = extension_attributes
        if (extensionAttributes == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            extensionAttributes.writeToParcel(parcel, flags)
        }
        parcel.writeString(firstname)
        // A nullable Int such as group_id is written as 1 and then its value, or as a single 0
        // when it is null.
        group_id.let { if (it == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(it) } }
        gender.let { if (it == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(it) } }
        parcel.writeString(dob)
        id.let { if (it == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(it) } }
        parcel.writeString(lastname)
        store_id.let { if (it == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(it) } }
        parcel.writeString(updated_at)
        website_id.let { if (it == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(it) } }
    }

    override fun describeContents(): Int {
        return 0
    }
}
