/*
 * A frameless dialog anchored to the bottom of the screen that lists products in a
 * ChooseReturnProductAdapter. onCreateView inflates the data-bound layout and attaches the
 * adapter. It also registers taps on the minus, plus and checkbox child views and on whole rows,
 * and wires the close and confirm buttons to ReturnDialogButtonListener with codes 0 and 1. show
 * and dismiss both use calls that tolerate state loss, and onStart sizes the window once it
 * exists.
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
import androidx.lifecycle.MutableLiveData
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.databinding.DialogChooseReturnProductLayoutBinding
import tw.com.rensatix.petpark.ui.record.order.adapter.ChooseReturnProductAdapter
import tw.com.rensatix.petpark.ui.message.DispatchingListener

class ChooseReturnProductDialog : DialogFragment() {

    /**
     * Created on first access, so code outside the dialog and onCreateView work on the same
     * adapter instance.
     */
    val adapter: ChooseReturnProductAdapter by lazy {
        ChooseReturnProductAdapter()
    }

    /**
     * Observable option value that starts at 0.
     */
    val listenOption = MutableLiveData<Int>(0)

    /**
     * Dismissing after the host has saved its state does not throw IllegalStateException here.
     */
    override fun dismiss() {
        super.dismissAllowingStateLoss()
    }

    /**
     * Set only in onCreateView, so reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: DialogChooseReturnProductLayoutBinding
    var listener: ReturnSelectionListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with no parent and not attached, because the DialogFragment attaches the
        // returned root itself.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                                          R.layout.dialog_choose_return_product_layout,
                                          null,
                                          false)

        binding.dataRy.adapter = adapter

        // Only views with these ids reach the child click listener set just below.
        adapter.addChildClickViewIds(R.id.minusIv, R.id.plusIv, R.id.choose_cb)

        // Count and checkbox taps: the shared dispatcher (ItemXX.tempChooseCount / isCheck).
        adapter.setOnItemChildClickListener(DispatchingListener(this, 0))

        // A row tap only redraws that row from its current data and changes no state itself.
        adapter.setOnItemClickListener { adapter, view, position ->
            adapter.notifyItemChanged(position)
        }

        binding.apply {
            // Both buttons get this dialog, with code 0 for close and 1 for confirm.
            closeIv.setOnClickListener(ReturnDialogButtonListener(this@ChooseReturnProductDialog, 0))
            confirmBtn.setOnClickListener(ReturnDialogButtonListener(this@ChooseReturnProductDialog, 1))
        }

        return binding.root
    }

    /**
     * The tag argument is ignored and the fragment is added with a null tag, and committing with
     * state loss avoids an exception after onSaveInstanceState.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        manager.beginTransaction().apply {
            add(this@ChooseReturnProductDialog, null)
            commitAllowingStateLoss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set here, before the dialog is created, for it to take effect.
        setStyle(STYLE_NO_FRAME, R.style.BaseBottomSheetDialog)
    }

    override fun onStart() {
        super.onStart()
        // The window exists only once the dialog is built, so sizing happens here: full width and
        // height, aligned to the bottom, with a transparent background so the layout's own
        // background shows, and reassigning attributes applies the edited params.
        dialog?.let {
            it.window!!.apply {
                attributes?.apply {
                    width = WindowManager.LayoutParams.MATCH_PARENT // 全寬
                    height = WindowManager.LayoutParams.MATCH_PARENT
                    gravity = Gravity.BOTTOM
                }
                attributes = attributes
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
        }
    }
}
