/*
 * Contract for an external service set up with an Android Context.
 */
package com.orange.omnis.domain

import android.content.Context

interface ThirdPartyService {
    fun init(context: Context)
}
