/*
 * A full-width filter dialog at the bottom of the screen for picking order status codes, seeded
 * from the status list and reported through onConfirm. Code 0 is exclusive: choosing it clears all
 * other codes, and choosing any other code drops 0. selectStatus enforces that rule on selected
 * and pushes a snapshot to the binding, and OptionClickListener reads selected when confirm is
 * tapped. show and dismiss use calls that tolerate state loss.
 */
package tw.com.rensatix.petpark.view

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.databinding.DialogOrderStatusFilterBinding

class OrderStatusFilterDialog(private val status: List<Int>, val onConfirm: ((List<Int>) -> Unit)) : DialogFragment() {

    override fun dismiss() {
        super.dismissAllowingStateLoss()
    }

    private lateinit var binding: DialogOrderStatusFilterBinding
    /**
     * Shared with OptionClickListener, which passes it to onConfirm.
     */
    val selected: ArrayList<Int> = arrayListOf()

    /**
     * Starting from [2, 3], code 3 gives [2] and code 5 gives [2, 3, 5]. Starting from [0], code 4
     * gives [4], and code 0 always gives [0]. Toggling the last code off leaves the list empty.
     */
    fun selectStatus(code: Int) {
        when (code) {
            0 -> {
                selected.clear()
                selected.add(0)
            }
            else -> {
                if (selected.contains(0)) selected.remove(0)
                if (selected.contains(code)) {
                    selected.remove(code)
                } else {
                    selected.add(code)
                }
            }
        }

        // A snapshot, so later edits to selected do not change the list the binding holds.
        binding.tempStatus = selected.toList()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate<DialogOrderStatusFilterBinding>(
            LayoutInflater.from(context), R.layout.dialog_order_status_filter, null, false
        )
            .apply { fm = this@OrderStatusFilterDialog }
        // Reseeded from status each time the view is created, so earlier unconfirmed picks are
        // dropped.
        selected.clear()
        selected.addAll(status)
        // This binds the live list itself, not a copy as selectStatus does.
        binding.tempStatus = selected
        binding.closeIv.setOnClickListener(OptionClickListener(this, 0))
        binding.confirmBtn.setOnClickListener(OptionClickListener(this, 1))
        return binding.root
    }

    override fun show(manager: FragmentManager, tag: String?) {
        manager.beginTransaction().apply {
            add(this@OrderStatusFilterDialog, null)
            commitAllowingStateLoss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.BaseBottomSheetDialog)
    }

    override fun onStart() {
        super.onStart()
        dialog?.let {
            it.window!!.apply {
                attributes?.apply {
                    width = WindowManager.LayoutParams.MATCH_PARENT // 全寬
                    // The height wraps the content, so the sheet takes only the space it needs at
                    // the bottom.
                    height = WindowManager.LayoutParams.WRAP_CONTENT // 內容高度
                    gravity = Gravity.BOTTOM
                }
                attributes = attributes
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
        }
    }
}
