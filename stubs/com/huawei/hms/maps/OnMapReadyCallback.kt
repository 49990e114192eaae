// Stand-in for Huawei Map Kit's map-ready callback (not served).
package com.huawei.hms.maps

interface OnMapReadyCallback {
    fun onMapReady(huaweiMap: HuaweiMap)
}
