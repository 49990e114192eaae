/*
 * Routes the "menu/search" deep link to the search screen and relays what that screen returns.
 * Each registerForActivityResult overload registers through the injected SearchUiContract and
 * stores the returned launcher in activityResultLauncher. onDeepLinkReceived later uses that
 * launcher to open search. Until a launcher has been stored, a matching deep link is reported as
 * unhandled.
 */
package com.orange.omnis.library.search.ui

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.fragment.app.Fragment
import com.orange.omnis.deeplinks.DeepLink
import com.orange.omnis.deeplinks.DeepLinkHandler
import com.orange.omnis.library.search.ui.contract.SearchUiContract
import org.kodein.di.generic.instance

class SearchDeepLinkHandler(context: Context) : DeepLinkHandler(context) {
    private val searchUiContract: SearchUiContract by instance()

    override fun registerForActivityResult(fragment: Fragment, callback: ActivityResultCallback<ActivityResult>) {
        activityResultLauncher = with(searchUiContract) {
            // The search contract yields a list of results per launch. Each one goes to the
            // single-result callback in list order, so an empty list triggers no call.
            fragment.registerForSearchActivityResults { activityResultItems ->
                activityResultItems.forEach { activityResultItem ->
                    callback.onActivityResult(activityResultItem)
                }
            }
        }
    }

    override fun registerForActivityResult(activity: ComponentActivity, callback: ActivityResultCallback<ActivityResult>) {
        activityResultLauncher = with(searchUiContract) {
            activity.registerForSearchActivityResults { activityResultItems ->
                activityResultItems.forEach { activityResultItem ->
                    callback.onActivityResult(activityResultItem)
                }
            }
        }
    }

    override fun onDeepLinkReceived(deepLink: DeepLink): Boolean {
        // Exact string match, so a path with an extra segment is not handled here.
        if (deepLink.path == SEARCH_DEEP_LINK_PATH) {
            activityResultLauncher?.let { launcher ->
                searchUiContract.showSearch(deepLink.activity, launcher)
                // This returns from onDeepLinkReceived, not just from the let block. True is
                // reported only when search was launched.
                return true
            }
        }
        return false
    }

    companion object {
        private const val SEARCH_DEEP_LINK_PATH = "menu/search"
    }
}
