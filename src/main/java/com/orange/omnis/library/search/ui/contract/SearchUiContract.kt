/*
 * Declares how callers open search from a BaseActivity and receive its results. The extension
 * functions register a launcher on an activity or fragment, and that launcher delivers a list of
 * ActivityResult to the callback. The two-argument showSearch takes such a launcher, while the
 * single-argument form is marked unstable.
 */
package com.orange.omnis.library.search.ui.contract

import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import annotations.UnstableFeatureMarker
import com.orange.omnis.ui.BaseActivity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher

interface SearchUiContract {
    @UnstableFeatureMarker
    fun showSearch(sourceActivity: BaseActivity)

    fun ComponentActivity.registerForSearchActivityResults(callback: ActivityResultCallback<List<ActivityResult>>): ActivityResultLauncher<Intent>

    fun Fragment.registerForSearchActivityResults(callback: ActivityResultCallback<List<ActivityResult>>): ActivityResultLauncher<Intent>

    fun showSearch(sourceActivity: BaseActivity, activityResultLauncher: ActivityResultLauncher<Intent>)
}
