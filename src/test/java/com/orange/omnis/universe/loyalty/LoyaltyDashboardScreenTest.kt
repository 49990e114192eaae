/*
 * Drives the app from sign-in: the dashboardType put in signIn's lambda selects a post-paid
 * dashboard, whose loyalty sheet's main button must open a web page at the loyalty catalog's
 * address.
 */
package com.orange.omnis.universe.loyalty

import com.orange.myorange.OSKApplication
import com.orange.myorange.R
import com.orange.myorange.StartRunner
import com.orange.myorange.freshProcess
import com.orange.myorange.waitFor
import com.orange.omnis.main.ui.opened
import com.orange.omnis.main.ui.signIn
import com.orange.omnis.ui.navigation.UrlWebViewActivity
import com.orange.omnis.universe.loyalty.ui.dashboard.LoyaltyDashboardFragment
import com.orange.omnis.universe.sheet
import android.view.View
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** The loyalty sheet of a post-paid line's dashboard: its benefits button opens the loyalty catalog's page. */
@RunWith(StartRunner::class)
@Config(application = OSKApplication::class)
class LoyaltyDashboardScreenTest {

    @After
    fun end() = freshProcess()

    @Test
    fun aPostPaidLinesDashboardShowsTheLoyaltySheetWhoseButtonOpensItsPage() {
        val main = signIn { put("dashboardType", "postpaid") }
        val loyalty = main.sheet(LoyaltyDashboardFragment::class.java)
        val button = loyalty.requireView().findViewById<View>(R.id.loyaltyFragmentMainButton)
        // performClick fires even on a view that is not displayed, so this wait makes the test
        // depend on the button really being shown.
        waitFor { button.isShown }
        button.performClick()
        val page = main.opened(UrlWebViewActivity::class.java)
        // The URL is also the failure message, so a wrong page shows where it went; a null URL
        // becomes empty and fails.
        assertTrue(page.url.toString(), page.url.orEmpty().endsWith("/loyalty/main"))
    }
}
