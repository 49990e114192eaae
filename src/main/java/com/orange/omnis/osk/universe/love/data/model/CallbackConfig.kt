/*
 * Holds callback scheduling settings that are read from JSON through a generated Moshi adapter and
 * passed between Android components as a Parcelable. writeToParcel and Creator.createFromParcel
 * must use the same field order: a count before the schedule list, and an int flag before each
 * nullable object.
 */
package com.orange.omnis.osk.universe.love.data.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.parcelableCreator

@JsonClass(generateAdapter = true)
data class CallbackConfig(
    @Json(name = "workingHours")
    val workingHours: List<ScheduleForDay>,
    @Json(name = "numOfDaysAhead")
    val numOfDaysAhead: Int,
    @Json(name = "timePickerMinuteStep")
    val timePickerMinuteStep: Int,
    @Json(name = "localization")
    val localization: CallbackInitializationTranslations?,
    @Json(name = "analytics")
    val analytics: CallBackConfigAnalytics?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CallbackConfig> = Creator()
    }

    class Creator : Parcelable.Creator<CallbackConfig> {
        override fun createFromParcel(parcel: Parcel): CallbackConfig {
            return CallbackConfig(
                mutableListOf<ScheduleForDay>().apply {
                    repeat(parcel.readInt()) {
                        add(ScheduleForDay.CREATOR.createFromParcel(parcel))
                    }
                },
                parcel.readInt(),
                parcel.readInt(),
                if (parcel.readInt() == 0) null else parcelableCreator<CallbackInitializationTranslations>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else CallBackConfigAnalytics.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<CallbackConfig?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        workingHours.size.let {
            dest.writeInt(it)
            workingHours.forEach { it.writeToParcel(dest, flags) }
        }
        dest.writeInt(numOfDaysAhead)
        dest.writeInt(timePickerMinuteStep)
        // A flag of 1 means a payload follows and 0 means null. createFromParcel reads this flag
        // before deciding whether to read an object.
        localization.let {
            if (it != null) {
                dest.writeInt(1)
                it.writeToParcel(dest, flags)
            } else {
                dest.writeInt(0)
            }
        }
        analytics.let {
            if (it != null) {
                dest.writeInt(1)
                it.writeToParcel(dest, flags)
            } else {
                dest.writeInt(0)
            }
        }
    }
}
