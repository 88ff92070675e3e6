/*
 * Gson type token carrying the generic type LocalSearchHistory for JSON conversion.
 */
package tw.com.rensatix.petpark.ui.product.viewmodel

import com.google.gson.reflect.TypeToken as GsonTypeToken
import tw.com.rensatix.petpark.data.LocalSearchHistory

class SearchHistoryTypeToken : GsonTypeToken<LocalSearchHistory>()
