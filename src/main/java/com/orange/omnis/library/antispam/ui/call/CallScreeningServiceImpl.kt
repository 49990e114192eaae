/*
 * Screens each call handed to this CallScreeningService. The call passes through untouched when
 * antispam is disabled or permissions are missing, and also, on Android Q and later, when the call
 * is not incoming. Otherwise the service registers itself as listener on IncomingCallManager,
 * which answers later through the OnCallReplyService callbacks. Each reply path resets that
 * listener, and the allow and cannot-respond paths then ask SimultaneousCallChecker to check for
 * multiple calls with the number.
 */
package com.orange.omnis.library.antispam.ui.call

import android.content.Context
import android.os.Build
import android.telecom.Call
import android.telecom.CallScreeningService

import di.AppDependencies

import com.orange.omnis.domain.extension.getKodein
import com.orange.omnis.library.antispam.domain.AntispamService
import com.orange.omnis.library.antispam.domain.overlay.IncomingCallManager
import com.orange.omnis.library.antispam.domain.overlay.OnCallReplyService
import com.orange.omnis.library.antispam.domain.overlay.SimultaneousCallChecker
import com.orange.phone.endcall.EndCallManager
import com.orange.phone.util.PermissionsUtil

import antispamsdk.AntispamSdk

import timber.log.Timber

import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.generic.instance

/**
 * Handles incoming calls and searches for potential spams and scams.
 */
class CallScreeningServiceImpl : CallScreeningService(), KodeinAware, OnCallReplyService {

    /**
     * Get antispam service
     */
    private val antispamService: AntispamService by instance()

    private val callManager: IncomingCallManager by instance()

    /**
     * A getter, so the Kodein container is looked up from the application context on each access;
     * the instance() delegates above use it when they are first read.
     */
    override val kodein: Kodein
        get() = getKodein(applicationContext)

    override fun onScreenCall(callDetails: Call.Details) {
        logAntispamStatus(this@CallScreeningServiceImpl)
        if (!antispamService.isAntispamEnabled()) {
            Timber.tag("AntispamFeature").d("Use of Antispam SDK is disabled. No management of incoming call")
            respondToCall(callDetails)
            return
        }

        Timber.tag("AntispamFeature").d("onScreenCall details: $callDetails")
        if (!PermissionsUtil.hasPermissions(this@CallScreeningServiceImpl)) {
            respondToCall(callDetails)
            return
        }
        // Call direction is only available from Android Q; on older versions every call, whatever
        // its direction, reaches manageIncomingCall.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && callDetails.callDirection != Call.Details.DIRECTION_INCOMING) {
            val number = callManager.getNumberFromCallDetails(callDetails)
            SimultaneousCallChecker.checkIfMultipleCalls(this, number)
            respondToCall(callDetails)
            return
        }
        // The listener must be set before managing the call so that the reply callbacks below
        // reach this service.
        callManager.setListener(this)
        callManager.manageIncomingCall(this, callDetails)
    }

    // -- OnCallReplyService

    override fun respondToCall(callDetails: Call.Details?, number: String?) {
        Timber.tag("AntispamFeature").d("respondToCall: number = $number")
        respondToCall(callDetails)
        SimultaneousCallChecker.checkIfMultipleCalls(this, number)
    }

    private fun respondToCall(callDetails: Call.Details?) {
        callManager.resetListener()
        // A response that neither disallows nor rejects lets the call ring normally.
        respondToCall(
            callDetails,
            CallResponse.Builder().setDisallowCall(false).setRejectCall(false).build()
        )
    }

    /**
     * No CallResponse is sent on this path; only the listener reset and the multiple-call check
     * run.
     */
    override fun cannotRespondToCall(number: String) {
        Timber.tag("AntispamFeature").d("cannotRespondToCall: number = $number")
        callManager.resetListener()
        SimultaneousCallChecker.checkIfMultipleCalls(this, number)
    }

    override fun rejectCall(callDetails: Call.Details?, number: String?, rejectCause: EndCallManager.RejectCause?) {
        Timber.tag("AntispamFeature").d("rejectCall: number = $number, cause = ${rejectCause?.name}")

        callManager.resetListener()
        // The call is first disallowed and rejected through the screening response, then
        // EndCallManager is asked to end it with the given cause and the app's end-call handler.
        // Unlike the other replies, no multiple-call check follows.
        respondToCall(
            callDetails,
            CallResponse.Builder().setDisallowCall(true).setRejectCall(true).build()
        )
        EndCallManager.endCall(
            this,
            number,
            rejectCause,
            AppDependencies.getInstance(this).getEndCallHandler()
        )
    }

    private fun logAntispamStatus(context: Context){
        val status = AntispamSdk.getCurrentStatus(context)
        val reason = AntispamSdk.getDeactivationReason(context)
        Timber.tag("AntispamFeature").d("Antispam status = $status, reason (if deactivated) = $reason")
    }
}
