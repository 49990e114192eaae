/*
 * Identifies the customer to Exponea after login, using the subscription id of the user's
 * preferred plan. It waits for a non-null preferred plan from CareService, then sends that id
 * under the "registered" key with empty properties. Any exception is recorded to Firebase instead
 * of being thrown. onComplete is called in every case, so the login sequence can go on whether
 * identification succeeded, was skipped or failed.
 */
package com.orange.omnis.osk.library.bloomreach.sdk.tasks

import android.content.Context
import androidx.lifecycle.asFlow
import com.exponea.sdk.Exponea
import com.exponea.sdk.models.CustomerIds
import com.exponea.sdk.models.PropertiesList
import com.orange.omnis.library.authentication.domain.logintasks.LoginTask
import com.orange.omnis.library.common.utils.data.ExceptionContext
import com.orange.omnis.library.common.utils.extensions.collectOnce
import com.orange.omnis.library.common.utils.firebase.FirebaseUtils
import com.orange.omnis.library.common.utils.token.NotificationTokenStore
import com.orange.omnis.osk.library.bloomreach.sdk.extension.subscriptionId
import com.orange.omnis.universe.care.domain.CareService
import kotlinx.coroutines.flow.filterNotNull

class BloomreachCustomerLoginTask(
    private val careService: CareService,
    private val tokenStore: NotificationTokenStore,
    context: Context,
    order: Int
) : LoginTask(context, order) {

    /**
     * Runs for every login event.
     */
    override fun isEnabled(event: Event): Boolean {
        return true
    }

    override fun process(context: Context, event: Event, onComplete: () -> Unit) {
        // filterNotNull keeps null plans out of the block, so completion waits until a plan is
        // available.
        careService.preferredPlan.asFlow().filterNotNull().collectOnce { preferredPlan ->
            try {
                // A null or blank id skips identification but still completes. For example, type
                // id "plan_" gives "".
                preferredPlan.subscriptionId.takeUnless(String?::isNullOrBlank)?.let {
                    Exponea.identifyCustomer(
                        CustomerIds(hashMapOf("registered" to it)),
                        PropertiesList(hashMapOf())
                    )
                }
            } catch (e: Exception) {
                // Failures are logged here rather than passed on, so a Bloomreach error never
                // breaks login.
                FirebaseUtils.recordException(
                    exceptionContext = ExceptionContext(
                        exception = e,
                        description = "Failed to identify customer with Bloomreach"
                    )
                )
            } finally {
                // Calling onComplete in finally means the task signals completion on success, skip
                // and failure alike.
                onComplete()
            }
        }
    }

    /**
     * There is nothing to clean up.
     */
    override fun cancel() {
        /* no-op */
    }

}
