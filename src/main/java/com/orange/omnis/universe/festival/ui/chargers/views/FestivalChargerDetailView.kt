/*
 * Draws one charger marker: the image is stretched to fill the view, two text lines are drawn on
 * top of it, and an error icon is added at the top-right corner when the marker is flagged.
 * setLabels stores both lines and asks for a redraw. setHasIssues only stores the flag, so the
 * icon appears on the next draw. When both labels are empty, onDraw stops after drawing the image,
 * so the icon is not drawn either.
 */
package com.orange.omnis.universe.festival.ui.chargers.views

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Typeface
import android.util.AttributeSet
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import com.orange.omnis.universe.festival.ui.R

class FestivalChargerDetailView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    /**
     * Decoded and scaled once at construction to a square of 24dp in pixels, then reused on every
     * draw.
     */
    private val cornerIconSize = 24.dpToPx(context)
    private val cornerIcon = Bitmap.createScaledBitmap(
        BitmapFactory.decodeResource(resources, R.drawable.ic_charger_error),
        cornerIconSize,
        cornerIconSize,
        true
    )

    private var hasIssues: Boolean = false

    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textAlign = Paint.Align.LEFT
        color = resources.getColor(R.color.charger_title_color)
        typeface = Typeface.DEFAULT_BOLD
        textSize = 38f
    }

    private val textPaint2 = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textAlign = Paint.Align.LEFT
        color = resources.getColor(R.color.charger_subtitle_color)
        typeface = Typeface.DEFAULT
        textSize = 32f
    }

    private var labelText: String = ""
    private var labelText2: String = ""

    /**
     * These are fractions of the view size. The text's left edge sits at 45% of the width, so a
     * 300 px wide view starts the text at 135 px. The block's vertical centre sits at 42% of the
     * height less 8dp.
     */
    private var centerXFactor = 0.45f
    private var centerYFactor = 0.42f

    init {
        scaleType = ImageView.ScaleType.FIT_XY
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        if (labelText.isEmpty() && labelText2.isEmpty()) return

        val cx = width * centerXFactor

        // Hauteur totale du block texte
        val textHeight1 = textPaint.descent() - textPaint.ascent()
        val textHeight2 = textPaint2.descent() - textPaint2.ascent()
        val spacing = 0.5f
        // The second baseline sits one first-line height plus this spacing below the first, so the
        // block height is both line heights plus the spacing.
        val totalTextHeight = textHeight2 + textHeight1 + spacing

        // Centre verticalement le bloc de texte, hors marge basse de 8dp
        val textwrapPaddingAdjusted = (height - 8.dpToPx(context))
        // Example: a height of 200 px at density 2 leaves 184 px, and 184 × 0.42 puts the block
        // centre at 77.28 px.
        val targetCenterY = textwrapPaddingAdjusted * centerYFactor
        val textTop = targetCenterY - totalTextHeight / 2f
        // ascent is negative, so subtracting it moves from the block's top edge down to the first
        // baseline.
        val cy1 = textTop - textPaint.ascent()

        canvas.drawText(labelText, cx, cy1, textPaint)
        canvas.drawText(labelText2, cx, cy1 + textHeight1 + spacing, textPaint2)

        // Corner Icon

        if (hasIssues){
            val cornerPadding = 4.dpToPx(context)
            val horizontalPadding = 8.dpToPx(context)

            // The icon's right edge sits 8dp in from the view's right side, and its top sits 4dp
            // below the top.
            val left = width - cornerIconSize - horizontalPadding
            val top = cornerPadding
            canvas.drawBitmap(cornerIcon, left.toFloat(), top.toFloat(), null)
        }
    }

    fun setHasIssues(hasIssues: Boolean) {
        this.hasIssues = hasIssues
    }

    fun setLabels(label1: String, label2: String) {
        labelText = label1
        labelText2 = label2
        invalidate()
    }
}
