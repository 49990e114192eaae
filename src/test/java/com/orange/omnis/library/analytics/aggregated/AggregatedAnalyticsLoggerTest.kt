/*
 * Checks what the aggregated logger passes to each delegate, using recording loggers whose calls
 * the tests read back. Events fan out to every delegate with their values lowercased, while errors
 * keep their case. The aggregate counts as active only when all its delegates are, and while
 * inactive it drops events and errors but still passes user attributes. setActive reaches every
 * delegate, and a tag created with isEnabled false is never logged.
 */
package com.orange.omnis.library.analytics.aggregated

import android.content.Context
import com.orange.omnis.library.analytics.AnalyticsLogger
import com.orange.omnis.library.analytics.AnalyticsTag
import com.orange.omnis.library.analytics.telco.OptionType
import com.orange.omnis.library.analytics.telco.PlanType
import com.orange.omnis.library.analytics.telco.options.OptionActivationSuccess
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.Locale

/** The rules the aggregated logger rests on: what it forwards to its delegates, and when. */
class AggregatedAnalyticsLoggerTest {

    /**
     * Records each call it gets. Its active flag starts from the constructor and changes only
     * through setActive, so the aggregate's isActive can be tested from either side.
     */
    private class RecordingLogger(private var active: Boolean = true) : AnalyticsLogger() {
        val events = mutableListOf<Pair<String, Map<String, String>>>()
        val errors = mutableListOf<Pair<String, Map<String, String>>>()
        /**
         * Values are kept as Any because setUserAttribute takes Any.
         */
        val attributes = mutableMapOf<String, Any>()
        override fun init(context: Context, locale: Locale) {}
        override fun setActive(active: Boolean) { this.active = active }
        override fun isActive() = active
        override fun logEvent(name: String, details: Map<String, String>) { events += name to details }
        override fun logError(name: String, details: Map<String, String>) { errors += name to details }
        override fun setUserIdentifier(identifier: String?) {}
        override fun setUserAttribute(key: String, value: Any) { attributes[key] = value }
        override fun deleteUserAttribute(key: String) { attributes.remove(key) }
    }

    @Test
    fun eventTagReachesEveryDelegateWithLowercasedValues() {
        val first = RecordingLogger()
        val second = RecordingLogger()
        val aggregated = AggregatedAnalyticsLogger(first, second)

        // Mixed-case text, enum values and an Int amount go in.
        aggregated.logEvent(OptionActivationSuccess("Night Data", 5, OptionType.PINS, "Go 10", PlanType.PREPAID))

        // The tag's name and every value arrive as lowercase text, for example "Night Data"
        // becomes "night data" and 5 becomes "5".
        val expected = "option_activation_success" to mapOf(
            "option_name" to "night data", "amount" to "5", "option_type" to "pins",
            "plan_name" to "go 10", "plan_type" to "prepaid"
        )
        assertEquals(listOf(expected), first.events)
        assertEquals(listOf(expected), second.events)
    }

    @Test
    fun oneInactiveDelegateSilencesEventsAndErrorsButNotAttributes() {
        val active = RecordingLogger()
        val inactive = RecordingLogger(active = false)
        val aggregated = AggregatedAnalyticsLogger(active, inactive)

        // One inactive delegate is enough to make the aggregate inactive.
        assertFalse(aggregated.isActive())
        aggregated.logEvent(object : AnalyticsTag("launch_app") {})
        aggregated.logError(object : AnalyticsTag("favnum_add_error", mapOf("error_code" to "E1")) {})
        // Locale("sk", "SK") is stored as the language "sk"; the country is not kept.
        aggregated.setUserInfoLanguage(Locale("sk", "SK"))

        // Even the active delegate got no event or error, so the check is on the aggregate's
        // state, not on each delegate's.
        assertTrue(active.events.isEmpty() && active.errors.isEmpty())
        assertEquals(mapOf<String, Any>("language" to "sk"), active.attributes)
        // Attributes reach the inactive delegate as well.
        assertEquals(mapOf<String, Any>("language" to "sk"), inactive.attributes)
    }

    @Test
    fun setActiveReachesDelegatesAndErrorsKeepTheirCase() {
        val first = RecordingLogger(active = false)
        val second = RecordingLogger(active = false)
        val aggregated = AggregatedAnalyticsLogger(first, second)

        // Both delegates start inactive; this call must switch each of them on for isActive to be
        // true.
        aggregated.setActive(true)
        // The error's name and value keep their mixed case, unlike event values.
        aggregated.logError(object : AnalyticsTag("CodePuk_Error", mapOf("error_code" to "PUK_LOCKED")) {})
        // A tag with isEnabled false is dropped even though every delegate is now active.
        aggregated.logEvent(object : AnalyticsTag("hidden", isEnabled = false) {})

        assertTrue(aggregated.isActive())
        assertEquals(listOf("CodePuk_Error" to mapOf("error_code" to "PUK_LOCKED")), first.errors)
        assertEquals(first.errors, second.errors)
        assertTrue(first.events.isEmpty())
    }
}
