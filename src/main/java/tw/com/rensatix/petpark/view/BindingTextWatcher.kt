package tw.com.rensatix.petpark.view

import android.text.Editable
import android.text.TextWatcher
import androidx.databinding.InverseBindingListener

/**
 * The two-way binding watcher InputLayoutView.setTextWatcher adds to the input: every text change
 * tells the binding to read the text back.
 */
class BindingTextWatcher(private val listener: InverseBindingListener) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        listener.onChange()
    }
}
