/*
 * Moves focus between the repay form's input fields when backspace is pressed. Each listener's
 * index picks one pair of fields: index 0 watches partTwoEdt and steps back to partOneEdt, 1
 * watches partThreeEdt for partTwoEdt, and 2 watches partFourEdt for partThreeEdt. Any other index
 * watches validYyEdt and steps back to validMmEdt.
 */
package tw.com.rensatix.petpark.ui.payment

import android.view.KeyEvent
import android.view.View
import tw.com.rensatix.petpark.databinding.FragmentRepayLayoutBinding

// Backspace at the start of a field moves focus back to the previous field
class RepayKeyListener(
    private val fragment: RepayFragment,
    private val index: Int
) : View.OnKeyListener {

    override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
        // The branch is picked by index alone. v and event are not read, and the watched field
        // always comes from the binding.
        when (this.index) {
            0 -> {
                if (keyCode == 67) { // KEYCODE_DEL
                    val editText = (this.fragment.binding as FragmentRepayLayoutBinding).partTwoEdt
                    // Focus moves back only when the cursor sits at position 0, for example after
                    // the watched field has been emptied or the cursor was placed before its first
                    // character.
                    if (editText.selectionStart == 0) {
                        (this.fragment.binding as FragmentRepayLayoutBinding).partOneEdt.let {
                            it.requestFocus()
                        }
                    }
                }
            }
            1 -> {
                if (keyCode == 67) {
                    val editText = (this.fragment.binding as FragmentRepayLayoutBinding).partThreeEdt
                    if (editText.selectionStart == 0) {
                        (this.fragment.binding as FragmentRepayLayoutBinding).partTwoEdt.let {
                            it.requestFocus()
                        }
                    }
                }
            }
            2 -> {
                if (keyCode == 67) {
                    val editText = (this.fragment.binding as FragmentRepayLayoutBinding).partFourEdt
                    if (editText.selectionStart == 0) {
                        (this.fragment.binding as FragmentRepayLayoutBinding).partThreeEdt.let {
                            it.requestFocus()
                        }
                    }
                }
            }
            else -> {
                if (keyCode == 67) {
                    val editText = (this.fragment.binding as FragmentRepayLayoutBinding).validYyEdt
                    if (editText.selectionStart == 0) {
                        (this.fragment.binding as FragmentRepayLayoutBinding).validMmEdt.let {
                            it.requestFocus()
                        }
                    }
                }
            }
        }
        // Returning false leaves the key event unconsumed, so the default backspace handling still
        // runs.
        return false
    }
}
