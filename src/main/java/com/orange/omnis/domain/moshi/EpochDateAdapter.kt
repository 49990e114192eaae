/*
 * Moshi adapter pair that turns a string of epoch milliseconds, such as "1000", into a Date and
 * writes a Date back as its millisecond count.
 */
package com.orange.omnis.domain.moshi

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.util.Date

class EpochDateAdapter {

    @FromJson
    fun fromJson(date: String): Date = Date(date.toLong())

    @ToJson
    fun toJson(date: Date): String = date.time.toString()
}
