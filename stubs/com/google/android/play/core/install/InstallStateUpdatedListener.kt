// Stand-in for Google Play's in-app update library (Play Core, not served): the install state a
// download reports to its listeners.
package com.google.android.play.core.install

fun interface InstallStateUpdatedListener {
    fun onStateUpdate(state: InstallState)
}

class InstallState(private val installStatus: Int) {
    fun installStatus() = installStatus
}
