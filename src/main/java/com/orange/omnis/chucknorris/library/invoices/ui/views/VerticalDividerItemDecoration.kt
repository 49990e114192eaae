/*
 * An item decoration that draws the set drawable as a horizontal line under each list item except
 * the last adapter item. getItemOffsets reserves space below an item equal to the drawable's
 * intrinsic height, and onDraw paints into that space, so both must skip the same item. Without a
 * drawable, no offsets are set and nothing is drawn.
 */
package com.orange.omnis.chucknorris.library.invoices.ui.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt

class VerticalDividerItemDecoration(context: Context) : DividerItemDecoration(context, VERTICAL) {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        drawable?.let { drawable ->
            if (parent.getChildAdapterPosition(view) == state.itemCount - 1) {
                outRect.setEmpty()
            } else {
                outRect.set(0, 0, 0, drawable.intrinsicHeight)
            }
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        canvas.save()

        var left = 0
        var right = 0
        // With clipToPadding, dividers span the padded width and are clipped to the padded area;
        // otherwise they run the full width starting at 0.
        if (parent.clipToPadding) {
            left = parent.paddingLeft
            right = parent.width - parent.paddingRight
            canvas.clipRect(left, parent.paddingTop, right, parent.height - parent.paddingBottom)
        } else {
            right = parent.width
        }

        val childCount = parent.childCount
        // Skips the last adapter item to match the missing offset in getItemOffsets.
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            if (parent.getChildAdapterPosition(child) == state.itemCount - 1) continue
            drawable?.let { drawable ->
                parent.getDecoratedBoundsWithMargins(child, drawable.bounds)
                val bottom: Int = drawable.bounds.bottom + child.translationY.roundToInt()
                val top = bottom - drawable.intrinsicHeight
                drawable.setBounds(left, top, right, bottom)

                drawable.draw(canvas)
            }
        }
        canvas.restore()
    }

}
