/*
 * Error whose OmnisError.Custom name is this class's fully qualified name.
 */
package com.orange.omnis.universe.im.api

import com.orange.omnis.domain.OmnisError

class OpenConversationError : OmnisError.Custom(OpenConversationError::class.java.name)
