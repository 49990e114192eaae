/*
 * Implements SearchUiContract by opening SearchMainActivity, either without expecting a reply or
 * through a launcher built on StartSearchActivityForResults. Under the AndroidX Activity Result
 * API, the register functions must run while the activity or fragment is being set up. The
 * launcher they return is what the second showSearch overload expects.
 */
package com.orange.omnis.library.search.ui

import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import annotations.UnstableFeatureMarker
import com.orange.omnis.library.search.ui.contract.SearchUiContract
import com.orange.omnis.ui.BaseActivity

class SearchNavigationController : SearchUiContract {

    /**
     * Being an extension, this is reached inside with(contract) { ... }, as the deep link handler
     * does.
     */
    override fun ComponentActivity.registerForSearchActivityResults(callback: ActivityResultCallback<List<ActivityResult>>): ActivityResultLauncher<Intent> {
        return registerForActivityResult(StartSearchActivityForResults(), callback)
    }

    override fun Fragment.registerForSearchActivityResults(callback: ActivityResultCallback<List<ActivityResult>>): ActivityResultLauncher<Intent> {
        return registerForActivityResult(StartSearchActivityForResults(), callback)
    }

    @UnstableFeatureMarker
    override fun showSearch(sourceActivity: BaseActivity) {
        // Plain startActivity, so nothing the search screen returns reaches the caller.
        sourceActivity.startActivity(SearchMainActivity.buildIntent(sourceActivity))
    }

    override fun showSearch(
        sourceActivity: BaseActivity,
        activityResultLauncher: ActivityResultLauncher<Intent>
    ) {
        activityResultLauncher.launch(SearchMainActivity.buildIntent(sourceActivity))
    }
}
