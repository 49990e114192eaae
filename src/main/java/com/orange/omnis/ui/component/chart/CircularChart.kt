package com.orange.omnis.ui.component.chart

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import annotations.UnstableFeatureMarker
import com.orange.omnis.ui.R
import kotlin.math.min

/**
 * A view for drawing circular chart from GraphValues.
 */
class CircularChart @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null,
        defStyle: Int = 0, defStyleRes: Int = 0
) : View(context, attrs, defStyle, defStyleRes) {

    /** Stroke width of the circular chart. */
    private val strokeWidth: Float = resources.getDimension(R.dimen.graph_stroke_width)

    /** Maps each value to its color in the circular chart. */
    @UnstableFeatureMarker
    var graphValues = mapOf<Double, Int>()
        /** Updates [chartValues] according to graphValues. */
        set(values) {
            field = values
            // Keys are the values, so equal values collapse into one entry; mapOf keeps insertion
            // order, which sets the arc order.
            chartValues = values.entries.map { it.key to it.value }
        }

    /** List of value and color pairs from [graphValues]. */
    var chartValues = listOf<Pair<Double, Int>>()
        set (value) {
            field = value
            // The sum is cached here so onDraw does not recompute it each frame; invalidate
            // schedules the redraw.
            chartValuesSum = value.sumByDouble { it.first }
            invalidate()
        }

    /** Sum of all values from [chartValues], recomputed whenever [chartValues] changes. */
    private var chartValuesSum = 0.0

    private val paint: Paint = Paint()
    private val rect = RectF()

    init {
        paint.isAntiAlias = true
        paint.strokeWidth = strokeWidth
        paint.strokeCap = Paint.Cap.BUTT
        paint.style = Paint.Style.STROKE
        paint.shader = null
    }

    /** Draws the circular chart according to [graphValues]. */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Draws in a square of side min(width, height) at the top-left. The rect is inset by half
        // the stroke so the stroke stays inside: bounds 200 and stroke 20 give 10..190.
        val bounds = min(width, height).toFloat()
        rect.set(
                strokeWidth / 2,
                strokeWidth / 2,
                bounds - strokeWidth + strokeWidth / 2,
                bounds - strokeWidth + strokeWidth / 2
        )

        // Returning on a zero sum avoids dividing by zero below.
        if (chartValuesSum == 0.0) return
        // Only positive values get an arc.
        val chartValuesWithoutZeroHundredthPercentage = chartValues.filter {
            it.first > 0.0
        }

        // On an Android canvas 270 degrees points to the top, and angles grow clockwise.
        var currentStartAngle = START_ANGLE
        for (value in chartValuesWithoutZeroHundredthPercentage) {
            paint.color = value.second
            // The *100 and /100 cancel out: 25 of a sum of 100 gives 0.25 * 360 = 90 degrees.
            val currentSweepAngle = ((value.first / chartValuesSum) * 100).toFloat() * SWEEP_ANGLE / 100
            // Each arc is drawn one degree longer so adjacent arcs overlap.
            canvas.drawArc(rect, currentStartAngle, currentSweepAngle + 1, false, paint)
            // +1 - 1 cancels, so the next arc starts where this sweep ends; % 360 turns only a
            // full 360 sweep into 0.
            currentStartAngle += (currentSweepAngle + 1 - 1) % 360
        }
    }

    private companion object {
        /** Starting angle of 0.0 percentage. */
        const val START_ANGLE = 270f

        /** Angle swept by 100.0 percentage. */
        const val SWEEP_ANGLE = 360f
    }
}
