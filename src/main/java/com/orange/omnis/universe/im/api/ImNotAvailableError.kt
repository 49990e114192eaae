/*
 * Error whose custom name is this class's fully qualified name.
 */
package com.orange.omnis.universe.im.api

import com.orange.omnis.domain.OmnisError

class ImNotAvailableError : OmnisError.Custom(ImNotAvailableError::class.java.name)
