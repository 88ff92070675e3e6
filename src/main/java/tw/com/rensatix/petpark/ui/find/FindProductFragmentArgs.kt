/*
 * Reads the find-product screen's optional menu argument back out of a Bundle.
 */
package tw.com.rensatix.petpark.ui.find

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import app.bridge2.CommonHelpers
import tw.com.rensatix.petpark.data.MenuItem

data class FindProductFragmentArgs(
    val menu: MenuItem? = null,
) : NavArgs {
    companion object {
    @JvmStatic
fun fromBundle(bundle: Bundle): FindProductFragmentArgs {
        var menu: MenuItem?
        if (CommonHelpers.hasBundleKey(bundle, "bundle", FindProductFragmentArgs::class.java, "menu")) {
            // The check is made on the class, so a MenuItem that implements neither interface
            // makes every call throw.
            if (Parcelable::class.java.isAssignableFrom(MenuItem::class.java) || java.io.Serializable::class.java.isAssignableFrom(MenuItem::class.java)) {
                menu = bundle.get("menu") as MenuItem?
            } else {
                throw UnsupportedOperationException(MenuItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
        } else {
            menu = null
        }
        return FindProductFragmentArgs(menu)
    }
}
}
