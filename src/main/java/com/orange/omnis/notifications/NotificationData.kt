package com.orange.omnis.notifications

import androidx.core.app.NotificationCompat as m_2

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri

import androidx.core.content.ContextCompat as a_2

import com.orange.omnis.ui.extension.toBitmapOrNull

data class NotificationData(
    val id: Int,
    val contentTitle: String?,
    val contentText: String?,
    val contentImage: Bitmap?,
    val intent: Intent?
) {

    /**
     * A null URI gives a null image; otherwise the bitmap comes from toBitmapOrNull, which may
     * also give null.
     */
    constructor(id: Int, contentTitle: String?, contentText: String?, contentImageUrl: Uri?, intent: Intent?) :
        this(id, contentTitle, contentText, contentImageUrl?.toBitmapOrNull(), intent)

    fun createNotification(context: Context, channelId: String): Notification {
        val color = a_2.getColor(context, AppResources.color.notification_icon_color)
        // Small icon, color, title, text, then the builder flags ending with "only alert once"
        val builder = m_2.Builder(context, channelId)
            .v(AppResources.drawable.ic_notification)
            .g(color)
            .j(contentTitle)
            .i(contentText)
            .e(true)
            .k(Notification.DEFAULT_ALL)
            .t(Notification.PRIORITY_HIGH)
            .s(true)

        // With no bitmap, the image steps are skipped entirely.
        contentImage?.let {
            builder.n(it)
            builder.x(m_2.b_2().i(it).h(null))
        }
        intent?.let {
            // FLAG_IMMUTABLE keeps the wrapped intent from being altered when it is sent; recent
            // Android versions require a mutability flag.
            builder.h(PendingIntent.getActivity(context, 0, it, PendingIntent.FLAG_IMMUTABLE))
        }

        return builder.b()
    }
}
