/*
 * Base class for deep link handlers, which the view model tries from highest priority down until
 * one returns true from onDeepLinkReceived. A handler may also register a launcher that opens
 * another screen and returns its result, and it resolves its dependencies from the Kodein
 * container of the given context.
 */
package com.orange.omnis.deeplinks

import android.content.Context
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import com.orange.omnis.domain.extension.kodein
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware

abstract class DeepLinkHandler(private val context: Context, val priority: Int = 0): KodeinAware {

    /**
     * Stays null until a registerForActivityResult overload runs, which AndroidX requires before
     * the owner reaches STARTED.
     */
    var activityResultLauncher: ActivityResultLauncher<Intent>? = null

    open fun registerForActivityResult(fragment: Fragment, callback: ActivityResultCallback<ActivityResult>) {
        activityResultLauncher = fragment.registerForActivityResult(ActivityResultContracts.StartActivityForResult(), callback)
    }

    open fun registerForActivityResult(activity: ComponentActivity, callback: ActivityResultCallback<ActivityResult>) {
        activityResultLauncher = activity.registerForActivityResult(ActivityResultContracts.StartActivityForResult(), callback)
    }

    // Called when a deep link accepted by this handler gets cancelled
    open fun onDeepLinkCancelled(deepLink: DeepLink) {}

    /**
     * Returning true claims the link. Handlers are sorted by descending priority with a stable
     * sort, so among equal priorities the one earlier in the list is asked first.
     */
    abstract fun onDeepLinkReceived(deepLink: DeepLink): Boolean

    override val kodein: Kodein
        get() = context.kodein
}
