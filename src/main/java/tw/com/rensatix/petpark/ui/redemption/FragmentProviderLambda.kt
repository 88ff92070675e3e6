package tw.com.rensatix.petpark.ui.redemption

import androidx.fragment.app.Fragment

/**
 * 提供 [Fragment] 實例的 Lambda 表達式。
 * 用於在 `by viewModels()` 委派中確定當前的 Fragment 實例。
 *
 * @param fragment 要提供的 Fragment。
 */
class FragmentProviderLambda(
    private val fragment: Fragment
) : () -> Fragment {
    /**
     * 執行 Lambda 以獲取 Fragment 實例。
     *
     * @return 當前的 Fragment 實例。
     */
    override fun invoke(): Fragment {
        // The same instance is returned every time, so the ViewModel is scoped to this fragment.
        return fragment
    }
}
