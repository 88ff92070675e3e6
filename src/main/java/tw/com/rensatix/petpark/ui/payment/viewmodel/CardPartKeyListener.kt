/*
 * Moves focus back one field when the delete key is pressed while the watched field's cursor sits
 * at position 0, with the pair chosen by partIndex. It always returns false, so the key is never
 * consumed and the field still handles it.
 */
package tw.com.rensatix.petpark.ui.payment.viewmodel

import android.view.KeyEvent
import android.view.View
import tw.com.rensatix.petpark.databinding.DialogBindCreditCartBinding

class CardPartKeyListener(
    val binding: DialogBindCreditCartBinding,
    val partIndex: Int,
) : View.OnKeyListener {

    override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
        // For 0, partTwoEdt is watched and partOneEdt is focused; 1 goes from partThreeEdt to
        // partTwoEdt; 2 from partFourEdt to partThreeEdt; any other value from validYyEdt to
        // validMmEdt.
        return when (partIndex) {
            0 -> {
                if (keyCode == KeyEvent.KEYCODE_DEL) {
                    if (binding.partTwoEdt.selectionStart == 0) {
                        binding.partOneEdt.requestFocus()
                    }
                }
                false
            }
            1 -> {
                if (keyCode == KeyEvent.KEYCODE_DEL) {
                    if (binding.partThreeEdt.selectionStart == 0) {
                        binding.partTwoEdt.requestFocus()
                    }
                }
                false
            }
            2 -> {
                if (keyCode == KeyEvent.KEYCODE_DEL) {
                    if (binding.partFourEdt.selectionStart == 0) {
                        binding.partThreeEdt.requestFocus()
                    }
                }
                false
            }
            else -> {
                if (keyCode == KeyEvent.KEYCODE_DEL) {
                    if (binding.validYyEdt.selectionStart == 0) {
                        binding.validMmEdt.requestFocus()
                    }
                }
                false
            }
        }
    }
}
