/*
 * Supplies, asynchronously through onComplete, the Intent to start, or null.
 */
package com.orange.omnis.ui.tasks

import android.content.Context
import android.content.Intent

interface StartActivityForResultTask {

    fun getIntent(context: Context, onComplete: (Intent?) -> Unit)
}
