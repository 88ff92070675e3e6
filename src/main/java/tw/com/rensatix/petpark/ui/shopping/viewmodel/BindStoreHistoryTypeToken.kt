/*
 * Gson TypeToken subclass whose type argument hands BindStoreHistory to Gson deserialization.
 */
package tw.com.rensatix.petpark.ui.shopping.viewmodel

import com.google.gson.reflect.TypeToken as GsonTypeToken
import tw.com.rensatix.petpark.data.BindStoreHistory

class BindStoreHistoryTypeToken : GsonTypeToken<BindStoreHistory>()
