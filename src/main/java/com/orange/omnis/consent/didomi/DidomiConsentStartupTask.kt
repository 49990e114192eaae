/*
 * A startup task that runs only on app launch. It asks the consent navigation controller for a
 * notice intent and passes it to the activity-for-result base class.
 */
package com.orange.omnis.consent.didomi

import android.content.Context
import android.content.Intent
import com.orange.omnis.consent.ConsentNavigationController
import com.orange.omnis.domain.startuptasks.StartupTask
import com.orange.omnis.ui.startuptasks.StartActivityForResultStartupTask
import org.kodein.di.generic.instanceOrNull

class DidomiConsentStartupTask(context: Context, order: Int) : StartActivityForResultStartupTask(context, order) {

    private val didomiNavigationController: ConsentNavigationController? by instanceOrNull()

    override fun isEnabled(event: StartupTask.Event): Boolean = event == StartupTask.Event.LAUNCH

    override fun getIntent(context: Context, onComplete: (Intent?) -> Unit) {
        // If no controller is bound, onComplete is called with null at once, so the callback still
        // runs once with nothing to start.
        didomiNavigationController?.getConsentNoticeIntent(context, onComplete) ?: onComplete(null)
    }
}
