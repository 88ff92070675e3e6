/*
 * Holds the member coupon screen state and builds the coupon query for one member name. queryUsage
 * sends three filter groups: unused coupons that have not ended, coupons used in the last 90 days,
 * and unused coupons whose end date falls after the point 90 days back. It sorts on body.endAt and
 * passes the mapped list to ok, or a message to error. Within this class nothing writes to
 * couponList or cache; tabIndex changes only through setTab.
 */
package tw.com.rensatix.petpark.ui.member.viewmodel

import androidx.lifecycle.MutableLiveData
import app.query3.FindFilter
import app.query3.FindSorting
import app.query3.NormConditionOperator
import app.query3.NormFieldValueType
import app.query3.QueryNormCondition
import app.graphql2.FindPetParkCouponQuery
import com.apollographql.apollo3.api.Optional
import tw.com.rensatix.petpark.data.CouponData
import java.time.ZoneOffset
import java.time.ZonedDateTime
import tw.com.rensatix.petpark.base.ShopBaseViewModel

class MemberUsageViewModel : ShopBaseViewModel() {

    /** Coupons by use channel: "online" (shop, fast buy) and "store" (store, salon). */
    val cache = HashMap<String, MutableList<CouponData>>()

    /** The last coupon list loaded by queryUsage; the tabs filter it. */
    val couponList = MutableLiveData<List<CouponData>?>()
    /**
     * The tab index starts at 2 before any setTab call.
     */
    val tabIndex = MutableLiveData<Int>(2)

    /**
     * Posts only when the index differs from the current value or no value is set, so observers do
     * not fire again for the same tab. postValue is applied later on the main thread, so value
     * still shows the old index right after this call.
     */
    fun setTab(index: Int) {
        tabIndex.value.let {
            if (it == null || index != it) {
                tabIndex.postValue(index)
            }
        }

    }

    /**
     * name is matched against memberName in each filter group. Nothing is returned; the outcome
     * arrives only through ok or error.
     */
    fun queryUsage(name: String, ok: (List<CouponData>) -> Unit, error: (String) -> Unit) {
        val filterList = mutableListOf<FindFilter>()

        // Taken once, so all three filters share the same instant. In UTC, toString gives ISO-8601
        // text ending in Z.
        val now = ZonedDateTime.now().withZoneSameInstant(ZoneOffset.UTC)
        // This is a fixed 90-day span, not three calendar months, so the window is the same length
        // whatever the month lengths.
        val lastThreeMonth = now.minusDays(90)

        // 1. 未使用且未過期
        filterList += FindFilter(
            bodyConditions = Optional.Present(
                listOf(
                    QueryNormCondition("memberName", NormFieldValueType.STRING, string = Optional.Present(name), operator = NormConditionOperator.`in`),
                    QueryNormCondition("endAt", NormFieldValueType.DATE, date = Optional.Present(now.toString()), operator = NormConditionOperator.gt),
                    QueryNormCondition("usedAt", NormFieldValueType.NULL, operator = NormConditionOperator.`in`)
                )
            )
        )
        // 2. 90 天內已使用
        filterList += FindFilter(
            bodyConditions = Optional.Present(
                listOf(
                    QueryNormCondition("memberName", NormFieldValueType.STRING, string = Optional.Present(name), operator = NormConditionOperator.`in`),
                    QueryNormCondition("usedAt", NormFieldValueType.DATE, date = Optional.Present(lastThreeMonth.toString()), operator = NormConditionOperator.gt)

                )
            )
        )
        // 3. 未使用且到期日晚於 90 天前
        filterList += FindFilter(
            bodyConditions = Optional.Present(
                listOf(
                    QueryNormCondition("memberName", NormFieldValueType.STRING, string = Optional.Present(name), operator = NormConditionOperator.`in`),
                    QueryNormCondition("usedAt", NormFieldValueType.NULL, operator = NormConditionOperator.`in`),
                    QueryNormCondition("endAt", NormFieldValueType.DATE, date = Optional.Present(lastThreeMonth.toString()), operator = NormConditionOperator.gt)
                )
            )
        )

        // All three groups come back in one list ordered by this single sort field.
        val sort = FindSorting(field = "body.endAt", direction = 1)

        // The query starts at offset 0 and sets no limit, so paging is left to the query's
        // defaults.
        val query = FindPetParkCouponQuery(
            offset = Optional.Present(0),
            filter = Optional.Present(filterList),
            sorting = Optional.Present(sort),
        )

        // CouponListMapper wraps ok, so the caller's callback receives the mapped CouponData list
        // rather than the raw response.
        executeQuery(query, CouponListMapper(ok), error, true, true)


    }

}
