/*
 * Pairs a fixed account with a store that can be reassigned later.
 */
package tw.com.rensatix.petpark.data

import androidx.annotation.Keep

@Keep
class BindStore(
    val account : String,
    var store: NearStore,
) {

}
