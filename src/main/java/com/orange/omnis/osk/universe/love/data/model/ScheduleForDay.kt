/*
 * Holds one day's time window (a weekday index plus start and end time strings) that Moshi reads
 * and writes through its generated adapter and that Android can pass around as a Parcelable.
 * Writing and reading a parcel must keep the same order: the int first, then startTime, then
 * endTime.
 */
package com.orange.omnis.osk.universe.love.data.model

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class ScheduleForDay(
    @Json(name = "weekdayIndex")
    val weekdayIndex: Int,
    @Json(name = "startTime")
    val startTime: String,
    @Json(name = "endTime")
    val endTime: String
) : Parcelable
{
    override fun describeContents(): Int
    {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int)
    {
        parcel.writeInt(weekdayIndex)
        parcel.writeString(startTime)
        parcel.writeString(endTime)
    }

    class Creator : Parcelable.Creator<ScheduleForDay>
    {
        override fun createFromParcel(parcel: Parcel): ScheduleForDay
        {
            return ScheduleForDay(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ScheduleForDay?>
        {
            return arrayOfNulls(size)
        }
    }

    companion object
    {
        @JvmField
        val CREATOR: Parcelable.Creator<ScheduleForDay> = Creator()
    }
}
