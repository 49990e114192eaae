package com.orange.omnis.permissions.request

/**
 * Told which permissions still need their reason explained; show it with
 * [ExplainScope.showRequestReasonDialog].
 */
fun interface ExplainReasonCallback {
    fun onExplainReason(scope: ExplainScope, deniedList: List<String>)
}

/**
 * Told which permissions were denied for good; offer the app's settings with
 * [ForwardScope.showForwardToSettingsDialog].
 */
fun interface ForwardToSettingsCallback {
    fun onForwardToSettings(scope: ForwardScope, deniedList: List<String>)
}

/**
 * The outcome of a request: whether all were granted, then the granted and the denied ones.
 */
fun interface RequestCallback {
    fun onResult(allGranted: Boolean, grantedList: List<String>, deniedList: List<String>)
}
