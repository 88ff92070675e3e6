package tw.com.rensatix.petpark.ui.member

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import tw.com.rensatix.petpark.R

/**
 * 訂單列表的導覽：開啟篩選條件頁（狀態序號、日期篩選序號），entityName 為查詢的實體名稱。
 */
class MyOrderListFragmentDirections private constructor() {

    class StartPreCondition(val statusFilters: IntArray, val dateFilter: Int) : NavDirections {
        var entityName: String = ""

        override val actionId: Int
            get() = R.id.startPreCondition

        override val arguments: Bundle
            get() = bundleOf("statusFilters" to statusFilters, "dateFilter" to dateFilter, "entityName" to entityName)
    }

    companion object {
        @JvmStatic
        fun startPreCondition(statusFilters: IntArray, dateFilter: Int): StartPreCondition =
            StartPreCondition(statusFilters, dateFilter)
    }
}
