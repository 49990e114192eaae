/*
 * Shows one map backed by either Google Maps (inside a fragment container) or a Huawei MapView,
 * and chooses the backend once, at construction, from which mobile services report success. Google
 * is preferred when both are present. A caller calls getMapAsync first. When the chosen SDK calls
 * onMapReady, the map is stored, a cluster manager and renderer are built for Google, and the
 * caller's callback receives the raw map. Every later operation switches on mobileServiceType and
 * does nothing while the type is NONE or the map is still null. Only Huawei needs the host to
 * forward lifecycle calls.
 */
package com.orange.omnis.storelocator.ui.customviews

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.FragmentManager
import logging.AppLog
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.maps.CameraUpdateFactory as GoogleCameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback as GoogleOnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MapStyleOptions as GoogleMapStyleOptions
import com.google.android.gms.maps.model.MarkerOptions as GoogleMarkerOptions
import com.google.maps.android.clustering.ClusterManager
import com.huawei.hms.api.HuaweiApiAvailability
import com.huawei.hms.maps.CameraUpdateFactory
import com.huawei.hms.maps.HuaweiMap
import com.huawei.hms.maps.MapView
import com.huawei.hms.maps.model.BitmapDescriptorFactory
import com.huawei.hms.maps.model.MapStyleOptions
import com.huawei.hms.maps.model.MarkerOptions
import com.orange.omnis.storelocator.ui.R
import com.orange.omnis.storelocator.utils.getActionBarSize
import com.orange.omnis.storelocator.utils.clustering.MapUtil
import com.orange.omnis.storelocator.utils.clustering.MarkerClusterItem
import com.orange.omnis.storelocator.utils.clustering.MarkerClusterRenderer
import com.squareup.moshi.JsonClass

class GenericMapCustomView : LinearLayout, GoogleOnMapReadyCallback, com.huawei.hms.maps.OnMapReadyCallback {

    /**
     * The map passed in is a GoogleMap or a HuaweiMap, matching mobileServiceType, so a receiver
     * must check that type before casting.
     */
    interface OnMapReadyCallback {
        fun onMapReady(map: Any)
    }

    /**
     * NONE is chosen when neither availability check returns SUCCESS, which turns every public map
     * method into a no-op.
     */
    enum class MobileServiceType {
        GMS, HMS, NONE
    }

    companion object {
        private const val MAP_PADDING = 50
        /**
         * Default zoom for animateCamera and moveCamera when the caller gives none.
         */
        private const val ZOOM_LEVEL = 15f
    }

    /**
     * inflate with a root attaches the layout and returns that root, so this ends up referring to
     * this view itself.
     */
    private var mapLayout: View? = null

    /**
     * Google Maps attributes
     */
    private var fcvGoogleMap: FragmentContainerView? = null
    private var googleMap: GoogleMap? = null
    /**
     * Created only in the Google onMapReady and stays null before that and for Huawei. Clusterable
     * Google markers go here instead of onto the map.
     */
    var clusterManager: ClusterManager<MarkerClusterItem>? = null
    var clusterRenderer: MarkerClusterRenderer? = null

    /**
     * Huawei Maps attributes
     */
    var mobileServiceType: MobileServiceType = MobileServiceType.NONE
    /**
     * Its visibility is set from the Huawei availability flag in updateMapView.
     */
    private var mvHuaweiMap: MapView? = null
    private var huaweiMap: HuaweiMap? = null

    /**
     * Level up callback
     */
    private var mapReadyCallback: OnMapReadyCallback? = null

    constructor(context: Context) : this(context, null)

    /**
     * updateMapView runs here and nowhere else, so mobileServiceType is fixed before any public
     * method can be called.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        mapLayout = inflater.inflate(R.layout.generic_map_custom_view, this)
        mapLayout?.apply {
            mvHuaweiMap = findViewById(R.id.mv_huawei_map)
            fcvGoogleMap = findViewById(R.id.fcv_google_map)
            updateMapView()
        }
    }

    /**
     * The renderer is built on the new manager and registered before the caller is notified, so
     * clusterManager and clusterRenderer are usable inside the caller's callback.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        AppLog.i("onMapReady")
        this.googleMap = googleMap
        clusterManager = ClusterManager(context, googleMap)
        clusterRenderer = MarkerClusterRenderer(context, googleMap, clusterManager!!)
        clusterManager?.setRenderer(clusterRenderer)
        mapReadyCallback?.onMapReady(googleMap)
    }

    /**
     * Huawei needs no cluster manager. Grouping is turned on map-wide by initUiSettings, and each
     * marker opts in in addMarker.
     */
    override fun onMapReady(huaweiMap: HuaweiMap) {
        AppLog.i("onMapReady")
        this.huaweiMap = huaweiMap
        mapReadyCallback?.onMapReady(huaweiMap)
    }

    /**
     * Walks down the baseContext chain until it finds an AppCompatActivity. The AppCompatActivity
     * branch must come first because an activity is itself a ContextThemeWrapper. Any other
     * context, such as an application context, gives null.
     */
    private fun getFragmentManager(context: Context): FragmentManager? = when(context) {
        is AppCompatActivity -> context.supportFragmentManager
        is ContextThemeWrapper -> getFragmentManager(context.baseContext)
        else -> null
    }

    /**
     * True only when Google Play services reports SUCCESS for this context.
     */
    private fun isGmsAvailable(context: Context): Boolean = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS

    private fun isHmsAvailable(context: Context): Boolean = HuaweiApiAvailability.getInstance().isHuaweiMobileServicesAvailable(context) == ConnectionResult.SUCCESS

    /**
     * Runs on every configuration change. If the map has not been delivered yet, the loaded style
     * is simply not applied.
     */
    private fun refreshMapStyle() {
        when(mobileServiceType) {
            MobileServiceType.GMS -> {
                GoogleMapStyleOptions.loadRawResourceStyle(context, R.raw.google_map_theme).also {
                    googleMap?.setMapStyle(it)
                }
            }

            MobileServiceType.HMS -> {
                MapStyleOptions.loadRawResourceStyle(context, R.raw.huawei_map_theme).also {
                    huaweiMap?.setMapStyle(it)
                }
            }

            else -> { /* Do nothing */ }
        }
    }

    /**
     * Google wins when both services are present. Example: Google false and Huawei true gives HMS,
     * hides the Google container and shows the MapView.
     */
    private fun updateMapView() {
        val isGmsAvailable = isGmsAvailable(context)
        val isHmsAvailable = isHmsAvailable(context)
        mobileServiceType = when {
            isGmsAvailable -> MobileServiceType.GMS
            isHmsAvailable -> MobileServiceType.HMS
            else -> MobileServiceType.NONE
        }
        fcvGoogleMap?.visibility = if(isGmsAvailable) View.VISIBLE else View.GONE
        mvHuaweiMap?.visibility = if(isHmsAvailable) View.VISIBLE else View.GONE
    }

    /**
     * Returns the SDK's marker object as Any. It returns null for clusterable Google markers,
     * after a caught exception, for NONE, or while the map is null.
     */
    fun addMarker(id: String, latitude: Double, longitude: Double, isClusterable: Boolean, @DrawableRes markerIcon: Int): Any? =
        when(mobileServiceType) {

            MobileServiceType.GMS -> {
                if(!isClusterable) {
                    // Converting the vector icon or adding the marker may throw. The error is
                    // logged and null is returned.
                    try {
                        val markerOptions = GoogleMarkerOptions().icon(
                            MapUtil.getBitmapDescriptorFromVector(context, markerIcon)
                        ).position(LatLng(latitude, longitude))
                        googleMap?.addMarker(markerOptions)
                    } catch (e: Exception) {
                        AppLog.error(e)
                        null
                    }
                } else {
                    // The item gets an empty name, and markerIcon is not used. Items in this
                    // manager only appear once its cluster() runs; clear() calls it, this method
                    // does not.
                    clusterManager?.addItem(
                        MarkerClusterItem(
                            id = id,
                            name = "",
                            latLng = LatLng(latitude, longitude)
                        )
                    )
                    null
                }
            }

            MobileServiceType.HMS -> {
                // The id is stored as the marker title. The clusterable flag only groups markers
                // once initUiSettings has enabled clustering on the map.
                try {
                    val markerOptions = MarkerOptions()
                        .title(id)
                        .snippet("")
                        .position(com.huawei.hms.maps.model.LatLng(latitude, longitude))
                        .icon(BitmapDescriptorFactory.fromResource(markerIcon))
                        .clusterable(isClusterable)

                    huaweiMap?.addMarker(markerOptions)
                } catch (e: Exception) {
                    AppLog.error(e)
                    null
                }
            }

            else -> null
        }

    fun animateCamera(latitude: Double, longitude: Double, zoomLevel: Float = ZOOM_LEVEL) {
        when(mobileServiceType) {
            MobileServiceType.GMS -> {
                GoogleCameraUpdateFactory.newLatLngZoom(LatLng(latitude, longitude), zoomLevel).also {
                    googleMap?.animateCamera(it)
                }
            }

            MobileServiceType.HMS -> {
                CameraUpdateFactory.newLatLngZoom(com.huawei.hms.maps.model.LatLng(latitude, longitude), zoomLevel).also {
                    huaweiMap?.animateCamera(it)
                }
            }

            else -> { /* Do nothing */ }
        }
    }

    /**
     * Padding is in pixels and defaults to the action bar height. An empty list makes the
     * builder's build() throw IllegalStateException, which is caught and logged.
     */
    fun animateCameraToBounds(locationsList: List<Location>, mapPadding: Int = context.getActionBarSize()) {
        when(mobileServiceType) {
            MobileServiceType.GMS -> {
                // The Google SDK also throws IllegalStateException when bounds are animated before
                // the map has been laid out, so that case is logged and skipped too.
                try {
                    val latLongBuilder = LatLngBounds.Builder()
                    locationsList.forEach { location ->
                        latLongBuilder.include(LatLng(location.latitude, location.longitude))
                    }
                    val bounds = latLongBuilder.build()
                    googleMap?.animateCamera(
                        GoogleCameraUpdateFactory.newLatLngBounds(bounds, mapPadding)
                    )
                } catch (e: IllegalStateException) {
                    AppLog.w("animateCameraToBounds -> $e")
                }
            }

            MobileServiceType.HMS -> {
                try {
                    val latLongBuilder = com.huawei.hms.maps.model.LatLngBounds.Builder()
                    locationsList.forEach { location ->
                        latLongBuilder.include(com.huawei.hms.maps.model.LatLng(location.latitude, location.longitude))
                    }
                    val bounds = latLongBuilder.build()
                    huaweiMap?.animateCamera(
                        CameraUpdateFactory.newLatLngBounds(bounds, mapPadding)
                    )
                } catch (e: IllegalStateException) {
                    AppLog.w("animateCameraToBounds -> $e")
                }
            }

            else -> { /* Do nothing */ }
        }
    }

    /**
     * For Google, only cluster items are removed, and cluster() re-renders so they disappear.
     * Markers added straight to googleMap stay. For Huawei, everything on the map is cleared.
     */
    fun clear() {
        when(mobileServiceType) {
            MobileServiceType.GMS -> {
                clusterManager?.clearItems()
                clusterManager?.cluster()
            }

            MobileServiceType.HMS -> {
                huaweiMap?.clear()
            }

            else -> { /* Do nothing */ }
        }
    }

    /**
     * The callback is stored before the map is requested so that onMapReady can forward to it.
     */
    fun getMapAsync(mapViewBundle: Bundle? = null, callback: OnMapReadyCallback) {
        mapReadyCallback = callback
        when(mobileServiceType) {
            MobileServiceType.GMS -> {
                // Requires the view's context to resolve to an AppCompatActivity that holds a
                // SupportMapFragment under fcv_google_map, because the cast below is unchecked.
                getFragmentManager(context)?.findFragmentById(R.id.fcv_google_map).let {
                    (it as SupportMapFragment).getMapAsync(this)
                }
            }

            MobileServiceType.HMS -> {
                // The MapView must get onCreate, with any saved bundle, before getMapAsync. After
                // that the host must forward onStart, onResume and the other lifecycle calls.
                mvHuaweiMap?.run {
                    onCreate(mapViewBundle)
                    getMapAsync(this@GenericMapCustomView)
                }
            }

            else -> {/* Do nothing*/ }
        }
    }

    /**
     * Call this after the map is ready, since before then every call here is a no-op. Google only
     * caps zoom at 22. Huawei enables marker clustering and tints clusters with colorId, which
     * defaults to black.
     */
    fun initUiSettings(@ColorRes colorId: Int = R.color.black) {
        when(mobileServiceType) {
            MobileServiceType.GMS -> {
                googleMap?.setMaxZoomPreference(22f)
            }

            MobileServiceType.HMS -> {
                huaweiMap?.setMarkersClustering(true)
                huaweiMap?.uiSettings?.setMarkerClusterColor(ContextCompat.getColor(context, colorId))
            }

            else -> { /* Do nothing */ }
        }
    }

    /**
     * Jumps straight to the target, unlike animateCamera, and uses the same default zoom.
     */
    fun moveCamera(latitude: Double, longitude: Double, zoomLevel: Float = ZOOM_LEVEL) {
        when(mobileServiceType) {
            MobileServiceType.GMS -> {
                googleMap?.moveCamera(GoogleCameraUpdateFactory.newLatLngZoom(LatLng(latitude, longitude), zoomLevel))
            }

            MobileServiceType.HMS -> {
                huaweiMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(com.huawei.hms.maps.model.LatLng(latitude, longitude), zoomLevel))
            }

            else -> {/* Do nothing*/ }
        }
    }

    /**
     * Re-applies the backend's raw map style whenever the configuration changes.
     */
    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        AppLog.i("onConfigurationChanged")
        refreshMapStyle()
    }

    /**
     * Huawei Maps specific lifecycle methods
     */
    fun onStart() {
        // The host forwards its own lifecycle here. Only the Huawei MapView needs it; the Google
        // fragment gets lifecycle events from its fragment manager.
        when(mobileServiceType) {
            MobileServiceType.HMS -> mvHuaweiMap?.onStart()
            else -> { /* Do nothing */ }
        }
    }

    fun onStop() {
        when(mobileServiceType) {
            MobileServiceType.HMS -> mvHuaweiMap?.onStop()
            else -> { /* Do nothing */ }
        }
    }

    fun onPause() {
        when(mobileServiceType) {
            MobileServiceType.HMS -> mvHuaweiMap?.onPause()
            else -> { /* Do nothing */ }
        }
    }

    fun onResume() {
        when(mobileServiceType) {
            MobileServiceType.HMS -> mvHuaweiMap?.onResume()
            else -> { /* Do nothing */ }
        }
    }

    /**
     * Pairs with the onCreate call made in getMapAsync for Huawei.
     */
    fun onDestroy() {
        when(mobileServiceType) {
            MobileServiceType.HMS -> mvHuaweiMap?.onDestroy()
            else -> { /* Do nothing */ }
        }
    }

    /**
     * Moshi generates a JSON adapter for this coordinate pair, and Parcelable lets it travel in
     * bundles.
     */
    @JsonClass(generateAdapter = true)
    data class Location(
            val latitude: Double,
            val longitude: Double
    ): Parcelable {
        override fun describeContents(): Int = 0

        /**
         * The write order, latitude then longitude, must match the read order in createFromParcel.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.run {
                writeDouble(latitude)
                writeDouble(longitude)
            }
        }

        /**
         * Naming the companion CREATOR exposes it as the static CREATOR field that Parcel looks
         * up.
         */
        companion object CREATOR : Parcelable.Creator<Location> {
            override fun createFromParcel(parcel: Parcel): Location {
                // Kotlin evaluates the arguments left to right, so the first readDouble fills
                // latitude and the second fills longitude.
                return parcel.run { Location(readDouble(), readDouble()) }
            }

            override fun newArray(size: Int): Array<Location?> {
                return arrayOfNulls(size)
            }
        }

    }
}
