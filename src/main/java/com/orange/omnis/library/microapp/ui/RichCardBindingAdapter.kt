/*
 * Data binding adapters that let layouts set RepliesView and RichCardView state from XML: the
 * reply list, whether replies are enabled, the card value and the card border color.
 */
package com.orange.omnis.library.microapp.ui

import androidx.databinding.BindingAdapter
import com.orange.omnis.library.microapp.R
import com.orange.omnis.library.microapp.domain.RichCard
import com.orange.omnis.library.microapp.domain.Suggestion

object RichCardBindingAdapter {

    @JvmStatic
    @BindingAdapter("richCardReplies")
    fun setRichCardReplies(repliesView: RepliesView, replies: List<Suggestion.Reply>?) {
        // A null list leaves the current replies in place instead of clearing them.
        replies?.let {
            repliesView.replies = it
        }
    }

    @JvmStatic
    @BindingAdapter("richCardRepliesEnabled")
    fun setRichCardRepliesEnabled(repliesView: RepliesView, enabled: Boolean) {
        repliesView.setRepliesEnabled(enabled)
    }

    @JvmStatic
    @BindingAdapter("richCardValue")
    fun setRichCardValue(richCardView: RichCardView, card: RichCard?) {
        richCardView.richCard = card
    }

    @JvmStatic
    @BindingAdapter("richCardBorderColorUpdate")
    fun RichCardView.setRichCardBorderColor(color: Int) {
        // Each of the two child card ids that is present gets refreshed after cardBorderColor is
        // set on this RichCardView; an id with no matching view is skipped.
        listOf(R.id.card_view, R.id.carousel_rich_card).forEach {
            val card = this.findViewById<RichCardCardView>(it) ?: return@forEach
            this.cardBorderColor = color
            card.refresh()
        }
    }
}
