/*
 * Payload for one token action; platformName defaults to Android and platformVersion to the
 * running device's Build.VERSION.RELEASE, read each time an instance is built.
 */
package com.orange.omnis.devicetoken.api

import android.os.Build
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class TokenAssignment(
    val token: String? = null,
    val subscriptionNumber: String,
    val created: String,
    val platformName: String = "Android",
    val platformVersion: String = Build.VERSION.RELEASE,
    val tokenAction: String,
    val languageCode: String? = null,
    val appVersion: String? = null
)
