package com.orange.omnis.service

import com.orange.omnis.domain.OmnisError

/**
 * The mobile service gave no notification token, or a blank one.
 */
class NotificationTokenNullOrEmptyError(message: String? = null) :
    OmnisError.Custom(name = "NotificationTokenNullOrEmptyError", message = message)
