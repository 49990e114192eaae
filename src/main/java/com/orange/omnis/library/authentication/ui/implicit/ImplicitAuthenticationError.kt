package com.orange.omnis.library.authentication.ui.implicit

import com.orange.omnis.domain.OmnisError

/**
 * Error for an implicit login failure. Its custom error key is this class's fully qualified name.
 */
class ImplicitAuthenticationError : OmnisError.Custom(ImplicitAuthenticationError::class.java.name)
