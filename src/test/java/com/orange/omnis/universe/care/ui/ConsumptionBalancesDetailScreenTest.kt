package com.orange.omnis.universe.care.ui

import android.view.View
import com.orange.myorange.OSKApplication
import com.orange.myorange.R
import com.orange.myorange.StartRunner
import com.orange.myorange.shownTexts
import com.orange.omnis.main.ui.looper
import com.orange.omnis.main.ui.opened
import com.orange.omnis.main.ui.signIn
import com.orange.omnis.main.ui.until
import com.orange.omnis.stubserver.FlamingoLines
import com.orange.omnis.universe.care.domain.ConsumptionPlan
import com.orange.omnis.universe.care.ui.consumption.balance.ConsumptionBalancesDetailActivity
import java.time.Duration
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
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
        val activity = signIn()
        activity.findViewById<View>(R.id.btn_balance_details).performClick()
        val plan = { (shadowOf(activity).peekNextStartedActivityForResult()?.intent ?: shadowOf(activity).peekNextStartedActivity())
            ?.getParcelableExtra<ConsumptionPlan>("plan") }
        until { looper.idleFor(Duration.ofMillis(100)); plan() != null }
        CareNavigationController().showBalancesDetail(activity, plan(), false)

        val balances = activity.opened(ConsumptionBalancesDetailActivity::class.java)
        val expected = listOf(FlamingoLines.MAIN_MSISDN, "Credit", "12,50", "Data", "7,50", "Calls")
        until { looper.idleFor(Duration.ofMillis(100)); balances.shownTexts().containsAll(expected) }
        assertTrue(balances.shownTexts().toString(), balances.shownTexts().containsAll(expected))
    }
}
