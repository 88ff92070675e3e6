/*
 * Holds a fixed name, a mutable integer icon and a mutable url that defaults to an empty string.
 */
package tw.com.rensatix.petpark.data

class UserAvatar(val name: String, var icon: Int, var url:String = "")
