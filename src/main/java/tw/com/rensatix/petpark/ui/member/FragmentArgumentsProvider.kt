package tw.com.rensatix.petpark.ui.member

import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * Fragment 參數提供者
 * 
 * 職責：提供 Fragment 的 arguments 參數
 * - 從 Fragment 的 arguments 中獲取傳遞的參數
 * - 如果 arguments 為 null，拋出 IllegalStateException
 */
class FragmentArgumentsProvider(
    private val fragment: Fragment
) : () -> Bundle {

    /**
     * This throws instead of returning an empty Bundle, so a fragment created without arguments
     * fails here.
     */
    override fun invoke(): Bundle {
        return fragment.arguments
            ?: throw IllegalStateException(
                "Fragment $fragment has null arguments"
            )
    }
}
