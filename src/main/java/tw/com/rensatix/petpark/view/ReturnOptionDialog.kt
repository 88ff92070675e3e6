/*
 * Shows a list of options in a full-width dialog at the bottom of the screen and reports the
 * choice through confirmClick. onCreateView checks the options that match initialValue, fills the
 * lazily built adapter and wires the close and confirm buttons to OptionClickListener2. That
 * listener later reads the checked item from the same adapter and writes selectedValue. show and
 * dismiss both use fragment transactions that tolerate state loss.
 */
package tw.com.rensatix.petpark.view

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.data.Option
import tw.com.rensatix.petpark.databinding.DialogReturnOptionLayoutBinding
import tw.com.rensatix.petpark.ui.record.order.adapter.ReturnOptionSelectAdapter

class ReturnOptionDialog(
    val initialValue: String?,
    val title: String,
    val options: List<Option>?,
    val confirmClick: (Option?) -> Unit
) : DialogFragment() {
    lateinit var binding: DialogReturnOptionLayoutBinding
    /**
     * Set from initialValue in onCreateView, then overwritten by OptionClickListener2 with the
     * value of the confirmed option.
     */
    var selectedValue: String = ""
    /**
     * Built on first access and reused afterwards; the cast throws ClassCastException if the
     * provider returns another adapter type.
     */
    val adapter: Lazy<ReturnOptionSelectAdapter> = lazy { ReturnOptionAdapterProvider(this).invoke() as ReturnOptionSelectAdapter }

    /**
     * The tag argument is ignored, so the fragment is added with no tag. Committing with state
     * loss allowed means showing after onSaveInstanceState does not throw.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        val ft = manager.run {
            beginTransaction()
        }
        ft.add(this, null)
        ft.commitAllowingStateLoss()
    }

    override fun dismiss() {
        super.dismissAllowingStateLoss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set style to use BaseBottomSheetDialog
        setStyle(STYLE_NO_FRAME, R.style.BaseBottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.dialog_return_option_layout,
            null,
            false
        )

        // Set the dialog title
        binding.dialogLable.text = title

        // Initialize adapter and data
        selectedValue = initialValue ?: ""

        // Null or empty options skip this block, so no list is set and the confirm button keeps
        // its layout default. The Option objects are mutated in place, and every match counts:
        // values [A, B, A] with initialValue A check two items and enable the button.
        options?.let {
            if (it.isNotEmpty()) {
                var selectedCount = 0
                it.forEach { option ->
                    if (option.value == selectedValue) {
                        selectedCount++
                        option.isCheck = true
                    } else {
                        option.isCheck = false
                    }
                }
                adapter.value.run {
                    setList(it)
                    notifyDataSetChanged()
                }
                // Enable the confirm button if there is at least one selected item
                binding.confirmBtn.isEnabled = selectedCount > 0
            }
        }

        // Set RecyclerView adapter
        binding.dataRecycler.adapter = adapter.value

        binding.run {
            closeIv.setOnClickListener(OptionClickListener2(this@ReturnOptionDialog, 0))
            confirmBtn.setOnClickListener(OptionClickListener2(this@ReturnOptionDialog, 1))
        }

        return binding.root
    }

    /**
     * Recounts the checked items from the adapter. binding must already be inflated, so calling
     * this before onCreateView throws.
     */
    fun updateConfirmButtonState() {
        val selectedCount = adapter.value.data.count { it.isCheck }
        binding.confirmBtn.isEnabled = selectedCount > 0
    }

    /**
     * Ensure the dialog fills the screen width and aligns at the bottom of the screen.
     */
    override fun onStart() {
        super.onStart()
        // The window params are modified and assigned back so the window applies them. The !!
        // throws if a dialog exists without a window.
        dialog?.let { it.window!! }?.apply {
            attributes = attributes.apply {
                width = ViewGroup.LayoutParams.MATCH_PARENT  // Full-width layout
                height = ViewGroup.LayoutParams.WRAP_CONTENT // Height adjusts to content
                gravity = Gravity.BOTTOM                     // Aligns at the bottom of the screen
            }
            setBackgroundDrawable(ColorDrawable(0)) // Transparent window background
        }
    }
}
