package com.orange.omnis.library.authentication.ui.webview

import com.orange.omnis.domain.OmnisError

/**
 * Error for a web view login failure, with no detail on its cause. Its custom error key is this class's fully qualified name.
 */
class WebViewAuthenticationError : OmnisError.Custom(WebViewAuthenticationError::class.java.name)
