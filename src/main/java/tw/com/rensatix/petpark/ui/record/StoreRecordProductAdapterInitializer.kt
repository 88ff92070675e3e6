/*
 * Creates the product list adapter for the store record detail and routes item clicks to the
 * detail screen through a CallbackDispatcher.
 */
package tw.com.rensatix.petpark.ui.record

import tw.com.rensatix.petpark.ui.payment.CallbackDispatcher
import tw.com.rensatix.petpark.ui.record.adapter.StoreRecordProductAdapter

// 创建商品列表适配器
class StoreRecordProductAdapterInitializer(private val detail: StoreConsumptionRecordDetail) :
    Function0<StoreRecordProductAdapter> {
    override fun invoke(): StoreRecordProductAdapter =

        StoreRecordProductAdapter().apply {
            setOnItemClickListener(CallbackDispatcher(4, this, detail))
        }
}
