/*
 * Holds the title, text, image URL and deeplink of a push message, stamped with a time.
 */
package com.orange.omnis.osk.library.bloomreach.data

import android.net.Uri

import java.util.Date

data class BloomreachRemoteMessage(
    val title: String?,
    val message: String?,
    val imageUrl: String?,
    val deeplink: String?,
    val timestamp: Date = Date()
) {
    /**
     * Parsed on each access; a null imageUrl gives a null Uri.
     */
    val imageUri: Uri? get() = imageUrl?.let { Uri.parse(it) }
}
