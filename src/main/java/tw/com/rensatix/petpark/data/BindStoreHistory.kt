/*
 * Wraps a read-only list of BindStore entries, empty by default.
 */
package tw.com.rensatix.petpark.data

import androidx.annotation.Keep

@Keep
class BindStoreHistory(
    val data: List<BindStore> = arrayListOf()
) {

}
