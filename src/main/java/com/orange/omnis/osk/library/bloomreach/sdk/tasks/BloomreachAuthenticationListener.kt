/*
 * Anonymizes the Exponea customer as soon as logout starts.
 */
package com.orange.omnis.osk.library.bloomreach.sdk.tasks

import com.exponea.sdk.Exponea
import com.orange.omnis.library.authentication.domain.AuthenticationEventsListener

class BloomreachAuthenticationListener : AuthenticationEventsListener {

    override fun onLogoutProcessStarted() {
        Exponea.anonymize()
    }

}
