package com.orange.omnis.library.authentication.ui.implicit

import com.orange.omnis.domain.OmnisError

/**
 * Error for an implicit login tried without a cellular connection. Its custom error key is this class's fully qualified name.
 */
class ImplicitAuthenticationNeedMobileConnectionError : OmnisError.Custom(ImplicitAuthenticationNeedMobileConnectionError::class.java.name)
