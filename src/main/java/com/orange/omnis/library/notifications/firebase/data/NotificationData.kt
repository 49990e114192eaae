/*
 * Holds the content of one notification; id is later used as its notification id.
 */
package com.orange.omnis.library.notifications.firebase.data

import android.graphics.Bitmap

data class NotificationData(
    val id: Int,
    val contentTitle: String?,
    val contentText: String?,
    val contentImage: Bitmap?,
    val deepLink: String?
)
