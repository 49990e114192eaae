/*
 * Declares a versioning check and an asynchronous Intent lookup that may yield null.
 */
package com.orange.omnis.library.versioning.ui.contract

import android.content.Context
import android.content.Intent

interface VersioningUiContract {
    fun checkVersioning(context: Context)
    fun getIntent(context: Context, onComplete: (Intent?) -> Unit)
}
