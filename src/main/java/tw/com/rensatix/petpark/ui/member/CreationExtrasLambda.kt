package tw.com.rensatix.petpark.ui.member

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

/**
 * Step 1 never returns, because extrasProducer is always null. Extras come from the owner or are
 * Empty.
 */
internal class CreationExtrasLambda(private val owner: Lazy<ViewModelStoreOwner>) : Function0<CreationExtras?> {

    // 未提供 extrasProducer，固定為 null
    private val extrasProducer: (() -> CreationExtras?)? = null

    /**
     * CreationExtras 實作：
     * 1. 若 extrasProducer != null，invoke 它；其結果有值就回傳
     * 2. 否則取 fn，若它實作 HasDefaultViewModelProviderFactory → fn.defaultViewModelCreationExtras
     * 3. 都不成就回傳 CreationExtras.Empty
     */
    override fun invoke(): CreationExtras {
        // 1. 嘗試呼叫 extrasProducer
        val producer = extrasProducer
        if (producer != null) {
            val extras = producer.invoke()
            if (extras != null) {
                return extras
            }
        }

        // 2. 從 owner 取得 default extras
        val fn: Any = owner.value

        // Owners without HasDefaultViewModelProviderFactory get CreationExtras.Empty, so the
        // result is never null.
        if (fn is HasDefaultViewModelProviderFactory) {
            val navEntryExtras = fn.defaultViewModelCreationExtras
            return navEntryExtras
        } else {
            // 3. 都沒有就給空
            return CreationExtras.Empty
        }
    }
}
