package tw.com.rensatix.petpark.ui.record.order

import tw.com.rensatix.petpark.data.FastBuyHistory

/**
 * Gives the generic base the concrete FastBuyHistory type.
 */
class FastBuyHistoryStore : n9.a_2<FastBuyHistory>()
