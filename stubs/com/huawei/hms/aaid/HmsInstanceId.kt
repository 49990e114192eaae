// Stand-in for Huawei Push Kit's token service: without an AppGallery app id there is no token
// (an ApiException, as HMS gives); with one, a token made on this device, stable for the process.
package com.huawei.hms.aaid

import android.content.Context
import com.huawei.hms.common.ApiException
import com.huawei.hms.support.api.client.Status
import java.util.UUID

class HmsInstanceId private constructor() {

    private val tokens = mutableMapOf<String, String>()

    @Throws(ApiException::class)
    fun getToken(appId: String?, scope: String?): String? {
        if (appId.isNullOrBlank()) throw ApiException(Status(907135000, "No AppGallery Connect app id"))
        return synchronized(tokens) { tokens.getOrPut("$appId/$scope") { "stand-in-hms-" + UUID.randomUUID() } }
    }

    @Throws(ApiException::class)
    fun deleteToken(appId: String?, scope: String?) {
        synchronized(tokens) { tokens.remove("$appId/$scope") }
    }

    companion object {
        private val instance = HmsInstanceId()

        @JvmStatic
        fun getInstance(context: Context): HmsInstanceId = instance
    }
}
