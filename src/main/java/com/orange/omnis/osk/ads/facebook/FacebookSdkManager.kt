/*
 * Turns on Facebook SDK features as an OskStartupProcess step. initialize() enables
 * auto-initialisation and monitoring, adds app-event logging with automatic event logging, and
 * enables advertiser ID collection. Each call only sets a global FacebookSdk flag, so the class
 * keeps no state of its own.
 */
package com.orange.omnis.osk.ads.facebook

import com.facebook.FacebookSdk
import com.facebook.LoggingBehavior
import com.orange.omnis.osk.library.startupmanager.OskStartupProcess

class FacebookSdkManager : OskStartupProcess {

    private fun enableSdkLogsInDebugMode() {
        FacebookSdk.setIsDebugEnabled(true)
        FacebookSdk.setCodelessDebugLogEnabled(true)
    }

    override fun initialize() {
        FacebookSdk.setAutoInitEnabled(true)
        FacebookSdk.setMonitorEnabled(true)

        // Activate Facebook app events logging
        FacebookSdk.addLoggingBehavior(LoggingBehavior.APP_EVENTS)
        FacebookSdk.setAutoLogAppEventsEnabled(true)

        // Set Facebook to activate advertising ID collection
        FacebookSdk.setAdvertiserIDCollectionEnabled(true)
    }
}
