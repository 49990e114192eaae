/*
 * Describes a task that obtains an input, launches it through an activity-result contract and
 * receives the output. registerActivityForResultCallback must run for an activity before a launch
 * there can happen, and onActivityResult does nothing unless overridden.
 */
package com.orange.omnis.ui.tasks

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContract

interface ActivityResultTask<I, O> {

    val delegate: ActivityResultTaskDelegate<I, O>

    fun getContractInput(context: Context, onComplete: (I?) -> Unit)

    /**
     * Return the [ActivityResultContract] to use for the ActivityResultLauncher.
     */
    val contract: ActivityResultContract<I, O>

    fun registerActivityForResultCallback(activity: ComponentActivity) {
        this.delegate.registerActivityForResultCallback(this, activity)
    }

    fun onActivityResult(input: I, output: O?) {}
}
