/*
 * Scales the drawn list of pages with a pinch gesture. The scale detector keeps a clamped running
 * scale and the focus point between the fingers, and dispatchDraw applies both to the canvas
 * around the children's drawing.
 */
package com.orange.omnis.pdfviewer

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.recyclerview.widget.RecyclerView

/**
 * The list of pages of a [PdfRendererView], which the user can zoom with two fingers, between 1x
 * and [MAX_ZOOM], around the point between the fingers.
 */
class PinchZoomRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    var scaleFactor = 1f
        private set
    private var focusX = 0f
    private var focusY = 0f

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            // Each gesture step multiplies the running scale, which is then clamped to 1..3. For
            // example, 2.5 × 1.5 = 3.75 becomes 3.
            scaleFactor = (scaleFactor * detector.scaleFactor).coerceIn(MIN_ZOOM, MAX_ZOOM)
            focusX = detector.focusX
            focusY = detector.focusY
            invalidate()
            return true
        }
    })

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // The detector sees every event, and super still handles it, so scrolling keeps working
        // during a pinch.
        scaleDetector.onTouchEvent(event)
        return super.onTouchEvent(event)
    }

    override fun dispatchDraw(canvas: Canvas) {
        canvas.save()
        // Only drawing is scaled. Layout and touch coordinates stay unscaled.
        canvas.scale(scaleFactor, scaleFactor, focusX, focusY)
        super.dispatchDraw(canvas)
        canvas.restore()
    }

    companion object {
        private const val MIN_ZOOM = 1f
        private const val MAX_ZOOM = 3f
    }
}
