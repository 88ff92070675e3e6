/*
 * Holds a customer's optional first and last names and a required email, compared by all three
 * fields.
 */
package app.layoutnames

class Customer3(
    val firstname:String?,
    val lastname:String?,
    val email:String
){
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Customer3) return false

        if (firstname != other.firstname) return false
        if (lastname != other.lastname) return false
        if (email != other.email) return false

        return true
    }

    override fun hashCode(): Int {
        // Missing names hash as 0. With both names null, the result is 0, then 31 * 0 + 0 = 0,
        // then 31 * 0 + email.hashCode(), which is just the email's hash.
        var result = firstname?.hashCode() ?: 0
        result = 31 * result + (lastname?.hashCode() ?: 0)
        result = 31 * result + email.hashCode()
        return result
    }

    override fun toString(): String {
        return "Customer(firstname=$firstname, lastname=$lastname, email=$email)"
    }
}
