/*
 * Holds marker data as a mutable ClusterItem for the Google clustering utility. refresh copies the
 * state of an OmnisMapsMarker, and the renderer then reads it back through the getters.
 */
package com.orange.omnis.service.maps

import android.content.Context

import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.clustering.ClusterItem

internal class OmnisMapsClusterItem(
    private val context: Context,
    private var _position: LatLng,
    private var _title: String?,
    private var _description: String?,
    private var _id: String?,
    private var _icon: BitmapDescriptor?,
    private var _alpha: Float = 1F,
) : ClusterItem {

    override fun getPosition() = _position

    override fun getTitle() = _title

    override fun getSnippet() = _description

    /**
     * Always null: items carry no stacking order of their own.
     */
    override fun getZIndex(): Float? = null

    val id get() = _id

    val icon get() = _icon

    val alpha get() = _alpha

    /**
     * Overwrites every field, id and position included; it does not tell the cluster manager to
     * redraw.
     */
    fun refresh(marker: OmnisMapsMarker) {
        _position = LatLng(marker.location.latitude, marker.location.longitude)
        _title = marker.title
        _description = marker.snippet
        _id = marker.id
        // The icon is rebuilt from the vector resource on each refresh, and a null resource clears
        // it. This is the only use of context.
        _icon = marker.iconRes?.let { BitmapDescriptorFactory.fromBitmap(bitmapFromVector(context, it)) }
        _alpha = marker.alpha
    }

}
