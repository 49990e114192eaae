/*
 * Renders a RichCard domain value inside a data-binding layout that holds a single-card view and
 * carousel views. Styling attributes are read from XML once in init into public fields. Assigning
 * richCard then picks which child is visible and pushes those fields, plus the click listener,
 * into that child. So styling fields should be set before richCard is assigned.
 */
package com.orange.omnis.library.microapp.ui

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.orange.omnis.library.microapp.R
import com.orange.omnis.library.microapp.databinding.RichCardViewBinding
import com.orange.omnis.library.microapp.domain.RichCard

private const val USE_CAROUSEL_BETA = false

/**
 * Presentation layer for Rich Card data.
 * A RichCardView can display two types:
 * - [RichCard.Card]
 * - [RichCard.Carousel]
 */
class RichCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated with attachToRoot true, so the layout's children become children of this
     * FrameLayout; the binding is the only handle this class keeps to cardView and carouselView.
     */
    private val binding: RichCardViewBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.rich_card_view,
        this,
        true
    )
    /**
     * Border width in pixels. These four styling fields reach the child views only when richCard
     * is assigned, so changing them later does not restyle a card already shown.
     */
    var cardBorder: Int = 0
    var cardBorderColor = ContextCompat.getColor(context, R.color.transparent)
    var cardBackgroundColor = ContextCompat.getColor(context, R.color.transparent)
    var cardRadius: Float = 0f

    /**
     * RichCard can be either a Card or a Carousel.
     */
    var richCard: RichCard? = null
        set(value) {
            // Assigning null leaves whichever child was last shown untouched.
            value?.let { updateView(it) }
            field = value
        }

    var listener: ((RichCard.Card) -> Unit)? = null
        set(value) {
            field = value
            // Forwarded at once, so a carousel already on screen gets the new callback without
            // reassigning richCard.
            binding.carouselView.listener = value
        }

    init {
        if (attrs != null) {
            // Each getter below falls back to the field's current value, so an attribute missing
            // from XML keeps the zero or transparent default.
            val typedArray: TypedArray = context.obtainStyledAttributes(
                attrs,
                R.styleable.RichCardView,
                0, 0
            )
            // getDimensionPixelSize yields whole pixels for the border, while the corner radius
            // below uses getDimension and keeps a fractional Float.
            cardBorder =
                typedArray.getDimensionPixelSize(R.styleable.RichCardView_richCardBorder, cardBorder)
            cardBorderColor =
                typedArray.getColor(R.styleable.RichCardView_richCardBorderColor, cardBorderColor)
            cardBackgroundColor =
                typedArray.getColor(
                    R.styleable.RichCardView_richCardBackgroundColor,
                    cardBackgroundColor
                )
            cardRadius =
                typedArray.getDimension(R.styleable.RichCardView_richCardCornerRadius, cardRadius)
            // Returns the TypedArray for reuse; it must not be read after this call.
            typedArray.recycle()
        }

        richCard?.let { updateView(it) }
    }

    /**
     * Set RichCard view with data.
     * - Card view is displayed if richCard is a Card
     * - Carousel view is displayed if richCard is a Carousel
     */
    private fun updateView(richCard: RichCard) {
        // Each branch makes one child visible and hides the card or carousel view used by the
        // other branch.
        when (richCard) {
            is RichCard.Card -> {
                binding.cardView.visibility = View.VISIBLE
                binding.carouselView.visibility = View.GONE
                binding.carouselBetaView.visibility = View.GONE
                binding.cardView.setAttributes(cardBorder, cardBorderColor, cardBackgroundColor, cardRadius)
                binding.cardView.richCard = richCard
                // The Card branch calls the listener with the card as soon as it is assigned.
                listener?.invoke(richCard)
            }
            is RichCard.Carousel -> {
                binding.cardView.visibility = View.GONE

                binding.carouselView.visibility = View.VISIBLE
                // The carousel's listener is cleared while attributes are applied and reattached
                // before its data is set, so it holds the current callback when it receives the
                // carousel.
                binding.carouselView.listener = null
                binding.carouselView.setCardAttributes(
                    cardBorder,
                    cardBorderColor,
                    cardBackgroundColor,
                    cardRadius
                )
                binding.carouselView.listener = listener
                binding.carouselView.richCard = richCard
            }
        }
    }
}
