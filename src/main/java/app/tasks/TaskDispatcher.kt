package app.tasks

import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import app.bridge2.DispatchRunnable
import tw.com.rensatix.petpark.base.BaseBindingFragment
import tw.com.rensatix.petpark.data.MainErrorEvent
import tw.com.rensatix.petpark.databinding.FragmentCheckOutBinding
import tw.com.rensatix.petpark.ui.payment.CheckOutFragment
import tw.com.rensatix.petpark.ui.payment.PaymentPosition

// Runs one of several small deferred tasks, selected by taskId, on its two arguments.
class TaskDispatcher(
    val taskId: Int,
    val arg1: Any?,
    val arg2: Any?
) : Runnable {
    /**
     * Each branch casts both arguments to fixed types, so a mismatched pair throws
     * ClassCastException.
     */
    override fun run() {
        when (taskId) {
            10 -> {
                arg1 as BaseBindingFragment<*>
                arg2 as MainErrorEvent
                // A null title or content becomes an empty string, and a null useSpecifyTitle
                // defaults to true.
                arg1.showErrorDialog(
                    arg2.title ?: "",
                    arg2.content ?: "",
                    (arg2.useSpecifyTitle ?: true)
                )
            }
            11 -> {
                arg1 as PaymentPosition
                arg2 as CheckOutFragment

                when(arg1) {
                    PaymentPosition.TOP -> {
                        (arg2.binding as FragmentCheckOutBinding).scroll.apply {
                            // The deltas are minus the current offsets. For example, scrollY 420
                            // gives -420.
                            smoothScrollBy(0 - scrollX, 0 - scrollY)
                        }
                    }

                    // Posted to the scroll view's queue, so it runs later rather than inline.
                    PaymentPosition.BOTTOM -> {
                        (arg2.binding as FragmentCheckOutBinding).scroll.post(
                            DispatchRunnable(arg2, 4)
                        )
                    }

                    else -> {}
                }
            }
            12 -> {
                arg1 as EditText
                arg2 as InputMethodManager
                // Focus comes first because the input method only attaches to a focused view.
                arg1.requestFocus()
                arg2.showSoftInput(arg1, InputMethodManager.SHOW_FORCED)
            }
            // Types 0-9, 13, 14 and the rest were library tasks merged in by R8 (CameraX and
            // Camera2 internals, Emarsys workers and request manager, datatransport job service,
            // font loading); the real libraries hold them and nothing in the app posts them.
            else -> Unit
        }
    }
}
