/*
 * Supplies member record list adapters as a zero-argument function, so a caller holding one of the
 * two shared factories gets a new adapter on each call.
 */
package tw.com.rensatix.petpark.ui.member

import tw.com.rensatix.petpark.ui.member.adapter.PointRecordAdapter
import tw.com.rensatix.petpark.ui.member.adapter.ShoppingGoldAdapter

/**
 * Creates a PointRecordAdapter for kind 0 and a ShoppingGoldAdapter for any
 * other kind.
 */
class AdapterFactory(private val kind: Int) : Function0<Any> {

    override fun invoke(): Any = when (kind) {
        KIND_POINT_RECORD -> PointRecordAdapter()
        else -> ShoppingGoldAdapter()
    }

    companion object {
        private const val KIND_POINT_RECORD = 0

        @JvmField
        val pointRecordAdapterFactory: AdapterFactory = AdapterFactory(KIND_POINT_RECORD)

        /**
         * Kind 1 falls to the else branch, so any nonzero kind yields a ShoppingGoldAdapter.
         */
        @JvmField
        val shoppingGoldAdapterFactory: AdapterFactory = AdapterFactory(KIND_POINT_RECORD + 1)
    }
}
