/*
 * Calendar holds one opening-hours entry with start and end dates, a day, hour periods, a status
 * and a description. Moshi fills it through a generated adapter, and it travels between Android
 * components as a Parcelable. The parcel constructor must read fields in exactly the order
 * writeToParcel writes them: three strings, then a null flag with the list size and HourPeriod
 * items, then two strings. isExceptionValidToShow checks the device's current date and time
 * against the stored dates and periods.
 */
package com.orange.omnis.storelocator.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@JsonClass(generateAdapter = true)
data class Calendar(var startDate: String? = null,
                         var endDate: String? = null,
                         var day: String? = null,
                         var hourPeriod: List<HourPeriod>? = null,
                         var status: String? = null,
                         var description: String? = null): Parcelable {

    /**
     * Reads fields in the same order writeToParcel writes them; moving any read or write shifts
     * every later field.
     */
    private constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            // a 0 flag marks a null list, otherwise the size and the items follow
            if (parcel.readInt() == 0) null else List(parcel.readInt()) { HourPeriod.CREATOR.createFromParcel(parcel) },
            parcel.readString(),
            parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(startDate)
        parcel.writeString(endDate)
        parcel.writeString(day)
        // Copying the mutable property into a local lets the null check and the loop use the same
        // list.
        val periods = hourPeriod
        if (periods == null) {
            parcel.writeInt(0)
        } else {
            // Any non-zero flag means a list follows; the reader only tests for 0.
            parcel.writeInt(1)
            parcel.writeInt(periods.size)
            for (period in periods) {
                period.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(status)
        parcel.writeString(description)
    }

    override fun describeContents(): Int {
        return 0
    }

    // An exception without a day is shown while today lies within its date range and,
    // when hour periods are given, the current time lies within one of them.
    fun isExceptionValidToShow(): Boolean {
        // Locale.ROOT keeps the digits and pattern independent of the device locale.
        val simpleDateFormatWithoutHour = SimpleDateFormat("yyyy-MM-dd", Locale.ROOT)
        if (day == null && startDate != null && endDate != null) {
            val startDateTest = simpleDateFormatWithoutHour.parse(startDate!!)
            val endDateTest = simpleDateFormatWithoutHour.parse(endDate!!)
            // Formatting today and parsing it back drops the time of day, so today compares as
            // midnight, like the parsed start and end dates.
            val currentDate = simpleDateFormatWithoutHour.parse(simpleDateFormatWithoutHour.format(Date()))
            // Both ends are inclusive: a range whose start and end are both today matches.
            if (!currentDate.before(startDateTest) && !currentDate.after(endDateTest)) {
                if (hourPeriod == null) {
                    return true
                } else {
                    val calendar = java.util.Calendar.getInstance()
                    val currentHour = calendar.get(java.util.Calendar.HOUR_OF_DAY)
                    val currentMinute = calendar.get(java.util.Calendar.MINUTE)
                    val simpleDateFormatHour12 = SimpleDateFormat("HH:mm", Locale.ROOT)
                    // Building "HH:mm" from the current hour and minute (9:05 becomes "09:05") and
                    // parsing it with the same pattern puts now and the period bounds on the same
                    // base day.
                    val localTime = String.format(Locale.ROOT, "%02d:%02d", currentHour, currentMinute)
                    val currentHourPeriod = simpleDateFormatHour12.parse(localTime)
                    hourPeriod!!.forEach {
                        val startHourPeriod = simpleDateFormatHour12.parse(it.startHour!!)
                        val endHourPeriod = simpleDateFormatHour12.parse(it.endHour!!)
                        // A period of "00:00" to "00:00" counts as the whole day.
                        if (it.startHour == "00:00" && it.endHour == "00:00") {
                            return true
                        } else if (currentHourPeriod != null && currentHourPeriod.after(startHourPeriod) && currentHourPeriod.before(endHourPeriod) ||
                                localTime == it.startHour ||
                                localTime == it.endHour) {
                            // The after/before test leaves out the bounds, so the string equality
                            // makes them inclusive: with 09:00–18:00, a localTime of "18:00"
                            // matches endHour.
                            return true
                        }
                    }
                }
            }
        }
        // Reached when day is set, either date is missing, today is outside the range, or no
        // period matches.
        return false
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Calendar> {
            override fun createFromParcel(parcel: Parcel): Calendar {
                return Calendar(parcel)
            }

            override fun newArray(size: Int): Array<Calendar?> {
                return arrayOfNulls(size)
            }
        }
    }

}
