/*
 * Runs the love universe's call-back form and success screen under Robolectric, inside a test
 * application whose Kodein graph is the universe's module plus a few others. One CallbackConfig,
 * parsed by Moshi, feeds the intents of both screens. shownTexts drains the main looper and then
 * reads the texts Compose exposes through its semantics tree. Before every test the server URL
 * property is pointed at a reset, freshly started StubServer, so form submissions end up in
 * StubOsk.plannedCalls. Two tests skip the screens: one checks the universe's sheet gating through
 * a fake repository and Bloomreach service, the other a working-hours helper.
 */
package com.orange.omnis.osk.universe.love

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.test.core.app.ApplicationProvider
import com.orange.omnis.core.OmnisApplication
import com.orange.omnis.library.analytics.AnalyticsLogger
import com.orange.omnis.library.common.utils.extensions.MoshiExtensions
import com.orange.omnis.osk.universe.love.data.model.Callback24AddPhoneCallResponse
import com.orange.omnis.osk.universe.love.data.model.CallbackConfig
import com.orange.omnis.osk.universe.love.data.model.LoveUniverseData
import com.orange.omnis.osk.universe.love.data.model.LoveUniverseResult
import com.orange.omnis.osk.universe.love.data.model.ScheduleForDay
import com.orange.omnis.osk.universe.love.data.model.isBeforeWorkStart
import com.orange.omnis.osk.universe.love.data.LoveUniverseRepository
import com.orange.omnis.osk.universe.love.ui.LoveUniverse
import com.orange.omnis.osk.library.bloomreach.eligibility.BloomreachService
import com.orange.omnis.library.common.utils.data.firebase.RemoteConfigEligibility
import com.orange.omnis.library.common.utils.data.firebase.RemoteConfigFilterType
import com.orange.omnis.universe.DashboardUniverse
import kotlinx.coroutines.flow.MutableStateFlow
import com.orange.omnis.osk.universe.love.ui.callback.LoveCallbackInitializationActivity
import com.orange.omnis.osk.universe.love.ui.result.LoveSuccessActivity
import com.orange.omnis.stubserver.StubOsk
import com.orange.omnis.stubserver.StubServer
import com.orange.omnis.universe.care.domain.CareService
import java.lang.reflect.Proxy
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import appfeature.getAppFeatureModule
import com.orange.omnis.osk.library.bloomreach.getBloomreachModule
import com.orange.omnis.library.common.module.getOskCommonModule
import com.orange.omnis.main.ui.BranchSessionManager
import com.orange.omnis.osk.branch.OSKBranchSessionManager
import com.orange.omnis.osk.branch.getBranchSdkModule
import org.kodein.di.Kodein
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.kodein.di.generic.bind
import org.kodein.di.generic.singleton
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/**
 * The love universe's call-back screens, started with the universe's module: the request form
 * from a Remote Config call-back configuration, and the success screen with the planned call.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LoveScreensTest.App::class)
class LoveScreensTest {

    /**
     * The proxy gives getPreferredPlan a LiveData holding null and gives every other CareService
     * method null.
     */
    class App : OmnisApplication() {
        // The care universe is another part: the form reads only the preferred plan (none here).
        val careService = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(CareService::class.java)) { _, m, _ ->
            if (m.name == "getPreferredPlan") androidx.lifecycle.MutableLiveData(null) else null
        } as CareService

        /**
         * The universe's module is listed with the Bloomreach, common, Branch and app-feature
         * modules; the last, inline module binds the proxy and a Firebase analytics logger as
         * singletons.
         */
        override val kodeinModules get() = listOf(getUniverseLoveModule(), getBloomreachModule(), getOskCommonModule(), getBranchSdkModule(), getAppFeatureModule(), Kodein.Module("loveTest") {
            bind<CareService>() with singleton { careService }
            bind<AnalyticsLogger>() with singleton { com.orange.omnis.library.analytics.firebase.FirebaseAnalyticsLogger() }
        })
    }

    /**
     * Each localized text is a JSON object with the same string under sk and en, so the screens
     * show it whichever of the two locales is active.
     */
    private val texts = """{"sk":"%s","en":"%s"}"""
    private fun t(text: String) = texts.format(text, text)

    /**
     * joinToString builds seven working-hour entries, weekdayIndex 0 through 6, each from 00:00:00
     * to 23:59:00; the !! makes building the test instance fail if Moshi returns null.
     */
    private val config: CallbackConfig = MoshiExtensions.moshi.adapter(CallbackConfig::class.java).fromJson(
        """{"workingHours":[${(0..6).joinToString { """{"weekdayIndex":$it,"startTime":"00:00:00","endTime":"23:59:00"}""" }}],
           "numOfDaysAhead":3,"timePickerMinuteStep":15,
           "localization":{"callbackTitle":${t("Shall we call you?")},"callbackMessage":${t("Leave us your number")},
             "callbackConfirmButton":${t("Call me")},"callbackPhoneNumberFormatError":${t("Not a Slovak number")},
             "resultTitle":${t("We will call you")},"resultEnteredPhoneNumber":${t("Number")}}}"""
    )!!

    /**
     * Drains the main looper first so pending Compose work has run, then walks the views from the
     * decor view and collects every Compose root. It reads the Text property of each merged
     * semantics node and flattens multi-part texts into one list; a node without text adds
     * nothing.
     */
    private fun Activity.shownTexts(): List<String> {
        ShadowLooper.idleMainLooper()
        // Recursion stops at the first Compose root on each branch, and a view that is neither a
        // root nor a group contributes nothing.
        fun roots(v: View): List<View> = if (v is RootForTest) listOf(v) else (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { roots(g.getChildAt(it)) } } ?: emptyList()
        return roots(window.decorView).flatMap { (it as RootForTest).semanticsOwner.getAllSemanticsNodes(true) }
            .flatMap { node -> node.config.getOrElse(SemanticsProperties.Text) { emptyList() }.map { it.text } }
    }

    /**
     * Runs before every test, so each activity built later already sees the server address in the
     * myorange.server.url property.
     */
    @Before
    fun server() {
        StubServer.reset()
        System.setProperty("myorange.server.url", StubServer.start())
    }

    @Test
    fun theFormShowsItsTextsAndRefusesAForeignNumber() {
        // setup() takes the activity through create, start, resume and visible, so its Compose
        // content exists before the texts are read.
        val activity = Robolectric.buildActivity(LoveCallbackInitializationActivity::class.java,
            LoveCallbackInitializationActivity.buildIntent(ApplicationProvider.getApplicationContext(), config)).setup().get()
        assertTrue(activity.shownTexts().containsAll(listOf("Shall we call you?", "Leave us your number")))

        // Kotlin names the backing field of a by-lazy property viewModel$delegate, so reading its
        // value returns the same view model instance the activity uses.
        val viewModel = activity.javaClass.getDeclaredField("viewModel\$delegate").apply { isAccessible = true }
            .get(activity).let { (it as Lazy<*>).value as com.orange.omnis.osk.universe.love.ui.callback.LoveCallbackInitializationViewModel }
        // A +420 number passes through onConfirm, and the test expects the format error to be set
        // and no call to be planned.
        viewModel.onPhoneNumberUpdate("+420601123456")
        viewModel.onConfirm()
        assertEquals("Not a Slovak number", viewModel.phoneNumberInputErrorState.value)
        assertTrue(StubOsk.plannedCalls.isEmpty())
    }

    @Test
    fun theUniverseShowsItsSheetOnlyToItsSegment() {
        // The eligibility is EXPLICIT with segment name love_fans; the two middle arguments are
        // null and the call-back config is the shared one.
        val data = LoveUniverseData(RemoteConfigEligibility(RemoteConfigFilterType.EXPLICIT, null, null, null, null, "love_fans"), null, null, config)
        // The repository already holds a success result and ignores phone calls, so the universe
        // loads without the network.
        val repository = object : LoveUniverseRepository {
            override val loveUniverseResult = MutableStateFlow<LoveUniverseResult>(LoveUniverseResult.Success(data))
            override fun addPhoneCall(phoneNumber: String, callAtTime: String?, onComplete: (Result<Callback24AddPhoneCallResponse>) -> Unit) = Unit
        }
        // Builds a fresh universe for the given segment names and returns how many sheets it has
        // once its state is LOADED.
        fun sheetsFor(segments: List<String>): Int {
            val universe = LoveUniverse(repository, object : BloomreachService {
                override val segmentNames = MutableStateFlow(segments)
            }, ApplicationProvider.getApplicationContext<App>().careService, 102)
            // Both LiveData values are observed so that any value derived from other sources is
            // computed while the test reads it.
            universe.state.observeForever { }
            universe.sheets.observeForever { }
            // Polls at most 100 times, 20 ms apart (about two seconds), draining the main looper
            // each round; if the universe never loads, sheets may still be null and the !! throws.
            repeat(100) { if (universe.state.value != DashboardUniverse.State.LOADED) { ShadowLooper.idleMainLooper(); Thread.sleep(20) } }
            return universe.sheets.value!!.size
        }
        // With love_fans among the segments there is one sheet; with only gaming there are none.
        assertEquals(1, sheetsFor(listOf("gaming", "love_fans")))
        assertEquals(0, sheetsFor(listOf("gaming")))
    }

    @Test
    fun aNoonStartIsNotReadAsMidnight() {
        // Thursday 17 December 2026, 11:00; the working day starts at noon
        val eleven = Calendar.getInstance().apply { set(2026, Calendar.DECEMBER, 17, 11, 0, 0) }
        // Index 3 is Thursday when Monday counts as 0. At 11:00 the 12:00:00 start is still ahead,
        // so reading that start as 00:00 would make the assertion false.
        val noonStart = CallbackConfig(listOf(ScheduleForDay(3, "12:00:00", "18:00:00")), 3, 15, null, null)
        assertTrue(noonStart.isBeforeWorkStart(eleven))
    }

    @Test
    fun mainActivityGetsTheBranchSessionManager() {
        // Resolves the manager from App's Kodein graph, and the type check confirms the binding
        // yields the OSK implementation.
        val manager = ApplicationProvider.getApplicationContext<App>().kodein.direct.instance<BranchSessionManager>()
        assertTrue(manager is OSKBranchSessionManager)
    }

    @Test
    fun theSuccessScreenShowsThePlannedCall() {
        // phoneNum has no leading plus. The check below strips spaces and matches only the
        // trailing nine digits, so it holds whatever prefix and grouping the screen adds.
        val call = Callback24AddPhoneCallResponse(phoneNum = "421905123456", id = 1)
        val activity = Robolectric.buildActivity(LoveSuccessActivity::class.java,
            LoveSuccessActivity.buildIntent(ApplicationProvider.getApplicationContext(), call, config.localization!!)).setup().get()
        val shown = activity.shownTexts()
        assertTrue(shown.toString(), shown.containsAll(listOf("We will call you", "Number")))
        assertTrue(shown.toString(), shown.any { it.replace(" ", "").endsWith("905123456") })
    }
}
