package com.orange.omnis.library.authentication.ui.hack

import com.orange.omnis.domain.OmnisError

/**
 * Error for a hack login that failed for an unknown reason. Its custom error key is this class's fully qualified name.
 */
class HackAuthenticationError : OmnisError.Custom(HackAuthenticationError::class.java.name)
