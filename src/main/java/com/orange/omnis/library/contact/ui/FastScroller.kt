/*
 * A vertical touch strip for jumping through a contact list by section. When a touch goes down, a
 * thumb appears. On down and move, the thumb is clamped under the finger and its position is
 * mapped to one of the adapter's sections. The layoutManager then scrolls to that section's first
 * item and the thumb shows its letter. On up or cancel, the thumb is hidden. The host must set
 * adapter and layoutManager, and without them dragging only moves the thumb.
 */
package com.orange.omnis.library.contact.ui

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager

internal class FastScroller @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {

    private val fastScrollLayout: View =
        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(R.layout.fast_scroll_layout, this)

    private lateinit var thumbView: View
    private lateinit var thumbLetter: TextView

    var adapter: ContactListAdapter? = null
    var layoutManager: LinearLayoutManager? = null

    /**
     * Returns 0 when the thumb sits at the top and 1 once its bottom reaches this view's bottom.
     * Otherwise it returns pos over height, so a height of 1000 and a pos of 250 give 0.25.
     */
    private fun getScrolledPercentage(pos: Float): Float {
        return if (thumbView.y == 0f) 0f else
            when {
                thumbView.y + thumbView.height >= height -> 1F
                else -> pos / height.toFloat()
            }
    }

    /**
     * Clamps value into [min, max]. If max is below min, the result is min, e.g. (0, -5, 3) gives
     * 0.
     */
    private fun getValueInRange(min: Int, max: Int, value: Int): Int {
        val mixMax = Math.max(min, max)
        return Math.min(Math.max(min, value), mixMax)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        thumbLetter = findViewById(R.id.fast_scroll_thumb_letter)
        thumbView = findViewById(R.id.fast_scroll_thumb)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL -> {
                thumbView.visibility = View.INVISIBLE
            }
            MotionEvent.ACTION_DOWN -> {
                thumbView.visibility = View.VISIBLE
                setScrollPosition(event.y)
                setRecyclerViewPosition(event.y)
            }
            MotionEvent.ACTION_MOVE -> {
                setScrollPosition(event.y)
                setRecyclerViewPosition(event.y)
            }
            else -> return super.onTouchEvent(event)
        }
        // Consuming these events keeps the following move events coming to this view.
        return true
    }

    private fun setRecyclerViewPosition(pos: Float) {
        adapter?.apply {
            val sectionCount = sections.size
            if (sectionCount > 0) {
                // The section is the fraction times the count, capped at the last index: 1.0 with
                // 26 sections gives 26, clamped to 25.
                val position = getPositionForSection(getValueInRange(0, sectionCount - 1, (getScrolledPercentage(pos) * sectionCount).toInt()))
                layoutManager?.scrollToPositionWithOffset(position, 0)
                updateLetter(getLetter(position) ?: "?")
            }
        }
    }

    private fun updateLetter(letter: String) {
        // An empty letter keeps the previous label.
        if (!TextUtils.isEmpty(letter)) {
            thumbLetter.text = letter
        }
    }

    private fun setScrollPosition(pos: Float) {
        // Centres the thumb on the finger and keeps it inside the view. With a height of 1000 and
        // a thumb of 100, pos 20 gives -30, which clamps to 0.
        thumbView.y = getValueInRange(0, height - thumbView.height, (pos - (thumbView.height / 2)).toInt()).toFloat()
    }
}
