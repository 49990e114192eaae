// Stand-in for Huawei AppGallery Connect's options: the app's AGC settings read from the
// "agconnect-services.json" asset when the app ships one ("client/app_id" style paths), else none.
package com.huawei.agconnect

import android.content.Context
import org.json.JSONObject

class AGConnectOptionsBuilder {

    fun build(context: Context): AGConnectOptions {
        val json = runCatching {
            context.assets.open(CONFIG_ASSET).use { JSONObject(it.readBytes().toString(Charsets.UTF_8)) }
        }.getOrNull()
        return AGConnectOptions(json)
    }

    private companion object {
        const val CONFIG_ASSET = "agconnect-services.json"
    }
}

class AGConnectOptions internal constructor(private val json: JSONObject?) {

    /**
     * The value at a "/"-separated path, e.g. "client/app_id"; null when absent.
     */
    fun getString(path: String): String? {
        val keys = path.split('/')
        var node: JSONObject = json ?: return null
        keys.dropLast(1).forEach { key -> node = node.optJSONObject(key) ?: return null }
        return node.opt(keys.last())?.toString()
    }
}
