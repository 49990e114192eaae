/*
 * Data binding adapters let layouts drive a View's visibility, focus, size, margins and
 * right-to-left mirroring from bound values. Each adapter acts on the view at once and keeps no
 * state between calls. The size and margin adapters read the current layout params, change one
 * field and assign them back so the view lays itself out again. The accessibility visibility
 * adapter combines a boolean with the device's system font size and screen size.
 */
package com.orange.omnis.ui.binding

import android.view.View
import android.view.ViewGroup
import androidx.databinding.BindingAdapter
import com.orange.omnis.ui.ScreenSize
import com.orange.omnis.ui.SystemFontSize
import com.orange.omnis.ui.extension.flipOnRtl
import com.orange.omnis.ui.extension.screenSize
import com.orange.omnis.ui.extension.systemFontSize

object ViewBindingAdapter {

    @BindingAdapter("visibleIf")
    @JvmStatic
    fun changeVisibility(view: View, visible: Boolean) {
        // GONE frees the view's space in the layout, whereas invisibleIf keeps it.
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    @BindingAdapter("invisibleIf")
    @JvmStatic
    fun hide(view: View, invisible: Boolean) {
        view.visibility = if (invisible) View.INVISIBLE else View.VISIBLE
    }

    @BindingAdapter("focus")
    @JvmStatic
    fun setDefaultFocus(view: View, focus: Boolean) {
        // A false value does nothing; it does not clear focus that was set earlier. Focusable in
        // touch mode is needed so requestFocus succeeds on touch devices.
        if (focus) {
            view.isFocusableInTouchMode = true
            view.requestFocus()
        }
    }

    @BindingAdapter("android:layout_height")
    @JvmStatic
    fun setLayoutHeight(view: View, height: Float) {
        val params = view.layoutParams
        // The view must already have layout params. The float is truncated, so 12.7 px becomes 12.
        params.height = height.toInt()
        view.layoutParams = params
    }

    @BindingAdapter("android:layout_width")
    @JvmStatic
    fun setLayoutWidth(view: View, width: Float) {
        val params = view.layoutParams
        params.width = width.toInt()
        view.layoutParams = params
    }

    @BindingAdapter("android:minHeight")
    @JvmStatic
    fun View.setLayoutMinHeight(height: Float) {
        // The float is truncated to whole pixels, as in the layout size adapters.
        this.minimumHeight = height.toInt()
    }

    @BindingAdapter("android:layout_marginTop")
    @JvmStatic
    fun setLayoutMarginTop(view: View, margin: Float) {
        // The parent's params must be MarginLayoutParams or the cast throws; the same holds for
        // the other margin adapters.
        val params = view.layoutParams as ViewGroup.MarginLayoutParams
        params.topMargin = margin.toInt()
        view.layoutParams = params
    }

    @BindingAdapter("android:layout_marginBottom")
    @JvmStatic
    fun setLayoutMarginBottom(view: View, margin: Float) {
        val params = view.layoutParams as ViewGroup.MarginLayoutParams
        params.bottomMargin = margin.toInt()
        view.layoutParams = params
    }

    @BindingAdapter("android:layout_marginStart")
    @JvmStatic
    fun setLayoutMarginStart(view: View, margin: Float) {
        val params = view.layoutParams as ViewGroup.MarginLayoutParams
        params.marginStart = margin.toInt()
        view.layoutParams = params
    }

    @BindingAdapter("android:layout_marginEnd")
    @JvmStatic
    fun setLayoutMarginEnd(view: View, margin: Float) {
        val params = view.layoutParams as ViewGroup.MarginLayoutParams
        params.marginEnd = margin.toInt()
        view.layoutParams = params
    }

    @BindingAdapter(value = ["a11yVisibleUntilFontSize", "a11yVisibleFromScreenSize", "a11yVisibleIf"], requireAll = false)
    @JvmStatic
    fun View.changeVisibility(systemFontSize: SystemFontSize?, screenSize: ScreenSize?, visible: Boolean?) {
        // All three must hold: a null visible counts as true, the system font size must not exceed
        // the limit, with null meaning HUGE, and the screen size must be at least the given one,
        // with null meaning SMALL.
        visibility = if (
            visible != false
            && context.systemFontSize <= (systemFontSize ?: SystemFontSize.HUGE)
            && context.screenSize >= (screenSize ?: ScreenSize.SMALL)
        ) {
            View.VISIBLE
        } else {
            // Failing any one of the three checks hides the view and frees its space.
            View.GONE
        }
    }

    @BindingAdapter("flipOnRtl")
    @JvmStatic
    fun flipOnRtl(view: View, flip: Boolean) {
        // False does nothing, so a flip applied earlier is not undone.
        if (flip) view.flipOnRtl()
    }
}
