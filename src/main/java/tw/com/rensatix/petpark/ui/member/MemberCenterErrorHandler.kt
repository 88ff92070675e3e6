/*
 * Forwards a load error message unchanged to the member center fragment's error dialog.
 */
package tw.com.rensatix.petpark.ui.member

/**
 * 会员中心错误处理器
 * 
 * 职责：处理会员中心数据加载错误
 * - 显示错误对话框
 */
class MemberCenterErrorHandler(
    private val fragment: MemberCenterFragment
) : (String) -> Unit {

    override fun invoke(errorMessage: String) {
        // 显示错误对话框
        fragment.showErrorDialog(errorMessage)
    }
}
