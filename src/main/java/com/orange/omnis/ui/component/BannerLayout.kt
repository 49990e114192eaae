/*
 * Shows a banner with a title, an optional button and an illustration, configured from XML
 * attributes or from setters. Every setter stores its value and calls refresh(), which rewrites
 * all of the child views from the fields each time without checking whether anything changed. The
 * binding is inflated lazily, the first time refresh() or setOnButtonClickListener touches it.
 */
package com.orange.omnis.ui.component

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.orange.omnis.ui.R
import com.orange.omnis.ui.databinding.BannerComponentBinding
import com.orange.omnis.ui.extension.flipOnRtl
import com.orange.omnis.ui.extension.inflateViewBinding

class BannerLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {

    private val binding by lazy {
        inflateViewBinding(
            BannerComponentBinding::class.java,
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
            this,
            true
        )
    }

    private var titleText: String? = null
    private var buttonText: String? = null
    private var buttonContentDescription: String? = null
    private var illustrationDrawable: Drawable? = null

    init {
        attrs?.let {
            context.obtainStyledAttributes(it, R.styleable.BannerLayout, 0, 0).apply {
                titleText = getString(R.styleable.BannerLayout_titleText)
                buttonText = getString(R.styleable.BannerLayout_buttonText)
                buttonContentDescription = getString(R.styleable.BannerLayout_buttonContentDescription)
                illustrationDrawable = getDrawable(R.styleable.BannerLayout_illustrationDrawable)
                refresh()
                recycle()
            }
        }
    }

    /**
     * Resolves the resource through ContextCompat and then refreshes, just like the Drawable
     * overload.
     */
    fun setIllustrationDrawable(@DrawableRes illustrationDrawableRes: Int) {
        illustrationDrawable = ContextCompat.getDrawable(context, illustrationDrawableRes)
        refresh()
    }

    fun setIllustrationDrawable(illustrationDrawable: Drawable?) {
        this.illustrationDrawable = illustrationDrawable
        refresh()
    }

    private fun refresh() {
        with(binding) {
            tvBannerTitle.text = titleText
            // Without button text, the title bottom margin matches its top margin
            val params = tvBannerTitle.layoutParams as ViewGroup.MarginLayoutParams
            // getDimension returns pixels as a float and toInt() drops the fraction, so 6.5 px
            // becomes 6.
            val spacing = tvBannerTitle.resources.getDimension(R.dimen.spacing_xxxs).toInt()
            val bottomMargin = if (buttonText.isNullOrBlank()) params.topMargin else spacing
            // The margin is changed in place on the existing layout params object, and the left,
            // top and right margins keep their values.
            params.setMargins(params.leftMargin, params.topMargin, params.rightMargin, bottomMargin)
            btBanner.text = buttonText
            btBanner.contentDescription = buttonContentDescription
            // A blank button text hides the button, which matches the margin choice above.
            btBanner.visibility = if (buttonText.isNullOrBlank()) GONE else VISIBLE
            ivBannerIllustration.setImageDrawable(illustrationDrawable)
            // flipOnRtl runs again on every refresh, after the drawable has been set.
            ivBannerIllustration.flipOnRtl()
        }
    }

    fun setTitleText(text: String) {
        titleText = text
        refresh()
    }

    fun setButtonText(text: String) {
        buttonText = text
        refresh()
    }

    fun setButtonContentDescription(text: String) {
        buttonContentDescription = text
        refresh()
    }


    /**
     * Replaces any earlier listener on the button, and touching binding here inflates the layout
     * if it has not been inflated yet.
     */
    fun setOnButtonClickListener(listener: View.OnClickListener) {
        binding.btBanner.setOnClickListener(listener)
    }
}
