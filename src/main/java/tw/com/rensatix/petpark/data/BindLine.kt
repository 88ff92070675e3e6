/*
 * Declares an empty type with no properties or behaviour.
 */
package tw.com.rensatix.petpark.data

import androidx.annotation.Keep

@Keep
class BindLine(

)
