package com.orange.omnis.ui.recyclerview.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Add space between items of a RecyclerView.
 * Items at first & last positions will have an additional margin specified by limitPaddingSpaceWidth.
 */
class HorizontalSpaceItemDecoration(
    private val limitPaddingSpaceWidth: Int,
    private val horizontalSpaceWidth: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)

        // Every item gets the regular gap on its right; the ends are adjusted below.
        outRect.right = horizontalSpaceWidth

        val adapterItemCount: Int? = parent.adapter?.itemCount
        val childPosition = parent.getChildAdapterPosition(view)

        // With a single item only the first branch runs, so its right keeps horizontalSpaceWidth
        // rather than limitPaddingSpaceWidth.
        when {
            childPosition == 0 -> outRect.left = limitPaddingSpaceWidth
            adapterItemCount != null && childPosition == adapterItemCount - 1 -> outRect.right =
                limitPaddingSpaceWidth
        }
    }
}
