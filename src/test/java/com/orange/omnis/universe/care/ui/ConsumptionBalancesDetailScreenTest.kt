/*
 * Checks the care universe's balances detail in two ways. The first test signs in, clicks the
 * dashboard's balances button, polls until the started intent carries a ConsumptionPlan, hands
 * that plan to CareNavigationController, and waits until the opened detail shows the line's number
 * and the server's balances. The second test builds a ConsumptionBalanceDetailAdapter with a
 * listener that records switch callbacks, binds one row view holder to two balances in turn, and
 * checks that no callback fired and no carry-over text is left.
 */
package com.orange.omnis.universe.care.ui

import android.view.ContextThemeWrapper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.orange.myorange.OSKApplication
import com.orange.myorange.R
import com.orange.myorange.StartRunner
import com.orange.myorange.allViews
import com.orange.myorange.shownTexts
import com.orange.omnis.main.ui.looper
import com.orange.omnis.main.ui.opened
import com.orange.omnis.main.ui.signIn
import com.orange.omnis.main.ui.until
import com.orange.omnis.domain.DomainUnit
import com.orange.omnis.domain.Quantity
import com.orange.omnis.stubserver.FlamingoLines
import com.orange.omnis.universe.care.domain.Balance
import com.orange.omnis.universe.care.domain.BalanceCategory
import com.orange.omnis.universe.care.domain.BalanceGroup
import com.orange.omnis.universe.care.domain.ConsumptionPlan
import com.orange.omnis.universe.care.ui.consumption.balance.ConsumptionBalanceDetailAdapter
import com.orange.omnis.universe.care.ui.consumption.balance.ConsumptionBalancesDetailActivity
import java.time.Duration
import java.util.EnumSet
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The care universe's own balances detail. OSK binds the consumption history's navigation (its
 * balances detail takes this one's place), so the dashboard's balances button hands its plan to
 * the care universe's own navigation here, as CareNavigationController.showBalancesDetail does.
 */
@RunWith(StartRunner::class)
@Config(application = OSKApplication::class)
class ConsumptionBalancesDetailScreenTest {

    /** The dashboard's plan handed to it, the detail shows the line's number and its balances from the server. */
    @Test
    fun theBalancesDetailShowsTheServersBalances() {
        // signIn returns the main activity after signing in, and its dashboard holds the balances
        // button.
        val activity = signIn()
        activity.findViewById<View>(R.id.btn_balance_details).performClick()
        // Reads the plan from the activity start the click recorded, preferring one started for a
        // result over a plain start; the lambda yields null until an intent with a "plan" extra
        // exists.
        val plan = { (shadowOf(activity).peekNextStartedActivityForResult()?.intent ?: shadowOf(activity).peekNextStartedActivity())
            ?.getParcelableExtra<ConsumptionPlan>("plan") }
        // Advances the main looper in 100 ms steps until the plan can be read, since the click's
        // navigation may be posted rather than immediate.
        until { looper.idleFor(Duration.ofMillis(100)); plan() != null }
        // The plan read from the intent is passed on unchanged; plan() is evaluated again here and
        // is non-null once the wait above ends.
        CareNavigationController().showBalancesDetail(activity, plan(), false)

        val balances = activity.opened(ConsumptionBalancesDetailActivity::class.java)
        // Expected texts use a comma decimal separator, such as 12,50 and 7,50, alongside the
        // category names and the line's number.
        val expected = listOf(FlamingoLines.MAIN_MSISDN, "Credit", "12,50", "Data", "7,50", "Calls")
        // Polls until every expected text is on screen; the assertion then repeats the check so a
        // failure prints all shown texts.
        until { looper.idleFor(Duration.ofMillis(100)); balances.shownTexts().containsAll(expected) }
        assertTrue(balances.shownTexts().toString(), balances.shownTexts().containsAll(expected))
    }

    /** A row reused for another balance neither toggles the former balance's dashboard place nor keeps its carry-over. */
    @Test
    fun aReusedBalanceRowKeepsNothingOfTheFormerBalance() {
        val app = RuntimeEnvironment.getApplication() as OSKApplication
        val context = ContextThemeWrapper(app, R.style.NoActionBar)
        val toggled = mutableListOf<String?>()
        // The listener only appends the balance's name, so any switch change during binding would
        // leave an entry in toggled.
        val adapter = ConsumptionBalanceDetailAdapter(context, object : ConsumptionBalanceDetailAdapter.Listener {
            override fun onSwitchChanged(balance: Balance, isChecked: Boolean) { toggled += balance.name }
        }, app.direct.instance(), app.direct.instance())
        // The view holder is created directly with a bare FrameLayout parent, without any
        // RecyclerView.
        val row = adapter.createItemViewHolder(FrameLayout(context)) as ConsumptionBalanceDetailAdapter.BalanceViewHolder
        // The first bind gives the row a 2 GB carry-over, the FAVORITE group and a data category;
        // the second balance has none of these, so anything of them left afterwards was kept from
        // the first bind.
        row.bind(Balance(name = "Weekend data", carryOverQuantity = Quantity(2.0, DomainUnit.GB()),
            groups = EnumSet.of(BalanceGroup.FAVORITE), balanceCategory = BalanceCategory(unitType = DomainUnit.Type.DATA)))
        row.bind(Balance(name = "Night calls"))

        // An empty list means onSwitchChanged fired during neither bind, even as the row moved
        // from a FAVORITE balance to one without it.
        assertEquals(listOf<String?>(), toggled)
        val texts = row.binding.root.allViews().filterIsInstance<TextView>().map { it.text.toString() }
        // No text view in the row may contain "carry over" after the second bind.
        assertTrue(texts.toString(), texts.none { "carry over" in it })
    }
}
