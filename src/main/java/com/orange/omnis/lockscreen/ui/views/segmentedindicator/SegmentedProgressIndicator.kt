package com.orange.omnis.lockscreen.ui.views.segmentedindicator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View

import com.orange.omnis.lockscreen.R

class SegmentedProgressIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.segmentedProgressIndicator,
    defStyleRes: Int = R.style.DefaultSegmentedProgressIndicatorStyle
) :
    View(context, attrs, defStyleAttr, defStyleRes) {

    private var totalSegmentLevel = 0
    private var currentSegmentLevel = 0
    private var passedSegmentColor = 0
    private var currentSegmentColor = 0
    private var futureSegmentColor = 0
    private var segmentHeight = 0
    private var segmentMargin = 0

    private var brush = Paint().apply {
        isAntiAlias = true
    }

    init {
        if (attrs != null) {
            context.obtainStyledAttributes(attrs, R.styleable.SegmentedProgressIndicator, defStyleAttr, defStyleRes).apply {
                // Levels are 1-based: 0 or less marks every segment as future, and a value above
                // the maximum marks all as passed.
                totalSegmentLevel = getInt(R.styleable.SegmentedProgressIndicator_maxSegments, 0)
                currentSegmentLevel = getInt(R.styleable.SegmentedProgressIndicator_currentSegmentLevel, 0)
                passedSegmentColor = getColor(R.styleable.SegmentedProgressIndicator_passedSegmentLevelColor, 0)
                currentSegmentColor = getColor(R.styleable.SegmentedProgressIndicator_currentSegmentLevelColor, 0)
                futureSegmentColor = getColor(R.styleable.SegmentedProgressIndicator_futureSegmentLevelColor, 0)
                segmentHeight = getDimension(R.styleable.SegmentedProgressIndicator_segmentHeight, 0f).toInt()
                segmentMargin = getDimension(R.styleable.SegmentedProgressIndicator_segmentMargin, 0f).toInt()
            }.recycle()
        }
    }

    /**
     * Splits this Canvas into segments
     * Each segment can determine it progression status (past, current, future)
     * A segment margin can separate each segment
     */
    private fun drawSegments(canvas: Canvas, segmentWidth: Int) {
        var startX = 0
        // With max 4 and current 2, segment 1 is passed, 2 is current, and 3 and 4 are future.
        for (i in 1..totalSegmentLevel) {
            // Determine segment level status
            brush.color = if (i == currentSegmentLevel) {
                currentSegmentColor
            } else if (i in 0 until currentSegmentLevel) {
                passedSegmentColor
            } else {
                futureSegmentColor
            }

            val segment = Rect(startX, height, startX + segmentWidth, 0)
            canvas.drawRect(segment, brush)

            // Apply an offset to segment Start X to create a margin
            // We don't need to add segment margin on the last segment
            startX = if (i < totalSegmentLevel) {
                startX + segmentWidth + segmentMargin
            } else {
                startX + segmentWidth
            }
        }
    }

    /**
     * Margins only sit between segments, so width 100, margin 5 and 4 segments give (100 - 15) / 4
     * = 21 px each. Integer division leaves the 1 px remainder unused on the right.
     */
    public override fun onDraw(canvas: Canvas) {
        // Nothing to draw, exits.
        if (totalSegmentLevel == 0) return

        // Determine the width of each segment
        val segmentWidth = (width - segmentMargin * (totalSegmentLevel - 1)) / totalSegmentLevel
        // Draw each segments separated with a segment margin
        drawSegments(canvas, segmentWidth)
    }

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Height always comes from the segmentHeight attribute, whatever the parent allows.
        setMeasuredDimension(widthMeasureSpec, segmentHeight)
    }

    /**
     * Change the total segment count
     */
    fun setMaxSegments(maxSegments: Int) {
        this.totalSegmentLevel = maxSegments
        // Segment height does not depend on the count, so a redraw without a new measure is
        // enough.
        invalidate() // Force this View to re-draw
    }

    /**
     * Change current segment level
     */
    fun setCurrentSegmentLevel(level: Int) {
        this.currentSegmentLevel = level
        invalidate() // Force this View to re-draw
    }

}
