// Stand-in for Huawei Mobile Services' ApiException: a failed HMS call with its Status.
package com.huawei.hms.common

import com.huawei.hms.support.api.client.Status

open class ApiException(val status: Status) : Exception(status.statusMessage ?: "HMS error ${status.statusCode}") {
    val statusCode: Int
        get() = status.statusCode
}
