package com.orange.omnis.ui.component

import android.content.Context
import android.graphics.Canvas
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatRadioButton
import com.orange.omnis.ui.binding.TextViewBindingAdapter
import com.orange.omnis.ui.extension.systemLocale

class RightHandSideRadioButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatRadioButton(context, attrs) {

    init {
        // RTL direction places the radio button to the right of the text.
        layoutDirection = View.LAYOUT_DIRECTION_RTL

        val config = resources.configuration
        val dir = TextUtils.getLayoutDirectionFromLocale(config.systemLocale)

        // Alignment is chosen from the system locale while RTL is forced: in an LTR locale
        // VIEW_END puts the text on the left.
        textAlignment =
            if (dir == View.LAYOUT_DIRECTION_LTR) View.TEXT_ALIGNMENT_VIEW_END else View.TEXT_ALIGNMENT_VIEW_START
    }

    /**
     * override the On Draw Action by us
     * Replacing " " with &nbsp; in the text
     * @param canvas: Canvas
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Spaces become &nbsp; entities so the HTML text does not break lines at spaces.
        val text = this.text.toString().replace(" ", "&nbsp;")
        with(TextViewBindingAdapter) { setTextHtml(text, false) }

    }
}
