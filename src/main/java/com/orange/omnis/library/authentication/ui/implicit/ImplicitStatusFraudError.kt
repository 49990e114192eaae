package com.orange.omnis.library.authentication.ui.implicit

import com.orange.omnis.domain.OmnisError

/**
 * Error for an implicit login refused because the line has the fraud status. Its custom error key is this class's fully qualified name.
 */
class ImplicitStatusFraudError : OmnisError.Custom(ImplicitStatusFraudError::class.java.name)
