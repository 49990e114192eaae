/*
 * Builds one clickable FrameLayout for each non-null dashboard card, holding the card's own
 * binding root plus, for multi cards, an indicator layout. Each frame is kept by position in
 * cardViews while the pager holds it, and cleared when the pager destroys it. refresh matches
 * incoming cards to current ones by class name and id. It updates them in place and uses cardViews
 * to add the indicator to frames that are still alive.
 */
package com.orange.omnis.main.ui.dashboard

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewpager.widget.PagerAdapter
import com.orange.omnis.annotation.InternalApi
import com.orange.omnis.domain.user.User
import com.orange.omnis.main.ui.R
import com.orange.omnis.universe.DashboardCard
import com.orange.omnis.universe.databinding.MulticardLayoutBinding

@InternalApi
class DashboardCardPagerAdapter(
    var cards: List<DashboardCard?> = listOf(),
    private val loggedUser: User?,
    private val listener: Listener): PagerAdapter() {

    interface Listener {
        fun onCardClick(dashboardCard: DashboardCard)
    }

    /**
     * Maps position to live frame; after destroyItem the entry is null, so refresh skips that
     * card's view until the frame is rebuilt.
     */
    private val cardViews = mutableMapOf<Int, View?>()

    override fun getCount() = cards.size

    override fun instantiateItem(container: ViewGroup, position: Int): Any =

        cards[position]?.let {
            getItemView(container, it, position)
        } ?: Unit

    /**
     * The page object is the frame itself, so the pager identifies a page's view by reference.
     */
    override fun isViewFromObject(view: View, `object`: Any) = view == `object`

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {

        (obj as? View)?.let {
            container.removeView(it)
        }

        cardViews[position] = null
    }

    fun refresh(updatedCards: List<DashboardCard?>) {
        updatedCards.filterNotNull().forEach { updatedCard ->
            cards.filterNotNull().filter { it.buildCardId() == updatedCard.buildCardId() }
                .forEach { card ->
                    card.refresh(updatedCard)

                    getCardView(card)?.let {
                        (it as? ViewGroup)?.also { container ->
                            addMultiCardIndicatorView(card, container)
                        }
                    }
                }
        }
    }

    private fun addMultiCardIndicatorView(dashboardCard: DashboardCard, container: ViewGroup) {

        // The id lookup keeps a refreshed multi card from getting a second indicator.
        if (dashboardCard.isMultiCard && container.findViewById<View>(R.id.l_multicard) == null) {
            MulticardLayoutBinding.inflate(
                LayoutInflater.from(container.context), container, false
            ).root.also {
                // Index 0 places the indicator before the card content, so the frame draws it
                // beneath that content.
                container.addView(it, 0)
            }
        }
    }

    private fun getItemView(container: ViewGroup, dashboardCard: DashboardCard, position: Int): View {

        val viewDataBinding = dashboardCard.getViewDataBinding(container, loggedUser)

        return FrameLayout(container.context).also { frameLayout ->

            addMultiCardIndicatorView(dashboardCard, frameLayout)

            frameLayout.addView(viewDataBinding.root)

            container.addView(frameLayout)

            frameLayout.setOnClickListener { listener.onCardClick(dashboardCard) }

            cardViews[position] = frameLayout
        }
    }

    private fun getCardView(card: DashboardCard): View? =

        cards.indexOf(card)
            .takeIf { it != -1 }
            ?.let {
                cardViews[it]
            }

    /**
     * A card of class a.B with id 7 gets the key "a.B7", so cards of different types can share an
     * id without matching.
     */
    private fun DashboardCard.buildCardId() = "${this.javaClass.name}${this.id}"
}
