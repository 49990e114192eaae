/*
 * Extends the activity-result delegate for Intent launches by remembering the last Intent the task
 * supplied. Cancelling also finishes any activity in BaseActivity.activities whose class name
 * matches that intent's component.
 */
package com.orange.omnis.ui.tasks

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContracts
import com.orange.omnis.ui.BaseActivity

class StartActivityForResultTaskDelegate<I, O> : ActivityResultTaskDelegate<I, O>() {

    private var intent: Intent? = null

    private fun finishActivity() {
        intent?.let { intent ->
            val activity = BaseActivity.activities.find {
                it.javaClass.name == intent.component?.className
            }
            activity?.finish()
        }
    }

    override fun cancel() {
        super.cancel()
        finishActivity()
    }

    val contract: ActivityResultContracts.StartActivityForResult
        get() = ActivityResultContracts.StartActivityForResult()

    fun getContractInput(
        task: StartActivityForResultTask,
        context: Context,
        onComplete: (Intent?) -> Unit
    ) = task.getIntent(context) {
        // Stored before being passed on, so that a later cancel can find the activity this intent
        // starts.
        intent = it
        onComplete(intent)
    }
}
