/*
 * A custom OmnisError identified by its own fully qualified class name.
 */
package com.orange.omnis.library.authentication.domain

import com.orange.omnis.domain.OmnisError

internal class WassupTranslatorUserError : OmnisError.Custom(WassupTranslatorUserError::class.java.name)
