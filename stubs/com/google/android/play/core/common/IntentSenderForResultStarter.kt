// Stand-in for Google Play's in-app update library (Play Core, not served): how the update flow
// would start the store's screen for a result.
package com.google.android.play.core.common

import android.content.Intent
import android.content.IntentSender
import android.os.Bundle

fun interface IntentSenderForResultStarter {
    fun startIntentSenderForResult(
        intent: IntentSender,
        requestCode: Int,
        fillInIntent: Intent?,
        flagsMask: Int,
        flagsValues: Int,
        extraFlags: Int,
        options: Bundle?
    )
}
