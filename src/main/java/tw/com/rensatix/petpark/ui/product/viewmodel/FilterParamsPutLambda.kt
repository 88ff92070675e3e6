/*
 * Writes one filter field/value pair per call into a query map, advancing a shared counter so
 * successive calls use successive indexes.
 */
package tw.com.rensatix.petpark.ui.product.viewmodel

import kotlin.jvm.internal.Ref.IntRef
import tw.com.rensatix.petpark.data.ProductAttributeOption

internal class FilterParamsPutLambda(
    private val map: MutableMap<String, Any>,
    private val startIndex: IntRef,
) : Function2<String, ProductAttributeOption, Unit> {
    override fun invoke(key: String, option: ProductAttributeOption) {
        // Group and filter use the same index: startIndex 2 puts both keys under [2] and [2], and
        // the next call uses 3.
        var index = startIndex.element
        // 将参数添加到map中
        map["searchCriteria[filterGroups][$index][filters][$index][field]"] = key
        // 使用option的value字段作为值，为空时使用空字符串
        map["searchCriteria[filterGroups][$index][filters][$index][value]"] =
            option.value?: ""
        // 更新startIndex的值，准备添加下一个过滤条件
        startIndex.element++
    }
}
