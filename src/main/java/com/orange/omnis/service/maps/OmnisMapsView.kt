/*
 * A FrameLayout that hosts either a Google Maps or a Huawei Maps support fragment, chosen once at
 * construction from the device's mobile service type, and forwards one shared set of camera,
 * marker, style, listener and clustering calls to whichever SDK is active. Both map objects stay
 * null until initializeMap's asynchronous callback delivers the map, so calls made before then
 * pass through safe calls and do nothing. On GMS, clustering runs client side through a
 * ClusterManager, which addMarker, removeAllMarkers and the camera idle listeners re-cluster. On
 * HMS, clustering is switched on the map itself. Camera-move reasons from both SDKs are folded
 * into one integer space, exposed as companion constants.
 */
package com.orange.omnis.service.maps

import android.content.Context
import android.content.res.Configuration
import android.location.Location
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.google.android.gms.maps.CameraUpdate as GoogleCameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory as GoogleCameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment as GoogleSupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds as GmsLatLngBounds
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.maps.android.clustering.ClusterManager
import com.huawei.hms.maps.CameraUpdate as HmsCameraUpdate
import com.huawei.hms.maps.CameraUpdateFactory as HmsCameraUpdateFactory
import com.huawei.hms.maps.HuaweiMap
import com.huawei.hms.maps.SupportMapFragment
import com.huawei.hms.maps.model.LatLng as HmsLatLng
import com.huawei.hms.maps.model.LatLngBounds as HmsLatLngBounds
import com.huawei.hms.maps.model.MapStyleOptions as HmsMapStyleOptions
import com.orange.omnis.service.OmnisMobileService
import com.orange.omnis.service.OmnisMobileService.MobileServiceType
import com.orange.omnis.service.R
import com.orange.omnis.service.createLocation

class OmnisMapsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {
    /**
     * Both map fields are assigned only inside the getMapAsync callbacks in initializeMap, and at
     * most one of them is ever set, depending on mobileServiceType.
     */
    private var googleMap: GoogleMap? = null
    private var huaweiMap: HuaweiMap? = null
    /**
     * Non-null only while GMS clustering is enabled through setMarkersClustering. addMarker checks
     * it to choose between cluster items and plain map markers.
     */
    private var clusterManager: ClusterManager<OmnisMapsClusterItem>? = null
    /**
     * Kept so the cluster item click listener can look up the rendered Google Marker for the
     * clicked item.
     */
    private var clusterRenderer: GmsClusterRenderer? = null
    /**
     * Set once in init and never changed afterwards. Every public method branches on it, and NONE
     * turns each one into a no-op.
     */
    private var mobileServiceType: MobileServiceType
    private var hmsSupportMapFragment: SupportMapFragment? = null
    private var gmsSupportMapFragment: GoogleSupportMapFragment? = null
    /**
     * Set to true before the map arrives, so a second initializeMap call fails even while the
     * first is still loading. It is never reset.
     */
    private var isMapInitialized: Boolean = false

    /**
     * The callbacks are kept in fields because the cluster manager listeners read them at click
     * time. Handlers registered before or after setMarkersClustering therefore both take effect.
     */
    private var onClusterClick: ((OmnisMapsCluster) -> Unit)? = null
    private var onClusterItemClick: ((OmnisMapsMarker) -> Unit)? = null
    private var onInfoWindowClick: ((OmnisMapsMarker) -> Unit)? = null

    /**
     * With a zoom, both position and zoom change, e.g. zoom 15f centres on the point at level 15.
     * With null, only the centre moves and the current zoom is kept.
     */
    private fun getGmsCameraUpdate(location: Location, zoomLevel: Float? = null): GoogleCameraUpdate {
        val gmsLatLng = LatLng(location.latitude, location.longitude)

        return if (zoomLevel != null) {
            GoogleCameraUpdateFactory.newLatLngZoom(gmsLatLng, zoomLevel)
        } else {
            GoogleCameraUpdateFactory.newLatLng(gmsLatLng)
        }
    }

    private fun getHmsCameraUpdate(location: Location, zoomLevel: Float? = null): HmsCameraUpdate {
        val hmsLatLng = HmsLatLng(location.latitude, location.longitude)

        return if (zoomLevel != null) {
            HmsCameraUpdateFactory.newLatLngZoom(hmsLatLng, zoomLevel)
        } else {
            HmsCameraUpdateFactory.newLatLng(hmsLatLng)
        }
    }

    /**
     * The bounds span every given location, and padding is the margin in pixels kept around them.
     * Callers should pass at least one location, since the bounds are built only from included
     * points.
     */
    private fun getGmsCameraUpdate(locations: List<Location>, padding: Int): GoogleCameraUpdate {
        val boundsBuilder = GmsLatLngBounds.builder()
        locations.forEach { location -> boundsBuilder.include(LatLng(location.latitude, location.longitude)) }

        return GoogleCameraUpdateFactory.newLatLngBounds(boundsBuilder.build(), padding)
    }

    private fun getHmsCameraUpdate(locations: List<Location>, padding: Int): HmsCameraUpdate {
        val boundsBuilder = HmsLatLngBounds.builder()
        locations.forEach { location -> boundsBuilder.include(HmsLatLng(location.latitude, location.longitude)) }

        return HmsCameraUpdateFactory.newLatLngBounds(boundsBuilder.build(), padding)
    }

    /**
     * On GMS with clustering active, the marker is converted into a cluster item, and its optional
     * vector icon resource is rasterised into a bitmap descriptor. Otherwise, and on HMS, it is
     * added straight to the map.
     */
    fun addMarker(marker: OmnisMapsMarker) {
        when (mobileServiceType) {
            MobileServiceType.GMS -> {
                if (clusterManager != null) {
                    val clusterItem =
                        OmnisMapsClusterItem(
                            context = context,
                            position = LatLng(marker.location.latitude, marker.location.longitude),
                            title = marker.title,
                            snippet = marker.snippet,
                            id = marker.id,
                            icon = marker.iconRes?.let { BitmapDescriptorFactory.fromBitmap(bitmapFromVector(context, it.toInt())) },
                            alpha = marker.alpha,
                        )
                    clusterManager?.addItem(clusterItem)
                    // Re-clustering right after adding lets the new item appear without waiting
                    // for the next camera idle event.
                    clusterManager?.cluster()
                } else {
                    googleMap?.addMarker(marker.buildGmsMarkerOptions())
                }
            }

            MobileServiceType.HMS -> {
                huaweiMap?.addMarker(marker.buildHmsMarkerOptions())
            }

            MobileServiceType.NONE -> Unit
        }
    }

    /**
     * Animates the camera smoothly. moveCamera applies the same update instantly.
     */
    fun animateCamera(
        location: Location,
        zoomLevel: Float? = null,
    ) {
        when (mobileServiceType) {
            MobileServiceType.GMS -> googleMap?.animateCamera(getGmsCameraUpdate(location, zoomLevel))
            MobileServiceType.HMS -> huaweiMap?.animateCamera(getHmsCameraUpdate(location, zoomLevel))
            else -> Unit
        }
    }

    /**
     * Fits all locations on screen with a default 50 px margin.
     */
    fun animateCameraToBounds(
        locations: List<Location>,
        padding: Int = 50,
    ) {
        when (mobileServiceType) {
            MobileServiceType.GMS -> googleMap?.animateCamera(getGmsCameraUpdate(locations, padding))
            MobileServiceType.HMS -> huaweiMap?.animateCamera(getHmsCameraUpdate(locations, padding))
            else -> Unit
        }
    }

    /**
     * Falls back to 0f when there is no map yet or no mobile service. Callers cannot tell that
     * case apart from a real zoom of 0.
     */
    val cameraZoomLevel: Float
        get() {
            val zoomLevel =
                when (mobileServiceType) {
                    MobileServiceType.GMS -> googleMap?.cameraPosition?.zoom
                    MobileServiceType.HMS -> huaweiMap?.cameraPosition?.zoom
                    MobileServiceType.NONE -> null
                }

            return zoomLevel ?: 0f
        }

    /**
     * A missing map reads as code 0, which maps to NONE, the same result as having no service.
     */
    val mapType: MapType
        get() {
            return when (mobileServiceType) {
                MobileServiceType.GMS -> MapType.fromGoogleMapType(googleMap?.mapType ?: 0)
                MobileServiceType.HMS -> MapType.fromHuaweiMapType(huaweiMap?.mapType ?: 0)
                MobileServiceType.NONE -> MapType.NONE
            }
        }

    /**
     * The concrete fragment is kept in the matching field so that initializeMap can later call
     * getMapAsync on it.
     */
    init {
        mobileServiceType = OmnisMobileService.getMobileServiceType(context)

        val fragment: Fragment? =
            when (mobileServiceType) {
                MobileServiceType.GMS -> {
                    GoogleSupportMapFragment.newInstance().also {
                        gmsSupportMapFragment = it
                    }
                }

                MobileServiceType.HMS -> {
                    SupportMapFragment.newInstance().also {
                        hmsSupportMapFragment = it
                    }
                }

                MobileServiceType.NONE -> null
            }

        // Places the map fragment inside this view when hosted by a fragment activity
        fragment?.let {
            (context as? FragmentActivity)?.supportFragmentManager?.beginTransaction()?.replace(id, it)?.commit()
        }
    }

    /**
     * onComplete is called once per call. It fails immediately on a repeat call or when there is
     * no mobile service; otherwise it succeeds only after the SDK delivers the map.
     */
    fun initializeMap(onComplete: (Result<Unit>) -> Unit) {
        if (isMapInitialized) {
            return onComplete(Result.failure(OmnisMapsViewMapAlreadyInitializingError()))
        }

        isMapInitialized = true

        when (mobileServiceType) {
            MobileServiceType.GMS -> {
                gmsSupportMapFragment?.getMapAsync { map ->
                    map.apply { setOnCameraIdleListener { clusterManager?.cluster() } }
                    googleMap = map
                    // Clearing markers and applying the theme here relies on the map field just
                    // set above. Called earlier, both would find a null map and do nothing.
                    removeAllMarkers()
                    refreshMapStyle()
                    onComplete.invoke(Result.success(Unit))
                }
            }
            MobileServiceType.HMS -> {
                hmsSupportMapFragment?.getMapAsync {
                    huaweiMap = it
                    removeAllMarkers()
                    refreshMapStyle()
                    onComplete.invoke(Result.success(Unit))
                }
            }
            MobileServiceType.NONE -> {
                onComplete.invoke(Result.failure(OmnisMapsViewNoMobileServiceError()))
            }
        }
    }

    fun moveCamera(location: Location, zoomLevel: Float? = null) {
        when (mobileServiceType) {
            MobileServiceType.GMS -> googleMap?.moveCamera(getGmsCameraUpdate(location, zoomLevel))
            MobileServiceType.HMS -> huaweiMap?.moveCamera(getHmsCameraUpdate(location, zoomLevel))
            else -> Unit
        }
    }

    /**
     * Reapplies the raw-resource theme, so the style is re-read under the new configuration.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        refreshMapStyle()
    }

    /**
     * On GMS, the cluster items are cleared and re-clustered as well, otherwise the manager would
     * redraw the removed items at the next cluster() call.
     */
    fun removeAllMarkers() {
        when (mobileServiceType) {
            MobileServiceType.GMS -> {
                googleMap?.clear()
                clusterManager?.clearItems()
                clusterManager?.cluster()
            }

            MobileServiceType.HMS -> huaweiMap?.clear()
            else -> Unit // Do nothing intentionally
        }
    }

    fun setMapType(value: MapType) {
        when (mobileServiceType) {
            MobileServiceType.GMS -> googleMap?.setMapType(value.googleMapType)
            MobileServiceType.HMS -> huaweiMap?.mapType = value.huaweiMapType
            else -> Unit
        }
    }

    /**
     * On GMS, each enabling call builds a fresh manager and renderer bound to the current
     * googleMap. It should therefore follow initializeMap, and items from an earlier manager are
     * not carried over. Disabling only drops the references.
     */
    fun setMarkersClustering(
        isClusteringActive: Boolean,
        markerColorResId: Int,
    ) {
        when (mobileServiceType) {
            MobileServiceType.GMS -> {
                if (isClusteringActive) {
                    val manager = ClusterManager<OmnisMapsClusterItem>(context, googleMap)
                    val renderer = GmsClusterRenderer(context, googleMap, manager, markerColorResId)
                    clusterRenderer = renderer
                    manager.setRenderer(renderer)
                    // Each item of the clicked cluster becomes a marker carrying only its
                    // position. Returning false leaves the click unconsumed, so the library's
                    // default handling still runs.
                    manager.setOnClusterClickListener { gmsClusterItem ->
                        val items = gmsClusterItem?.items.orEmpty().map {
                            OmnisMapsMarker(
                                context = context,
                                location = createLocation(it.position.latitude, it.position.longitude),
                            )
                        }
                        val cluster = OmnisMapsCluster(
                            location = createLocation(gmsClusterItem.position.latitude, gmsClusterItem.position.longitude),
                            items = items,
                        )
                        onClusterClick?.invoke(cluster)
                        false
                    }
                    // The clicked item is wrapped in a marker that carries the rendered Google
                    // marker. After the user callback, refresh passes that marker back to the item
                    // so the item can pick up changes made in the callback.
                    manager.setOnClusterItemClickListener { gmsClusterItem ->
                        val marker = OmnisMapsMarker(
                            context = context,
                            location = createLocation(gmsClusterItem.position.latitude, gmsClusterItem.position.longitude),
                        )
                        marker.gmsMarker = clusterRenderer?.getMarker(gmsClusterItem)
                        onClusterItemClick?.invoke(marker)
                        gmsClusterItem.refresh(marker)
                        false
                    }
                    // Info window clicks on clustered markers come from the manager's marker
                    // collection, not from the map listener set in setOnInfoWindowClickListener.
                    manager.markerCollection.setOnInfoWindowClickListener {
                        onInfoWindowClick?.invoke(it.toOmnisMapsMarker(context))
                    }
                    clusterManager = manager
                } else {
                    clusterManager = null
                    clusterRenderer = null
                }
            }
            MobileServiceType.HMS -> {
                // HMS clusters natively, so only the on/off switch and the colour, resolved from
                // the resource id, are forwarded.
                huaweiMap?.setMarkersClustering(isClusteringActive)
                huaweiMap?.uiSettings?.setMarkerClusterColor(ContextCompat.getColor(context, markerColorResId))
            }
            else -> Unit
        }
    }

    /**
     * Sets the maximum zoom preference of the map.
     */
    fun setMaxZoomPreference(maxZoom: Float) {
        when (mobileServiceType) {
            MobileServiceType.GMS -> googleMap?.setMaxZoomPreference(maxZoom)
            MobileServiceType.HMS -> huaweiMap?.setMaxZoomPreference(maxZoom)
            else -> Unit
        }
    }

    /**
     * Sets the minimum zoom preference of the map.
     */
    fun setMinZoomPreference(minZoom: Float) {
        when (mobileServiceType) {
            MobileServiceType.GMS -> googleMap?.setMinZoomPreference(minZoom)
            MobileServiceType.HMS -> huaweiMap?.setMinZoomPreference(minZoom)
            else -> Unit
        }
    }

    /**
     * On GMS this replaces the idle listener installed by initializeMap, so cluster() is repeated
     * here before the caller's callback.
     */
    fun setOnCameraIdleListener(onCameraIdle: () -> Unit) {
        when (mobileServiceType) {
            MobileServiceType.GMS -> {
                googleMap?.setOnCameraIdleListener {
                    clusterManager?.cluster()
                    onCameraIdle()
                }
            }

            MobileServiceType.HMS -> huaweiMap?.setOnCameraIdleListener { onCameraIdle() }
            else -> Unit
        }
    }

    fun setOnCameraMoveCanceledListener(onCameraMovedCanceled: () -> Unit) {
        when (mobileServiceType) {
            MobileServiceType.GMS -> googleMap?.setOnCameraMoveCanceledListener { onCameraMovedCanceled() }
            MobileServiceType.HMS -> huaweiMap?.setOnCameraMoveCanceledListener { onCameraMovedCanceled() }
            else -> Unit
        }
    }

    fun setOnCameraMoveListener(onCameraMove: () -> Unit) {
        when (mobileServiceType) {
            MobileServiceType.GMS -> googleMap?.setOnCameraMoveListener { onCameraMove() }
            MobileServiceType.HMS -> huaweiMap?.setOnCameraMoveListener { onCameraMove() }
            else -> Unit
        }
    }

    /**
     * The raw SDK reason is translated into the shared code, so callers compare it against
     * REASON_GESTURE, REASON_API_ANIMATION or REASON_DEVELOPER_ANIMATION without knowing which SDK
     * is active.
     */
    fun setOnCameraMoveStartedListener(onCameraMovedStarted: (Int) -> Unit) {
        when (mobileServiceType) {
            MobileServiceType.GMS -> {
                googleMap?.setOnCameraMoveStartedListener {
                    onCameraMovedStarted(computeReasonFromGoogle(it))
                }
            }

            MobileServiceType.HMS -> {
                huaweiMap?.setOnCameraMoveStartedListener {
                    onCameraMovedStarted(computeReasonFromHuawei(it))
                }
            }

            else -> Unit
        }
    }

    /**
     * Only stores the callback. It takes effect through the cluster click listener created in
     * setMarkersClustering.
     */
    fun setOnClusterClickListener(onClick: (OmnisMapsCluster) -> Unit) {
        onClusterClick = onClick
    }

    /**
     * Stored for clustered markers and also registered on the map for plain markers. Registering
     * on the map needs the map to exist already.
     */
    fun setOnInfoWindowClickListener(onInfoWindowClick: (OmnisMapsMarker) -> Unit) {
        this.onInfoWindowClick = onInfoWindowClick

        when (mobileServiceType) {
            MobileServiceType.GMS -> googleMap?.setOnInfoWindowClickListener { onInfoWindowClick(it.toOmnisMapsMarker(context)) }
            MobileServiceType.HMS -> huaweiMap?.setOnInfoWindowClickListener { onInfoWindowClick(it.toOmnisMapsMarker(context)) }
            else -> Unit
        }
    }

    fun setOnInfoWindowCloseListener(onInfoWindowClose: (OmnisMapsMarker) -> Unit) {
        when (mobileServiceType) {
            MobileServiceType.GMS -> googleMap?.setOnInfoWindowCloseListener { onInfoWindowClose.invoke(it.toOmnisMapsMarker(context)) }
            MobileServiceType.HMS -> huaweiMap?.setOnInfoWindowCloseListener { onInfoWindowClose.invoke(it.toOmnisMapsMarker(context)) }
            else -> Unit
        }
    }

    fun setOnMapClickListener(onMapClick: (Location) -> Unit) {
        when (mobileServiceType) {
            MobileServiceType.GMS -> googleMap?.setOnMapClickListener { onMapClick(createLocation(it.latitude, it.longitude)) }
            MobileServiceType.HMS -> huaweiMap?.setOnMapClickListener { onMapClick(createLocation(it.latitude, it.longitude)) }
            else -> Unit
        }
    }

    /**
     * The same callback also serves cluster item clicks. Returning false lets the SDK's default
     * marker click behaviour run after the callback.
     */
    fun setOnMarkerClickListener(onMarkerClickListener: (OmnisMapsMarker) -> Unit) {
        onClusterItemClick = onMarkerClickListener

        when (mobileServiceType) {
            MobileServiceType.GMS -> {
                googleMap?.setOnMarkerClickListener {
                    onMarkerClickListener.invoke(it.toOmnisMapsMarker(context))
                    false
                }
            }

            MobileServiceType.HMS -> {
                huaweiMap?.setOnMarkerClickListener {
                    onMarkerClickListener.invoke(it.toOmnisMapsMarker(context))
                    false
                }
            }

            else -> Unit
        }
    }

    /**
     * Both theme resources are passed, and setMapStyle picks the one for the active SDK.
     */
    private fun refreshMapStyle() {
        setMapStyle(
            googleMapThemeResId = R.raw.google_map_theme,
            huaweiMapThemeResId = R.raw.huawei_map_theme,
        )
    }

    /**
     * Apply map style settings.
     */
    private fun setMapStyle(
        googleMapThemeResId: Int,
        huaweiMapThemeResId: Int,
    ) {
        when (mobileServiceType) {
            MobileServiceType.GMS -> {
                googleMap?.setMapStyle(MapStyleOptions.loadRawResourceStyle(context, googleMapThemeResId))
            }

            MobileServiceType.HMS -> {
                huaweiMap?.setMapStyle(HmsMapStyleOptions.loadRawResourceStyle(context, huaweiMapThemeResId))
            }

            else -> {
                // no-op
            }
        }
    }

    /**
     * Both SDKs use the same codes here, 0 to 4, e.g. HYBRID is 4 for each.
     */
    enum class MapType(
        internal val googleMapType: Int,
        internal val huaweiMapType: Int,
    ) {
        NONE(0, 0), NORMAL(1, 1), SATELLITE(2, 2), TERRAIN(3, 3), HYBRID(4, 4);

        companion object {
            /**
             * Unknown codes fall back to NONE, e.g. 4 gives HYBRID while 9 gives NONE.
             */
            fun fromGoogleMapType(mapType: Int): MapType {
                return values().find { it.googleMapType == mapType } ?: NONE
            }

            fun fromHuaweiMapType(mapType: Int): MapType {
                return values().find { it.huaweiMapType == mapType } ?: NONE
            }
        }
    }

    companion object {

        /**
         * Combines a Google reason and a Huawei reason into one code, 31 * google + huawei, e.g.
         * the pair (2, 1) gives 63. For Huawei values from 0 to 30, distinct pairs give distinct
         * codes.
         */
        private fun computeReason(googleReason: Int, huaweiReason: Int) : Int {
            return 31 * googleReason + huaweiReason
        }

        /**
         * Each known Google reason is paired with the Huawei constant of the same meaning, so a
         * gesture yields REASON_GESTURE whichever SDK reported it. An unknown reason r is paired
         * with itself, giving 32 * r.
         */
        private fun computeReasonFromGoogle(googleReason: Int) : Int {
            return when (googleReason) {
                GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE -> computeReason(googleReason, HuaweiMap.OnCameraMoveStartedListener.REASON_GESTURE)
                GoogleMap.OnCameraMoveStartedListener.REASON_API_ANIMATION -> computeReason(googleReason, HuaweiMap.OnCameraMoveStartedListener.REASON_API_ANIMATION)
                GoogleMap.OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION -> computeReason(googleReason, HuaweiMap.OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION)
                else -> computeReason(googleReason, googleReason)
            }
        }

        /**
         * The mirror of computeReasonFromGoogle: a known Huawei reason is paired with its Google
         * counterpart, and an unknown reason r gives 32 * r.
         */
        private fun computeReasonFromHuawei(huaweiReason: Int) : Int {
            return when (huaweiReason) {
                HuaweiMap.OnCameraMoveStartedListener.REASON_GESTURE -> computeReason(GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE, huaweiReason)
                HuaweiMap.OnCameraMoveStartedListener.REASON_API_ANIMATION -> computeReason(GoogleMap.OnCameraMoveStartedListener.REASON_API_ANIMATION, huaweiReason)
                HuaweiMap.OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION -> computeReason(GoogleMap.OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION, huaweiReason)
                else -> computeReason(huaweiReason, huaweiReason)
            }
        }

        /**
         * These public codes are the values that setOnCameraMoveStartedListener delivers for the
         * three known reasons.
         */
        val REASON_GESTURE = computeReason(
            GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE,
            HuaweiMap.OnCameraMoveStartedListener.REASON_GESTURE,
        )

        val REASON_API_ANIMATION = computeReason(
            GoogleMap.OnCameraMoveStartedListener.REASON_API_ANIMATION,
            HuaweiMap.OnCameraMoveStartedListener.REASON_API_ANIMATION,
        )

        val REASON_DEVELOPER_ANIMATION = computeReason(
            GoogleMap.OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION,
            HuaweiMap.OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION,
        )
    }
}
