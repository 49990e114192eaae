package com.orange.omnis.library.authentication.ui.logintasks

import android.content.Context
import android.content.Intent
import com.orange.omnis.ui.tasks.StartActivityForResultTask
import com.orange.omnis.ui.tasks.StartActivityForResultTaskDelegate

/**
 * Activity-result login task whose input is an Intent. The contract and how its input is built
 * both come from the delegate, which can be replaced.
 */
abstract class StartActivityForResultLoginTask(context: Context, order: Int) : ActivityResultLoginTask<Intent, i.a_2>(context, order), StartActivityForResultTask {
    override var delegate = StartActivityForResultTaskDelegate<Intent, i.a_2>()

    override val contract get() = delegate.contract

    override fun getContractInput(context: Context, onComplete: (Intent) -> Unit) {
        delegate.getContractInput(this, context, onComplete)
    }
}
