/*
 * Puts a campaign JSON into FirebaseRemoteConfig under campaign_universe, opens the visitor
 * dashboard and checks the CampaignDashboardFragment sheet. Titles and subtitles show the English
 * variants of the JSON's per-language maps. Clicking the first item, whose action is
 * openSystemBrowser, starts an ACTION_VIEW intent for that item's URL.
 */
package com.orange.omnis.universe.campaign

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.orange.myorange.OSKApplication
import com.orange.myorange.R
import com.orange.myorange.StartRunner
import com.orange.myorange.freshProcess
import com.orange.myorange.shownTexts
import com.orange.omnis.universe.campaign.ui.dashboard.CampaignDashboardFragment
import com.orange.omnis.universe.sheet
import com.orange.myorange.waitFor
import com.orange.omnis.universe.visitorDashboard
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The campaign of the remote configuration on the dashboard: its items listed in the device's language, one opening its page. */
@RunWith(StartRunner::class)
@Config(application = OSKApplication::class)
class CampaignDashboardScreenTest {

    /**
     * Runs after every test, so process state left by one test is not what the next one starts
     * from.
     */
    @After
    fun end() = freshProcess()

    @Test
    fun theCampaignsItemsShowAndOneOpensItsPage() {
        // The remote values are set before visitorDashboard is called, so they are in place when
        // the sheet is built. The second item has only a title, with no subtitle or action, and it
        // is the text the wait below looks for.
        FirebaseRemoteConfig.getInstance().setRemoteValues(mapOf("campaign_universe" to """{"card":{"title":{"sk":"Leto","en":"Summer"}},
            "items":[{"title":{"sk":"Letna ponuka","en":"Summer offer"},"subtitle":{"sk":"Data navyse","en":"More data"},
            "action":{"openSystemBrowser":{"url":"https://example.org/summer"}}},{"title":{"sk":"Roaming","en":"Roaming"}}]}"""))
        val activity = visitorDashboard()
        val campaign = activity.sheet(CampaignDashboardFragment::class.java)
        waitFor { campaign.requireView().shownTexts().contains("Roaming") }
        assertTrue(campaign.requireView().shownTexts().containsAll(listOf("Summer offer", "More data")))

        val items = campaign.requireView().findViewById<RecyclerView>(R.id.campaignItemsRecyclerView)
        // Position 0 is the summer item, the only item with an action.
        items.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        var opened: Intent? = null
        // nextStartedActivity removes what it returns, so the assignment inside the condition
        // keeps the first intent it sees.
        waitFor { opened = shadowOf(activity).nextStartedActivity; opened != null }
        assertEquals(Intent.ACTION_VIEW, opened!!.action)
        assertEquals("https://example.org/summer", opened!!.dataString)
    }
}
