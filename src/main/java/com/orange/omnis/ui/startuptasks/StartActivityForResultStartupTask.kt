/*
 * Specialises the startup task for starting an Intent and receiving an ActivityResult. The
 * contract comes from the delegate, and the input is obtained by having the delegate call
 * getIntent, so the delegate remembers the intent and can finish that intent's activity when the
 * task is cancelled.
 */
package com.orange.omnis.ui.startuptasks

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import com.orange.omnis.ui.tasks.StartActivityForResultTask
import com.orange.omnis.ui.tasks.StartActivityForResultTaskDelegate

abstract class StartActivityForResultStartupTask(context: Context, order: Int) :
    ActivityResultStartupTask<Intent, ActivityResult>(context, order),
    StartActivityForResultTask {

    override var delegate: StartActivityForResultTaskDelegate<Intent, ActivityResult> = StartActivityForResultTaskDelegate()

    override val contract: ActivityResultContracts.StartActivityForResult
        get() = delegate.contract

    override fun getContractInput(context: Context, onComplete: (Intent?) -> Unit) = delegate.getContractInput(this, context, onComplete)

}
