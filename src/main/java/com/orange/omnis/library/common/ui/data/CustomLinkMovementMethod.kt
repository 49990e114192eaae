/*
 * Reports the URL of a tapped link in a TextView to a subclass through onUrlClick, and leaves
 * other touch actions to LinkMovementMethod. On a lift, the touch point is moved past padding and
 * scroll to a character offset, and the URLSpans at that offset are then looked up.
 */
package com.orange.omnis.library.common.ui.data

import android.text.Layout
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.MotionEvent
import android.widget.TextView

abstract class CustomLinkMovementMethod : LinkMovementMethod() {

    override fun onTouchEvent(widget: TextView?, buffer: Spannable?, event: MotionEvent?): Boolean {
        // Any ACTION_UP returns true, whether or not a link was hit, so the parent's own click
        // handling never sees a lift.
        if (event?.action == MotionEvent.ACTION_UP) {
            val x = event.x.toInt()
            val y = event.y.toInt()
            widget?.apply {
                val scrolledX = x - totalPaddingLeft + scrollX
                val scrolledY = y - totalPaddingTop + scrollY
                val layout: Layout = this.layout
                val line = layout.getLineForVertical(scrolledY)
                val off = layout.getOffsetForHorizontal(line, scrolledX.toFloat())
                val links = buffer?.getSpans(off, off, URLSpan::class.java)
                if (!links.isNullOrEmpty()) {
                    // When spans overlap, only the first one found is reported.
                    val url = links[0].url
                    onUrlClick(url)
                }
            }
            return true
        }
        return super.onTouchEvent(widget, buffer, event)
    }

    abstract fun onUrlClick(url: String)
}
