package com.orange.omnis.ui.component.viewpager

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewParent
import androidx.viewpager.widget.ViewPager
import com.orange.omnis.domain.extension.orFalse
import com.orange.omnis.ui.R
import com.orange.omnis.ui.extension.isRtlEnabled

/**
 * A [ViewPager] that is RTL-ready and forwards its touch events to a main [ViewPager],
 * looked up by id from its ancestors. The forwarding can be turned off with [isScrollable].
 */
class DelegatedViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewPager(context, attrs) {

    /* Public attributes */

    /**
     * Whether touch events are forwarded to the main pager.
     */
    var isScrollable = true
        set(value) {
            field = value
            if (!value) {
                // Gives ancestors back the right to intercept touches once forwarding stops.
                this@DelegatedViewPager.parent?.requestDisallowInterceptTouchEvent(false)
            }
        }

    /* Private attributes */

    private var mainViewPagerId = -1
    private var mainViewPager: ViewPager? = null

    init {
        attrs?.let { attributeSet ->
            context.obtainStyledAttributes(
                attributeSet,
                R.styleable.DelegatedViewPager,
                0,
                0
            ).apply {
                this@DelegatedViewPager.mainViewPagerId = getResourceId(
                    R.styleable.DelegatedViewPager_mainViewPager,
                    -1
                )
                // This also runs the setter, but parent is still null here, so nothing is
                // released.
                this@DelegatedViewPager.isScrollable = getBoolean(
                    R.styleable.DelegatedViewPager_isScrollable,
                    true
                )
                recycle()
            }
        }

        initializePadding()
    }

    /* Public methods */

    /**
     * A nested ViewPager can scroll unless it is on its last page dragged forward
     * or on its first page dragged backward.
     */
    override fun canScroll(view: View?, checkV: Boolean, dx: Int, x: Int, y: Int): Boolean {
        if (view == null || view == this || view !is ViewPager) {
            return super.canScroll(view, checkV, dx, x, y)
        }
        val pagerAdapter = view.adapter
                ?: return super.canScroll(view, checkV, dx, x, y) // Not fully initialized
        val itemIndex = view.currentItem
        // With 3 pages, on item 2 and dx -5, the nested pager cannot move forward, so false
        // reports it as unable to scroll further.
        val maxItems = pagerAdapter.count
        // invalid cases
        if (itemIndex == maxItems - 1 && dx < 0) return false
        if (itemIndex == 0 && dx > 0) return false

        // valid cases
        return true
    }

    // Internal methods

    /**
     * Uses padding start/end instead of left/right.
     */
    private fun initializePadding() {
        if (context.isRtlEnabled()) {
            setPadding(paddingEnd, paddingTop, paddingStart, paddingBottom)
        } else {
            setPadding(paddingStart, paddingTop, paddingEnd, paddingBottom)
        }
    }

    /* Overridden methods */

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Walks up the hierarchy until an ancestor holds the main pager
        var ancestor: ViewParent? = this
        // Each step moves to the parent first and then searches that parent's subtree, so the
        // nearest ancestor holding the id wins. The loop ends at the root when nothing matches,
        // and it is skipped once a pager is found.
        while (mainViewPager == null && ancestor != null) {
            ancestor = ancestor.parent
            mainViewPager = (ancestor as? View)?.findViewById<View>(mainViewPagerId) as? ViewPager
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        return if (isScrollable) {
            // Events go to the main pager instead of this pager's own super, so this pager never
            // pages by touch. With no main pager found, the event is not consumed.
            mainViewPager?.onInterceptTouchEvent(event).orFalse()
        } else {
            false
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        return if (isScrollable) {
            mainViewPager?.onTouchEvent(event).orFalse()
        } else {
            false
        }
    }
}
