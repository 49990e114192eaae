// Stand-in for Huawei Map Kit's MapView (not served): an empty view that hands out a HuaweiMap
// keeping its markers and camera in memory; the lifecycle calls only record the state.
package com.huawei.hms.maps

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.widget.FrameLayout

class MapView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    private var map: HuaweiMap? = null

    var lifecycleState: String = "initialized"
        private set

    fun onCreate(savedInstanceState: Bundle?) {
        lifecycleState = "created"
        map = HuaweiMap()
    }

    /**
     * Answers at once with the map made in [onCreate] (which has to run before).
     */
    fun getMapAsync(callback: OnMapReadyCallback) {
        map?.let { callback.onMapReady(it) }
    }

    fun onStart() { lifecycleState = "started" }
    fun onResume() { lifecycleState = "resumed" }
    fun onPause() { lifecycleState = "paused" }
    fun onStop() { lifecycleState = "stopped" }
    fun onDestroy() { lifecycleState = "destroyed" }
}
