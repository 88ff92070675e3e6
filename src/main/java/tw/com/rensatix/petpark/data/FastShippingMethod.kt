/*
 * Holds a mutable shipping choice: recipient, method, whether delivery and instant, and a
 * scheduled time split into string parts.
 */
package tw.com.rensatix.petpark.data

data class FastShippingMethod(
    var isDelivery: Boolean = true,
    var name: String = "",
    var phone: String = "",
    var isInstantOrder: Boolean = true,
    var methodName: String = "",
    var year: String = "",
    var month: String = "",
    var day: String = "",
    var hour: String = "",
    var min: String = ""
)
