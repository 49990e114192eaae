// Stand-in for Huawei Map Kit's camera updates (not served): the target and zoom they ask for.
package com.huawei.hms.maps

import com.huawei.hms.maps.model.LatLng
import com.huawei.hms.maps.model.LatLngBounds

class CameraUpdate internal constructor(val target: LatLng, val zoom: Float?)

object CameraUpdateFactory {

    @JvmStatic
    fun newLatLngZoom(latLng: LatLng, zoom: Float): CameraUpdate = CameraUpdate(latLng, zoom)

    /**
     * Centres on the bounds (the padding and the zoom that fits them are left to the map).
     */
    @JvmStatic
    fun newLatLngBounds(bounds: LatLngBounds, padding: Int): CameraUpdate =
        CameraUpdate(LatLng((bounds.southwest.latitude + bounds.northeast.latitude) / 2, (bounds.southwest.longitude + bounds.northeast.longitude) / 2), null)
}
