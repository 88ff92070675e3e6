package tw.com.rensatix.petpark.view

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.text.TextPaint
import android.text.style.ReplacementSpan

class TextStyleSpan(
    val textSize: Float,      // New text size
    val textColor: Int,       // New text color
    var fakeBold : Boolean = false     // Fake bold style
) : ReplacementSpan() {

    init {
        // The parsed default color is not used
        Color.parseColor("#000000")
    }

    constructor(textSize: Float, textColor: Int) : this(textSize, textColor, false)

    // Draw method: responsible for drawing the text
    override fun draw(
        canvas: Canvas,
        text: CharSequence,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        val textToDraw = text.subSequence(start, end)  // Get the text in the current range
        // A copy, so size, color and bold never leak into the paint shared with the surrounding
        // text.
        val textPaint = TextPaint(paint).apply {
            textSize = this@TextStyleSpan.textSize  // Set the new text size
            color = textColor    // Set the new text color
            if (fakeBold) {
                isFakeBoldText = true   // Apply fake bold if enabled
            }
        }

        // Calculate the vertical center position of the text
        val textFontMetrics =
            textPaint.fontMetricsInt // Retrieve font metrics used for accurate text positioning
        // Shadows the property: ascent + descent + 2y is twice the glyph box's midpoint. E.g.
        // ascent -20, descent 5, y 100, top 70, bottom 110: 185/2 = 92, centerY 90, baseline 98,
        // so the glyphs centre on the line box.
        val textSize = (textFontMetrics.descent + y + y + textFontMetrics.ascent)
        val centerY = (top + bottom) / 2  // Center Y-coordinate of the text block
        val baselineY =
            y - ((textSize) / 2 - centerY)  // Calculate adjusted baseline Y-coordinate for desired positioning

        // Draw the text on the canvas
        canvas.drawText(textToDraw.toString(), x, baselineY.toFloat(), textPaint)
    }

    // Method to get the size of the occupied area
    override fun getSize(
        paint: Paint,
        text: CharSequence,
        start: Int,
        end: Int,
        fm: Paint.FontMetricsInt?
    ): Int {
        // Width truncated to Int; fm gets this span's own metrics, so a line made only of spans
        // (no plain text around them) still has a height.
        val textToDraw = text.subSequence(start, end)
        val textPaint = TextPaint(paint).apply {
            textSize = this@TextStyleSpan.textSize  // Apply new text size
            color = textColor    // Apply new text color
            if (fakeBold) {
                isFakeBoldText = true  // If fake bold is enabled, apply it
            }
        }

        fm?.let { textPaint.getFontMetricsInt(it) }
        // Calculate the width of the text
        return textPaint.measureText(textToDraw.toString()).toInt()
    }
}
