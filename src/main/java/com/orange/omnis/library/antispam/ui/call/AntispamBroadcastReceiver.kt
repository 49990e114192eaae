/*
 * Configures the shared overlay-mode receiver for the antispam overlay. It supplies the app name
 * and missing-permission toast strings, zero for every premium-number label and icon resource, SDK
 * end-call mode, and a fresh OverlayView and action presenter. Call lifecycle hooks go to
 * SimultaneousCallChecker, which keeps the last accepted number.
 */
package com.orange.omnis.library.antispam.ui.call

import overlay.OverlayBaseView
import overlay.OverlayModeReceiver

import android.content.Context

import com.orange.omnis.library.antispam.domain.overlay.SimultaneousCallChecker
import com.orange.omnis.library.antispam.ui.R
import com.orange.phone.endcall.EndCallManager
import com.orange.phone.overlaymode.OverlayModePresenter

class AntispamBroadcastReceiver : OverlayModeReceiver() {
    override val appAlternativeNameStringRes: Int = R.string.app_name

    override val premiumNumberM2MStringRes: Int = 0
    override val premiumNumberM2MDrawableRes: Int = 0

    override val premiumNumberSatelliteStringRes: Int = 0
    override val premiumNumberSatelliteDrawableRes: Int = 0

    override val premiumNumberExternalProfileStringRes: Int = 0
    override val premiumNumberExternalProfileDrawableRes: Int = 0

    override val premiumNumberUnknownExtraCostStringRes: Int = 0

    override val missingPermissionToastMessageStringRes: Int = R.string.amtispam_overlay_missing_permission_toast

    override val endCallManagerMode = EndCallManager.Mode.SDK

    override fun getOverlayBaseView(context: Context, presenter: OverlayModePresenter): OverlayBaseView =
        OverlayView(context, presenter)

    /**
     * Declared with a getter, so each read creates a new OverlayModeActionPresenter rather than
     * reusing one.
     */
    override val actionPresenter: OverlayModeActionPresenter
        get() = OverlayModeActionPresenter()

    override fun onCallEnded() {
        SimultaneousCallChecker.resetLastAcceptedNumber()
    }

    /**
     * Returns the number that SimultaneousCallChecker stored for the last accepted call;
     * onCallEnded resets that stored value.
     */
    override fun onCallStateChangeWithNoNumber() = SimultaneousCallChecker.getLastAcceptedNumber()
}
