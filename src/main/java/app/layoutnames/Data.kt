package app.layoutnames

import app.adapters.f0_2

/**
 * requestReturn may be null; two Data objects with null requestReturn are equal and hash to 0.
 */
class Data(
    val requestReturn:RequestReturnData?
): f0_2{
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Data) return false

        if (requestReturn != other.requestReturn) return false

        return true
    }

    override fun hashCode(): Int {
        return requestReturn?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "Data(requestReturn=$requestReturn)"
    }

}
