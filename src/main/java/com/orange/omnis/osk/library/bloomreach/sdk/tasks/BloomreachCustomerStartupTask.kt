/*
 * Identifies the customer to Exponea at app launch, using the subscription id of the preferred
 * plan. It waits for a non-null plan from CareService and sends that id under the "registered" key
 * with empty properties. Exceptions are recorded to Firebase, and onComplete runs in every case so
 * startup is never blocked by a Bloomreach failure.
 */
package com.orange.omnis.osk.library.bloomreach.sdk.tasks

import android.content.Context
import androidx.lifecycle.asFlow
import com.exponea.sdk.Exponea
import com.exponea.sdk.models.CustomerIds
import com.exponea.sdk.models.PropertiesList
import com.orange.omnis.domain.startuptasks.StartupTask
import com.orange.omnis.library.common.utils.data.ExceptionContext
import com.orange.omnis.library.common.utils.extensions.collectOnce
import com.orange.omnis.library.common.utils.firebase.FirebaseUtils
import com.orange.omnis.osk.library.bloomreach.sdk.extension.subscriptionId
import com.orange.omnis.universe.care.domain.CareService
import kotlinx.coroutines.flow.filterNotNull

class BloomreachCustomerStartupTask(
    private val careService: CareService,
    context: Context,
    order: Int
) : StartupTask(context, order) {

    override fun isEnabled(event: Event): Boolean {
        // Only the launch event triggers this task; other startup events skip it.
        return event == Event.LAUNCH
    }

    override fun process(context: Context, event: Event, onComplete: () -> Unit) {
        // Null plans are filtered out, so the block runs only once a plan is known.
        careService.preferredPlan.asFlow().filterNotNull().collectOnce { preferredPlan ->
            try {
                // A null or blank subscription id skips identification without any error.
                preferredPlan.subscriptionId.takeUnless(String?::isNullOrBlank)?.let {
                    Exponea.identifyCustomer(
                        CustomerIds(hashMapOf("registered" to it)),
                        PropertiesList(hashMapOf())
                    )
                }
            } catch (e: Exception) {
                FirebaseUtils.recordException(
                    exceptionContext = ExceptionContext(
                        exception = e,
                        description = "Failed to identify customer with Bloomreach"
                    )
                )
            } finally {
                // Called from finally so startup always continues.
                onComplete()
            }
        }
    }

    override fun cancel() {
        /* no-op */
    }

}
