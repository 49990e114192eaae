package overlay

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.PixelFormat
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.Toast

import com.orange.phone.endcall.EndCallManager
import com.orange.phone.overlaymode.OverlayModePresenter

/**
 * The overlay mode: told of the phone's call state (android.intent.action.PHONE_STATE), it shows
 * the app's overlay card over the screen while a call rings, with what is known of the caller, and
 * takes it away when the call ends. The app gives the card, its actions and its resources (0 for a
 * resource it has none of); the premium-number ones label the cost of premium numbers, and the end
 * call mode says who ends a refused call.
 */
abstract class OverlayModeReceiver : BroadcastReceiver() {

    abstract val appAlternativeNameStringRes: Int

    abstract val premiumNumberM2MStringRes: Int
    abstract val premiumNumberM2MDrawableRes: Int
    abstract val premiumNumberSatelliteStringRes: Int
    abstract val premiumNumberSatelliteDrawableRes: Int
    abstract val premiumNumberExternalProfileStringRes: Int
    abstract val premiumNumberExternalProfileDrawableRes: Int
    abstract val premiumNumberUnknownExtraCostStringRes: Int

    abstract val missingPermissionToastMessageStringRes: Int

    abstract val endCallManagerMode: EndCallManager.Mode

    abstract fun getOverlayBaseView(context: Context, presenter: OverlayModePresenter): OverlayBaseView

    abstract val actionPresenter: OverlayModeActions

    /** Told when the phone is idle again. */
    open fun onCallEnded() {}

    /** The number of a ringing call whose broadcast carries none (without READ_CALL_LOG), or null. */
    open fun onCallStateChangeWithNoNumber(): String? = null

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != TelephonyManager.ACTION_PHONE_STATE_CHANGED) {
            return
        }
        when (intent.getStringExtra(TelephonyManager.EXTRA_STATE)) {
            TelephonyManager.EXTRA_STATE_RINGING -> {
                @Suppress("DEPRECATION")
                val number = intent.getStringExtra(TelephonyManager.EXTRA_INCOMING_NUMBER) ?: onCallStateChangeWithNoNumber()
                if (!number.isNullOrEmpty()) {
                    showOverlay(context.applicationContext, number)
                }
            }
            TelephonyManager.EXTRA_STATE_IDLE -> {
                dismissOverlay(context.applicationContext)
                onCallEnded()
            }
        }
    }

    private fun showOverlay(context: Context, number: String) {
        if (!Settings.canDrawOverlays(context)) {
            Toast.makeText(context, missingPermissionToastMessageStringRes, Toast.LENGTH_LONG).show()
            return
        }
        dismissOverlay(context)
        val presenter = OverlayModePresenter(context, actionPresenter)
        val overlay = getOverlayBaseView(context, presenter)
        presenter.setView(overlay)
        @Suppress("DEPRECATION")
        val type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
            else WindowManager.LayoutParams.TYPE_PHONE
        val params = WindowManager.LayoutParams(
            WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, type,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT
        )
        params.gravity = Gravity.TOP
        params.title = context.getString(appAlternativeNameStringRes)
        context.getSystemService(WindowManager::class.java).addView(overlay.getView(), params)
        shownView = overlay.getView()
        shownPresenter = presenter
        presenter.onIncomingCall(number)
    }

    private fun dismissOverlay(context: Context) {
        shownPresenter?.dismiss()
        shownView?.let { context.getSystemService(WindowManager::class.java).removeView(it) }
        shownPresenter = null
        shownView = null
    }

    companion object {
        // A receiver lives for one broadcast: the overlay shown at the ring is taken away at the end.
        private var shownView: View? = null
        private var shownPresenter: OverlayModePresenter? = null
    }
}
