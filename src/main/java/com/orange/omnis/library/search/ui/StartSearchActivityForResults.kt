/*
 * An activity result contract that launches the caller-built Intent unchanged. It turns the reply
 * into a list of ActivityResult taken from the EXTRA_RESULTS_KEY parcelable array extra.
 */
package com.orange.omnis.library.search.ui

import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContract

class StartSearchActivityForResults : ActivityResultContract<Intent, List<ActivityResult>>() {

    private lateinit var context: Context

    override fun createIntent(context: Context, input: Intent): Intent {
        // Kept from the launching call.
        this.context = context
        return input
    }

    override fun parseResult(resultCode: Int, intent: Intent?): List<ActivityResult> {
        // resultCode is not read, and a missing intent or missing extra yields an empty list.
        val resultList =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent?.getParcelableArrayListExtra("EXTRA_RESULTS_KEY", ActivityResult::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent?.getParcelableArrayListExtra<ActivityResult>("EXTRA_RESULTS_KEY")
            } ?: listOf()

        // Each nested result's extras are given this class's loader, which later reads of those
        // extras use.
        resultList.onEach { item ->
            item.data?.setExtrasClassLoader(javaClass.classLoader)
        }
        return resultList
    }
}
