/*
 * Runs an app update from an activity. On GMS devices it asks Play for update info and starts an
 * immediate or flexible update flow. Otherwise it shows a dialog that can open the store. The
 * intent extra built by buildIntent holds the mandatory version that decides the update type. The
 * info callback, the result launcher and the install-state listener share appUpdateType and the
 * listener registration. A flexible download keeps the listener registered after the activity
 * finishes, so the download can still be installed later. No update, failure or cancellation all
 * end with finish.
 */
package com.orange.omnis.library.inappupdate.ui.activity

import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.common.IntentSenderForResultStarter
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType.FLEXIBLE
import com.google.android.play.core.install.model.AppUpdateType.IMMEDIATE
import com.google.android.play.core.install.model.InstallStatus.DOWNLOADED
import com.google.android.play.core.install.model.InstallStatus.DOWNLOADING
import com.google.android.play.core.install.model.InstallStatus.FAILED
import com.google.android.play.core.install.model.InstallStatus.CANCELED
import com.google.android.play.core.install.model.UpdateAvailability
import com.orange.omnis.library.common.utils.data.ExceptionContext
import com.orange.omnis.library.common.utils.firebase.FirebaseUtils
import com.orange.omnis.library.inappupdate.data.InAppUpdateData
import com.orange.omnis.library.inappupdate.ui.startup.UpdateAvailabilityDialogManager
import com.orange.omnis.service.OmnisMobileService
import com.orange.omnis.service.OmnisMobileService.MobileServiceType
import com.orange.omnis.ui.BaseActivity
import org.kodein.di.generic.instance

/**
 * This class is used for in app update process.
 */
class InAppUpdateActivity : BaseActivity() {

    private val mobileService: OmnisMobileService by instance()
    private val updateAvailabilityDialogManager: UpdateAvailabilityDialogManager by instance()

    // AppUpdateType , either the Immediate or Flexible Update Type
    private var appUpdateType = 0

    /**
     * While registered, a finished download is installed at once through completeUpdate, which
     * also unregisters. A failed or cancelled install only unregisters, so later states are
     * ignored.
     */
    private val updateListener: InstallStateUpdatedListener = InstallStateUpdatedListener { state ->
        if (state.installStatus() == DOWNLOADED) {
            completeUpdate(updateListenerRegistered = true)
        } else if (state.installStatus() == FAILED || state.installStatus() == CANCELED) {
            appUpdateManager.unregisterListener(updateListener)
        }
    }

    /**
     * Lazy, so the manager is created on first use, once the activity can serve as its context.
     */
    private val appUpdateManager by lazy {
        AppUpdateManagerFactory.create(this)
    }

    /**
     * Registered as a field initializer because result launchers must be registered before the
     * activity is started.
     */
    private val inAppUpdateLauncher = registerForActivityResult(
        ActivityResultContracts.StartIntentSenderForResult()
    ) {
        if (it.resultCode == RESULT_OK) {
            finish()
            return@registerForActivityResult
        }
        // A declined or failed immediate update reruns the check, so the mandatory flow is shown
        // again. A flexible one is dropped with its listener.
        if (isImmediateUpdateRequired) {
            initAppUpdateListeners()
        } else {
            appUpdateManager.unregisterListener(updateListener)
            finish()
        }
    }

    private val inAppUpdateResultStarter by lazy {
        // Adapts Play's request-code starter to the Activity Result API. requestCode, extraFlags
        // and options are ignored, and setFlags takes values before mask.
        IntentSenderForResultStarter { intentSender: IntentSender, requestCode: Int, fillInIntent: Intent?, flagsMask: Int, flagsValues: Int, extraFlags: Int, options: Bundle? ->
            inAppUpdateLauncher.launch(
                IntentSenderRequest.Builder(intentSender)
                    .setFillInIntent(fillInIntent)
                    .setFlags(flagsValues, flagsMask).build()
            )
        }
    }

    private fun completeUpdate(updateListenerRegistered: Boolean) {
        appUpdateManager.completeUpdate()
        // The DOWNLOADED branch in initAppUpdateListeners arrives here without having registered
        // the listener, so unregistering is skipped there.
        if (updateListenerRegistered) {
            appUpdateManager.unregisterListener(updateListener)
        }

    }

    /**
     * Read from the intent on each access. The result is null when the extra is missing or of
     * another type.
     */
    private val remoteConfigUpdateData: InAppUpdateData?
        get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(
                ARG_IN_APP_UPDATE_DATA,
                InAppUpdateData::class.java
            )
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>(ARG_IN_APP_UPDATE_DATA) as? InAppUpdateData
        }

    private val isImmediateUpdateRequired: Boolean
        get() = appUpdateType == IMMEDIATE

    /**
     * Fetches the Google Play store update info. When an update is available or already in
     * progress, it starts the update flow through the in-app update launcher, otherwise
     * the activity is finished.
     */
    private fun initAppUpdateListeners() {
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo
        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
            val data = remoteConfigUpdateData
            // Immediate only when the available version code equals mandatoryVersion exactly. For
            // example, a mandatory 120 with 121 available gives FLEXIBLE.
            appUpdateType = if (data != null && appUpdateInfo.availableVersionCode() == data.mandatoryVersion) {
                IMMEDIATE
            } else {
                FLEXIBLE
            }

            when {
                // A flexible download already in progress is left running in the background, with
                // the listener installing it later. An immediate type falls through to the
                // branches below.
                appUpdateInfo.installStatus() == DOWNLOADING && !isImmediateUpdateRequired -> {
                    appUpdateManager.registerListener(updateListener)
                    finish()
                }

                appUpdateInfo.installStatus() == DOWNLOADED -> {
                    completeUpdate(updateListenerRegistered = false)
                }

                // Any availability other than available or in progress means there is nothing to
                // start, so the activity closes.
                appUpdateInfo.updateAvailability() != UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS && appUpdateInfo.updateAvailability() != UpdateAvailability.UPDATE_AVAILABLE -> {
                    finish()

                }

                else -> {
                    // The listener is registered only for flexible updates. Immediate ones are
                    // followed through the launcher result instead.
                    if (!isImmediateUpdateRequired) {
                        appUpdateManager.registerListener(updateListener)
                    }
                    appUpdateManager.startUpdateFlowForResult(
                        appUpdateInfo,
                        inAppUpdateResultStarter,
                        AppUpdateOptions.defaultOptions(appUpdateType),
                        UPDATE_REQUEST_CODE
                    )
                }
            }
        }
        appUpdateInfoTask.addOnCanceledListener {
            finish()
        }
        appUpdateInfoTask.addOnFailureListener {
            FirebaseUtils.recordException(ExceptionContext(it))
            finish()
        }


    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only GMS devices use Play in-app updates. Others get a dialog whose positive action
        // opens the marketplace for this package and closes the activity.
        if (mobileService.mobileServiceType == MobileServiceType.GMS) {
            initAppUpdateListeners()
        } else {
            updateAvailabilityDialogManager.showUpdateAvailabilityDialog(
                this,
                {
                    navigationController.launchMarketPlace(packageName)
                    finish()
                },
                {
                    finish()
                }
            )
        }
    }

    companion object {
        private const val ARG_IN_APP_UPDATE_DATA = "ARG_IN_APP_UPDATE_DATA"
        /**
         * The launcher routes results through the Activity Result API, so this code is passed to
         * Play but never checked.
         */
        private const val UPDATE_REQUEST_CODE = 1234

        /**
         * Without this extra, every update is treated as flexible.
         */
        @JvmStatic
        fun buildIntent(context: Context, remoteConfigUpdateData: InAppUpdateData): Intent =
            Intent(context, InAppUpdateActivity::class.java).putExtra(
                ARG_IN_APP_UPDATE_DATA,
                remoteConfigUpdateData
            )
    }
}
