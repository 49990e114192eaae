package com.orange.omnis.ui.recyclerview.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Add vertical space between items of a RecyclerView: every item but the last gets it below.
 */
class VerticalSpaceItemDecoration(
    private val verticalSpaceHeight: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)

        val adapterItemCount: Int? = parent.adapter?.itemCount
        val childPosition = parent.getChildAdapterPosition(view)
        if (adapterItemCount == null || childPosition != adapterItemCount - 1) {
            outRect.bottom = verticalSpaceHeight
        }
    }
}
