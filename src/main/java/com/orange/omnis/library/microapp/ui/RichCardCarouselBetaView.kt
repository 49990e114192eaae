/*
 * Shows a swipeable carousel of cards using ConstraintLayout's `Carousel` helper inside a
 * MotionLayout. Assigning `richCard` wraps each content item in a `RichCard.Card` and installs an
 * adapter. The helper then calls the adapter to style and fill each `RichCardCardView` and to
 * report the newly current card to `listener`. `setCardAttributes` stores the styling and rebuilds
 * the adapter from the last carousel, so visible cards pick it up.
 */
package com.orange.omnis.library.microapp.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.helper.widget.Carousel
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.databinding.DataBindingUtil

import com.orange.omnis.library.microapp.R
import com.orange.omnis.library.microapp.databinding.RichCardCarouselBetaViewBinding
import com.orange.omnis.library.microapp.domain.RichCard

import androidx.core.content.ContextCompat

internal class RichCardCarouselBetaView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : MotionLayout(context, attrs, defStyleAttr) {

    private val binding: RichCardCarouselBetaViewBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.rich_card_carousel_beta_view, this, true
    )

    /**
     * Receives the card that became current: once for index 0 when a carousel is set, then
     * whenever the helper reports a new item.
     */
    var listener: Function1<RichCard.Card, Unit>? = null

    private var internalBorder: Int = 0
    private var internalBorderColor: Int = ContextCompat.getColor(context, R.color.transparent)
    private var internalBackgroundColor: Int = ContextCompat.getColor(context, R.color.transparent)
    private var internalRadius: Float = 0f
    /**
     * Kept so `setCardAttributes` can rebuild the adapter; it stays null until `richCard` is first
     * assigned a non-null value.
     */
    private var carousel: RichCard.Carousel? = null

    var richCard: RichCard.Carousel? = null
        set(value) {
            value?.let {
                updateView(it)
            }
            field = value
        }

    /*
     * Update view
     */

    private fun updateView(carousel: RichCard.Carousel) {
        this.carousel = carousel

        // Each content item becomes a card whose other properties take their defaults.
        val cards = carousel.content.map { RichCard.Card(content = it) }

        binding.richCardCarousel.setAdapter(object : Carousel.Adapter {
            override fun count(): Int = cards.size
            override fun onNewItem(index: Int) {
                listener?.invoke(cards[index])
            }

            override fun populate(view: View, index: Int) {
                // Every view the carousel helper references must be a `RichCardCardView`, or this
                // cast throws.
                val card = view as RichCardCardView

                // Styling is applied before the card is assigned because `setImage` reads the
                // border and radius while laying out a tall image.
                card.setAttributes(
                        cardBorder = internalBorder,
                        cardBorderColor = internalBorderColor,
                        cardBackgroundColor = internalBackgroundColor,
                        cardRadius = internalRadius
                )
                card.richCard = cards[index]
            }
        }.apply {
            // Notify the first card before the carousel is bound
            if (cards.isNotEmpty()) onNewItem(0)
        })

        // Makes the helper repopulate its views through the newly set adapter.
        binding.richCardCarousel.refresh()
    }

    /*
     * Outside calls
     */

    fun setCardAttributes(internalBorder: Int, internalBorderColor: Int, internalBackgroundColor: Int, internalRadius: Float) {
        this.internalBorder = internalBorder
        this.internalBorderColor = internalBorderColor
        this.internalBackgroundColor = internalBackgroundColor
        this.internalRadius = internalRadius
        this.carousel?.let {
            updateView(it)
        }
    }
}
