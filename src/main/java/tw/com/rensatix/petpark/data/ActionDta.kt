package tw.com.rensatix.petpark.data

import k9.b_2

/**
 * Only payload lacks a default, so every construction must pass it.
 */
data class ActionDta(
    @b_2("id") val id: String? = "",
    @b_2("index") val index: Int? = 0,
    @b_2("name") val name: String? = "",
    @b_2("payload") val payload: Map<String, Any>?,
    @b_2("title") val title: String? = "",
    @b_2("type") val type: String? = ""
)
