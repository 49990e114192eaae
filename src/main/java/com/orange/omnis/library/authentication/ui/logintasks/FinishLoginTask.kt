/*
 * Ends the login flow once authentication succeeds. It looks up the first open web-view activity
 * and the first login activity in BaseActivity.activities, then asks each one to stop its
 * animation and finish.
 */
package com.orange.omnis.library.authentication.ui.logintasks

import android.content.Context
import com.orange.omnis.library.authentication.domain.logintasks.LoginTask
import com.orange.omnis.library.authentication.ui.login.LoginActivity
import com.orange.omnis.ui.BaseActivity
import com.orange.omnis.ui.BaseWebViewActivity

class FinishLoginTask(context: Context, order: Int) : LoginTask(context, order) {
    /**
     * Every other event skips this task.
     */
    override fun isEnabled(event: Event): Boolean = event == Event.AUTHENTICATED

    override fun process(context: Context, event: Event, onComplete: () -> Unit) {
        val baseWebViewActivity = (BaseActivity.activities.firstOrNull { it is BaseWebViewActivity } as? BaseWebViewActivity)
        val loginActivity = BaseActivity.activities.firstOrNull { it is LoginActivity } as? LoginActivity
        // Both activities may be open, so onComplete can be handed to both of them. If neither is
        // open, this method never passes onComplete on.
        baseWebViewActivity?.stopAnimationAndFinish(onComplete)
        loginActivity?.stopAnimationAndFinish(onComplete)
    }

    /**
     * No undo is needed, because process keeps no state.
     */
    override fun cancel() {}
}
