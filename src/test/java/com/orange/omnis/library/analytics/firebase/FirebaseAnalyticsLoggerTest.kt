/*
 * Runs the Firebase analytics logger, alone and inside the aggregated logger the app binds, then
 * reads back what Firebase.analytics recorded: events with their parameter bundles, user
 * properties and consent. That object is shared across tests, so every recording is cleared before
 * each test. The tests cover the parameters added to events and errors, the conversion of numeric
 * and JSON values, and what deactivating does to collection and consent.
 */
package com.orange.omnis.library.analytics.firebase

import androidx.test.core.app.ApplicationProvider
import com.google.firebase.Firebase
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.analytics
import com.orange.omnis.library.analytics.AnalyticsTag
import com.orange.omnis.library.analytics.aggregated.AggregatedAnalyticsLogger
import com.orange.omnis.library.analytics.rating.RatingCatalog
import com.orange.omnis.library.analytics.rating.RatingChoiceType
import com.orange.omnis.library.infodialog.domain.analytics.InfoDialogAnalyticsLogger
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Locale

/**
 * The analytics logger the app binds (OSKApplication: aggregated over the info-dialog and Firebase
 * loggers), with what reaches the Firebase stand-in read back.
 */
@RunWith(RobolectricTestRunner::class)
class FirebaseAnalyticsLoggerTest {

    /**
     * The same object in every test, whose events, userProperties and consent collections can be
     * read and cleared.
     */
    private val firebase = Firebase.analytics

    @Before
    fun freshFirebase() {
        firebase.events.clear()
        firebase.userProperties.clear()
        firebase.consent.clear()
    }

    @Test
    fun appLoggerSendsEventsToFirebaseAndTheInfoDialog() {
        val seenByInfoDialog = mutableListOf<String>()
        // The listener is a global on InfoDialogAnalyticsLogger and is set back to null at the end
        // of the test.
        InfoDialogAnalyticsLogger.onAnalyticsEventListener = { name, _ -> seenByInfoDialog += name }
        val logger = AggregatedAnalyticsLogger(InfoDialogAnalyticsLogger, FirebaseAnalyticsLogger(true))

        // Initialising the aggregate reaches both loggers; the Firebase one sets the "language"
        // property to "sk" and grants consent.
        logger.init(ApplicationProvider.getApplicationContext(), Locale("sk", "SK"))
        logger.logEvent(RatingCatalog.RatingChoice(RatingChoiceType.NOTHANKS))

        // Exactly one event reached Firebase; single() fails on none or several.
        val (name, params) = firebase.events.single()
        assertEquals("rate_choice", name)
        // An event's bundle gains item_category "rate" and content_type "viewEvent" next to the
        // tag's own choice value.
        assertEquals("rate", params!!.getString("item_category"))
        assertEquals("viewEvent", params.getString("content_type"))
        assertEquals("nothanks", params.getString("choice"))
        assertEquals(listOf("rate_choice"), seenByInfoDialog)
        assertEquals("sk", firebase.userProperties["language"])
        // After init with true, every recorded consent type is granted.
        assertTrue(firebase.consent.values.all { it == FirebaseAnalytics.ConsentStatus.GRANTED })
        InfoDialogAnalyticsLogger.onAnalyticsEventListener = null
    }

    @Test
    fun numericAndJsonDetailsKeepTheirTypeAndErrorsAreMarked() {
        val logger = FirebaseAnalyticsLogger(true)
        logger.init(ApplicationProvider.getApplicationContext(), Locale.ENGLISH)

        // logError marks the bundle as "errorEvent". "9.99" is stored as a double, while
        // "3000000000", above Int's 2147483647 maximum, stays text. The JSON array of objects
        // becomes an array of bundles.
        logger.logError(object : AnalyticsTag(
            "topup_error",
            mapOf("price" to "9.99", "quantity" to "3000000000", "items" to """[{"a":1}]""")
        ) {})

        val params = firebase.events.single().second!!
        assertEquals("errorEvent", params.getString("content_type"))
        assertEquals(9.99, params.getDouble("price"), 0.0)
        assertEquals("3000000000", params.getString("quantity"))
        // getParcelableArray with only a key is deprecated on newer Android levels.
        @Suppress("DEPRECATION")
        assertEquals(1, (params.getParcelableArray("items")!!.single() as android.os.Bundle).getInt("a"))
    }

    @Test
    fun anArrayOfPlainValuesIsLoggedAsText() {
        val logger = FirebaseAnalyticsLogger(true)
        logger.init(ApplicationProvider.getApplicationContext(), Locale.ENGLISH)

        // An array holding only numbers is not converted and stays the exact text it was sent as.
        logger.logEvent(object : AnalyticsTag("topup_success", mapOf("amounts" to "[5,10]")) {})

        assertEquals("[5,10]", firebase.events.single().second!!.getString("amounts"))
    }

    @Test
    fun deactivatingStopsCollectionAndDeniesConsent() {
        val logger = FirebaseAnalyticsLogger(true)
        logger.init(ApplicationProvider.getApplicationContext(), Locale.ENGLISH)

        // Deactivating turns collection off and records every consent type as denied.
        logger.setActive(false)

        assertFalse(logger.isActive())
        assertFalse(firebase.isAnalyticsCollectionEnabled)
        // The consent map's keys must cover every ConsentType, not only the ones set at init.
        assertEquals(FirebaseAnalytics.ConsentType.entries.toSet(), firebase.consent.keys)
        assertTrue(firebase.consent.values.all { it == FirebaseAnalytics.ConsentStatus.DENIED })
    }
}
