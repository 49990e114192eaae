package com.orange.omnis.library.authentication.ui.webview

import com.orange.omnis.domain.OmnisError

/**
 * Error for a web view login whose URL could not be found. Its custom error key is this class's fully qualified name.
 */
class WebViewAuthenticationUrlNotFoundError : OmnisError.Custom(WebViewAuthenticationUrlNotFoundError::class.java.name)
