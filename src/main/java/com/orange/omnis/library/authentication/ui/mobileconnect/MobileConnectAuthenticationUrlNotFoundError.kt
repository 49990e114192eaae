/*
 * Defines a custom error whose identifier is this class's fully qualified name.
 */
package com.orange.omnis.library.authentication.ui.mobileconnect

import com.orange.omnis.domain.OmnisError

class MobileConnectAuthenticationUrlNotFoundError : OmnisError.Custom(
    MobileConnectAuthenticationUrlNotFoundError::class.java.name
)
