/*
 * Drives the credit recharge screens under Robolectric, with StubServer's address set in a system
 * property before each test and freshProcess run after it. confirmDialog clicks through the
 * MaterialDialogs the screens show. payTenEuros goes from the payment methods screen to the
 * payment page, reads that page's redirect, and feeds it to DeepLinkActivity to reach the result
 * screen. The paid and unpaid tests differ only in StubServer.state.creditRecharge.paymentAnswer,
 * set before paying, and compare the balance the server keeps for the number.
 */
package com.orange.omnis.creditrecharge

import android.content.Intent
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.afollestad.materialdialogs.list.checkItem
import com.orange.myorange.OSKApplication
import com.orange.myorange.R
import com.orange.myorange.StartRunner
import com.orange.myorange.clickOn
import com.orange.myorange.composeTexts
import com.orange.myorange.freshProcess
import com.orange.myorange.typeIn
import com.orange.omnis.creditrecharge.data.model.CreditAmountDataItem
import com.orange.omnis.creditrecharge.ui.activity.InAppCreditRechargeActivity
import com.orange.omnis.creditrecharge.ui.activity.payment.methods.InAppCreditRechargePaymentMethodsActivity
import com.orange.omnis.creditrecharge.ui.activity.payment.methods.InAppCreditRechargePaymentMethodsArgData
import com.orange.omnis.creditrecharge.ui.activity.payment.result.InAppCreditPaymentResultActivity
import com.orange.omnis.deeplinks.DeepLinkActivity
import com.orange.omnis.main.ui.looper
import com.orange.omnis.main.ui.opened
import com.orange.omnis.main.ui.signIn
import com.orange.omnis.main.ui.until
import com.orange.omnis.stubserver.StubServer
import com.orange.omnis.universe.care.domain.CareService
import java.math.BigDecimal
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.KodeinAware
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/**
 * The credit recharge against the stand-in server: a number and an amount go on to the payment
 * methods, and signed in a typed number stays the one recharged; a payment, which the stand-in
 * gateway leaves unpaid, ends on the failure screen with the balance unchanged, and one paid ends
 * on the success screen with the balance raised; the failure screen offers the payment again.
 */
@RunWith(StartRunner::class)
@Config(application = OSKApplication::class)
class CreditRechargeScreensTest {

    /**
     * Read each time it is used, so every test gets the application of its own process.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun server() {
        StubServer.reset()
        // StubServer's address is published under myorange.server.url before any activity is
        // built.
        System.setProperty("myorange.server.url", StubServer.start())
    }

    @After
    fun end() = freshProcess()

    private fun confirmDialog(pick: Int? = null) {
        // Runs main-looper tasks until the latest dialog is showing; the cast below throws
        // ClassCastException if it is not a MaterialDialog.
        until { ShadowLooper.idleMainLooper(); ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog() as MaterialDialog
        // pick is the list index to check; with null the dialog is confirmed as it stands.
        pick?.let { dialog.checkItem(it) }
        dialog.getActionButton(WhichButton.POSITIVE).performClick()
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun aNumberAndAnAmountGoOnToThePaymentMethods() {
        val activity = Robolectric.buildActivity(InAppCreditRechargeActivity::class.java,
            InAppCreditRechargeActivity.buildIntent(app, false)).setup().get()
        activity.typeIn("0901234567")
        activity.clickOn(activity.getString(R.string.credit_recharge_input_button_select))
        // Index 1 is the amount that shows up as "10" on the screen afterwards.
        confirmDialog(pick = 1)
        assertTrue(activity.composeTexts().toString(), "10" in activity.composeTexts())
        // The button's label is matched in upper case, as it is shown on screen.
        activity.clickOn(activity.getString(R.string.in_app_credit_recharge_validate).uppercase())

        val methods = activity.opened(InAppCreditRechargePaymentMethodsActivity::class.java)
        val card = activity.getString(R.string.credit_recharge_payment_options_option_card_pay)
        until { card in methods.composeTexts() }
        val shown = methods.composeTexts()
        // The methods screen must show the amount, the number being recharged and the TatraPay
        // option together.
        assertTrue(shown.toString(), shown.containsAll(listOf("10€", activity.getString(R.string.credit_recharge_payment_options_recharge_for) + " 0901234567",
            activity.getString(R.string.credit_recharge_payment_options_option_tatra_pay))))
    }

    /**
     * Signed in (the line's own number prefilled), a number typed and its amount picked: once the
     * typed number has joined the numbers used, it is still the one the payment methods recharge.
     */
    @Test
    fun aTypedNumberStaysTheOneRechargedWhenSignedIn() {
        signIn()
        val care = (app as KodeinAware).direct.instance<CareService>()
        care.refreshLoggedUserPlans()
        // Waits, 100 ms of looper time per turn, until the care service has a preferred plan, so
        // the signed-in number is ready before the screen opens.
        until { looper.idleFor(Duration.ofMillis(100)); care.preferredPlan.value != null }
        val activity = Robolectric.buildActivity(InAppCreditRechargeActivity::class.java,
            InAppCreditRechargeActivity.buildIntent(app, false)).setup().get()
        val select = activity.getString(R.string.credit_recharge_input_button_select)
        // Waits for the select button's text to appear before typing.
        until { looper.idleFor(Duration.ofMillis(100)); activity.composeTexts().any { select in it } }
        activity.typeIn("0905111222")
        // The dialog showing before the click is kept so the wait below can tell when a new dialog
        // has replaced it.
        val shown = ShadowDialog.getLatestDialog()
        activity.clickOn(select)
        until { looper.idleFor(Duration.ofMillis(100)); ShadowDialog.getLatestDialog() !== shown }
        confirmDialog(pick = 1)
        // After the amount is picked, the typed number appears in international form,
        // +421905111222, among the numbers used.
        until { looper.idleFor(Duration.ofMillis(100)); "+421905111222" in activity.composeTexts() }
        activity.clickOn(activity.getString(R.string.in_app_credit_recharge_validate).uppercase())

        val methods = activity.opened(InAppCreditRechargePaymentMethodsActivity::class.java)
        until { looper.idleFor(Duration.ofMillis(100)); "10€" in methods.composeTexts() }
        // The methods screen shows the typed number in its local form, not the signed-in line.
        val recharged = activity.getString(R.string.credit_recharge_payment_options_recharge_for) + " 0905111222"
        assertTrue(methods.composeTexts().toString(), recharged in methods.composeTexts())
    }

    /** 10 € paid by card for 0901234567 (whose balance is 2 €): the screen that the payment's end opens. */
    private fun payTenEuros(): InAppCreditPaymentResultActivity {
        // Gives the number a 2 EUR balance in StubServer before paying, which the balance checks
        // below start from.
        StubServer.state.creditRecharge.addPrepaid("0901234567", BigDecimal("2"))
        // The amount item's last field, "10", is the value that raises the balance from 2 to 12
        // when the payment succeeds.
        val amount = CreditAmountDataItem("credit-10", "10 €", "0 €", "10")
        val methods = Robolectric.buildActivity(InAppCreditRechargePaymentMethodsActivity::class.java,
            InAppCreditRechargePaymentMethodsActivity.buildNewPaymentIntent(app, InAppCreditRechargePaymentMethodsArgData("0901234567", amount))).setup().get()
        val card = methods.getString(R.string.credit_recharge_payment_options_option_card_pay)
        until { card in methods.composeTexts() }
        methods.clickOn(card)
        methods.clickOn(methods.getString(R.string.credit_recharge_payment_options_button_continue))
        // Confirms the dialog shown after Continue without picking an item.
        confirmDialog()

        // the browser's part: the payment page, whose end sends it back to the app
        val page = shadowOf(methods).nextStartedActivity.data.toString()
        val browser = URL(page).openConnection() as HttpURLConnection
        // Redirects are not followed, so the Location header, the link back into the app, can be
        // read and passed to DeepLinkActivity.
        browser.instanceFollowRedirects = false
        Robolectric.buildActivity(DeepLinkActivity::class.java,
            DeepLinkActivity.buildIntent(app, browser.getHeaderField("Location"))).setup()
        return methods.opened(InAppCreditPaymentResultActivity::class.java)
    }

    @Test
    fun anUnpaidPaymentEndsOnTheFailureScreenWithTheBalanceUnchanged() {
        val result = payTenEuros()
        assertTrue(result.composeTexts().contains(app.getString(R.string.credit_recharge_payment_result_failure_title)))
        // Unpaid, the balance stays at the 2 EUR it was given.
        assertEquals(BigDecimal("2"), StubServer.state.creditRecharge.balance("0901234567"))
    }

    @Test
    fun aPaidPaymentEndsOnTheSuccessScreenWithTheBalanceRaised() {
        // the test's own call: the payment stand-in answers paid
        StubServer.state.creditRecharge.paymentAnswer = true
        val result = payTenEuros()
        assertTrue(result.composeTexts().contains(app.getString(R.string.credit_recharge_payment_result_success_title)))
        // Paid: 2 + 10 = 12 EUR.
        assertEquals(BigDecimal("12"), StubServer.state.creditRecharge.balance("0901234567"))
    }

    @Test
    fun theFailureScreenOffersThePaymentAgain() {
        // The result screen is opened directly with false, without going through a payment first.
        val result = Robolectric.buildActivity(InAppCreditPaymentResultActivity::class.java,
            InAppCreditPaymentResultActivity.buildIntent(app, false)).setup().get()
        result.clickOn(app.getString(R.string.credit_recharge_payment_result_button_retry).uppercase())
        // Retry finishes the result screen; the loop runs main-looper tasks until isFinishing
        // turns true.
        until { ShadowLooper.idleMainLooper(); result.isFinishing }
        val next: Intent = shadowOf(result).nextStartedActivity
        // The activity started next is the payment methods screen, compared by class name.
        assertEquals(InAppCreditRechargePaymentMethodsActivity::class.java.name, next.component?.className)
    }
}
