package db

import android.util.Base64

/**
 * Magento GraphQL uid of a numeric id: the id text in Base64, without line breaks.
 */
object IdEncoder {
    fun encode(id: String): String = Base64.encodeToString(id.toByteArray(), Base64.NO_WRAP)
}
