/*
 * Contract for one startup step; OskStartupManager calls initialize on each bound implementation.
 */
package com.orange.omnis.osk.library.startupmanager

interface OskStartupProcess {
    fun initialize()
}
