/*
 * Supplies CreationExtras for creating a ViewModel. A non-null result from extrasProducer wins.
 * Otherwise the owner's default extras are used when the owner implements
 * HasDefaultViewModelProviderFactory, and CreationExtras.Empty when it does not.
 */
package tw.com.rensatix.petpark.ui.member

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * 取得 ViewModel 的 [CreationExtras]：
 * 優先使用 extrasProducer，否則取 owner 的預設 extras，皆無則為空。
 */
class OwnerExtrasLambda(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
    private val extrasProducer: (() -> CreationExtras?)? = null

    override fun invoke(): CreationExtras {
        val producer = extrasProducer
        if (producer != null) {
            val extras = producer.invoke()
            if (extras != null) {
                return extras
            }
        }
        // Reading ownerDelegate.value resolves the lazy owner on the first call, and later calls
        // reuse that same owner.
        val factory = ownerDelegate.value as? HasDefaultViewModelProviderFactory
        return if (factory != null) {
            factory.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
}
