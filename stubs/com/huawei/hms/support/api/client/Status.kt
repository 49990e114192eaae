// Stand-in for Huawei Mobile Services' Status: a status code (0 is success) with an optional
// message, carried in intents as a Parcelable.
package com.huawei.hms.support.api.client

import android.os.Parcel
import android.os.Parcelable

class Status(val statusCode: Int, val statusMessage: String? = null) : Parcelable {

    val isSuccess: Boolean
        get() = statusCode == 0

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(statusCode)
        dest.writeString(statusMessage)
    }

    override fun toString(): String = "Status(statusCode=$statusCode, statusMessage=$statusMessage)"

    companion object {
        @JvmField
        val SUCCESS = Status(0)

        @JvmField
        val CREATOR = object : Parcelable.Creator<Status> {
            override fun createFromParcel(source: Parcel) = Status(source.readInt(), source.readString())
            override fun newArray(size: Int) = arrayOfNulls<Status>(size)
        }
    }
}
