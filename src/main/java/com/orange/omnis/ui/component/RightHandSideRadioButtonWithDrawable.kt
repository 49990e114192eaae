/*
 * A radio button whose button sits on the right because the layout direction is forced to RTL. It
 * has a tinted, fixed-size left icon and a fixed 64dp height, and its text is passed to the HTML
 * binding adapter on each draw.
 */
package com.orange.omnis.ui.component

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.core.graphics.drawable.DrawableCompat
import com.orange.omnis.ui.R
import com.orange.omnis.ui.binding.TextViewBindingAdapter
import com.orange.omnis.ui.extension.systemLocale

class RightHandSideRadioButtonWithDrawable @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @DrawableRes drawable: Int
) : AppCompatRadioButton(context, attrs) {

    init {
        layoutDirection = View.LAYOUT_DIRECTION_RTL

        val config = resources.configuration
        val dir = TextUtils.getLayoutDirectionFromLocale(config.systemLocale)

        // With the view forced to RTL, VIEW_END is the left edge: an LTR system locale aligns text
        // left, and an RTL locale aligns it right through VIEW_START.
        textAlignment =
            if (dir == View.LAYOUT_DIRECTION_LTR) View.TEXT_ALIGNMENT_VIEW_END else View.TEXT_ALIGNMENT_VIEW_START

        // The resource-id overload ends in the Drawable override below, where the icon is tinted
        // and sized; 0 leaves the other sides empty.
        setCompoundDrawablesWithIntrinsicBounds(drawable, 0, 0, 0)
        compoundDrawablePadding = resources.getDimensionPixelSize(R.dimen.spacing_s)
    }

    /**
     * override the On Draw Action by us
     * Replacing " " with &nbsp; in the text
     * @param canvas: Canvas
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val text = this.text.toString().replace(" ", "&nbsp;")
        with(TextViewBindingAdapter) { setTextHtml(text, false) }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Height is forced to exactly 64dp whatever the parent asks, so at density 2.0 it is 128
        // pixels; width passes through unchanged.
        super.onMeasure(
            widthMeasureSpec,
            MeasureSpec.makeMeasureSpec(
                TypedValue
                    .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 64f, resources.displayMetrics).toInt(),
                MeasureSpec.EXACTLY
            )
        )
    }

    override fun setCompoundDrawablesWithIntrinsicBounds(
        left: Drawable?,
        top: Drawable?,
        right: Drawable?,
        bottom: Drawable?
    ) {
        left?.let {
            DrawableCompat.setTintList(it, textColors)
            val iconSize = context.resources.getDimensionPixelSize(R.dimen.icon_size_medium)
            it.setBounds(0, 0, iconSize, iconSize)
        }
        // setCompoundDrawables keeps the bounds set above instead of intrinsic ones. Tinting with
        // textColors makes the icon follow the text color states.
        super.setCompoundDrawables(left, top, right, bottom)
    }
}
