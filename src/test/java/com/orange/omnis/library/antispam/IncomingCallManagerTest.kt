/*
 * Runs IncomingCallManager by hand on a plain Application, outside the app's dependency injection.
 * AntispamServiceImpl is backed by its own preferences file and shared with the CallBlockManager,
 * and the SDK is pointed at StubServer. screen installs a listener, hands the manager a
 * reflectively built Call.Details and waits for a decision. The order of the checks matters: the
 * first screening runs with antispam still off, and the blocked number's last screening relies on
 * the rejection before it.
 */
package com.orange.omnis.library.antispam

import android.app.Application
import android.net.Uri
import android.telecom.Call
import androidx.test.core.app.ApplicationProvider
import com.orange.omnis.library.analytics.aggregated.AggregatedAnalyticsLogger
import com.orange.omnis.library.antispam.domain.AntispamPreferences
import com.orange.omnis.library.antispam.domain.AntispamServiceImpl
import com.orange.omnis.library.antispam.domain.overlay.CallBlockManager
import com.orange.omnis.library.antispam.domain.overlay.IncomingCallManager
import com.orange.omnis.library.antispam.domain.overlay.OnCallReplyService
import com.orange.omnis.stubserver.StubServer
import com.orange.phone.endcall.EndCallManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/**
 * The call screening's decisions against the stand-in antispam server: a number the community
 * reports as a scam is rejected (and stays blocked), another one is let through; with antispam
 * off every call is let through.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class IncomingCallManagerTest {

    private val app: Application = ApplicationProvider.getApplicationContext()

    private fun details(number: String): Call.Details {
        // Call.Details has no public constructor, so the one with the most parameters is opened.
        // Its first Uri gets the tel: handle, primitives get zero or false, strings get "call" and
        // any other type gets null.
        val constructor = Call.Details::class.java.declaredConstructors.maxByOrNull { it.parameterCount }!!
        constructor.isAccessible = true
        var handleSet = false
        val args = constructor.parameterTypes.map { type ->
            when {
                type == Uri::class.java && !handleSet -> Uri.fromParts("tel", number, null).also { handleSet = true }
                type == Int::class.javaPrimitiveType -> 0
                type == Long::class.javaPrimitiveType -> 0L
                type == Boolean::class.javaPrimitiveType -> false
                type == String::class.java -> "call"
                else -> null
            }
        }
        return constructor.newInstance(*args.toTypedArray()) as Call.Details
    }

    /** Screens one call and waits for the decision: "respond", "cannot" or the reject cause. */
    private fun screen(manager: IncomingCallManager, number: String): String {
        var outcome: String? = null
        manager.setListener(object : OnCallReplyService {
            override fun cannotRespondToCall(number: String) { outcome = "cannot" }
            // A rejection with no cause leaves outcome null, so the wait goes on and may end as
            // "none".
            override fun rejectCall(callDetails: Call.Details?, number: String?, rejectCause: EndCallManager.RejectCause?) { outcome = rejectCause?.name }
            override fun respondToCall(callDetails: Call.Details?, number: String?) { outcome = "respond" }
        })
        manager.manageIncomingCall(app, details(number))
        // The decision follows the server's answer, so this polls for up to 10 seconds, idling the
        // main looper every 20 ms so that work posted there runs.
        val end = System.currentTimeMillis() + 10_000
        while (outcome == null && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        return outcome ?: "none"
    }

    @Test
    fun rejectsTheNumbersTheCommunityReportsWhenAntispamIsOn() {
        antispamOnStubServer(app)
        val service = AntispamServiceImpl(AntispamPreferences(app.getSharedPreferences("antispam_test", 0)), AggregatedAnalyticsLogger())
        val manager = IncomingCallManager(app, service, CallBlockManager(service))

        // Antispam is off, so even the number rejected below is let through.
        assertEquals("respond", screen(manager, "+33170000001"))

        service.enableAntispam(app, true)
        service.updateAntispamMaliciousCallsBlocked(true)
        assertEquals("MALICIOUS_COMMUNITY", screen(manager, "+33170000001"))
        assertEquals("respond", screen(manager, "+33170000099"))
        // The scam number is blocked now: it is refused before the server is asked again
        val asked = StubServer.requests.size
        // The cause is now RANGE_OF_NUMBER rather than MALICIOUS_COMMUNITY, because the block
        // answers instead of the community report.
        assertEquals("RANGE_OF_NUMBER", screen(manager, "+33170000001"))
        assertEquals(asked, StubServer.requests.size)
    }
}
