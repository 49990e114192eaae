/*
 * Builds a real user service, ACE service and loyalty universe against the local StubServer and
 * waits for the post-paid user's sheet to carry the catalog's links. It then switches to a
 * pre-paid user and expects the sheet list to empty. A second test feeds the view model loyalty
 * data directly to check which buttons it makes visible.
 */
package com.orange.omnis.universe.loyalty

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.orange.omnis.data.network.ApiHttpClient
import com.orange.omnis.data.network.ApiHttpClientConfig
import com.orange.omnis.domain.NetworkManager
import com.orange.omnis.domain.user.Plan
import com.orange.omnis.domain.user.User
import com.orange.omnis.domain.user.UserPreferences
import com.orange.omnis.domain.user.UserServiceImpl
import com.orange.omnis.stubserver.StubServer
import com.orange.omnis.universe.ace.data.AceApi
import com.orange.omnis.universe.ace.data.AceRepositoryImpl
import com.orange.omnis.universe.ace.domain.AceServiceImpl
import com.orange.omnis.universe.loyalty.ui.LoyaltyUniverse
import com.orange.omnis.universe.loyalty.ui.dashboard.LoyaltyViewModel
import com.orange.omnis.universe.loyalty.ui.dashboard.data.LoyaltyData
import com.orange.omnis.universe.loyalty.ui.dashboard.data.LoyaltySheet
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The loyalty universe (LoyaltyDashboardFragment's sheet): for a post-paid user it shows the links
 * of the Loyalty_OSK ACE catalog that the stand-in server answers; other users get no sheet.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoyaltyUniverseTest {

    @Test
    fun showsTheLoyaltyLinksOfAPostPaidUser() {
        val app = ApplicationProvider.getApplicationContext<Context>()
        StubServer.reset()
        val baseUrl = StubServer.start()
        val userService = UserServiceImpl(UserPreferences(app.getSharedPreferences("loyalty-test", Context.MODE_PRIVATE)), null)
        userService.updatePreferredLanguage(Locale.UK)
        userService.updateLoggedUser(User(id = "u1", mainPlanType = Plan.Type.POSTPAID)) {}
        // The expected links below start with baseUrl, so the catalog's links must point back at
        // this same server.
        val api = ApiHttpClient(app, ApiHttpClientConfig("${baseUrl}ace/"), networkManager = NetworkManager(app)).buildApi(AceApi::class.java)
        val universe = LoyaltyUniverse(userService, AceServiceImpl(AceRepositoryImpl(app, api, null), userService), 3)
        universe.sheets.observeForever { }

        // Polls for up to ten seconds until sheets holds exactly one LoyaltySheet whose
        // loyaltyData is set; on a timeout the cast or !! below fails the test.
        val end = System.currentTimeMillis() + 10_000
        while ((universe.sheets.value?.singleOrNull() as? LoyaltySheet)?.loyaltyData == null && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        val data = (universe.sheets.value!!.single() as LoyaltySheet).loyaltyData!!
        assertEquals("${baseUrl}loyalty/main", data.mainLink)
        assertEquals("${baseUrl}loyalty/partners", data.secondaryLink)

        // Switches the same service to a pre-paid user; one idle of the main looper must then
        // leave an empty list, not null.
        userService.updateLoggedUser(User(id = "u2", mainPlanType = Plan.Type.PREPAID)) {}
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(emptyList<Any>(), universe.sheets.value)
    }

    @Test
    fun aCatalogWithoutAPartnersLinkShowsNoPartnersButton() {
        // a catalog without a SECONDARY web link gives an empty secondary link (LoyaltyUniverse.showLoyalty)
        val viewModel = LoyaltyViewModel(null)
        // Both visibilities are observed before the update, so any LiveData derived from the data
        // is active and computes.
        viewModel.isMainButtonVisible.observeForever { }
        viewModel.isSecondaryButtonVisible.observeForever { }
        viewModel.onLoyaltyDataUpdate(LoyaltyData("https://example.org/points", ""))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(true, viewModel.isMainButtonVisible.value)
        assertEquals(false, viewModel.isSecondaryButtonVisible.value)
    }
}
