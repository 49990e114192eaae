/*
 * A text view that shows two strings joined by one space, styling the first and the second with
 * separate text appearances. Setting either string rebuilds the joined text and a fresh span
 * builder. onDraw then places both spans and sets the result as the text, so style changes appear
 * on the next draw.
 */
package com.orange.omnis.ui.component

import android.content.Context
import android.graphics.Canvas
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.TextAppearanceSpan
import android.util.AttributeSet
import androidx.annotation.StyleRes
import androidx.appcompat.widget.AppCompatTextView
import com.orange.omnis.ui.R

class TwoStylesTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    var firstText: String = ""
        set(value) {
            field = value
            refresh()
        }

    var secondText: String = ""
        set(value) {
            field = value
            refresh()
        }

    private lateinit var fullText: String
    private lateinit var spannableStringBuilder: SpannableStringBuilder

    private var firstTextAppearance: TextAppearanceSpan
    private var secondTextAppearance: TextAppearanceSpan

    init {
        firstTextAppearance = TextAppearanceSpan(context, DEFAULT_STYLE)
        secondTextAppearance = TextAppearanceSpan(context, DEFAULT_STYLE)
        attrs?.let {
            context.obtainStyledAttributes(it, R.styleable.TwoStylesTextView, 0, 0)
        }?.apply {
            firstTextAppearance = TextAppearanceSpan(context, getResourceId(R.styleable.TwoStylesTextView_firstStyle, DEFAULT_STYLE))
            secondTextAppearance = TextAppearanceSpan(context, getResourceId(R.styleable.TwoStylesTextView_secondStyle, DEFAULT_STYLE))
            // These go through the setters, so each one calls refresh and assigns the lateinit
            // fields.
            firstText = getString(R.styleable.TwoStylesTextView_firstText).orEmpty()
            secondText = getString(R.styleable.TwoStylesTextView_secondText).orEmpty()
            recycle()
        }
        // This runs even without attributes, so fullText and the builder are initialized before
        // the first onDraw.
        refresh()
    }

    private fun refresh() {
        fullText = "$firstText $secondText"
        spannableStringBuilder = SpannableStringBuilder(fullText)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        spannableStringBuilder.apply {
            setSpan(firstTextAppearance, 0, firstText.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            // The second span starts after the joining space. For example, "Total" and "12 GB"
            // give an 11-character text with spans 0 to 5 and 6 to 11, and an empty second text
            // gives an empty span at 6.
            setSpan(secondTextAppearance, firstText.length + 1, fullText.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        }
        setText(spannableStringBuilder)
    }

    /**
     * Set the first text style from resource
     * @param firstStyleRes
     */
    fun setFirstStyle(@StyleRes firstStyleRes: Int) {
        // No refresh follows; the new span is used by the next onDraw.
        this.firstTextAppearance = TextAppearanceSpan(context, firstStyleRes)
    }

    /**
     * Set the second text style from resource
     * @param secondStyleRes
     */
    fun setSecondStyle(@StyleRes secondStyleRes: Int) {
        this.secondTextAppearance = TextAppearanceSpan(context, secondStyleRes)
    }

    companion object {
        @StyleRes
        private val DEFAULT_STYLE = R.style.OmnisBody1
    }
}
