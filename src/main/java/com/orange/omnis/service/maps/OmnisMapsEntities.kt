/*
 * Wraps an existing Google or Huawei map marker in an OmnisMapsMarker. The marker's current
 * position becomes the initial location, and the native marker is bound, so later property writes
 * reach it. Binding through apply skips the setters, so no values are pushed back to the native
 * marker.
 */
package com.orange.omnis.service.maps

import android.content.Context

import com.huawei.hms.maps.model.Marker
import com.orange.omnis.service.createLocation

internal fun com.google.android.gms.maps.model.Marker.toOmnisMapsMarker(context: Context) =
    OmnisMapsMarker(context, createLocation(position.latitude, position.longitude))
        .apply {
            this.gmsMarker = this@toOmnisMapsMarker
        }

internal fun Marker.toOmnisMapsMarker(context: Context) = OmnisMapsMarker(context, createLocation(position.latitude, position.longitude))
    .apply {
        this.hmsMarker = this@toOmnisMapsMarker
    }
