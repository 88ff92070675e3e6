package tw.com.rensatix.petpark.ui.shopping

import androidx.fragment.app.Fragment

// 類別：提供 ViewModel 所有者
class ViewModelOwnerProvider(private val fragment: Fragment) : () -> Fragment
{

    // 方法：調用此物件以獲取所有者 Fragment
    override fun invoke(): Fragment = fragment
}
