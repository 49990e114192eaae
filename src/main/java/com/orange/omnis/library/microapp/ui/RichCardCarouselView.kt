/*
 * Shows a carousel one card at a time in a single `RichCardCardView`, with previous and next
 * buttons. Every assignment to `position` runs `applyPosition`, which shows that card, updates the
 * buttons and notifies `listener`, or does nothing if the index is out of range. `updateView`
 * styles the card view, rebuilds the card list and resets `position` to 0. Assigning a carousel
 * therefore shows and reports its first card.
 */
package com.orange.omnis.library.microapp.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil

import com.orange.omnis.library.microapp.R
import com.orange.omnis.library.microapp.databinding.RichCardCarouselViewBinding
import com.orange.omnis.library.microapp.domain.RichCard

import androidx.core.content.ContextCompat

internal class RichCardCarouselView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : ConstraintLayout(context, attrs, defStyle) {

    private val binding: RichCardCarouselViewBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.rich_card_carousel_view, this, true
    )

    var listener: Function1<RichCard.Card, Unit>? = null

    private var cards: List<RichCard.Card>? = null
    private var carousel: RichCard.Carousel? = null
    private var internalBorder: Int = 0
    private var internalBorderColor: Int = ContextCompat.getColor(context, R.color.transparent)
    private var internalBackgroundColor: Int = ContextCompat.getColor(context, R.color.transparent)
    private var internalRadius: Float = 0f
    /**
     * The setter runs `applyPosition` on every assignment, including one that repeats the current
     * value.
     */
    private var position: Int = 0
        set(value) {
            field = value
            applyPosition()
        }

    var richCard: RichCard.Carousel? = null
        set(value) {
            value?.let {
                updateView(it)
            }
            field = value
        }

    init {
        // The buttons only step the index; range checks happen in `applyPosition`, and each button
        // is made invisible at its end of the list.
        binding.carouselPrevious.setOnClickListener {
            position -= 1
        }
        binding.carouselNext.setOnClickListener {
            position += 1
        }
    }

    /*
     * Controls
     */

    private fun applyPosition() {
        // This requires a card list, an inflated child and an index inside the list. With 3 cards,
        // position 3 fails the check, so the previous card stays shown while `position` stays 3.
        if (cards != null && childCount != 0 && position >= 0 && position < this.cards?.size ?: 0) {
            this.cards?.get(position)?.let {
                binding.carouselRichCard.richCard = this.cards?.get(position)
                binding.carouselRichCard.visibility = View.VISIBLE
                // With 3 cards, position 0 shows only next, 1 shows both, and 2 shows only
                // previous.
                binding.carouselPrevious.visibility = if (position > 0) View.VISIBLE else View.INVISIBLE
                binding.carouselNext.visibility = if (position < (this.cards?.size ?: 0) - 1) View.VISIBLE else View.INVISIBLE
                // The listener fires on every successful move, including the reset to 0 when a
                // carousel is assigned.
                listener?.invoke(it)
            }
        }
    }


    /*
     * Update view
     */

    private fun updateView(carousel: RichCard.Carousel) {
        this.carousel = carousel
        // Styling is applied before any card is assigned, so a tall image is laid out with the
        // current border and radius.
        binding.carouselRichCard.setAttributes(
                cardBorder = internalBorder,
                cardBorderColor = internalBorderColor,
                cardBackgroundColor = internalBackgroundColor,
                cardRadius = internalRadius)

        cards = carousel.content?.map { RichCard.Card(content = it) }
        // A null or empty list hides the card and both buttons. The `position = 0` that follows
        // then fails the range check, so nothing is reported.
        if (cards.isNullOrEmpty()) {
            binding.carouselRichCard.visibility = View.INVISIBLE
            binding.carouselPrevious.visibility = View.INVISIBLE
            binding.carouselNext.visibility = View.INVISIBLE
        }
        position = 0
    }

    /*
     * Outside calls
     */

    fun setCardAttributes(internalBorder: Int, internalBorderColor: Int, internalBackgroundColor: Int, internalRadius: Float) {
        this.internalBorder = internalBorder
        this.internalBorderColor = internalBorderColor
        this.internalBackgroundColor = internalBackgroundColor
        this.internalRadius = internalRadius
        // Rebuilding also resets `position` to 0, so changing the styling returns the carousel to
        // its first card.
        this.carousel?.let {
            updateView(it)
        }

    }
}
