/*
 * Collects a Contact flow only while the owner's lifecycle is at least the given state, so contact
 * edit redirects happen only while the dashboard is in that state or a later one.
 */
package com.orange.omnis.primastarterpack.ui.dashboard

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.orange.omnis.primastarterpack.ui.common.Contact
import kotlinx.coroutines.flow.Flow

/**
 * Collects [flow] for [activity] each time [owner] reaches at least [minActiveState].
 */
class ContactEditRedirectObserver(
    private val owner: LifecycleOwner,
    private val minActiveState: Lifecycle.State,
    private val flow: Flow<Contact>,
    private val activity: PrimaStarterPackDashboardActivity
) {
    /**
     * Suspends until the owner is destroyed, so callers must launch it in its own coroutine rather
     * than await it before other work.
     */
    suspend operator fun invoke(){
        owner.repeatOnLifecycle(minActiveState) {
            // The block is cancelled when the lifecycle drops below the state and rerun on return,
            // so collection restarts with a fresh collector.
            flow.collect(ContactEditRedirectCollector(this, activity))
        }
    }
}
