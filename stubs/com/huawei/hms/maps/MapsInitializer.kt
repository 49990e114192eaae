// Stand-in for Huawei Map Kit's initializer: records that it was initialised and the API key.
package com.huawei.hms.maps

import android.content.Context

object MapsInitializer {

    @Volatile
    var isInitialized: Boolean = false
        private set

    @Volatile
    var apiKey: String? = null
        private set

    @JvmStatic
    fun initialize(context: Context) {
        isInitialized = true
    }

    @JvmStatic
    fun setApiKey(key: String?) {
        apiKey = key
    }
}
