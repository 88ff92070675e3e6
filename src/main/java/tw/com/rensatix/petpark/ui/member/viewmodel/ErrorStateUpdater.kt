/*
 * Reports an error by storing its text in the view model's searchKeyword value.
 */
package tw.com.rensatix.petpark.ui.member.viewmodel

/**
 * 錯誤狀態更新器。
 */
class ErrorStateUpdater(
    private val viewModel: MemberCenterViewModel
) : (String) -> Unit {
    override fun invoke(error: String) {
        viewModel.searchKeyword.value = error
    }
}
