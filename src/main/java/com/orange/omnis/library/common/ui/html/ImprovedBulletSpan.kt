package com.orange.omnis.library.common.ui.html

import android.graphics.Canvas
import android.graphics.Paint
import android.text.Layout
import android.text.Spanned
import android.text.style.LeadingMarginSpan

/**
 * A bullet for HTML lists: a filled circle of [bulletRadius] px in the text colour, centred on the
 * first line of its paragraph, then [gapWidth] px before the text.
 */
class ImprovedBulletSpan(
    private val bulletRadius: Int,
    private val gapWidth: Int
) : LeadingMarginSpan {

    override fun getLeadingMargin(first: Boolean): Int = 2 * bulletRadius + gapWidth

    override fun drawLeadingMargin(
        canvas: Canvas, paint: Paint, x: Int, dir: Int,
        top: Int, baseline: Int, bottom: Int,
        text: CharSequence, start: Int, end: Int,
        first: Boolean, layout: Layout?
    ) {
        // Only the paragraph's first line carries the bullet.
        if ((text as? Spanned)?.getSpanStart(this) != start) return
        val style = paint.style
        paint.style = Paint.Style.FILL
        val line = layout?.getLineForOffset(start)
        val lineTop = line?.let { layout.getLineTop(it) } ?: top
        val lineBottom = line?.let { layout.getLineBottom(it) } ?: bottom
        val cx = x + dir * bulletRadius.toFloat()
        val cy = (lineTop + lineBottom) / 2f
        canvas.drawCircle(cx, cy, bulletRadius.toFloat(), paint)
        paint.style = style
    }
}
