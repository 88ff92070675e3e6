/*
 * Holds a label, a uid and a value as non-null strings, with equality over all three. hashCode
 * starts from the label's hash and multiplies by 31 before adding each following field.
 */
package app.layoutnames

class CustomAttribute2(
    val label:String,
    val uid:String,
    val value:String
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CustomAttribute2) return false

        if (label != other.label) return false
        if (uid != other.uid) return false
        if (value != other.value) return false

        return true
    }

    override fun hashCode(): Int {
        var result = label.hashCode()
        result = 31 * result + uid.hashCode()
        result = 31 * result + value.hashCode()
        return result
    }

    override fun toString(): String {
        return "Custom_attribute(label=$label, uid=$uid, value=$value)"
    }
}
