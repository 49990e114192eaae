// Stand-in for Google Play's in-app update library (Play Core app-update, which is no served
// library here and talks to the Play Store app): the store says no update is available, so the app
// finds nothing to download or install.
package com.google.android.play.core.appupdate

import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.play.core.common.IntentSenderForResultStarter
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability

object AppUpdateManagerFactory {
    @JvmStatic
    fun create(context: Context): AppUpdateManager = AppUpdateManager(context.packageName)
}

class AppUpdateManager internal constructor(private val packageName: String) {

    private val listeners = mutableListOf<InstallStateUpdatedListener>()

    /**
     * What the store knows of the app: no newer version, nothing downloading.
     */
    val appUpdateInfo: Task<AppUpdateInfo>
        get() = Tasks.forResult(AppUpdateInfo(packageName, 0, UpdateAvailability.UPDATE_NOT_AVAILABLE, InstallStatus.UNKNOWN))

    fun registerListener(listener: InstallStateUpdatedListener) {
        listeners += listener
    }

    fun unregisterListener(listener: InstallStateUpdatedListener) {
        listeners -= listener
    }

    /**
     * Nothing was downloaded, so there is nothing to install.
     */
    fun completeUpdate(): Task<Void?> = Tasks.forResult(null)

    /**
     * Starts no flow (no update is available): false.
     */
    fun startUpdateFlowForResult(
        appUpdateInfo: AppUpdateInfo,
        starter: IntentSenderForResultStarter,
        options: AppUpdateOptions,
        requestCode: Int
    ): Boolean = false
}

class AppUpdateInfo internal constructor(
    private val packageName: String,
    private val availableVersionCode: Int,
    private val updateAvailability: Int,
    private val installStatus: Int
) {
    fun packageName() = packageName
    fun availableVersionCode() = availableVersionCode
    fun updateAvailability() = updateAvailability
    fun installStatus() = installStatus
}

class AppUpdateOptions private constructor(val appUpdateType: Int) {
    companion object {
        @JvmStatic
        fun defaultOptions(appUpdateType: Int) = AppUpdateOptions(appUpdateType)
    }
}
