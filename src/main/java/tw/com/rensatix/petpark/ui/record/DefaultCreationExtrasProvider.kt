/*
 * Supplies the CreationExtras for a ViewModel lookup. It reads the lazily resolved owner only when
 * invoked and returns that owner's default extras if it offers a default factory, otherwise
 * CreationExtras.Empty.
 */
package tw.com.rensatix.petpark.ui.record

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

// 获取初始化参数对象
class DefaultCreationExtrasProvider(
    private val owner: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
    private val extrasProducer: (() -> CreationExtras)? = null

    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: (owner.value as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
