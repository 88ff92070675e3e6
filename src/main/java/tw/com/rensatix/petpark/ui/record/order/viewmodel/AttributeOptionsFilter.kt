/*
 * Turns return attribute metadata into the condition and reason option lists held by an
 * OrderCountViewModel, then signals completion through the ok callback.
 */
package tw.com.rensatix.petpark.ui.record.order.viewmodel

import com.evnevo.android.booster.commons.app.BaseApp
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.data.Option
import tw.com.rensatix.petpark.data.ReturnAttributeMetaData

internal class AttributeOptionsFilter(
    private val ok: () -> Unit,
    private val viewModel: OrderCountViewModel
) : (List<ReturnAttributeMetaData>?) -> Unit {

    override fun invoke(list: List<ReturnAttributeMetaData>?) {
        // A null list skips every update but ok still runs; attribute codes other than condition
        // and reason are ignored.
        list?.forEach { attribute ->
            when (attribute.attribute_code) {
                "condition" -> {
                    // Options with an empty value are dropped; a null options list stores null
                    // here.
                    viewModel.conditionOptions.value =
                        attribute.options?.filter { it.value.isNotEmpty() }
                }

                "reason" -> {
                    // Append an "other" choice to the server-provided reasons
                    val finalList = attribute.options.orEmpty() + Option(
                        label = BaseApp.instance.getString(R.string.other_text),
                        "reason_other",
                        default = false
                    )

                    viewModel.reasonOptions.value =
                        finalList.filter { it.value.isNotEmpty() }
                }
            }
        }

        ok()
    }
}
