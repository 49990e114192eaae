package com.orange.omnis.library.authentication.ui.webview

import com.orange.omnis.domain.OmnisError

/**
 * Error for a web view login that the user was refused. Its custom error key is this class's fully qualified name.
 */
class WebViewAuthenticationAccessDeniedError : OmnisError.Custom(WebViewAuthenticationAccessDeniedError::class.java.name)
