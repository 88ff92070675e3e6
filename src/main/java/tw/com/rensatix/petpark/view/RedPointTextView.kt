/*
 * Text view that appends prefix to the end of its text and colours only that appended part.
 * prefix, the colour and the show flag are read from styled attributes at construction.
 * setWithPrefixText rebuilds the coloured text for any new string.
 */
package tw.com.rensatix.petpark.view

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import tw.com.rensatix.petpark.R

class RedPointTextView : AppCompatTextView {
    var prefixColor: Int = Color.parseColor("#FC6B32")
    var prefix: String = ""
    /**
     * Read only in the constructor. setWithPrefixText colours the prefix whenever prefix is
     * non-empty, regardless of this flag.
     */
    var showRedPoint: Boolean = false

    @JvmOverloads
    constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
    ) : super(context, attrs, defStyleAttr) {

        val ta = context.obtainStyledAttributes(attrs, R.styleable.RedPointTextView)
        prefix = ta.getString(R.styleable.RedPointTextView_prefix) ?: ""
        prefixColor = ta.getInteger(R.styleable.RedPointTextView_prefixColor, ContextCompat.getColor(getContext(), R.color.orange_fc6b32))
        val text = ta.getString(R.styleable.RedPointTextView_android_text) ?: ""
        showRedPoint = ta.getBoolean(R.styleable.RedPointTextView_showRedPoint, true)
        ta.recycle()

        if (showRedPoint && prefix.isNotEmpty()) {
            // The XML text already ends with prefix here, so setWithPrefixText does not append it
            // a second time.
            val newPrefix = "${text}$prefix"
            setWithPrefixText(newPrefix)
        }
    }

    fun setWithPrefixText(text: String) {
        // With an empty prefix the call does nothing and the current text is left unchanged.
        if (this.prefix.isEmpty()) return
        // Text already ending with prefix is kept as it is. "Cart" and "Cart*" with prefix "*"
        // both become "Cart*".
        val fullText = if (text.endsWith(prefix)) {
            text
        } else {
            "$text$prefix"
        }

        val spannable = SpannableString(fullText)

        // Colours the last prefix.length characters: for "Cart*" that is range 4..5.
        val startIndex = fullText.length - prefix.length
        spannable.setSpan(
            ForegroundColorSpan(prefixColor),
            startIndex,
            fullText.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        setText(spannable)
    }
}
