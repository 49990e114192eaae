package com.orange.omnis.library.authentication.ui.mobileconnect

import com.orange.omnis.domain.OmnisError

/**
 * Error for a mobile connect (MC) login failure.
 * It holds no specific information to differentiate between failure causes.
 */
class MobileConnectAuthenticationError : OmnisError.Custom(MobileConnectAuthenticationError::class.java.name)
