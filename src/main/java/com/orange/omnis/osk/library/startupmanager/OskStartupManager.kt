/*
 * Runs initialize on every injected startup process, one after another, in list order.
 */
package com.orange.omnis.osk.library.startupmanager

class OskStartupManager (
    private val startupProcesses: List<OskStartupProcess>
) {
    fun initialize() {
        startupProcesses.forEach {
            it.initialize()
        }
    }
}
