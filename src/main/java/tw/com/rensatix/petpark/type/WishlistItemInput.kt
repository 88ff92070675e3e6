/*
 * Describes one wishlist item to send: a required sku and quantity plus three Optional fields.
 * equals and hashCode cover all five fields. Two inputs therefore match only when each optional
 * also agrees on being supplied, so Absent differs from a Present holding null.
 */
package tw.com.rensatix.petpark.type


import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
/**
 * Omitted optional fields default to Optional.Absent; quantity and sku must always be supplied.
 */
data class WishlistItemInput(
    val entered_options: Optional<List<EnteredOptionInput?>?> = Optional.Absent,
    val parent_sku: Optional<String?> = Optional.Absent,
    val quantity: Double,
    val selected_options: Optional<List<String?>?> = Optional.Absent,
    val sku: String,
) {

    /**
     * Folds the fields in declaration order as result = 31 * result + fieldHash. It uses the same
     * fields equals checks, so equal inputs always hash alike.
     */
    override fun hashCode(): Int {
        var result = entered_options.hashCode()
        result = 31 * result + parent_sku.hashCode()
        result = 31 * result + quantity.hashCode()
        result = 31 * result + selected_options.hashCode()
        result = 31 * result + sku.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is WishlistItemInput) {
            return false
        }
        if (entered_options != other.entered_options) {
            return false
        }
        if (parent_sku != other.parent_sku) {
            return false
        }
        // Quantity is compared with compareTo instead of ==. For example, 2.0 against 2.0 gives 0
        // and passes, while 2.0 against 3.0 gives -1 and returns false.
        if (quantity.compareTo(other.quantity) != 0) {
            return false
        }
        if (selected_options != other.selected_options) {
            return false
        }
        if (sku != other.sku) {
            return false
        }
        return true
    }

    override fun toString() =
        "WishlistItemInput(entered_options=$entered_options, parent_sku=$parent_sku, quantity=$quantity, " +
            "selected_options=$selected_options, sku=$sku)"
}
