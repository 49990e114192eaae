/*
 * Builds a remote message from the title, message, image and url entries of the intent data.
 */
package com.orange.omnis.osk.library.bloomreach.sdk.extension

import com.orange.omnis.osk.library.bloomreach.data.BloomreachIntentData
import com.orange.omnis.osk.library.bloomreach.data.BloomreachRemoteMessage

/**
 * Each key missing from data gives null.
 */
fun BloomreachIntentData.asBloomreachRemoteMessage(): BloomreachRemoteMessage {
    // Arguments are positional, so their order must follow the constructor's parameters.
    return BloomreachRemoteMessage(
        data["title"],
        data["message"],
        data["image"],
        data["url"]
    )
}
