/*
 * Wraps a list of untyped review items and compares, hashes and prints it through the list itself.
 */
package app.layoutnames

class Reviews(
    val items:List<*>
){
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Reviews) return false

        if (items != other.items) return false

        return true
    }

    override fun hashCode(): Int {
        return items.hashCode()
    }

    override fun toString(): String {
        return "Reviews(items=$items)"
    }
}
