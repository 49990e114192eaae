/*
 * Runs the versioning check as a startup task that is always enabled and hands the versioning
 * intent to its base class.
 */
package com.orange.omnis.library.versioning.ui

import android.content.Context
import android.content.Intent
import com.orange.omnis.domain.startuptasks.StartupTask
import com.orange.omnis.library.versioning.ui.contract.VersioningUiContract
import com.orange.omnis.ui.startuptasks.StartActivityForResultStartupTask
import org.kodein.di.generic.instanceOrNull

class VersioningStartupTask(context: Context, order: Int): StartActivityForResultStartupTask(context, order) {

    private val versioningUiContract: VersioningUiContract? by instanceOrNull()

    override fun getIntent(context: Context, onComplete: (Intent?) -> Unit) {
        // When no contract is bound, onComplete is still called with null, so the callback fires
        // even without a versioning module.
        versioningUiContract?.getIntent(context, onComplete)
            ?: run { onComplete(null) }
    }

    override fun isEnabled(event: StartupTask.Event) = true
}
