/*
 * Holds the picture detail screen's navigation arguments, an array of image strings and a starting
 * index, and rebuilds them from a Bundle. Equality, hashing and toString compare and print the
 * array by content, not by reference.
 */
package tw.com.rensatix.petpark.ui.product

import android.os.Bundle
import androidx.navigation.NavArgs
import app.bridge2.CommonHelpers
import kotlin.jvm.JvmStatic

class ProductPicDetailFragmentArgs(val pics: Array<String>, val index: Int)  : NavArgs {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProductPicDetailFragmentArgs) return false

        val otherArgs = other as ProductPicDetailFragmentArgs

        // Arrays compare by reference by default, so contentEquals is needed for two args with
        // equal picture lists to match.
        return if (!this.pics.contentEquals(otherArgs.pics)) {
            false
        } else {
            this.index == otherArgs.index
        }
    }

    override fun hashCode(): Int {
        // Combines the content hash with the index using the usual multiply-by-31 step, so equal
        // args always give equal hashes.
        var result = pics.contentHashCode()
        result = 31 * result + this.index.hashCode()
        return result
    }

    override fun toString(): String {
        return "ProductPicDetailFragmentArgs(pics=${this.pics.contentToString()}, index=${this.index})"
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProductPicDetailFragmentArgs {
            // pics is required and has no default, so a missing key is an error rather than an
            // empty array.
            if (!CommonHelpers.hasBundleKey(bundle, "bundle", ProductPicDetailFragmentArgs::class.java, "pics")) {
                throw IllegalArgumentException("Required argument \"pics\" is missing and does not have an android:defaultValue")
            } else {
                val pics = bundle.getStringArray("pics")
                // A key that is present but holds null is also rejected, because pics is declared
                // non-null.
                if (pics == null) {
                    throw IllegalArgumentException("Argument \"pics\" is marked as non-null but was passed a null value.")
                } else if (!bundle.containsKey("index")) {
                    throw IllegalArgumentException("Required argument \"index\" is missing and does not have an android:defaultValue")
                } else {
                    // index is read only after its key is confirmed, because getInt would
                    // otherwise return 0 without any error.
                    return ProductPicDetailFragmentArgs(pics, bundle.getInt("index"))
                }
            }
        }
    }
}
