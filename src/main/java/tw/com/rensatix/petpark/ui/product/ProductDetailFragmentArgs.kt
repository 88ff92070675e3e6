/*
 * Holds the product detail screen's arguments: a product, and whether the screen was opened from
 * online shopping. fromBundle rebuilds them from a Bundle, needs both keys and a non-null product,
 * and throws IllegalArgumentException otherwise. equals and hashCode compare both values.
 */
package tw.com.rensatix.petpark.ui.product

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable
import androidx.navigation.NavArgs
import tw.com.rensatix.petpark.data.ProductBean

class ProductDetailFragmentArgs(
    product: ProductBean,
    fromOnlineShopping: Boolean
) : NavArgs {
    val product: ProductBean

    val fromOnlineShopping: Boolean

    init {
        this.product = product
        this.fromOnlineShopping = fromOnlineShopping
    }

    override fun hashCode(): Int {
        var __result = product.hashCode()
        // Same boolean hashing as java.lang.Boolean: 1231 for true, 1237 for false.
        __result = 31 * __result + if (fromOnlineShopping) 1231 else 1237
        return __result
    }

    override fun equals(`object`: Any?): Boolean {
        if (this === `object`) {
            return true
        }
        if (`object` == null || javaClass != `object`.javaClass) {
            return false
        }
        val that: ProductDetailFragmentArgs = `object` as ProductDetailFragmentArgs
        if (product != that.product) {
            return false
        }
        if (fromOnlineShopping != that.fromOnlineShopping) {
            return false
        }
        return true
    }

    override fun toString(): String {
        return ("ProductDetailFragmentArgs(" + "product=" + product + ", "
                + "fromOnlineShopping=" + fromOnlineShopping + ")")
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProductDetailFragmentArgs {
            // Setting the class loader first lets the bundle unmarshal the app's ProductBean class
            // when "product" is read.
            bundle.setClassLoader(ProductDetailFragmentArgs::class.java.getClassLoader())
            val __product: ProductBean?
            if (bundle.containsKey("product")) {
                // The test is on the declared type, so every call takes the same branch. A
                // ProductBean implementing neither interface fails here even when the key is
                // present.
                if (Parcelable::class.java.isAssignableFrom(ProductBean::class.java)
                    || Serializable::class.java.isAssignableFrom(ProductBean::class.java)
                ) {
                    // bundle.get returns the stored value without a type check, so a value of
                    // another type under "product" throws ClassCastException on this cast.
                    __product = bundle.get("product") as ProductBean?
                } else {
                    throw UnsupportedOperationException(
                        ProductBean::class.java.getName() +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                if (__product == null) {
                    throw IllegalArgumentException(
                        "Argument \"product\" is marked as non-null but was passed a null value."
                    )
                }
            } else {
                throw IllegalArgumentException("Required argument \"product\" is missing and does not have an android:defaultValue")
            }
            val __fromOnlineShopping: Boolean
            if (bundle.containsKey("fromOnlineShopping")) {
                // getBoolean is reached only after containsKey, so a missing key throws rather
                // than quietly defaulting to false.
                __fromOnlineShopping = bundle.getBoolean("fromOnlineShopping")
            } else {
                throw IllegalArgumentException("Required argument \"fromOnlineShopping\" is missing and does not have an android:defaultValue")
            }
            return ProductDetailFragmentArgs(__product, __fromOnlineShopping)
        }
    }
}
