/*
 * A frame that inflates an icon layout and draws a drawable with an optional colour tint and an
 * optional rounded background. Its state lives in four fields, which are filled from XML
 * attributes at construction or by the setters. Every change goes through refresh, which reapplies
 * the whole state to the inflated image view and its container.
 */
package com.orange.omnis.ui.component

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.orange.omnis.ui.R as AppResources
import com.orange.omnis.ui.databinding.IconComponentBinding
import com.orange.omnis.ui.extension.inflateViewBinding

class IconLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private companion object {
        val DEFAULT_ICON_TINT = AppResources.color.icon
    }

    /**
     * Inflation happens on first access, and refresh is the first code that reads it, so the
     * layout is inflated at that point and attached to this frame.
     */
    private val binding by lazy { inflateViewBinding(IconComponentBinding::class.java, context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater, this, true) }

    /**
     * Drawable icon
     */
    private var iconDrawable: Drawable? = null

    /**
     * Indicate whether IconLayout layout should have a background.
     */
    private var withBackground = false

    /**
     * Apply tint to [iconDrawable] or not
     */
    private var applyTint = true

    /**
     * Use to tint [iconDrawable]
     */
    @ColorInt
    private var iconTint = ContextCompat.getColor(context, DEFAULT_ICON_TINT)

    init {
        // When there are no attributes, no refresh runs here, so a view built in code stays empty
        // until one of the setters is called.
        if (attrs != null) {
            val styleable = AppResources.styleable.IconLayout
            val typedArray = context.obtainStyledAttributes(attrs, styleable, 0, 0)

            iconDrawable = typedArray.getDrawable(AppResources.styleable.IconLayout_iconDrawable)
            withBackground = typedArray.getBoolean(AppResources.styleable.IconLayout_withBackground, false)
            applyTint = typedArray.getBoolean(AppResources.styleable.IconLayout_applyTint, true)
            // Falls back to the default icon colour when the attribute is missing.
            iconTint = typedArray.getColor(AppResources.styleable.IconLayout_iconTint, ContextCompat.getColor(context, DEFAULT_ICON_TINT))

            // All values are read before the typed array is recycled; it must not be used after
            // this call.
            typedArray.recycle()

            refresh()
        }
    }

    /**
     * Set the drawable icon to use.
     * Set to transparent instead if there is no icon to use
     */
    fun setIconDrawable(@DrawableRes iconDrawableRes: Int?) {
        // A null resource clears the icon and leaves the icon area empty.
        iconDrawable = if (iconDrawableRes != null) {
            ContextCompat.getDrawable(context, iconDrawableRes)
        } else {
            null
        }

        refresh()
    }

    /**
     * Set the drawable icon to use.
     * Set to transparent instead if there is no icon to use
     */
    fun setIconDrawable(iconDrawable: Drawable?) {
        this.iconDrawable = iconDrawable

        refresh()
    }

    private fun refresh() {
        binding.ivIcon.setImageDrawable(iconDrawable)

        if (applyTint) {
            // SRC_IN replaces the drawable's colours with iconTint but keeps its alpha, so the
            // icon's shape is kept.
            binding.ivIcon.setColorFilter(iconTint, PorterDuff.Mode.SRC_IN)
        } else {
            binding.ivIcon.clearColorFilter()
        }
        // The background tint set below is applied even when the background is null, so the tint
        // only shows while withBackground is true.
        binding.lIcon.background = if (withBackground) {
            ContextCompat.getDrawable(context, AppResources.drawable.shape_round_corner_rect)
        } else {
            null
        }
        binding.lIcon.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, AppResources.color.icon_background))
    }

    /**
     * Each setter stores its value and then reapplies the full state, so the order in which
     * setters are called does not change the result.
     */
    fun setApplyTint(applyTint: Boolean) {
        this.applyTint = applyTint

        refresh()
    }

    fun setIconTint(@ColorInt iconTint: Int){
        this.iconTint = iconTint

        refresh()
    }

    fun setWithBackground(withBackground: Boolean) {
        this.withBackground = withBackground

        refresh()
    }
}
