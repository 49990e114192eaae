/*
 * Builds ConsumptionLineManagementAdapter in selection mode with a listener that records chosen
 * plans, gives it two plans, and binds one inflated item binding per plan through the adapter's
 * PlanItemViewHolder. The test App supplies only an OmnisConfiguration through Kodein, which the
 * cards read. The test checks that only the plan matching the given number is checked, that the
 * second card holds its plan, and that tapping that card hands its plan to onItemClick.
 */
package com.orange.omnis.universe.care.ui

import android.app.Application
import android.content.Context
import com.orange.omnis.config.OmnisConfiguration
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.robolectric.annotation.Config
import android.view.LayoutInflater
import androidx.test.core.app.ApplicationProvider
import com.orange.omnis.domain.user.Plan
import com.orange.omnis.ui.PhoneNumberFormatter
import com.orange.omnis.universe.care.ui.consumption.multiline.ConsumptionLineManagementAdapter
import com.orange.omnis.universe.care.ui.databinding.ConsumptionLineManagementItemBindingImpl
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The line selection screen's list, as ConsumptionLineSelectionActivity builds it: one card a
 * line, the preferred line checked, and a tap on a card chooses its line.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ConsumptionLineSelectionScreenTest.App::class)
class ConsumptionLineSelectionScreenTest {

    /** The cards read the plan icons of the app's configuration. */
    class App : Application(), KodeinAware {
        /**
         * Kodein.lazy builds the container on first access, after Robolectric has created this
         * application.
         */
        override val kodein = Kodein.lazy {
            // Only OmnisConfiguration is bound, as an anonymous subclass that keeps its default
            // values.
            bind<OmnisConfiguration>() with instance(object : OmnisConfiguration() {})
        }
    }

    @Test
    fun tappingALineChoosesIt() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        context.setTheme(androidx.appcompat.R.style.Theme_AppCompat)
        val chosen = mutableListOf<Plan>()
        // The number 0900000001 matches the first plan's msisdn, which decides which card is
        // checked; the last two arguments, false and null, are passed as given.
        val adapter = ConsumptionLineManagementAdapter(PhoneNumberFormatter(false), ConsumptionLineManagementAdapter.State.SELECTION,
            "0900000001", object : ConsumptionLineManagementAdapter.Listener {
                // Collects every plan the adapter reports as chosen, so the assertion can also
                // tell whether more than one click arrived.
                override fun onItemClick(plan: Plan) { chosen += plan }
                override fun onLineLongClick() = Unit
                override fun onAddLineItemClick() = Unit
            }, false, null)
        adapter.plans = listOf(Plan("1", "Go", msisdn = "0900000001"), Plan("2", "Go Data", msisdn = "0900000002"))
        // Two plans give two items, so in this state no further row is counted.
        assertEquals(2, adapter.itemCount)

        // each card as the adapter binds it (the list inflates them through the app's binding mapper)
        val cards = adapter.plans.map { plan ->
            val item = ConsumptionLineManagementItemBindingImpl(null,
                LayoutInflater.from(context).inflate(R.layout.consumption_line_management_item, null, false))
            // PlanItemViewHolder is an inner class, so it is created on this adapter instance and
            // binds with its preferred number and listener.
            adapter.PlanItemViewHolder(item).bind(plan)
            // Flushes the binding so the radio button and card fields read below are set.
            item.executePendingBindings()
            item
        }
        // Only the first card is checked, the one whose msisdn equals the number given to the
        // adapter.
        assertEquals(listOf(true, false), cards.map { it.rbPlan.isChecked })
        assertEquals("Go Data", cards[1].consumptionPlan?.name)
        // A click on the second card must reach the listener with that card's plan, 0900000002.
        cards[1].lConsumptionCard.performClick()
        assertEquals(listOf("0900000002"), chosen.map { it.msisdn })
    }
}
