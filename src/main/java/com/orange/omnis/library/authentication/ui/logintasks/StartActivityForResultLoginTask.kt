/*
 * Specializes the activity-result login task to launching an Intent and receiving an
 * ActivityResult. It routes the contract and the building of the input through a
 * StartActivityForResultTaskDelegate.
 */
package com.orange.omnis.library.authentication.ui.logintasks

import android.content.Context
import android.content.Intent
import com.orange.omnis.ui.tasks.StartActivityForResultTask
import com.orange.omnis.ui.tasks.StartActivityForResultTaskDelegate

abstract class StartActivityForResultLoginTask(context: Context, order: Int) : ActivityResultLoginTask<Intent, androidx.activity.result.ActivityResult>(context, order), StartActivityForResultTask {
    /**
     * This overrides the inherited delegate. The parent's process and cancel read the delegate
     * property, so they reach this instance.
     */
    override var delegate = StartActivityForResultTaskDelegate<Intent, androidx.activity.result.ActivityResult>()

    /**
     * It is a getter, so it reads whatever delegate is current on each access.
     */
    override val contract get() = delegate.contract

    override fun getContractInput(context: Context, onComplete: (Intent?) -> Unit) {
        delegate.getContractInput(this, context, onComplete)
    }
}
