package tw.com.rensatix.petpark.ui.member.viewmodel

import androidx.lifecycle.MutableLiveData
import app.query3.FindFilter
import app.query3.FindSorting
import app.query3.NormConditionOperator
import app.query3.NormFieldValueType
import app.query3.QueryNormCondition
import app.graphql2.FindPetParkCouponQuery
import app.util3.CommonUtils
import java.time.ZoneOffset
import java.time.ZonedDateTime
import tw.com.rensatix.petpark.base.ShopBaseViewModel

class MemberUsageViewModel : ShopBaseViewModel() {

    val cache = HashMap<Any, Any>()
    /**
     * Tab index 2 is selected at start.
     */
    val tabIndex = MutableLiveData<Int>(2)

    /**
     * Posts only when the index changes. postValue is delivered later, so two quick calls both
     * compare against the old value.
     */
    fun setTab(index: Int) {
        tabIndex.value.let {
            if (it == null || index != it) {
                tabIndex.postValue(index)
            }
        }

    }

    /**
     * Builds three filters for this member name and asks for the first page, sorted by body.endAt.
     * Any unused coupon that ends after now also matches filter 3, so the filters overlap.
     */
    fun queryUsage(name: String, ok: CouponListCallback, error: (String) -> Unit) {
        val filterList = mutableListOf<FindFilter>()

        // Both times are in UTC, so toString() gives ISO-8601 text ending in Z, which is what the
        // DATE conditions compare against.
        val now = ZonedDateTime.now().withZoneSameInstant(ZoneOffset.UTC)
        // This is a fixed 90 days, not three calendar months.
        val lastThreeMonth = now.minusDays(90)

        // 1. 未使用且未過期
        filterList += FindFilter(
            conditions = CommonUtils.optionalOf(
                listOf(
                    QueryNormCondition("memberName", NormFieldValueType.STRING, CommonUtils.optionalOf(name), normConditionOperator = NormConditionOperator.`in`),
                    QueryNormCondition("endAt", NormFieldValueType.DATE, valueMin = CommonUtils.optionalOf(now.toString()) , normConditionOperator = NormConditionOperator.gt),
                    QueryNormCondition("usedAt", NormFieldValueType.NULL,normConditionOperator = NormConditionOperator.`in`)
                )
            )
        )
        // 2. 90 天內已使用
        filterList += FindFilter(
            conditions = CommonUtils.optionalOf(
                listOf(
                    QueryNormCondition("memberName", NormFieldValueType.STRING, CommonUtils.optionalOf(name), normConditionOperator = NormConditionOperator.`in`),
                    QueryNormCondition("usedAt", NormFieldValueType.DATE, valueMin = CommonUtils.optionalOf(lastThreeMonth.toString()) , normConditionOperator = NormConditionOperator.gt)

                )
            )
        )
        // 3. 未使用且到期日晚於 90 天前
        filterList += FindFilter(
            conditions = CommonUtils.optionalOf(
                listOf(
                    QueryNormCondition("memberName", NormFieldValueType.STRING, CommonUtils.optionalOf(name), normConditionOperator = NormConditionOperator.`in`),
                    QueryNormCondition("usedAt", NormFieldValueType.NULL,normConditionOperator = NormConditionOperator.`in`),
                    QueryNormCondition("endAt", NormFieldValueType.DATE, valueMin = CommonUtils.optionalOf(lastThreeMonth.toString()) , normConditionOperator = NormConditionOperator.gt)
                )
            )
        )

        val sort = FindSorting( sortBy="body.endAt", sortType=1)

        val query = FindPetParkCouponQuery(
            page = CommonUtils.optionalOf(0),
            filter = CommonUtils.optionalOf(
                filterList,
            ),
            sort =  CommonUtils.optionalOf(sort),
        )

        executeQuery2(query, ok, error, true, true)


    }

}
