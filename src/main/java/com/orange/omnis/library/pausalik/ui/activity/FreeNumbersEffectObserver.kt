/*
 * Turns free-number effects into activity actions. Going back finishes the activity, and both add
 * and edit open the system phone contact picker through the activity's launcher.
 */
package com.orange.omnis.library.pausalik.ui.activity

import android.content.Intent
import android.provider.ContactsContract
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

class FreeNumbersEffectObserver(
    private val owner: LifecycleOwner,
    private val flow: Flow<FreeNumbersEffect>,
    private val activity: PausalikOverallActivity,
) {
    suspend fun run() {
        // Collection stops whenever the owner drops below STARTED and starts again from the flow
        // each time it returns. run keeps suspending until the owner is destroyed.
        owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            flow.collect { effect ->
                when {
                    effect == FreeNumbersEffect.NavigateBack -> activity.finish()
                    effect is FreeNumbersEffect.OpenAdd || effect is FreeNumbersEffect.OpenEdit -> {
                        val intent = Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI)
                        activity.pickContactLauncher.launch(intent)
                    }
                    effect is FreeNumbersEffect.ShowMessage -> {
                        // Messages need no handling here
                    }
                }
            }
        }
    }
}
