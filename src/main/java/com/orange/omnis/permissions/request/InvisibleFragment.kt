/*
 * Routes permission and settings requests through a headless fragment added to the activity. Both
 * launchers are registered when the fragment is constructed, and both end in deliver. request and
 * startForResult store a one-shot onResult before launching, and deliver clears it before invoking
 * it, so each stored callback runs at most once.
 */
package com.orange.omnis.permissions.request

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * A view-less fragment added to the requesting activity to receive the system's permission and
 * settings results.
 */
internal class InvisibleFragment : Fragment() {

    private var onResult: (() -> Unit)? = null

    /**
     * registerForActivityResult must be called before the fragment is created, and initialising it
     * as a property meets that rule.
     */
    private val permissionsLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { deliver() }

    private val settingsLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { deliver() }

    private fun deliver() {
        val callback = onResult
        // Cleared before the call, so a callback that starts a new request keeps the new onResult
        // it sets.
        onResult = null
        callback?.invoke()
    }

    companion object {
        private const val TAG = "com.orange.omnis.permissions.InvisibleFragment"

        private fun of(activity: FragmentActivity): InvisibleFragment {
            val manager = activity.supportFragmentManager
            // An existing fragment is reused by its tag. commitNow adds a new one synchronously,
            // so it is attached before launch.
            return manager.findFragmentByTag(TAG) as? InvisibleFragment
                ?: InvisibleFragment().also { manager.beginTransaction().add(it, TAG).commitNow() }
        }

        fun request(activity: FragmentActivity, permissions: List<String>, onResult: () -> Unit) {
            // A second request made before a result arrives replaces the stored callback.
            of(activity).apply { this.onResult = onResult }.permissionsLauncher.launch(permissions.toTypedArray())
        }

        fun startForResult(activity: FragmentActivity, intent: Intent, onResult: () -> Unit) {
            of(activity).apply { this.onResult = onResult }.settingsLauncher.launch(intent)
        }
    }
}
