package tw.com.rensatix.petpark.ui.product.viewmodel

import json.GsonTypeToken
import tw.com.rensatix.petpark.data.LocalSearchHistory

/**
 * Keeps the generic LocalSearchHistory type for Gson reads.
 */
class SearchHistoryTypeToken : GsonTypeToken<LocalSearchHistory>()
