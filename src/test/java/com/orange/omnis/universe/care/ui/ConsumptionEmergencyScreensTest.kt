/*
 * Opens the emergency service about and subscription result activities through their buildIntent
 * factories with Robolectric and follows their buttons. The CREDIT about screen must show its
 * title, descriptions and terms button, and that button opens the terms activity with the credit's
 * terms. The result screen for a subscribed credit shows the result message, its secondary button
 * reveals the service name and the fee's price, and finishing it leaves the success result code.
 * freshProcess runs after each test.
 */
package com.orange.omnis.universe.care.ui

import android.view.View
import com.orange.myorange.OSKApplication
import com.orange.myorange.StartRunner
import com.orange.myorange.freshProcess
import com.orange.myorange.shownTexts
import com.orange.omnis.domain.Quantity
import com.orange.omnis.main.ui.opened
import com.orange.omnis.universe.care.domain.EmergencyService
import com.orange.omnis.universe.care.domain.EmergencyServiceFee
import com.orange.omnis.universe.care.domain.EmergencyServiceType
import com.orange.omnis.universe.care.ui.consumption.emergency.ConsumptionEmergencyAboutActivity
import com.orange.omnis.universe.care.ui.consumption.emergency.ConsumptionEmergencyTermsActivity
import com.orange.omnis.universe.care.ui.consumption.emergency.subscription.ConsumptionEmergencyServiceSubscriptionResultActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The emergency services' about, terms and subscription result screens, which the OSK
 * configuration opens nowhere (no menu holds the emergency services), each opened by its own intent.
 */
@RunWith(StartRunner::class)
@Config(application = OSKApplication::class)
class ConsumptionEmergencyScreensTest {

    /**
     * The application context is used both to build the intents and to resolve the expected
     * strings.
     */
    private val context = RuntimeEnvironment.getApplication()

    @After
    fun end() = freshProcess()

    /** The credit's about screen shows the credit's texts; its terms button opens the credit's terms. */
    @Test
    fun theAboutScreenOpensItsTypesTerms() {
        // setup() takes the activity through create, start and resume so its views are laid out
        // before the texts are read.
        val about = Robolectric.buildActivity(ConsumptionEmergencyAboutActivity::class.java,
            ConsumptionEmergencyAboutActivity.buildIntent(context, EmergencyServiceType.CREDIT)).setup().get()
        // The expected texts are resolved through getString, so the check follows whatever the
        // string resources hold.
        val aboutTexts = listOf(R.string.consumption_emergency_credits_title, R.string.consumption_emergency_credit_short_description,
            R.string.consumption_emergency_credit_long_description, R.string.consumption_emergency_terms_button).map(context::getString)
        assertTrue(about.shownTexts().toString(), about.shownTexts().containsAll(aboutTexts))

        about.findViewById<View>(R.id.bt_terms).performClick()
        // The terms screen is the activity the about screen's button started.
        val terms = about.opened(ConsumptionEmergencyTermsActivity::class.java)
        val termsTexts = listOf(R.string.consumption_emergency_terms_button, R.string.consumption_emergency_credits_title,
            R.string.consumption_emergency_credit_terms).map(context::getString)
        assertTrue(terms.shownTexts().toString(), terms.shownTexts().containsAll(termsTexts))
    }

    /** A credit subscribed with one fee: its result shows the credit's message, its details the fee's bare price; it closes as a success. */
    @Test
    fun theResultScreenShowsTheSubscribedCreditAndItsFee() {
        // A credit priced 3.0 with a single fee of 0.4; the second argument is the name the
        // details show later.
        val service = EmergencyService("sos-credit-3", "SOS credit 3 €", EmergencyServiceType.CREDIT, price = Quantity(3.0),
            fees = listOf(EmergencyServiceFee("Service fee", Quantity(0.4))))
        val result = Robolectric.buildActivity(ConsumptionEmergencyServiceSubscriptionResultActivity::class.java,
            ConsumptionEmergencyServiceSubscriptionResultActivity.buildIntent(context, service, null)).setup().get()
        assertTrue(result.shownTexts().toString(), context.getString(R.string.consumption_emergency_credit_subscription_result_message) in result.shownTexts())

        // The service name and fee are only checked after this click on bt_secondary.
        result.findViewById<View>(R.id.bt_secondary).performClick()
        val texts = result.shownTexts()
        // The fee of 0.4 appears as "0,40 €": two decimals, a comma separator and the currency
        // sign.
        assertTrue(texts.toString(), texts.containsAll(listOf("SOS credit 3 €", "0,40 €")))

        result.finish()
        // The result code is read from the activity's shadow after finish, whichever step of the
        // activity set it.
        assertEquals(ConsumptionEmergencyServiceSubscriptionResultActivity.EMERGENCY_SUBSCRIPTION_SUCCEED_RESULT_CODE, shadowOf(result).resultCode)
    }
}
