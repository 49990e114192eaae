/*
 * Runs an activity-result task against a ComponentActivity. registerActivityForResultCallback
 * creates and stores one launcher per activity, process asks the task for its input and launches
 * it, and the result is routed through a per-activity callback to the task and then to onComplete.
 * Both entries for an activity are dropped when it is destroyed.
 */
package com.orange.omnis.ui.tasks

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.orange.omnis.domain.CancellableFunction1
import com.orange.omnis.domain.SafeCancellableConsumer

open class ActivityResultTaskDelegate<I, O> {

    private val launcherByActivity: MutableMap<ComponentActivity, ActivityResultLauncher<I>> =
        mutableMapOf()
    private val callbackByActivity: MutableMap<ComponentActivity, (O?) -> Unit> = mutableMapOf()
    private val getContractInputCallbacks: MutableList<CancellableFunction1<I?, Unit>> =
        mutableListOf()

    open fun cancel() {
        getContractInputCallbacks.forEach {
            it.cancel()
        }
        getContractInputCallbacks.clear()
    }

    fun process(
        task: ActivityResultTask<I, O>,
        context: Context,
        onComplete: () -> Unit
    ) {
        // Without a ComponentActivity no launcher can exist, so the task completes without
        // running.
        if (context is ComponentActivity) {
            val callback: (I?) -> Unit = { input ->
                when (val launcher = launcherByActivity[context]) {
                    // No launcher is registered for this activity, for example because
                    // registration was skipped or the activity was destroyed, so the task
                    // completes without launching.
                    null -> onComplete()
                    else -> {
                        if (input != null) {
                            // Replaces any earlier result callback for this activity, so only the
                            // latest launch reports back.
                            callbackByActivity[context] = { output ->
                                task.onActivityResult(input, output)
                                onComplete()
                            }
                            launcher.launch(input)
                        } else {
                            onComplete()
                        }
                    }
                }
            }
            val safeCallback = SafeCancellableConsumer(callback)
            // Kept so that cancel can cancel every pending input callback; only cancel empties
            // this list.
            getContractInputCallbacks.add(safeCallback)
            task.getContractInput(context, safeCallback)
        } else {
            onComplete()
        }
    }

    fun registerActivityForResultCallback(
        task: ActivityResultTask<I, O>,
        activity: ComponentActivity
    ) {
        // The Activity Result API requires this registration before the activity is started.
        val launcher: ActivityResultLauncher<I> = activity.registerForActivityResult(
            task.contract
        ) { result: O? ->
            callbackByActivity[activity]?.invoke(result)
        }
        launcherByActivity[activity] = launcher
        activity.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                super.onDestroy(owner)
                callbackByActivity -= activity
                launcherByActivity -= activity
                activity.lifecycle.removeObserver(this)
            }
        })
    }
}
