/*
 * Parcelable holder of four optional event names, written and read as four strings in declaration
 * order.
 */
package com.orange.omnis.osk.universe.love.data.model

import android.os.Parcel
import android.os.Parcelable

/**
 * The analytics event names of the call-back screen, as Remote Config gives them; a null name
 * logs nothing.
 */
data class CallBackConfigAnalytics(
    val buttonImmediateCall: String? = null,
    val buttonDelayedCall: String? = null,
    val callbackRequestSuccess: String? = null,
    val callbackRequestError: String? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CallBackConfigAnalytics> = Creator()
    }

    class Creator : Parcelable.Creator<CallBackConfigAnalytics> {
        /**
         * Reads must follow the order that writeToParcel writes: immediate call, delayed call,
         * success, error.
         */
        override fun createFromParcel(parcel: Parcel): CallBackConfigAnalytics =
            CallBackConfigAnalytics(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString())

        override fun newArray(size: Int): Array<CallBackConfigAnalytics?> = arrayOfNulls(size)
    }

    /**
     * 0 declares no file descriptors in the parcel.
     */
    override fun describeContents(): Int = 0

    /**
     * writeString accepts null and readString returns it, so unset names survive the round trip.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(buttonImmediateCall)
        dest.writeString(buttonDelayedCall)
        dest.writeString(callbackRequestSuccess)
        dest.writeString(callbackRequestError)
    }
}
