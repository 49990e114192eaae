/*
 * Gives a failed Result's error as OmnisError, wrapping any other exception as Unknown. A success
 * gives null.
 */
package com.orange.omnis.domain.extension

import com.orange.omnis.domain.OmnisError

fun <T> Result<T>.omnisErrorOrNull(): OmnisError? =
    exceptionOrNull()?.let {
        it as? OmnisError ?: OmnisError.Unknown()
    }
