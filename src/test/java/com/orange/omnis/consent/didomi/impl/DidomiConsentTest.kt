/*
 * Initialises the Didomi SDK with an event listener attached, answers the consent notice with the
 * positive button, and checks that consent is no longer asked for and that the listed vendors are
 * enabled. It then passes a locale change through DidomiConsentLanguageChangeListener and checks
 * the order of the events the listener recorded.
 */
package com.orange.omnis.consent.didomi.impl

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Looper
import io.didomi.sdk.Didomi
import io.didomi.sdk.DidomiInitializeParameters
import io.didomi.sdk.events.ConsentChangedEvent
import io.didomi.sdk.events.LanguageUpdatedEvent
import io.didomi.sdk.functionalinterfaces.DidomiEventListener
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/**
 * Consent asked and answered on the device: the notice's answer becomes the user status, and the
 * app's language listener passes a new language on once the consent SDK is ready.
 */
@RunWith(RobolectricTestRunner::class)
class DidomiConsentTest {

    @Test
    fun noticeAnswerIsKeptAndLanguageChangesReachTheSdk() {
        val didomi = Didomi.getInstance()
        val events = mutableListOf<String>()
        // The listener is added before initialize so that it records every consent and language
        // event from then on.
        didomi.addEventListener(object : DidomiEventListener {
            override fun consentChanged(event: ConsentChangedEvent) { events += "consent" }
            override fun languageUpdated(event: LanguageUpdatedEvent) { events += "language" }
        })
        didomi.initialize(RuntimeEnvironment.getApplication(), DidomiInitializeParameters(apiKey = "api-key"))
        // Before any answer, the SDK reports that consent still has to be collected.
        assertTrue(didomi.shouldConsentBeCollected())

        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        didomi.showNotice(activity)
        (ShadowAlertDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Runs the main-looper tasks queued by the click so the answer is applied before the
        // checks below.
        shadowOf(Looper.getMainLooper()).idle()

        assertFalse(didomi.shouldConsentBeCollected())
        // Both vendors must be in the enabled consent set; other enabled vendors do not fail the
        // check.
        assertTrue(didomi.userStatus.vendors.consent.enabled.containsAll(setOf("google", "c:analytics")))

        // The language change has to come through the listener under test for the "language" event
        // to be recorded.
        DidomiConsentLanguageChangeListener(didomi).onLanguageChange(Locale.FRANCE)
        // Exactly two events, in this order: the notice answer first, then the language update.
        assertEquals(listOf("consent", "language"), events)
    }
}
