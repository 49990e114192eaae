package com.orange.omnis.domain.user

import android.content.Context

/**
 * Callers may omit customUserId; it then defaults to null.
 */
interface LoggedUserService {
    /**
     * Execute this on logged in
     * @param context Context.
     * @param customUserId the custom user id
     */
    fun executeOnLoggedUser(context: Context, customUserId: String? = null)
}
