/*
 * Drives the call overlay by broadcasting phone call states to the application and reading back
 * the views that the shadow window manager holds. callState sends the broadcast and idles the main
 * looper, so the receivers have run before any check. overlays keeps only the OverlayView windows.
 * The tests that use the server start the antispam SDK on StubServer first. freshProcess after
 * each test keeps one test's overlay or remembered number out of the next.
 */
package com.orange.omnis.library.antispam

import android.Manifest
import android.content.Intent
import android.telephony.TelephonyManager
import android.view.WindowManager
import com.orange.myorange.OSKApplication
import com.orange.myorange.R
import com.orange.myorange.StartRunner
import com.orange.myorange.freshProcess
import com.orange.myorange.shownTexts
import com.orange.omnis.domain.extension.kodein
import com.orange.omnis.library.antispam.domain.AntispamService
import com.orange.omnis.library.antispam.ui.call.OverlayView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowWindowManagerImpl
import org.robolectric.shadow.api.Shadow

/**
 * The overlay of a ringing call, from the phone's call state broadcast: it shows what the stand-in
 * antispam server says of the caller and goes away when the call ends; without the overlay
 * permission only a toast says so. A ringing call whose broadcast carries no number (the app
 * lacks READ_CALL_LOG) shows the number that the call screening let through last, until a call ends.
 */
@RunWith(StartRunner::class)
@Config(application = OSKApplication::class)
class AntispamOverlayTest {

    private val app = RuntimeEnvironment.getApplication()

    @After
    fun end() = freshProcess()

    /**
     * A null number still puts the extra, with no value, as a broadcast does when the app cannot
     * read the caller.
     */
    private fun callState(state: String, number: String? = null) {
        app.sendBroadcast(Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
            .putExtra(TelephonyManager.EXTRA_STATE, state).putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, number))
        ShadowLooper.idleMainLooper()
    }

    /**
     * Other windows are left out, so an empty list means no overlay, whatever else is on screen.
     */
    private fun overlays() =
        Shadow.extract<ShadowWindowManagerImpl>(app.getSystemService(WindowManager::class.java)).views.filterIsInstance<OverlayView>()

    @Test
    fun aScamCallShowsItsWarningUntilTheCallEnds() {
        antispamOnStubServer(app)
        ShadowSettings.setCanDrawOverlays(true)
        val warning = app.getString(R.string.antispam_overlay_banner_call_malicious)

        callState(TelephonyManager.EXTRA_STATE_RINGING, "+33170000001")
        val overlay = overlays().single()
        // The overlay is added at once, but its warning comes only after the server answers off
        // the main thread. The loop waits up to 10 seconds and idles the looper every 20 ms so the
        // posted update lands.
        val end = System.currentTimeMillis() + 10_000
        while (warning !in overlay.shownTexts() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            ShadowLooper.idleMainLooper()
        }
        assertTrue(overlay.shownTexts().containsAll(listOf(warning, "+33170000001")))

        callState(TelephonyManager.EXTRA_STATE_IDLE)
        assertEquals(emptyList<OverlayView>(), overlays())
    }

    @Test
    fun withoutTheOverlayPermissionAToastSaysSo() {
        ShadowSettings.setCanDrawOverlays(false)
        callState(TelephonyManager.EXTRA_STATE_RINGING, "+33170000001")
        assertEquals(emptyList<OverlayView>(), overlays())
        assertEquals(app.getString(R.string.amtispam_overlay_missing_permission_toast), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aRingingCallWithoutItsNumberShowsTheOneTheScreeningLetThrough() {
        antispamOnStubServer(app)
        ShadowSettings.setCanDrawOverlays(true)
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_CONTACTS)
        app.kodein.direct.instance<AntispamService>().enableAntispam(app, true)
        // An ended call clears the remembered number, so the idle state is sent before the
        // screening rather than after it.
        callState(TelephonyManager.EXTRA_STATE_IDLE)

        // The call is neither disallowed nor rejected, so it is let through, and its number is the
        // one kept for the overlay.
        assertEquals(false to false, screenIncomingCall("+33170000099"))
        callState(TelephonyManager.EXTRA_STATE_RINGING)
        assertTrue("+33170000099" in overlays().single().shownTexts())

        callState(TelephonyManager.EXTRA_STATE_IDLE)
        // After that call ended, a ringing call with no number has nothing left to show.
        callState(TelephonyManager.EXTRA_STATE_RINGING)
        assertEquals(emptyList<OverlayView>(), overlays())
    }
}
