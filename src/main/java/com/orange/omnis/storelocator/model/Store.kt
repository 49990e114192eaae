/*
 * Models a store decoded from JSON by a Moshi-generated adapter and passed between Android
 * components as a Parcelable. Besides the raw fields, it derives a list of category names and
 * whether the store is open at the current device time. The open check first looks for an
 * exception calendar entry with a non-blank status, then falls back to today's weekly entry and
 * its hour periods. Equality and hashing use only the id.
 */
package com.orange.omnis.storelocator.model

import android.os.Parcelable
import com.orange.omnis.domain.extension.addDays
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import java.text.SimpleDateFormat
import java.util.Locale

@JsonClass(generateAdapter = true)
@Parcelize
data class Store(
    var calendar: List<Calendar>?,
    var creationDate: String?,
    var description: String?,
    var externalReference: List<ExternalReference>?,
    var id: String,
    var lastUpdate: String?,
    var name: String?,
    var place: List<com.orange.omnis.storelocator.model.Place>?,
    var productOfferingCategory: List<com.orange.omnis.storelocator.model.ProductOfferingCategory>?,
    var relatedParty: RelatedParty?,
    var status: String?,
    var storeAttachment: List<com.orange.omnis.storelocator.model.StoreAttachment>?,
    var storeType: String?
) : Parcelable {
    /**
     * Collects each category's name as a string, in list order; a null category list yields an
     * empty list rather than null.
     */
    val relatedProductOfferingCategoryAsStrings: List<String>
        get() {
            val result = mutableListOf<String>()
            productOfferingCategory?.forEach {
                result.add(it.name.toString())
            }
            return result
        }
    val isOpenNow: Boolean
        get() {
            // An exception entry with a status overrides the weekly schedule
            var exceptionCalendar = calendar?.firstOrNull {
                it.isExceptionValidToShow() &&
                        !it.status.isNullOrBlank()
            }
            // A status other than open or closed (case-insensitive) falls through to the weekly
            // schedule below.
            exceptionCalendar?.let {
                if (it.status.equals("open", ignoreCase = true)) {
                    return true
                }
                if (it.status.equals("closed", ignoreCase = true)) {
                    return false
                }
            }
            val calendarList = calendar
            calendarList?.let {
                if (!calendarList.isNullOrEmpty()) {
                    val calendarEN = java.util.Calendar.getInstance()
                    // The day name is formatted in English, e.g. "Monday", so it can match the
                    // calendar's day field whatever the device locale.
                    val sdf = SimpleDateFormat("EEEE", Locale.ENGLISH)
                    val sdfh = SimpleDateFormat("HH:mm")
                    val day = sdf.format(calendarEN.time)
                    // The current time is formatted and then reparsed with the same HH:mm format,
                    // so it shares a base date with the parsed period hours and can be compared
                    // with them.
                    val currentTimeString = String.format(
                        Locale.ENGLISH,
                        "%02d:%02d",
                        calendarEN.get(java.util.Calendar.HOUR_OF_DAY),
                        calendarEN.get(java.util.Calendar.MINUTE)
                    )
                    val currentTime = sdfh.parse(currentTimeString)
                    currentTime?.let {
                        // Only the first open entry for today that has hour periods is checked.
                        val currentCalendar = calendarList.find {
                            it.day.equals(day, ignoreCase = true)
                                    && it.status.equals("open", ignoreCase = true)
                                    && !it.hourPeriod.isNullOrEmpty()
                        }
                        currentCalendar?.let { openCalendar ->
                            for (hourPeriod in openCalendar.hourPeriod!!) {
                                val startHour = sdfh.parse(hourPeriod.startHour!!)
                                var endHour = sdfh.parse(hourPeriod.endHour!!)
                                // Both bounds set to "00:00" mean the store is open all day.
                                if (hourPeriod.startHour == "00:00" && hourPeriod.endHour == "00:00") {
                                    return true
                                }
                                // A period that ends before it starts crosses midnight: for
                                // 22:00–02:00 the end moves one day later, so at 23:00 the current
                                // time lies between start and end.
                                if (endHour != null && endHour.before(startHour)) {
                                    endHour = endHour.addDays(1)
                                }
                                // String equality makes both bounds inclusive: with 09:00–18:00 at
                                // 09:00, after() is false, but the match on startHour still
                                // reports open.
                                val isOpen = (currentTime.after(startHour) && currentTime.before(endHour) || currentTimeString == hourPeriod.startHour || currentTimeString == hourPeriod.endHour)
                                if (isOpen) {
                                    return true
                                }
                            }
                        }
                    }
                }
            }
            return false
        }

    /**
     * Identity rests on id alone and ignores every other field; hashCode matches it, so a set or
     * map holds at most one store per id.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is com.orange.omnis.storelocator.model.Store) {
            this.id == other.id
        } else false
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }
}
