/*
 * Shows three joined strings, prefix, center and end, each with its own colour and size through
 * TextStyleSpan, with center optionally bold. The constructor reads every value from styled
 * attributes and builds the spanned text once. refreshCenterText rebuilds it with a new center and
 * the stored styling. Changing the public fields afterwards has no visible effect until
 * refreshCenterText runs, which reads them again.
 */
package tw.com.rensatix.petpark.view

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import me.jessyan.autosize.utils.AutoSizeUtils
import tw.com.rensatix.petpark.R

class SpanStringTextView : AppCompatTextView {
    var prefix: String = ""
    var prefixColor: Int = Color.parseColor("#000000")
    /**
     * Sizes are in sp and are converted to pixels with AutoSizeUtils.sp2px each time a span is
     * built.
     */
    var prefixTextSize: Int = 13
    var center: String = ""
    var centerColor: Int = Color.parseColor("#FC6B32")
    var centerTextSize: Int = 16
    var centerBold: Boolean = true
    var end: String = ""
    var endTextSize: Int = 13
    var endColor: Int = Color.parseColor("#000000")

    @JvmOverloads
    constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
    ) : super(context, attrs, defStyleAttr) {

        val ta = context.obtainStyledAttributes(attrs, R.styleable.SpanStringTextView)
        prefix = ta.getString(R.styleable.SpanStringTextView_prefix) ?: ""
        prefixColor = ta.getInteger(R.styleable.SpanStringTextView_prefixColor, Color.parseColor("#000000"))
        prefixTextSize = ta.getInteger(R.styleable.SpanStringTextView_prefixTextSize, 13)

        center = ta.getString(R.styleable.SpanStringTextView_center) ?: ""
        centerColor =
            ta.getInteger(R.styleable.SpanStringTextView_centerColor, ContextCompat.getColor(getContext(), R.color.orange_fc6b32))
        centerTextSize = ta.getInteger(R.styleable.SpanStringTextView_centerTextSize, 16)
        centerBold = ta.getBoolean(R.styleable.SpanStringTextView_centerBold, true)

        end = ta.getString(R.styleable.SpanStringTextView_end) ?: ""
        endColor = ta.getInteger(R.styleable.SpanStringTextView_endColor, Color.parseColor("#000000"))
        endTextSize = ta.getInteger(R.styleable.SpanStringTextView_endTextSize, 13)
        ta.recycle()

        // The segments follow one another, so their offsets add up: prefix "Total " (6), center
        // "120" (3) and end " pts" (4) give ranges 0..6, 6..9 and 9..13.
        val orignText = "${prefix}${center}${end}"
        val spannable = SpannableString(orignText)

        // Each segment gets a span only when it is non-empty. An empty segment adds no characters,
        // so the other ranges are unchanged.
        if (prefix.isNotEmpty()) {
            val prefixStart = 0
            spannable.setSpan(TextStyleSpan(AutoSizeUtils.sp2px(getContext(), prefixTextSize.toFloat()), prefixColor), prefixStart, prefix.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        if (center.isNotEmpty()) {
            val centerStart = prefix.length
            spannable.setSpan(TextStyleSpan(AutoSizeUtils.sp2px(getContext(), centerTextSize.toFloat()), centerColor, centerBold),
                centerStart, "${prefix}${center}".length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        if (end.isNotEmpty()) {
            // Counted back from the full length, this equals prefix.length + center.length.
            val endStart =
                orignText.length - end.length

            spannable.setSpan(TextStyleSpan(AutoSizeUtils.sp2px(getContext(), endTextSize.toFloat()), endColor), endStart, orignText.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        this.text = spannable
    }

    /**
     * 修改中间的内容
     * @param newCenterText String 新的中间内容
     */
    fun refreshCenterText(newCenterText: String) {
        // The stored center is replaced so later calls see it. Colours, sizes and boldness are the
        // ones held in the fields.
        center = newCenterText
        val orignText = "${prefix}${newCenterText}${end}"
        val orignTextLength = orignText.length
        // A new spannable is built from scratch, so no spans from the previous text carry over. An
        // empty newCenterText leaves only prefix and end styled.
        val spannable = SpannableString(orignText)
        val prefixLen = prefix.length
        if (prefix.isNotEmpty()) {
            spannable.setSpan(TextStyleSpan(AutoSizeUtils.sp2px(getContext(), prefixTextSize.toFloat()), prefixColor), 0, prefixLen,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        if (center.isNotEmpty()) {
            // Same offsets as in the constructor: with prefix "Total " and new center "95", the
            // center span covers 6..8 and end starts at 8.
            val centerStart = prefixLen
            spannable.setSpan(
                TextStyleSpan(AutoSizeUtils.sp2px(getContext(), centerTextSize.toFloat()), centerColor, centerBold), centerStart,
                centerStart + center.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        if (end.isNotEmpty()) {
            val endStart =
                orignText.length - end.length

            spannable.setSpan(TextStyleSpan(AutoSizeUtils.sp2px(getContext(), endTextSize.toFloat()), endColor), endStart, orignTextLength,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        this.text = ""
        this.text = spannable
    }
}
