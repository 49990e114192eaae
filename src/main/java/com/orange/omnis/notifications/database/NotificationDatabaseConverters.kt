/*
 * Converts Room column values: NotificationType is stored as a JSON string built by one shared
 * Moshi instance, and Date as epoch milliseconds.
 */
package com.orange.omnis.notifications.database

import androidx.room.TypeConverter
import com.orange.omnis.annotation.InternalApi
import com.orange.omnis.notifications.NotificationType
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.util.Date

/**
 * TypeConverters for [NotificationDbo]
 */
@InternalApi
internal class NotificationDatabaseConverters {

    /**
     * KotlinJsonAdapterFactory lets Moshi build adapters by reflection; the instance is built once
     * per converter object.
     */
    private val moshi: Moshi = Moshi.Builder()
        .add(KotlinJsonAdapterFactory())
        .build()

    @TypeConverter
    fun fromJsonToNotificationType(value: String?): NotificationType? = value?.let {
        moshi.adapter(NotificationType::class.java).fromJson(it)
    }

    @TypeConverter
    fun fromNotificationTypeToJson(notificationType: NotificationType?): String =
        moshi.adapter(NotificationType::class.java).toJson(notificationType)

    @TypeConverter
    fun fromTimestampToDate(timestamp: Long?): Date? = timestamp?.let { Date(it) }

    @TypeConverter
    fun fromDateToTimestamp(date: Date?): Long? = date?.time
}
