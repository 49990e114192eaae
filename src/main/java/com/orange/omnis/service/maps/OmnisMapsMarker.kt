/*
 * A map marker for either platform that can be bound to a Google marker, a Huawei marker, or
 * neither. Each setter stores the value locally and pushes it to whichever native marker is bound.
 * The title, snippet and alpha getters prefer the native value and fall back to the stored one.
 * Unbound, the marker is just a description from which the build functions produce native options.
 * iconRes and location always return the stored values.
 */
package com.orange.omnis.service.maps

import android.content.Context
import android.location.Location

import com.google.android.gms.maps.model.LatLng
import com.huawei.hms.maps.model.BitmapDescriptorFactory
import com.huawei.hms.maps.model.Marker
import com.huawei.hms.maps.model.MarkerOptions

class OmnisMapsMarker(private val context: Context, _location: Location) {

    /**
     * Set by the toOmnisMapsMarker extensions; at most one of the two is expected to be non-null.
     */
    internal var gmsMarker: com.google.android.gms.maps.model.Marker? = null

    internal var hmsMarker: Marker? = null

    /**
     * Read only when building Huawei options.
     */
    var isClusterable = false

    /**
     * Null until a native marker is bound.
     */
    val id get() = gmsMarker?.id ?: hmsMarker?.id

    var title: String? = null
        set(value) {
            field = value
            gmsMarker?.setTitle(value)
            hmsMarker?.title = value
        }
        get() =
            gmsMarker?.title ?: hmsMarker?.title ?: field

    var alpha = 1F
        set(value) {
            field = value
            gmsMarker?.setAlpha(value)
            hmsMarker?.alpha = value
        }
        get() =
            gmsMarker?.alpha ?: hmsMarker?.alpha ?: field

    var iconRes: Int? = null
        set(value) {
            field = value
            // A null resource sets a null icon on the native marker.
            gmsMarker?.setIcon(value?.let {
                com.google.android.gms.maps.model.BitmapDescriptorFactory.fromBitmap(bitmapFromVector(context, it))
            })
            hmsMarker?.setIcon(value?.let { BitmapDescriptorFactory.fromBitmap(bitmapFromVector(context, it)) })
        }

    var snippet: String? = null
        set(value) {
            field = value
            gmsMarker?.setSnippet(value)
            hmsMarker?.snippet = value
        }
        get() =
            gmsMarker?.snippet ?: hmsMarker?.snippet ?: field

    /**
     * Wrapped markers start with the native position. The setter converts it to each SDK's own
     * LatLng type.
     */
    var location = _location
        set(value) {
            field = value
            gmsMarker?.setPosition(LatLng(value.latitude, value.longitude))
            hmsMarker?.position = com.huawei.hms.maps.model.LatLng(value.latitude, value.longitude)
        }

    internal fun buildGmsMarkerOptions(): com.google.android.gms.maps.model.MarkerOptions =
        com.google.android.gms.maps.model.MarkerOptions()
            .position(LatLng(location.latitude, location.longitude))
            .title(title)
            .snippet(snippet)
            .icon(iconRes?.let {
                com.google.android.gms.maps.model.BitmapDescriptorFactory.fromBitmap(bitmapFromVector(context, it))
            })
            .alpha(alpha)

    /**
     * Unlike the Google options, these also carry the clusterable flag.
     */
    internal fun buildHmsMarkerOptions() = MarkerOptions()
        .position(com.huawei.hms.maps.model.LatLng(location.latitude, location.longitude))
        .title(title)
        .snippet(snippet)
        .icon(iconRes?.let { BitmapDescriptorFactory.fromBitmap(bitmapFromVector(context, it)) })
        .alpha(alpha)
        .clusterable(isClusterable)
}
