package com.orange.omnis.permissions.request

/**
 * Lets an [ExplainReasonCallback] show why permissions are needed; accepting asks for them again,
 * declining ends the request with them denied.
 */
class ExplainScope internal constructor(private val builder: PermissionBuilder) {

    fun showRequestReasonDialog(
        permissions: List<String>,
        message: String,
        positiveText: String,
        negativeText: String? = null
    ) = builder.showDialog(null, message, positiveText, negativeText, onPositive = { builder.requestAgain(permissions) })

    fun showRequestReasonDialog(
        permissions: List<String>,
        title: String,
        message: String,
        positiveText: String,
        negativeText: String? = null
    ) = builder.showDialog(title, message, positiveText, negativeText, onPositive = { builder.requestAgain(permissions) })
}

/**
 * Lets a [ForwardToSettingsCallback] send the user to the app's settings, where permissions denied
 * for good can still be granted; the request ends when the user comes back.
 */
class ForwardScope internal constructor(private val builder: PermissionBuilder) {

    fun showForwardToSettingsDialog(
        permissions: List<String>,
        message: String,
        positiveText: String,
        negativeText: String? = null
    ) = builder.showDialog(null, message, positiveText, negativeText, onPositive = { builder.forwardToSettings() })

    fun showForwardToSettingsDialog(
        permissions: List<String>,
        title: String,
        message: String,
        positiveText: String,
        negativeText: String? = null
    ) = builder.showDialog(title, message, positiveText, negativeText, onPositive = { builder.forwardToSettings() })
}
