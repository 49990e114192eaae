package com.orange.omnis.osk.universe.love

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.orange.myorange.ComposeBitmapShadow
import com.orange.myorange.OSKApplication
import com.orange.myorange.StartRunner
import com.orange.myorange.clickOn
import com.orange.myorange.composeTexts
import com.orange.myorange.freshProcess
import com.orange.myorange.typeIn
import com.orange.myorange.waitFor
import com.orange.omnis.main.ui.opened
import com.orange.omnis.main.ui.signIn
import com.orange.omnis.osk.universe.love.ui.callback.LoveCallbackInitializationActivity
import com.orange.omnis.osk.universe.love.ui.dashboard.LoveDashboardFragment
import com.orange.omnis.osk.universe.love.ui.result.LoveSuccessActivity
import com.orange.omnis.stubserver.StubOsk
import com.orange.omnis.stubserver.StubServer
import com.orange.omnis.universe.care.domain.CareService
import com.orange.omnis.universe.sheet
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.KodeinAware
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.robolectric.annotation.Config
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * The love universe's sheet on the signed-in dashboard of a line that Bloomreach puts in the
 * universe's segment (Remote Config's "love_universe", its segmentation in
 * "campaigns_segmentations"): its page shows Remote Config's content, and its call-back button
 * opens the call-back form, where a call planned for tomorrow's working hours (the only ones) closes
 * the form and shows the success screen with the planned time.
 */
@RunWith(StartRunner::class)
@Config(application = OSKApplication::class, shadows = [ComposeBitmapShadow::class])
class LoveDashboardStartTest {

    @After
    fun end() = freshProcess()

    companion object {
        /** Bloomreach's client, which the app's start builds, asks the stand-in server only when told its address first. */
        @JvmStatic
        @BeforeClass
        fun server() {
            System.setProperty("myorange.server.url", StubServer.start())
        }
    }

    private fun t(text: String) = """{"sk":"$text","en":"$text"}"""

    @Test
    fun theSegmentsLoveSheetShowsItsContentAndOpensTheCallBackForm() {
        val tomorrow = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, 1); set(Calendar.HOUR_OF_DAY, 9); set(Calendar.MINUTE, 30) }
        // Monday-based
        val weekdayIndex = (tomorrow[Calendar.DAY_OF_WEEK] + 5) % 7
        FirebaseRemoteConfig.getInstance().run {
            setRemoteValues(mapOf("campaigns_segmentations" to """[{"id":"love","name":"Love"}]""",
                "love_universe" to """{"eligibility":{"filterType":"EXPLICIT","segmentName":"love_fans"},
                "dashboardCard":{"title":${t("Love")}},
                "dashboardContent":{"content":[{"text":{"text":${t("Together for less")}}}],"localization":{"callMeButton":${t("Call me")}}},
                "callbackConfig":{"workingHours":[{"weekdayIndex":$weekdayIndex,"startTime":"09:30:00","endTime":"16:00:00"}],
                  "numOfDaysAhead":3,"timePickerMinuteStep":15,"localization":{"callbackTitle":${t("Shall we call you?")},
                  "callbackConfirmButton":${t("Plan the call")},"callbackDelayedTimeFormat":${t("%s at %s")},"callbackToday":${t("today")},
                  "resultTitle":${t("We will call you")},"resultSelectedTime":${t("Planned for")}}}}"""))
            activate()
        }
        // on the server before the sign-in: the line's offer, osk_prepaid_go, gives its customer
        // id at Bloomreach, which puts it in the universe's segment
        val main = signIn(offer = { StubOsk.assignSegment("prepaid", "love", "love_fans") })
        // the segments are asked with the preferred plan, which the plans' refresh sets
        (main.application as KodeinAware).direct.instance<CareService>().refreshLoggedUserPlans()

        main.sheet(LoveDashboardFragment::class.java)
        waitFor { main.composeTexts().containsAll(listOf("Together for less", "CALL ME")) }
        assertTrue(main.composeTexts().toString(), main.composeTexts().containsAll(listOf("Together for less", "CALL ME")))
        main.clickOn("CALL ME")
        val form = main.opened(LoveCallbackInitializationActivity::class.java)
        waitFor { "Shall we call you?" in form.composeTexts() }
        assertTrue(form.composeTexts().toString(), "Shall we call you?" in form.composeTexts())

        // outside the working hours, the form offers the first slot of tomorrow's
        form.typeIn("0911 222 333")
        form.clickOn("Plan the call")
        val success = form.opened(LoveSuccessActivity::class.java)
        val plannedTime = SimpleDateFormat("EEEE", Locale.getDefault()).format(tomorrow.time) + " at 09:30"
        waitFor { plannedTime in success.composeTexts() }
        assertTrue(success.composeTexts().toString(), success.composeTexts().containsAll(listOf("We will call you", "Planned for", plannedTime)))
        assertTrue(form.isFinishing)
        assertEquals("+421911222333", StubOsk.plannedCalls.single().getString("phone_num"))
    }
}
