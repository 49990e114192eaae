// Stand-in for Huawei Map Kit's markers (not served): MarkerOptions, Marker, BitmapDescriptor(Factory)
// and MapStyleOptions, as plain values.
package com.huawei.hms.maps.model

import android.content.Context

class BitmapDescriptor internal constructor(val resourceId: Int)

object BitmapDescriptorFactory {
    @JvmStatic
    fun fromResource(resourceId: Int): BitmapDescriptor = BitmapDescriptor(resourceId)
}

class MapStyleOptions(val json: String) {
    companion object {
        @JvmStatic
        fun loadRawResourceStyle(context: Context, resourceId: Int): MapStyleOptions =
            MapStyleOptions(context.resources.openRawResource(resourceId).bufferedReader().use { it.readText() })
    }
}

class MarkerOptions {
    var title: String? = null
        private set
    var snippet: String? = null
        private set
    var position: LatLng? = null
        private set
    var icon: BitmapDescriptor? = null
        private set
    var isClusterable: Boolean = false
        private set

    fun title(title: String?) = apply { this.title = title }
    fun snippet(snippet: String?) = apply { this.snippet = snippet }
    fun position(position: LatLng) = apply { this.position = position }
    fun icon(icon: BitmapDescriptor?) = apply { this.icon = icon }
    fun clusterable(clusterable: Boolean) = apply { this.isClusterable = clusterable }
}

class Marker internal constructor(val options: MarkerOptions) {
    val title: String? get() = options.title
    val position: LatLng? get() = options.position
}
