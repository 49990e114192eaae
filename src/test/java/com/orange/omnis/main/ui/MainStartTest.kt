package com.orange.omnis.main.ui

import android.content.DialogInterface
import android.app.Activity
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import android.content.Intent
import com.orange.omnis.library.consumptionhistory.ui.activity.ConsumptionHistoryBalanceDetailsActivity
import com.orange.omnis.universe.care.widget.ui.configuration.CareWidgetConfigurationActivity
import com.orange.omnis.universe.care.widget.ui.large.CareLargeWidgetProvider
import com.orange.omnis.universe.care.widget.ui.CareWidgetProvider
import com.orange.omnis.universe.care.widget.ui.dataOnly.CareDataOnlyWidgetProvider
import com.orange.omnis.universe.care.widget.ui.medium.CareMediumWidgetProvider
import android.net.Uri
import androidx.recyclerview.widget.RecyclerView
import com.orange.omnis.stubserver.FlamingoOptions
import com.orange.omnis.universe.care.options.ui.ConsumptionOptionsActivity
import com.orange.omnis.universe.care.options.ui.detail.ConsumptionOptionDetailActivity
import com.orange.omnis.universe.care.options.ui.subscription.ConsumptionOptionSubscriptionActivity
import com.orange.omnis.universe.care.options.ui.subscription.ConsumptionOptionSubscriptionResultActivity
import com.orange.omnis.universe.care.options.ui.unsubscription.ConsumptionOptionUnsubscriptionActivity
import com.orange.omnis.universe.care.options.ui.unsubscription.ConsumptionOptionUnsubscriptionResultActivity
import com.orange.omnis.universe.care.options.domain.Option
import com.orange.omnis.universe.care.options.domain.OptionsService
import com.orange.omnis.universe.care.options.ui.contract.OptionsLayout
import com.orange.omnis.universe.care.domain.CareService
import org.kodein.di.KodeinAware
import org.kodein.di.direct
import org.kodein.di.generic.instance
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.view.View
import android.widget.TextView
import com.orange.omnis.library.authentication.ui.login.LoginActivity
import com.orange.omnis.library.authentication.ui.webview.WebViewAuthenticationActivity
import com.orange.omnis.stubserver.FlamingoLines
import com.orange.omnis.stubserver.StubPausalikHistory
import com.orange.omnis.stubserver.StubAuthentication
import com.orange.myorange.freshProcess
import com.orange.myorange.shownTexts
import com.orange.myorange.ComposeBitmapShadow
import com.orange.myorange.clickText
import com.orange.myorange.composeTexts
import java.net.HttpURLConnection
import java.net.URL
import com.orange.omnis.consent.didomi.DidomiConsentNoticeActivity
import com.orange.myorange.OSKApplication
import com.orange.myorange.StartRunner
import com.orange.omnis.main.ui.dashboard.DashboardFragment
import com.orange.omnis.main.ui.splash.SplashFragment
import com.orange.omnis.universe.care.ui.consumption.plan.ConsumptionPlanActivity
import com.orange.omnis.universe.care.ui.databinding.ConsumptionPlanActivityBinding
import androidx.databinding.DataBindingUtil
import androidx.appcompat.app.AppCompatActivity
import com.orange.myorange.R
import com.orange.myorange.logger.DebugLoggerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLegacyCanvas
import org.robolectric.util.ReflectionHelpers
import java.time.Duration
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The start: the manifest's application (OSKApplication) and launcher (MainActivity), which shows
 * the splash, asks for consent on the first start, then shows the dashboard, whose sign-in button
 * opens the login screen; signing in there shows the line's plan.
 */
@RunWith(StartRunner::class)
@Config(application = OSKApplication::class)
class MainStartTest {

    @Test
    fun theStartShowsTheSplashAsksForConsentThenShowsTheDashboard() {
        assertTrue(RuntimeEnvironment.getApplication() is OSKApplication)
        val (_, loginActivity) = startToLogin()
        assertNotNull(loginActivity.findViewById<View>(R.id.bt_authentication_start))
    }

    /**
     * Signing in on the operator's login page in the web view: the dashboard then shows the line's
     * plan and its balances from the stand-in server.
     */
    @Test
    fun signingInOnTheLoginPageShowsThePlanAndBalancesOfTheLine() {
        val activity = signIn()
        val shown = activity.shownTexts()
        assertTrue(shown.toString(), shown.containsAll(listOf("Go", FlamingoLines.MAIN_MSISDN, "Credit", "Data")))
    }

    /** The plan card of the signed-in dashboard opens the plan screen with its name and description. */
    @Test
    fun thePlanCardOpensThePlanScreen() {
        val planActivity = openPlan(signIn())
        assertTrue(planActivity.shownTexts().toString(), planActivity.shownTexts().containsAll(listOf("Go", "Prepaid offer")))
    }

    /**
     * A large care widget added for the signed-in line: its configuration ends at once (one line),
     * and the update that the system then asks for draws the line's number and main balance.
     */
    @Test
    fun aLargeCareWidgetOfTheSignedInLineIsConfiguredAndDrawn() {
        val widget = addCareWidget(signIn(), 7, CareLargeWidgetProvider()) { it.findViewById<TextView>(R.id.tv_balance_name).text == "Credit" }
        assertEquals("Credit", widget.findViewById<TextView>(R.id.tv_balance_name).text.toString())
        assertEquals(FlamingoLines.MAIN_MSISDN, widget.findViewById<TextView>(R.id.tv_plan_msisdn).text.toString())
    }

    /**
     * The medium and data-only care widgets take the large one's path with their own layouts: the
     * medium one draws the line's number and main balance, the data-only one the line's featured
     * data balance in its own view.
     */
    @Test
    fun theMediumAndDataOnlyCareWidgetsDrawTheirOwnLayouts() {
        val activity = signIn()
        val medium = addCareWidget(activity, 8, CareMediumWidgetProvider()) { it.findViewById<TextView>(R.id.tv_balance_name).text == "Credit" }
        assertEquals(FlamingoLines.MAIN_MSISDN, medium.findViewById<TextView>(R.id.tv_plan_msisdn).text.toString())
        val dataOnly = addCareWidget(activity, 9, CareDataOnlyWidgetProvider()) {
            it.findViewById<ViewGroup>(R.id.l_data_balance_value_container).childCount > 0
        }
        val data = dataOnly.findViewById<ViewGroup>(R.id.l_data_balance_value_container)
        assertEquals("7,50", data.findViewById<TextView>(R.id.tv_balance_big_value).text.toString())
        assertEquals(View.GONE, dataOnly.findViewById<View>(R.id.tv_no_data_balance).visibility)
    }

    /**
     * A care widget added for the family account asks which of its 3 lines it shows; the question
     * stays on screen when the device turns, and the widget waits for the answer.
     */
    @Test
    fun theCareWidgetAsksWhichOfTheFamilysLinesItShowsAlsoWhenTheDeviceTurns() {
        val activity = signIn(StubAuthentication.FAMILY_LOGIN, StubAuthentication.FAMILY_PASSWORD, FlamingoLines.FAMILY_MSISDN)
        val care = (activity.application as KodeinAware).direct.instance<CareService>()
        until { looper.idleFor(Duration.ofMillis(100)); care.loggedUserPlans.value?.size == 3 }
        val manager = AppWidgetManager.getInstance(activity)
        val component = ComponentName(activity, CareLargeWidgetProvider::class.java)
        shadowOf(manager).bindAppWidgetId(10, component)
        shadowOf(manager).putWidgetInfo(10, AppWidgetProviderInfo().apply { provider = component })
        val controller = Robolectric.buildActivity(CareWidgetConfigurationActivity::class.java,
            CareWidgetConfigurationActivity.buildIntent(activity, 10)).setup()
        // the dashboard, hidden under the widget's screen as the system hides a stopped screen, stops
        // drawing: frames then run as they come, which turning the screen needs
        activity.window.decorView.visibility = View.INVISIBLE
        ShadowChoreographer.setPaused(false)
        looper.idleFor(Duration.ofMillis(100))
        val lines = listOf(FlamingoLines.FAMILY_MSISDN) + FlamingoLines.FAMILY_LINKED_MSISDNS
        assertFalse(controller.get().isFinishing)
        assertEquals(lines, shownLines(controller.get()))

        controller.recreate()
        looper.idle()
        assertFalse(controller.get().isFinishing)
        assertEquals(lines, shownLines(controller.get()))
    }

    /** The lines that the care widget's [configuration] offers to choose from, as numbers. */
    private fun shownLines(configuration: Activity) = configuration.findViewById<ViewGroup>(R.id.rg_values).let { choice ->
        (0 until choice.childCount).map { (choice.getChildAt(it) as TextView).text.toString().filter(Char::isDigit) }
    }

    /**
     * A care widget of [provider] added for the signed-in line: its configuration ends at once (one
     * line), then the update that the system asks for draws it; its view once [drawn].
     */
    private fun addCareWidget(activity: MainActivity, id: Int, provider: CareWidgetProvider, drawn: (View) -> Boolean): View {
        val manager = AppWidgetManager.getInstance(activity)
        val component = ComponentName(activity, provider.javaClass)
        shadowOf(manager).bindAppWidgetId(id, component)
        shadowOf(manager).putWidgetInfo(id, AppWidgetProviderInfo().apply { this.provider = component })
        val configuration = Robolectric.buildActivity(CareWidgetConfigurationActivity::class.java,
            CareWidgetConfigurationActivity.buildIntent(activity, id)).setup().get()
        looper.idle()
        assertTrue(configuration.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(configuration).resultCode)
        assertNotNull(shadowOf(manager).getViewFor(id).findViewById(R.id.l_care_widget))
        provider.onUpdate(activity, manager, intArrayOf(id))
        until { looper.idleFor(Duration.ofMillis(100)); drawn(shadowOf(manager).getViewFor(id)) }
        return shadowOf(manager).getViewFor(id)
    }

    /** The balances' detail button of the signed-in dashboard opens the line's main and other balances. */
    @Test
    fun theBalancesDetailShowsTheLinesBalances() {
        val activity = signIn()
        activity.findViewById<View>(R.id.btn_balance_details).performClick()
        val balances = activity.opened(ConsumptionHistoryBalanceDetailsActivity::class.java)
        val expected = listOf("Credit", "12,50", "Data", "7,50", "Calls")
        until { looper.idleFor(Duration.ofMillis(100)); balances.shownTexts().containsAll(expected) }
        assertTrue(balances.shownTexts().toString(), balances.shownTexts().containsAll(expected))
    }

    /** The balances detail's History tab draws each month's bar in its sections' colours: here the line's SMS of this month. */
    @Test
    @Config(shadows = [ComposeBitmapShadow::class])
    fun theHistoryTabDrawsTheBarsOfTheLinesMonths() {
        val activity = signIn()
        StubPausalikHistory.usage[FlamingoLines.MAIN_MSISDN] = mutableMapOf(SimpleDateFormat("yyyy-MM", Locale.US).format(Date()) to mutableMapOf("sms" to 37.0))
        activity.findViewById<View>(R.id.btn_balance_details).performClick()
        val history = activity.opened(ConsumptionHistoryBalanceDetailsActivity::class.java)
        val tab = history.getString(R.string.consumption_detail_tab_previous)
        until { looper.idleFor(Duration.ofMillis(100)); tab in history.composeTexts() }
        history.clickText(tab)
        // this month's bar is the highest (100 dp), all of it in the SMS colour
        val barDrawn = {
            val window = history.window.decorView
            val canvas = Canvas(Bitmap.createBitmap(window.width, window.height, Bitmap.Config.ARGB_8888)).also { window.draw(it) }
            val drawn = Shadow.extract<ShadowLegacyCanvas>(canvas)
            (0 until drawn.rectPaintHistoryCount).map { drawn.getDrawnRect(it) }.any {
                it.paint.color == history.getColor(R.color.consumption_type_sms) && it.bottom - it.top >= 90 * window.resources.displayMetrics.density
            }
        }
        until { looper.idleFor(Duration.ofMillis(100)); barDrawn() }
        assertTrue(barDrawn())
    }

    /**
     * An option added from the plan screen: its category picked in the list of the catalog's
     * categories, the option picked in that category's list, checked out on its detail and
     * confirmed, it is ordered for the line, and the result screen says so.
     */
    @Test
    fun anOptionAddedFromThePlanScreenIsOrderedForTheLine() {
        val planActivity = openPlan(signIn())
        // the button hands on the screen's consumption plan, which loads after the plan's name
        until {
            looper.idleFor(Duration.ofMillis(100))
            DataBindingUtil.findBinding<ConsumptionPlanActivityBinding>(planActivity.findViewById(R.id.btn_add_option))
                ?.viewModel?.consumptionPlan?.value != null
        }
        planActivity.findViewById<View>(R.id.btn_add_option).performClick()
        val categories = planActivity.opened(ConsumptionOptionsActivity::class.java)
        until { looper.idleFor(Duration.ofMillis(100)); categories.findViewById<View>(R.id.rv_categories) != null }
        categories.findViewById<RecyclerView>(R.id.rv_categories).clickRow("Data")
        val options = categories.opened(ConsumptionOptionsActivity::class.java)
        until { looper.idleFor(Duration.ofMillis(100)); options.findViewById<View>(R.id.rv_options) != null }
        options.findViewById<RecyclerView>(R.id.rv_options).clickRow("Data 5 GB")
        val detail = options.opened(ConsumptionOptionDetailActivity::class.java)
        detail.findViewById<View>(R.id.bt_checkout).performClick()
        val subscription = detail.opened(ConsumptionOptionSubscriptionActivity::class.java)
        subscription.findViewById<View>(R.id.bt_subscribe).performClick()
        val result = subscription.opened(ConsumptionOptionSubscriptionResultActivity::class.java)
        assertTrue(result.shownTexts().contains("Data 5 GB"))
        assertEquals("inActivation", FlamingoOptions.heldOptions(FlamingoLines.MAIN_MSISDN)["data-5gb"])
    }

    /**
     * An option that the line holds, picked on the plan screen's list of held options and its
     * unsubscription confirmed: the server no longer holds it, and the result screen says so.
     * OSK's configuration leaves options management off, so the plan screen does not load that list
     * itself: the test loads the line's held options as its view model would and hands the pick to
     * the screen's own listener.
     */
    @Test
    fun anOptionHeldByTheLineIsUnsubscribedFromThePlanScreen() {
        val activity = signIn()
        FlamingoOptions.heldOptions(FlamingoLines.MAIN_MSISDN)["data-5gb"] = "active"
        val planActivity = openPlan(activity)
        val held = mutableListOf<Option>()
        val planId = (activity.application as KodeinAware).direct.instance<CareService>().loggedUserPlans.value!!.first().id
        (activity.application as KodeinAware).direct.instance<OptionsService>().getConsumptionPlanOptions(planId, null) { result ->
            held += result.getOrThrow().filterNot { it.status == Option.Status.NOT_ACTIVATED }
        }
        until { looper.idleFor(Duration.ofMillis(100)); held.isNotEmpty() }
        val optionsLayout = planActivity.findViewById<ViewGroup>(R.id.l_options_container).getChildAt(0) as OptionsLayout
        optionsLayout.onOptionClickListener!!(held.single { it.name == "Data 5 GB" })

        val unsubscription = planActivity.opened(ConsumptionOptionUnsubscriptionActivity::class.java)
        unsubscription.findViewById<View>(R.id.bt_unsubscribe).performClick()
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(WhichButton.POSITIVE).performClick()
        val result = unsubscription.opened(ConsumptionOptionUnsubscriptionResultActivity::class.java)
        assertTrue(result.shownTexts().toString(), result.shownTexts().contains(result.getString(R.string.consumption_option_management_unsubscribe_confirmation)))
        assertNull(FlamingoOptions.heldOptions(FlamingoLines.MAIN_MSISDN)["data-5gb"])
    }

    internal fun openPlan(activity: MainActivity): ConsumptionPlanActivity {
        (activity.findViewById<View>(R.id.cv_card).parent as View).performClick()
        val planActivity = activity.opened(ConsumptionPlanActivity::class.java)
        until { looper.idleFor(Duration.ofMillis(100)); planActivity.shownTexts().contains("Prepaid offer") }
        return planActivity
    }

    /**
     * Logging out from the settings (the side menu's entry), confirmed in its dialog, closes them
     * and brings back the visitor's dashboard; another account that signs in then sees its own line.
     */
    @Test
    fun loggingOutBringsBackTheVisitorsDashboardWhereAnotherAccountSignsIn() {
        val activity = signIn()
        val settings = activity.openSettings()
        settings.findViewById<RecyclerView>(R.id.rv_settings_menu).clickRow(settings.getString(R.string.settings_logout_menu))
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(WhichButton.POSITIVE).performClick()
        until { looper.idleFor(Duration.ofMillis(100)); activity.findViewById<View>(R.id.btn_sign_in)?.isShown == true }
        assertTrue(settings.isFinishing)
        assertTrue(activity.shownTexts().contains(activity.getString(R.string.prospect_sign_in)))
        assertFalse(activity.shownTexts().contains(FlamingoLines.MAIN_MSISDN))

        activity.findViewById<View>(R.id.btn_sign_in).performClick()
        val login = activity.opened(LoginActivity::class.java)
        signInOnLoginPage(activity, login, StubAuthentication.SECOND_LOGIN, StubAuthentication.SECOND_PASSWORD, StubAuthentication.SECOND_MSISDN)
        assertFalse(activity.shownTexts().contains(FlamingoLines.MAIN_MSISDN))
    }

    @Test
    fun debugLoggerShowsItsTitleAndSendButton() {
        val activity: AppCompatActivity = Robolectric.buildActivity(DebugLoggerActivity::class.java).setup().get()
        assertEquals(activity.getString(R.string.debug_logger_title), activity.supportActionBar?.title)
        assertNotNull(activity.findViewById<android.widget.Button>(android.R.id.button1))
    }
}
