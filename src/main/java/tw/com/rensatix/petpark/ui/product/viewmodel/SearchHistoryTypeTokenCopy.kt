/*
 * Gson type token for LocalSearchHistory; saveSearchHistory reads and writes with its type.
 */
package tw.com.rensatix.petpark.ui.product.viewmodel

import com.google.gson.reflect.TypeToken as GsonTypeToken
import tw.com.rensatix.petpark.data.LocalSearchHistory

class SearchHistoryTypeTokenCopy : GsonTypeToken<LocalSearchHistory>()
