// Stand-in for Huawei Map Kit's HuaweiMap (not served): markers, camera and style kept in memory.
package com.huawei.hms.maps

import com.huawei.hms.maps.model.LatLng
import com.huawei.hms.maps.model.MapStyleOptions
import com.huawei.hms.maps.model.Marker
import com.huawei.hms.maps.model.MarkerOptions

class HuaweiMap internal constructor() {

    val markers: MutableList<Marker> = mutableListOf()

    var cameraTarget: LatLng? = null
        private set

    var cameraZoom: Float = 0f
        private set

    var isMarkersClustering: Boolean = false
        private set

    val uiSettings: UiSettings = UiSettings()

    fun addMarker(options: MarkerOptions): Marker = Marker(options).also { markers += it }

    fun clear() {
        markers.clear()
    }

    /**
     * Any non-null style counts as applied, while the real map returns false for a style it cannot
     * parse.
     */
    fun setMapStyle(style: MapStyleOptions?): Boolean = style != null

    fun setMarkersClustering(enabled: Boolean) {
        isMarkersClustering = enabled
    }

    fun moveCamera(update: CameraUpdate) {
        cameraTarget = update.target
        update.zoom?.let { cameraZoom = it }
    }

    fun animateCamera(update: CameraUpdate) = moveCamera(update)
}

class UiSettings internal constructor() {

    var markerClusterColor: Int = 0
        private set

    fun setMarkerClusterColor(color: Int) {
        markerClusterColor = color
    }
}
