/*
 * Contract for handling a session when an activity starts or receives a new intent.
 */
package com.orange.omnis.main.ui

import android.app.Activity
import android.content.Intent

interface BranchSessionManager {
    fun onStart(activity: Activity, intent: Intent)
    fun onNewIntent(activity: Activity, intent: Intent)
}
