/*
 * Holds one comment as four non-null strings and gives it value semantics. Two instances are equal
 * only when uid, author name, text and creation time all match. hashCode folds the same four
 * fields, multiplying the running result by 31 before adding each next one.
 */
package app.layoutnames

class Comment(
    val uid : String,
    val authorName:String,
    val text:String,
    val createdAt:String)
{
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Comment) return false

        if (uid != other.uid) return false
        if (authorName != other.authorName) return false
        if (text != other.text) return false
        if (createdAt != other.createdAt) return false

        return true
    }

    override fun hashCode(): Int {
        var result = uid.hashCode()
        result = 31 * result + authorName.hashCode()
        result = 31 * result + text.hashCode()
        result = 31 * result + createdAt.hashCode()
        return result
    }

    override fun toString(): String {
        return "Comment(uid=$uid, author_name=$authorName, text=$text, created_at=$createdAt)"
    }
}
