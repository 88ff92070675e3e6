/*
 * Supplies CreationExtras for creating a view model, reading the lazy owner on each call.
 */
package tw.com.rensatix.petpark.ui.member

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * ViewModel CreationExtras 提供者
 *
 * 未提供 extrasProducer 時，使用 owner 的預設 CreationExtras，否則為 CreationExtras.Empty
 */
class ViewModelCreationExtrasProvider(
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {

    /**
     * Always null here, so invoke always falls back to the owner's default extras, or to Empty
     * when the owner has no default factory.
     */
    private val extrasProducer: (() -> CreationExtras?)? = null

    override fun invoke(): CreationExtras {
        val extras = extrasProducer?.invoke()
        if (extras != null) return extras

        return (owner.value as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
