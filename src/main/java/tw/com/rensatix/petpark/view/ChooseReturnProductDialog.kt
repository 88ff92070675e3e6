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
import androidx.lifecycle.MutableLiveData
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.databinding.DialogChooseReturnProductLayoutBinding
import tw.com.rensatix.petpark.ui.record.order.adapter.ChooseReturnProductAdapter

/**
 * Bottom-anchored dialog listing returnable items. Each row's count is edited in place, and the
 * whole list goes to listener on confirm.
 */
class ChooseReturnProductDialog : DialogFragment() {

    val adapter: ChooseReturnProductAdapter by lazy {
        ChooseReturnProductAdapter()
    }

    val listenOption = MutableLiveData<Int>(0)

    /**
     * Dismissal allows state loss, so closing after the host has saved its state does not throw.
     */
    override fun dismiss() {
        super.dismissAllowingStateLoss()
    }

    lateinit var binding: DialogChooseReturnProductLayoutBinding
    var listener: ReturnSelectionListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                                          R.layout.dialog_choose_return_product_layout,
                                          null,
                                          false)

        binding.dataRy.adapter = adapter

        adapter.addChildClickViewIds(R.id.minusIv, R.id.plusIv, R.id.choose_cb)

        adapter.setOnItemChildClickListener { adapter, view, position ->
            val item: ReturnProductSelection = adapter.data[position] as ReturnProductSelection
            when (view.id) {
                R.id.plusIv -> {
                    item.apply {
                        // Caps count at quantity. With quantity 2, a third plus tap leaves count
                        // at 2.
                        if (count < quantity) count++
                    }
                    adapter.notifyItemChanged(position)
                }

                R.id.minusIv -> {
                    item.apply {
                        // Keeps count from going below zero.
                        if (count > 0) count--
                    }
                    adapter.notifyItemChanged(position)
                }

                R.id.choose_cb -> {
                    item.apply {
                        // When isSelected is true, a zero count becomes 1. Otherwise count is
                        // cleared to 0.
                        if (isSelected) {
                            if (count == 0) count++
                        } else {
                            count = 0
                        }
                    }
                    adapter.notifyItemChanged(position)
                }
            }

        }

        adapter.setOnItemClickListener { adapter, view, position ->
            adapter.notifyItemChanged(position)
        }

        binding.apply {
            closeIv.setOnClickListener {
                this@ChooseReturnProductDialog.dismiss()
            }

            confirmBtn.setOnClickListener {
                // Sends a new list holding the same items, rows with count 0 included. The dialog
                // closes whether or not a listener is set.
                listener?.chooseOptionListener(adapter.data.toMutableList())
                this@ChooseReturnProductDialog.dismiss()
            }
        }

        return binding.root
    }

    /**
     * Ignores tag and commits allowing state loss, so showing after onSaveInstanceState does not
     * throw.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        manager.beginTransaction().apply {
            add(this@ChooseReturnProductDialog, null)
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
            // Full-screen window pinned to the bottom. The transparent background lets only the
            // layout's own drawing show.
            it.window!!.apply {
                attributes?.apply {
                    width = WindowManager.LayoutParams.MATCH_PARENT // 全寬
                    height = WindowManager.LayoutParams.MATCH_PARENT
                    gravity = Gravity.BOTTOM
                }
                // Assigning attributes back pushes the edited params to the window.
                attributes = attributes
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
        }
    }
}
