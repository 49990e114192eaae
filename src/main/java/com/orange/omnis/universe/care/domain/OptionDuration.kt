/*
 * A duration made of an optional count and a unit that defaults to HOURS, which Moshi maps to JSON
 * and which Android can pass around as a Parcelable.
 */
package com.orange.omnis.universe.care.domain

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OptionDuration(
    var value: Long? = null,
    var unit: OptionDurationUnit = OptionDurationUnit.HOURS
) : Parcelable {

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<OptionDuration> = object : Parcelable.Creator<OptionDuration> {
            // Reads fields in the order writeToParcel writes them: a 0 flag means no value,
            // otherwise a long follows; the unit is restored from its constant name, and a missing
            // string throws.
            override fun createFromParcel(source: Parcel): OptionDuration = OptionDuration(
                if (source.readInt() == 0) null else source.readLong(),
                OptionDurationUnit.valueOf(source.readString()!!))

            override fun newArray(size: Int): Array<OptionDuration?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // A flag int comes before the long so that null survives the round trip, and since also
        // returns the non-null value, writeInt(0) runs only when value is null.
        value?.also {
            writeInt(1)
            writeLong(it)
        } ?: writeInt(0)
        writeString(unit.name)
    }
}
