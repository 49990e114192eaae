/*
 * Runs several data layers against StubServer under Robolectric: customer segments through a
 * repository and through a service, POS promo seller codes, call-back planning, and the startup
 * manager's ads setup. Before each test the server is reset and started, and its URL is set as the
 * myorange.server.url system property before any client is built in the test body. The await
 * helper turns each callback-style call into a blocking one by pumping the main looper until the
 * callback fires. Stub state, such as assigned segments, is prepared before the calls, and
 * recorded state, such as POS promo references, is checked after them.
 */
package com.orange.omnis.osk

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.facebook.FacebookSdk
import com.orange.omnis.data.network.ApiHttpClient
import com.orange.omnis.data.network.ApiHttpClientConfig
import com.orange.omnis.domain.NetworkManager
import com.orange.omnis.domain.user.Plan
import com.orange.omnis.domain.user.UserPreferences
import com.orange.omnis.domain.user.UserServiceImpl
import com.orange.omnis.osk.ads.getAdsModule
import com.orange.omnis.osk.library.bloomreach.eligibility.BloomreachApi
import com.orange.omnis.osk.library.bloomreach.eligibility.BloomreachApiClient
import com.orange.omnis.osk.library.bloomreach.eligibility.BloomreachRepository
import com.orange.omnis.osk.library.bloomreach.eligibility.BloomreachServiceImpl
import com.orange.omnis.osk.library.pospromo.api.OSKPosPromoApi
import com.orange.omnis.osk.library.pospromo.api.OSKPosPromoApiClient
import com.orange.omnis.osk.library.pospromo.api.SSOTokenOperationsApi
import com.orange.omnis.osk.library.pospromo.repository.OSKPosPromoRepository
import com.orange.omnis.osk.library.startupmanager.OskStartupManager
import com.orange.omnis.osk.library.startupmanager.getOskStartupManagerModule
import com.orange.omnis.osk.universe.love.data.api.Callback24Api
import com.orange.omnis.osk.universe.love.data.api.Callback24ApiClient
import com.orange.omnis.osk.universe.love.data.api.Callback24ApiConfig
import com.orange.omnis.osk.universe.love.domain.FirebaseRemoteConfigManager
import com.orange.omnis.osk.universe.love.domain.LoveUniverseRepositoryImpl
import com.orange.omnis.stubserver.StubOsk
import com.orange.omnis.stubserver.StubServer
import com.orange.omnis.universe.care.domain.CareService
import java.lang.reflect.Proxy
import java.util.Locale
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.Kodein
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The OSK libraries' data layers against the stand-in server: segments, POS promo, call-back. */
@RunWith(RobolectricTestRunner::class)
class OskLibrariesTest {

    private val context = ApplicationProvider.getApplicationContext<Application>()

    /**
     * Passes a callback that stores the value and releases the latch. Every 50 ms without a
     * result, the main looper is idled so callbacks posted there can run. There is no deadline, so
     * a callback that never comes blocks the test. Null results pass through when T is nullable,
     * as with String? below.
     */
    private fun <T> await(call: ((T) -> Unit) -> Unit): T {
        val latch = CountDownLatch(1)
        var result: Any? = null
        call { result = it; latch.countDown() }
        while (!latch.await(50, TimeUnit.MILLISECONDS)) ShadowLooper.idleMainLooper()
        @Suppress("UNCHECKED_CAST")
        return result as T
    }

    @Before
    fun server() {
        StubServer.reset()
        // Reset comes before start so no segments or references from an earlier test remain.
        System.setProperty("myorange.server.url", StubServer.start())
    }

    @Test
    fun bloomreachAnswersTheCustomersSegments() {
        // Only "love" has a segment for customer "b", so asking for "love" and "gaming" yields one
        // non-null value, love_fans.
        StubOsk.assignSegment("b", "love", "love_fans")
        val repository = BloomreachRepository(BloomreachApiClient().buildApi(BloomreachApi::class.java))
        val result = await<Result<com.orange.omnis.osk.library.bloomreach.eligibility.data.UserSegmentsResult>> { repository.getUserSegments("b", listOf("love", "gaming"), it) }
        assertEquals(listOf("love_fans"), result.getOrThrow().results.mapNotNull { it.value })
    }

    @Test
    fun segmentsStillComeAfterAPlanWithoutASegmentPart() {
        StubOsk.assignSegment("b", "love", "love_fans")
        // Remote config lists the campaign "love", which the service reads as the segmentation to
        // ask for.
        com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance().apply { setRemoteValues(mapOf("campaigns_segmentations" to """[{"id":"love"}]""")); activate() }
        val plan = androidx.lifecycle.MutableLiveData<Plan?>(Plan(typeId = "prepaid"))
        // Implements CareService with getPreferredPlan answering the plan LiveData; any other
        // method returns null.
        val careService = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(CareService::class.java)) { _, m, _ ->
            if (m.name == "getPreferredPlan") plan else null
        } as CareService
        val service = BloomreachServiceImpl(com.orange.omnis.osk.library.bloomreach.eligibility.FirebaseRemoteConfigManager(), careService,
            BloomreachRepository(BloomreachApiClient().buildApi(BloomreachApi::class.java)))
        // These rounds let the service take in the first plan, whose type id has no segment part,
        // before the plan changes, so the test covers a change rather than only a first value.
        repeat(20) { ShadowLooper.idleMainLooper(); Thread.sleep(20) }
        // The middle part "b" matches the customer that the segment was assigned to above.
        plan.value = Plan(typeId = "x_b_y")
        // Polls up to 100 rounds while segmentNames is still empty.
        repeat(100) { if (service.segmentNames.value.isEmpty()) { ShadowLooper.idleMainLooper(); Thread.sleep(20) } }
        assertEquals(listOf("love_fans"), service.segmentNames.value)
    }

    @Test
    fun posPromoLogsASellerCodeOnce() {
        val client = ApiHttpClient(context, ApiHttpClientConfig(StubServer.start()), networkManager = NetworkManager(context))
        // Preferences live in their own "pospromo" file. The language is set before the repository
        // is built, and the messages expected below are the English ones.
        val userService = UserServiceImpl(UserPreferences(context.getSharedPreferences("pospromo", Context.MODE_PRIVATE)), null)
        userService.preferredLanguage.value = Locale.ENGLISH
        val repository = OSKPosPromoRepository(client.buildApi(SSOTokenOperationsApi::class.java), OSKPosPromoApiClient().buildApi(OSKPosPromoApi::class.java), userService)
        val token = await<Result<String>> { repository.getSsoAccessToken(it) }.getOrThrow()
        // The same token and seller code are sent twice: the first call is accepted and the second
        // is refused as already used.
        assertEquals("Thank you, seller code S-42 was recorded", await<String?> { repository.registerOperatorId(token, "S-42", it) })
        assertEquals("The seller code was already used", await<String?> { repository.registerOperatorId(token, "S-42", it) })
        // The stub records the code only once despite the two requests.
        assertEquals(listOf("S-42"), StubOsk.posPromoReferences)
    }

    @Test
    fun aCallBackIsPlannedAtTheAskedTime() {
        val repository = LoveUniverseRepositoryImpl(Callback24ApiClient().buildApi(Callback24Api::class.java), Callback24ApiConfig(), FirebaseRemoteConfigManager())
        val call = await<Result<com.orange.omnis.osk.universe.love.data.model.Callback24AddPhoneCallResponse>> { repository.addPhoneCall("0901234567", "2026-12-24T10:00:00.000Z", it) }.getOrThrow()
        // The asked time comes back with its Z suffix and milliseconds rewritten as a +00:00
        // offset.
        assertEquals(listOf<Any?>(1, "0901234567", "2026-12-24T10:00:00+00:00", true), listOf(call.id, call.phoneNum, call.callAt, call.hasStatusPlanned))
        // Without a time, the planned call has no callAt.
        assertNull(await<Result<com.orange.omnis.osk.universe.love.data.model.Callback24AddPhoneCallResponse>> { repository.addPhoneCall("0901234567", null, it) }.getOrThrow().callAt)
    }

    @Test
    fun theStartupManagerTurnsOnFacebookAppEvents() {
        // On a device the SDK's init provider does this before the application starts.
        FacebookSdk.sdkInitialize(context)
        // A container holding only the ads and startup manager modules is enough to build and
        // initialize the startup manager.
        Kodein { import(getAdsModule()); import(getOskStartupManagerModule()) }.direct.instance<OskStartupManager>().initialize()
        assertTrue(FacebookSdk.getAutoLogAppEventsEnabled() && FacebookSdk.getMonitorEnabled())
    }
}
