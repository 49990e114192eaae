/*
 * Links Branch sessions to the app's remote config actions. Activities call onStart to open a
 * session, and onNewIntent to reopen one when it is forced. Both register branchCallback, which
 * reads the referring parameters, parses campaign deeplink actions from JSON with Moshi and passes
 * them to the first tracked BaseActivity. Each failure along the way is reported to Firebase
 * instead of being thrown.
 */
package com.orange.omnis.osk.branch

import android.app.Activity
import android.app.Application
import android.content.Intent
import com.orange.omnis.library.common.utils.action.RemoteConfigActionHandler
import com.orange.omnis.library.common.utils.data.ExceptionContext
import com.orange.omnis.library.common.utils.data.firebase.RemoteConfigAction
import com.orange.omnis.library.common.utils.extensions.MoshiExtensions
import com.orange.omnis.library.common.utils.firebase.FirebaseUtils
import com.orange.omnis.main.ui.BranchSessionManager
import com.orange.omnis.ui.BaseActivity
import io.branch.referral.Branch
import org.json.JSONException

class OSKBranchSessionManager(
    application: Application,
    private val remoteConfigActionHandler: RemoteConfigActionHandler
) : BranchSessionManager {
    /**
     * A Branch error is only reported. With no error, parameters whose actionType matches are
     * decoded and handled, and all other parameters are ignored.
     */
    private val branchCallback = Branch.BranchReferralInitListener { referringParams, error ->
        if (error != null) {
            FirebaseUtils.recordException(
                ExceptionContext(
                    Exception(
                        error.message
                    )
                )
            )
        } else {
            try {
                referringParams?.let {
                    // The comparison ignores case, so an actionType of "Campaign_Deeplink_Action"
                    // still matches. A missing actionType or action key makes JSONObject.get
                    // throw, and the catch below reports it.
                    if (it.get(KEY_ACTION_TYPE).toString()
                            .equals(CAMPAIGN_DEEPLINK_ACTION_TYPE, ignoreCase = true)
                    ) {
                        it.get("action").toString().also { actionJsonData ->
                            val adapter = MoshiExtensions.moshi.adapter(RemoteConfigAction::class.java)
                            // Parsing failures are reported and treated as a missing action
                            val action = try {
                                adapter.fromJson(actionJsonData)
                            } catch (exception: Exception) {
                                FirebaseUtils.recordException(
                                    ExceptionContext(
                                        exception,
                                        "fromJson() - Error parsing JSON data: $actionJsonData"
                                    )
                                )
                                null
                            }
                            // A null action is reported instead of handled. It can come from a
                            // failed parse or from the literal JSON null.
                            action?.let {
                                handleDeeplinkAction(it)
                            } ?: FirebaseUtils.recordException(
                                ExceptionContext(
                                    Exception(
                                        "Failed to map Branch Deeplink referringParams[action] to RemoteConfigAction"
                                    )
                                )
                            )
                        }
                    }
                }
            } catch (jsonException: JSONException) {
                FirebaseUtils.recordException(
                    ExceptionContext(jsonException)
                )
            }
        }
    }

    /**
     * Gets the Branch auto instance at construction, before onStart or onNewIntent uses any
     * session builder.
     */
    init {
        Branch.getAutoInstance(application)
    }

    private fun handleDeeplinkAction(deeplinkAction: RemoteConfigAction) {
        // Uses the first tracked activity to host the dialog. If no activity is tracked, the
        // action is dropped and only reported.
        BaseActivity.activities.firstOrNull()?.let {
            remoteConfigActionHandler.handleDialogAction(it, deeplinkAction)
        } ?: FirebaseUtils.recordException(
            ExceptionContext(
                Exception(
                    "OSKBranchDeeplinkListener -> No activity in BaseActivity.activities " +
                            "which could handle the deeplink"
                )
            )
        )
    }

    override fun onNewIntent(activity: Activity, intent: Intent) {
        // Replaces the activity's intent, so later reads of activity.intent see the new one,
        // including during the reInit below.
        activity.intent = intent
        intent?.let {
            // Only an explicit true for branch_force_new_session restarts the session. If the
            // extra is absent or false, the current session stays in place.
            if (it.hasExtra("branch_force_new_session") &&
                it.getBooleanExtra("branch_force_new_session", false)
            ) {
                Branch.sessionBuilder(activity)
                    .withCallback(branchCallback)
                    .reInit()
            }
        }
    }

    /**
     * Starts a session with the shared callback and the intent's URI data, which may be null.
     */
    override fun onStart(activity: Activity, intent: Intent) {
        Branch.sessionBuilder(activity)
            .withCallback(branchCallback)
            .withData(intent.data)
            .init()
    }
}
