/*
 * Captures the FastBuyHistory type as a Gson TypeToken for JSON parsing.
 */
package tw.com.rensatix.petpark.ui.record.order

import tw.com.rensatix.petpark.data.FastBuyHistory

class FastBuyHistoryStore : com.google.gson.reflect.TypeToken<FastBuyHistory>()
