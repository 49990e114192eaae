package com.orange.omnis.osk.universe.love

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.orange.myorange.ComposeBitmapShadow
import com.orange.myorange.OSKApplication
import com.orange.myorange.StartRunner
import com.orange.myorange.clickOn
import com.orange.myorange.composeTexts
import com.orange.myorange.freshProcess
import com.orange.myorange.waitFor
import com.orange.omnis.main.ui.opened
import com.orange.omnis.main.ui.signIn
import com.orange.omnis.osk.universe.love.ui.callback.LoveCallbackInitializationActivity
import com.orange.omnis.osk.universe.love.ui.dashboard.LoveDashboardFragment
import com.orange.omnis.stubserver.StubOsk
import com.orange.omnis.stubserver.StubServer
import com.orange.omnis.universe.care.domain.CareService
import com.orange.omnis.universe.sheet
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.KodeinAware
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.robolectric.annotation.Config

/**
 * The love universe's sheet on the signed-in dashboard of a line that Bloomreach puts in the
 * universe's segment (Remote Config's "love_universe", its segmentation in
 * "campaigns_segmentations"): its page shows Remote Config's content, and its call-back button
 * opens the call-back form.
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
        FirebaseRemoteConfig.getInstance().run {
            setRemoteValues(mapOf("campaigns_segmentations" to """[{"id":"love","name":"Love"}]""",
                "love_universe" to """{"eligibility":{"filterType":"EXPLICIT","segmentName":"love_fans"},
                "dashboardCard":{"title":${t("Love")}},
                "dashboardContent":{"content":[{"text":{"text":${t("Together for less")}}}],"localization":{"callMeButton":${t("Call me")}}},
                "callbackConfig":{"workingHours":[${(0..6).joinToString { """{"weekdayIndex":$it,"startTime":"00:00:00","endTime":"23:59:00"}""" }}],
                  "numOfDaysAhead":3,"timePickerMinuteStep":15,"localization":{"callbackTitle":${t("Shall we call you?")}}}}"""))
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
    }
}
