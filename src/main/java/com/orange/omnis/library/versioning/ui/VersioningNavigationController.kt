/*
 * Turns the versioning service's asynchronous result into an optional VersioningActivity intent
 * and can also start that activity directly. A failed lookup or a NO_UPDATE state yields a null
 * intent, so no screen is shown.
 */
package com.orange.omnis.library.versioning.ui

import android.content.Context
import android.content.Intent
import com.orange.omnis.annotation.InternalApi
import com.orange.omnis.library.versioning.domain.VersioningService
import com.orange.omnis.library.versioning.domain.VersioningState
import com.orange.omnis.library.versioning.ui.contract.VersioningUiContract

@InternalApi
internal class VersioningNavigationController(private val versioningService: VersioningService) :
    VersioningUiContract {

    /**
     * The activity starts inside the service callback, not before this method returns, and only
     * when the intent is non-null.
     */
    override fun checkVersioning(context: Context) {
        getIntent(context) { intent ->
            if (intent != null) context.startActivity(intent)
        }
    }

    override fun getIntent(context: Context, onComplete: (Intent?) -> Unit) {
        versioningService.getVersioning {
            val versioning = it.getOrNull()
            val intent = if (versioning != null && versioning.state != VersioningState.NO_UPDATE) {
                VersioningActivity.buildIntent(context, versioning.state)
            } else {
                null
            }
            onComplete(intent)
        }
    }
}
