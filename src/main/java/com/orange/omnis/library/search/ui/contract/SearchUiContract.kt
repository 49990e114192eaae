package com.orange.omnis.library.search.ui.contract

import android.content.Intent
import androidx.activity.ComponentActivity as h_2
import androidx.fragment.app.Fragment
import com.orange.omnis.ui.BaseActivity
import androidx.activity.result.ActivityResult as a_2
import androidx.activity.result.ActivityResultCallback as b_2
import androidx.activity.result.ActivityResultLauncher as c_2

interface SearchUiContract {
    @Deprecated("")
    fun showSearch(sourceActivity: BaseActivity)

    fun h_2.registerForSearchActivityResults(callback: b_2<List<a_2>>): c_2<Intent>

    fun Fragment.registerForSearchActivityResults(callback: b_2<List<a_2>>): c_2<Intent>

    fun showSearch(sourceActivity: BaseActivity, activityResultLauncher: c_2<Intent>)
}
