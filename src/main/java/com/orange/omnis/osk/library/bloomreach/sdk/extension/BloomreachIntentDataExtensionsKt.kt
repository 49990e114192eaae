package com.orange.omnis.osk.library.bloomreach.sdk.extension

import com.orange.omnis.osk.library.bloomreach.data.BloomreachIntentData
import com.orange.omnis.osk.library.bloomreach.data.BloomreachRemoteMessage

/**
 * Each key missing from data gives null, and a non-string value under one of these keys fails the
 * cast.
 */
fun BloomreachIntentData.asBloomreachRemoteMessage(): BloomreachRemoteMessage {
    return BloomreachRemoteMessage(
        data["title"] as String?,
        data["message"] as String?,
        data["image"] as String?,
        data["url"] as String?
    )
}
