package com.orange.omnis.ui.component.viewpager

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager
import com.orange.omnis.ui.R
import com.orange.omnis.ui.extension.isRtlEnabled

/**
 * A [ViewPager] that is RTL-ready and also allows, through XML attributes, control over its swipe
 * behavior, so that you can disable it entirely or set a max position in the pager up to which
 * swiping will be allowed.
 */
class CustomViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewPager(context, attrs) {

    /* Private attributes */

    private var swipeEnabled = true
    private var swipeMaxPosition = SWIPE_MAX_POSITION_DEFAULT

    private var startDragX = 0f

    init {
        attrs?.let { attributeSet ->
            context.obtainStyledAttributes(
                attributeSet,
                R.styleable.CustomViewPager,
                0,
                0
            ).apply {
                this@CustomViewPager.swipeEnabled = getBoolean(
                    R.styleable.CustomViewPager_swipeEnabled,
                    true
                )
                this@CustomViewPager.swipeMaxPosition = getInteger(
                    R.styleable.CustomViewPager_swipeMaxPosition,
                    SWIPE_MAX_POSITION_DEFAULT
                )
                this@CustomViewPager.pageMargin = getDimensionPixelSize(
                    R.styleable.CustomViewPager_pageMargin,
                    0
                )
                recycle()
            }
        }

        initializePadding()
    }

    // Internal methods

    /**
     * Uses padding start/end instead of left/right.
     */
    private fun initializePadding() {
        if (context.isRtlEnabled()) {
            // setPadding takes left and right, so under RTL the end padding goes on the left edge
            // and the start padding on the right.
            setPadding(paddingEnd, paddingTop, paddingStart, paddingBottom)
        } else {
            setPadding(paddingStart, paddingTop, paddingEnd, paddingBottom)
        }
    }

    private fun shouldSwipe(event: MotionEvent): Boolean {
        with(event) {
            return when {
                // Returning false for every event, the down included, keeps the base pager from
                // ever seeing the gesture.
                !swipeEnabled -> false // invalid swipe, it's disabled!
                action == MotionEvent.ACTION_DOWN -> {
                    // Both touch callbacks run this check, so each down event resets the drag
                    // origin.
                    startDragX = x
                    true // first touch, remember where the drag starts
                }
                // A finger moving left during a move counts as a forward drag. It is blocked only
                // when the current item equals swipeMaxPosition, so the default of -1 never
                // blocks.
                action == MotionEvent.ACTION_MOVE && startDragX > x -> {
                    // Forward swipe blocked once the max position is reached
                    currentItem != swipeMaxPosition
                }
                else -> true // valid swipe
            }
        }
    }

    /* Overridden methods */

    @SuppressLint("ClickableViewAccessibility")
    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        return if (shouldSwipe(event)) {
            try {
                // An exception from the base pager is caught and the event is reported as not
                // intercepted.
                super.onInterceptTouchEvent(event)
            } catch (e: Exception) {
                false
            }
        } else {
            false
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        return if (shouldSwipe(event)) {
            try {
                super.onTouchEvent(event)
            } catch (e: Exception) {
                false
            }
        } else {
            false
        }
    }

    /* Companion object */

    companion object {
        /*
         * No max position: swiping is allowed on every page.
         */
        const val SWIPE_MAX_POSITION_DEFAULT = -1
    }
}
