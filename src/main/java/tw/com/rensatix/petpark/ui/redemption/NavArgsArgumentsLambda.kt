package tw.com.rensatix.petpark.ui.redemption

import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * 用於 `by navArgs()` 委派的 Lambda 表達式。
 * 負責從 [Fragment] 獲取其參數 Bundle。如果 Bundle 不存在，則拋出異常。
 *
 * @param fragment 將用於獲取其 `arguments` 的 Fragment。
 */
class NavArgsArgumentsLambda(private val fragment: Fragment) : () -> Bundle {
    /**
     * 執行 Lambda 以獲取 Fragment 的參數 Bundle。
     *
     * @return 與 Fragment 關聯的 Bundle。
     * @throws IllegalStateException 如果 Fragment 的參數 Bundle 為 null。
     */
    override fun invoke(): Bundle {
        // The arguments are read on each call, so they must be set before the args are first read.
        val bundle = fragment.arguments

        // The message names the fragment, to show which screen lacked its arguments.
        return bundle ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
