/*
 * Builds one styled TextView and puts it inside a PopupWindow. The same popup and text view are
 * reused for every display. The setters change the shape colour, text colour or text size, and
 * they affect later showings. showToolTip places the popup's top-left corner at screen coordinates
 * taken from the anchor's bounds plus optional offsets. It then posts a delayed message to a
 * Handler, and the handler dismisses the popup after 4000 ms.
 */
package com.orange.omnis.storelocator.ui.customviews

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.os.Message
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView

import androidx.core.content.ContextCompat

/**
 * Popup showing a text message next to an anchor view.
 * It dismisses itself a few seconds after being shown.
 */
class TooltipWindow(private val context: Context) {

    enum class Position {
        BOTTOM, TOP, LEFT, RIGHT, CENTER
    }

    /**
     * The single popup that every showToolTip call reuses.
     */
    private var tipWindow: PopupWindow = PopupWindow(context)
    private var tipView: TextView = TextView(context)
    private val shape = GradientDrawable()
    /**
     * An 8 dp corner radius, converted to pixels for the current screen density.
     */
    private val cornerMeasure = pxFromDp(8).toFloat()

    init {
        tipWindow = PopupWindow(context)

        tipView.layoutParams =
            LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
        val padding = pxFromDp(12)
        tipView.setPadding(padding, padding, padding, padding)
        tipView.setTextColor(Color.WHITE)
        tipView.textAlignment = View.TEXT_ALIGNMENT_VIEW_START
        tipView.textSize = 16F
        tipView.maxWidth = pxFromDp(170)

        shape.setColor(Color.BLACK)
        shape.shape = GradientDrawable.RECTANGLE
        shape.cornerRadius = cornerMeasure

        val isRtl = tipView.context.resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL

        // GradientDrawable reads the corners in pairs as top-left, top-right, bottom-right,
        // bottom-left. In left-to-right layouts the top-left corner stays square and the others
        // are rounded; in right-to-left layouts the top-right corner stays square. This call comes
        // after cornerRadius, so it sets the final corners.
        shape.cornerRadii = floatArrayOf(
            if (isRtl) cornerMeasure else 0F,
            if (isRtl) cornerMeasure else 0F,
            if (isRtl) 0F else cornerMeasure,
            if (isRtl) 0F else cornerMeasure,
            cornerMeasure,
            cornerMeasure,
            cornerMeasure,
            cornerMeasure)

        tipView.background = shape
    }

    /**
     * Multiplies by the display density and truncates. For example, 12 dp at density 2.75 gives 33
     * px.
     */
    private fun pxFromDp(dp: Int): Int {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp.toFloat(),
            context.resources.displayMetrics
        ).toInt()
    }

    fun dismissTooltip() {
        if (isTooltipShown)
            tipWindow.dismiss()
    }

    /**
     * Reads the popup's own state. The early return in showToolTip and dismissTooltip both depend
     * on it.
     */
    val isTooltipShown: Boolean
        get() = tipWindow.isShowing

    fun setBackgroundColor(resId: Int) {
        shape.setColor(ContextCompat.getColor(context, resId))
    }

    fun setTextColor(resId: Int) {
        tipView.setTextColor(ContextCompat.getColor(context, resId))
    }

    /**
     * getDimension already returns pixels, so the PX unit keeps the size from being scaled a
     * second time.
     */
    fun setTextSize(resId: Int) {
        tipView.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            context.resources.getDimension(resId)
        )
    }

    /** Show the tooltip  */
    fun showToolTip(
        anchor: View,
        message: String,
        positionX: Position,
        positionY: Position,
        spaceX: Int = 0,
        spaceY: Int = 0
    ) {
        // While a tooltip is shown, a new message is ignored and its dismiss timer is not
        // restarted.
        if (isTooltipShown) {
            return
        }

        tipWindow.height = WRAP_CONTENT
        tipWindow.width = WRAP_CONTENT
        tipWindow.isOutsideTouchable = true
        tipWindow.isTouchable = true
        tipWindow.isFocusable = true
        tipWindow.setBackgroundDrawable(BitmapDrawable())
        tipView.text = message
        tipWindow.contentView = tipView
        val location = IntArray(2)
        anchor.getLocationOnScreen(location)
        // The anchor's bounds in screen coordinates, which showAtLocation with NO_GRAVITY takes as
        // absolute positions.
        val anchorRect = Rect(location[0], location[1],
            location[0] + anchor.width,
            location[1] + anchor.height)

        // Example: an anchor at (100, 200) sized 50 by 40, with RIGHT and BOTTOM, puts the popup's
        // top-left at (150 + spaceX, 240 + spaceY). CENTER gives the anchor's middle.
        val offsetX = when (positionX) {
            Position.LEFT -> anchorRect.left
            Position.RIGHT -> anchorRect.right
            Position.TOP -> anchorRect.top
            Position.BOTTOM -> anchorRect.bottom
            else -> anchorRect.centerX()
        }

        val offsetY = when (positionY) {
            Position.TOP -> anchorRect.top
            Position.BOTTOM -> anchorRect.bottom
            Position.RIGHT -> anchorRect.right
            Position.LEFT -> anchorRect.left
            else -> anchorRect.centerY()
        }

        tipWindow.showAtLocation(anchor, Gravity.NO_GRAVITY,
            offsetX + spaceX,
            offsetY + spaceY)

        // Dropping any pending message first leaves exactly one dismiss timer per showing.
        handler.removeMessages(MSG_DISMISS_TOOLTIP)
        handler.sendEmptyMessageDelayed(MSG_DISMISS_TOOLTIP, 4000)
    }

    /**
     * The no-argument Handler binds to the looper of the thread that builds this object, so
     * construction needs a thread with a looper, such as the main thread.
     */
    private val handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            if (msg.what == MSG_DISMISS_TOOLTIP) dismissTooltip()
        }
    }

    companion object {

        /**
         * The what code that marks the delayed dismiss message.
         */
        private const val MSG_DISMISS_TOOLTIP = 100
    }
}
