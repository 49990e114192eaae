/*
 * Base view for gauges that holds stroke thickness, colours and a progress percentage kept within
 * 0..100, plus a shared `Paint` and `RectF` for subclasses to draw with. Constructors first apply
 * the resource defaults, then override them with any XML attributes, then set up the paint.
 * `animate` moves the progress from one value to another over 750 ms, invalidating on each frame
 * so the subclass redraws.
 */
package com.orange.omnis.ui.component.gauge

import android.content.Context
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation
import android.view.animation.Transformation

import androidx.core.content.ContextCompat

import com.orange.omnis.ui.R

import kotlin.math.max
import kotlin.math.min

abstract class Gauge : View {

    //region ATTRIBUTES

    var strokeThickness = resources.getDimension(R.dimen.gauge_stroke_default_thickness)
    /**
     * Set in the constructor from `STROKE_DEFAULT_COLOR`, then possibly overridden by XML.
     */
    var strokeColor: Int
    var progressColor: Int
    /**
     * The setter clamps the value, for example 150 becomes 100 and -5 becomes 0, so animation
     * steps and XML values are clamped too.
     */
    var gaugeProgressPercent: Int = 0
        set(value) {
            // La nouvelle valeur doit être comprise entre 0 et 100
            field = max(min(value, 100), 0)
        }
    /**
     * Shared by subclasses, which reassign colour and stroke width before each line they draw.
     */
    val paint: Paint = Paint()
    val rect: RectF = RectF()

    //endregion

    //region CONSTRUCTORS

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : this(context, attrs, defStyleAttr, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        strokeColor = ContextCompat.getColor(context, STROKE_DEFAULT_COLOR)
        progressColor = ContextCompat.getColor(context, PROGRESS_DEFAULT_COLOR)

        // Each attribute missing from XML falls back to the same default used above.
        attrs?.let {
            val styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.Gauge, 0, 0)
            strokeThickness = styledAttributes.getDimension(
                R.styleable.Gauge_gaugeStrokeThickness,
                styledAttributes.resources.getDimension(R.dimen.gauge_stroke_default_thickness)
            )
            strokeColor = styledAttributes.getColor(
                R.styleable.Gauge_gaugeStrokeColor, ContextCompat.getColor(context, STROKE_DEFAULT_COLOR)
            )
            progressColor = styledAttributes.getColor(
                R.styleable.Gauge_gaugeProgressColor, ContextCompat.getColor(context, PROGRESS_DEFAULT_COLOR)
            )
            // Goes through the clamping setter, so an out-of-range XML value is stored within
            // 0..100.
            gaugeProgressPercent = styledAttributes.getInteger(R.styleable.Gauge_gaugeProgressPercent, 0)
            styledAttributes.recycle()
        }

        initializePaint()
    }

    //endregion

    //region INITIALIZE

    private fun initializePaint() {
        // The paint starts in the stroke colour as a stroked, anti-aliased line with butt ends.
        paint.apply {
            color = strokeColor
            isAntiAlias = true
            strokeWidth = paint.strokeWidth
            strokeCap = Paint.Cap.BUTT
            style = Paint.Style.STROKE
            shader = null
        }
    }

    //endregion

    //region ANIMATION

    /**
     * Animation à appliquer sur la jauge
     */
    inner class GaugeAnimation(
        private val gauge: Gauge,
        private var oldProgress: Int = 0,
        private val newProgress: Int
    ) : Animation() {

        /**
         * `interpolatedTime` runs from 0 to 1. For old 20 and new 80 at 0.5, this gives 20 + 60 ×
         * 0.5 = 50. `toInt()` truncates, so 49.9 becomes 49.
         */
        override fun applyTransformation(interpolatedTime: Float, t: Transformation?) {
            val angle = oldProgress + (newProgress - oldProgress) * interpolatedTime
            gauge.gaugeProgressPercent = angle.toInt()
            gauge.invalidate()
        }
    }

    fun animate(oldProgress: Int, newProgress: Int) {
        val localAnimation = GaugeAnimation(this, oldProgress, newProgress)
        localAnimation.duration = 750
        // Keeps the final frame's state, so the progress stays at `newProgress` once the animation
        // ends.
        localAnimation.fillAfter = true
        startAnimation(localAnimation)
    }

    //endregion

    //region VIEW MANAGEMENT

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        // Forces a redraw on every visibility change, since drawing may depend on the current
        // visibility.
        invalidate()
    }

    //endregion

    //region PUBLIC STATIC

    protected companion object {
        /**
         * These are colour resource ids, resolved to colours with `ContextCompat.getColor` in the
         * constructor.
         */
        val STROKE_DEFAULT_COLOR = R.color.supporting_blue_tint_light
        val PROGRESS_DEFAULT_COLOR = R.color.empty_gauge
    }

    //endregion
}
