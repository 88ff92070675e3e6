/*
 * Gson type token carrying the full BindStoreHistory type for deserialization.
 */
package tw.com.rensatix.petpark.base

import com.google.gson.reflect.TypeToken
import tw.com.rensatix.petpark.data.BindStoreHistory

class BindStoreHistoryTypeToken : TypeToken<BindStoreHistory>()
