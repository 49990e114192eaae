/*
 * Hosts a RecyclerView of reply chips with a flexbox layout manager that places items left to
 * right and wraps them onto new lines. Styling is read from XML attributes once, at construction,
 * and pushed into RepliesAdapter. Assigning replies resets the flex direction to ROW and hands the
 * list to the adapter. After each draw, if the items took more than one flex line, the direction
 * is switched to COLUMN. Enabling and tap handling are forwarded to the adapter.
 */
package com.orange.omnis.library.microapp.ui

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.orange.omnis.library.microapp.R
import com.orange.omnis.library.microapp.databinding.RepliesViewBinding
import com.orange.omnis.library.microapp.domain.Suggestion

class RepliesView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        FrameLayout(context, attrs, defStyleAttr) {
    /**
     * attachToRoot is true, so the inflated layout becomes this FrameLayout's child.
     */
    private val binding: RepliesViewBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.replies_view, this, true)

    private val adapter: RepliesAdapter = RepliesAdapter(context)

    private val layoutManager = FlexboxLayoutManager(context).apply {
        flexDirection = FlexDirection.ROW
        flexWrap = FlexWrap.WRAP
        alignItems = AlignItems.FLEX_START
        justifyContent = JustifyContent.FLEX_START
    }

    var replies: List<Suggestion.Reply> = listOf()
        set(value) {
            field = value
            updateView()
        }

    init {
        attrs?.let {
            // Missing attributes fall back to transparent colors and zero border and radius,
            // matching the adapter's own defaults.
            context.obtainStyledAttributes(it, R.styleable.RepliesView, 0, 0).apply {
                adapter.replyBorder = getDimensionPixelSize(R.styleable.RepliesView_replyBorder, 0)
                adapter.replyBorderColor = getColor(R.styleable.RepliesView_replyBorderColor,
                        ContextCompat.getColor(context, R.color.transparent))
                adapter.replyBackgroundColor = getColor(R.styleable.RepliesView_replyBackgroundColor,
                        ContextCompat.getColor(context, R.color.transparent))
                adapter.replyRadius = getDimension(R.styleable.RepliesView_replyCornerRadius, 0f)
                // The TypedArray must be recycled once it has been read.
                recycle()
            }
        }

        binding.repliesList.layoutManager = layoutManager
        binding.repliesList.adapter = adapter
        setWillNotDraw(false) // Needed to call onDraw when using custom drawing in ViewGroup
    }

    private fun updateView() {
        // Going back to ROW before the new items arrive lets onDraw decide again, for each new
        // list, whether it needs COLUMN.
        layoutManager.flexDirection = FlexDirection.ROW
        adapter.replies = replies
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Example: three replies that fit on one line give one flex line and stay in ROW; if a
        // fourth wraps to a second line, the size is 2 and the layout switches to COLUMN.
        if (layoutManager.getFlexLinesInternal().size > 1) {
            // FlexboxLayoutManager expands its height upon overflow
            // We assume RepliesView is always assigned a match_parent, so FlexboxLayoutManager must have fixed height
            // Overflowing is now SCROLLING
            layoutManager.flexDirection = FlexDirection.COLUMN
        }
    }

    fun setRepliesEnabled(value: Boolean) {
        // Sets the view's own enabled flag as well as the adapter's; the adapter's flag is the one
        // that dims the chips and blocks taps.
        isEnabled = value
        adapter.isEnabled = value
    }

    fun setReplyListener(listener: (Suggestion.Reply) -> Unit) {
        adapter.listener = listener
    }
}
