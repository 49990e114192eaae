package com.orange.omnis.universe.campaign.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt

/**
 * This [DividerItemDecoration] draws a Drawable in horizontal orientation, for use in [LinearLayoutManager]
 * with Vertical orientation lists, dividers have the maximum width available and are drawn
 * after each item **except for the last one**.
 */
class VerticalDividerItemDecoration(context: Context) : DividerItemDecoration(
  context,
  LinearLayoutManager.VERTICAL
) {

  override fun getItemOffsets(
    outRect: Rect,
    view: View,
    parent: RecyclerView,
    state: RecyclerView.State
  ) {
    // With no drawable, no offset is reserved for any item.
    val divider: Drawable = drawable ?: return
    // Compares against the adapter item count, so only the real last item skips the gap, not the
    // last visible child.
    if (parent.getChildAdapterPosition(view) == state.itemCount - 1) {
      // Don't apply an offset for the last item
      outRect.setEmpty()
    } else {
      // Reserves the divider height below the item. For example, a 2px divider gives Rect(0, 0, 0,
      // 2).
      outRect[0, 0, 0] = divider.intrinsicHeight
    }
  }

  override fun onDraw(
    canvas: Canvas,
    parent: RecyclerView,
    state: RecyclerView.State
  ) {
    // save and restore undo the clipRect below.
    canvas.save()

    var startMargin: Int
    var endMargin: Int
    // With clipToPadding, dividers span only the padded area and are clipped to it. Otherwise they
    // use the full width.
    if (parent.clipToPadding) {
      startMargin = parent.paddingLeft
      endMargin = parent.width - parent.paddingRight
      canvas.clipRect(
        startMargin, parent.paddingTop, endMargin,
        parent.height - parent.paddingBottom
      )
    } else {
      startMargin = 0
      endMargin = parent.width
    }

    val childCount = parent.childCount
    val divider = drawable
    if (divider != null) {
      // Skips the last adapter item, as getItemOffsets reserves no space under it.
      for (i in 0 until childCount) {
        val child = parent.getChildAt(i)
        if (parent.getChildAdapterPosition(child) == state.itemCount - 1) continue
        // divider.bounds is reused as the output rect, then replaced by setBounds below.
        parent.getDecoratedBoundsWithMargins(child, divider.bounds)
        // Adds translationY so the divider moves with an animating item.
        val bottomMargin = divider.bounds.bottom + child.translationY.roundToInt()
        val topMargin = bottomMargin - divider.intrinsicHeight
        divider.setBounds(startMargin, topMargin, endMargin, bottomMargin)
        divider.draw(canvas)
      }
    }
    canvas.restore()
  }
}
