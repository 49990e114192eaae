/*
 * Draws a drawable line between RecyclerView rows. getItemOffsets reserves the drawable's
 * intrinsic height above each row after the first, and onDraw paints the drawable into that gap
 * below each visible child, inset on both sides by separatorHorizontalMargin.
 */
package com.orange.omnis.ui.recyclerview.decoration

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Add a separator between items of a RecyclerView.
 */
class SeparatorItemDecoration(
    private val separator: Drawable,
    private val separatorHorizontalMargin: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)

        // The first adapter position gets no top gap, so no line appears above the list.
        if (parent.getChildAdapterPosition(view) != 0 && parent.getChildAdapterPosition(view) < state.itemCount) {
            outRect.top = separator.intrinsicHeight
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val dividerLeft: Int = parent.paddingLeft
        val dividerRight: Int = parent.width - parent.paddingRight
        val childCount: Int = parent.childCount

        // Stops before the last visible child, so no line is drawn under the bottom row shown.
        for (i in 0 until childCount - 1) {
            val child: View = parent.getChildAt(i)
            val params: ViewGroup.MarginLayoutParams = child.layoutParams as RecyclerView.LayoutParams
            // Starting past the bottom margin puts the line in the top offset reserved for the
            // next row.
            val dividerTop: Int = child.bottom + params.bottomMargin
            val dividerBottom: Int = dividerTop + separator.intrinsicHeight

            separator.setBounds(dividerLeft + separatorHorizontalMargin, dividerTop, dividerRight - separatorHorizontalMargin, dividerBottom)
            separator.draw(canvas)
        }
    }
}
