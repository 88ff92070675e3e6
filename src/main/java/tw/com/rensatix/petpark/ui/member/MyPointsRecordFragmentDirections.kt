package tw.com.rensatix.petpark.ui.member

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import tw.com.rensatix.petpark.R

/**
 * 點數紀錄的導覽：開啟點數規則頁。
 */
class MyPointsRecordFragmentDirections private constructor() {
    companion object {
        @JvmStatic
        fun startFinancialPointRule(): NavDirections = ActionOnlyNavDirections(R.id.startFinancialPointRule)
    }
}
