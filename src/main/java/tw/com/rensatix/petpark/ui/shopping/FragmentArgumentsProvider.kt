package tw.com.rensatix.petpark.ui.shopping

import android.os.Bundle
import androidx.fragment.app.Fragment

// 類別：提供參數的 Fragment 提供者
class FragmentArgumentsProvider(private val fragment: Fragment) : () -> Bundle
{

    // 方法：調用此物件以獲取參數
    override fun invoke(): Bundle
    {
        // 返回 Bundle，如果為 null 則拋出異常
        return fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
