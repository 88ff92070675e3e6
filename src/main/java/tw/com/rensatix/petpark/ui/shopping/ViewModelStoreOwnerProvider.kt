package tw.com.rensatix.petpark.ui.shopping

import androidx.lifecycle.ViewModelStoreOwner

// 類別：提供 ViewModel 的 ViewModelStoreOwner
class ViewModelStoreOwnerProvider(
    private val ownerProducer: FragmentOwnerProvider // ownerProducer: 生產 ViewModelStoreOwner 的 lambda
) : () -> ViewModelStoreOwner {

    // 方法：獲取 ViewModelStoreOwner
    override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}
