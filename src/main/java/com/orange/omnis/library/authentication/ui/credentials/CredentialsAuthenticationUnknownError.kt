/*
 * Marks an unexplained credentials login failure, identified by its class name.
 */
package com.orange.omnis.library.authentication.ui.credentials

import com.orange.omnis.domain.OmnisError

class CredentialsAuthenticationUnknownError :
    OmnisError.Custom(CredentialsAuthenticationUnknownError::class.java.name)
