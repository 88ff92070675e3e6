/*
 * Receives the chosen return-reason option for one item, saves its value as the reason code and
 * shows its label in the row.
 */
package tw.com.rensatix.petpark.ui.record.order

import kotlin.jvm.internal.Lambda
import tw.com.rensatix.petpark.data.ItemXX
import tw.com.rensatix.petpark.data.Option
import tw.com.rensatix.petpark.databinding.LayoutProductApplyReturnItemBinding

class ReturnReasonSelectedLambda(private val item: ItemXX, private val binding: LayoutProductApplyReturnItemBinding) : Lambda<Unit>(1), (Option?) -> Unit {
    override fun invoke(input: Option?) {
        val option = input
        // A null option resets both to empty strings; ReturnApplyClickListener treats an empty
        // code as incomplete.
        item.returnReasonCode = option?.value ?: ""
        binding.returnReasonTv.text = option?.label ?: ""
    }
}
