/*
 * Error for a denied Mobile Connect login, identified by its own class name.
 */
package com.orange.omnis.library.authentication.ui.mobileconnect

import com.orange.omnis.domain.OmnisError

class MobileConnectAuthenticationAccessDeniedError : OmnisError.Custom(MobileConnectAuthenticationAccessDeniedError::class.java.name)
