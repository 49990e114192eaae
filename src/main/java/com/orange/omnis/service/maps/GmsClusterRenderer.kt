/*
 * Customises the maps-utils cluster renderer so single items draw with their own icon, title,
 * snippet and alpha, while clusters use one fixed colour. Both hooks read the item's current
 * fields. After OmnisMapsClusterItem.refresh, an update pass carries the new values onto existing
 * markers.
 */
package com.orange.omnis.service.maps

import android.content.Context

import androidx.core.content.ContextCompat

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.view.DefaultClusterRenderer

internal class GmsClusterRenderer(
    private val context: Context,
    googleMap: GoogleMap?,
    clusterManager: ClusterManager<OmnisMapsClusterItem>?,
    private val markerColorResId: Int
) : DefaultClusterRenderer<OmnisMapsClusterItem>(context, googleMap, clusterManager) {

    public override fun onBeforeClusterItemRendered(item: OmnisMapsClusterItem, markerOptions: MarkerOptions) {
        super.onBeforeClusterItemRendered(item, markerOptions)
        // The library defaults are applied first, then overwritten with the item's values.
        markerOptions.icon(item.icon).title(item.title).snippet(item.snippet).alpha(item.alpha)
    }

    public override fun onClusterItemUpdated(item: OmnisMapsClusterItem, marker: Marker) {
        // All four properties are reapplied, so changes from refresh show without recreating the
        // marker.
        super.onClusterItemUpdated(item, marker)
        marker.run {
            setTitle(item.title)
            setSnippet(item.snippet)
            setAlpha(item.alpha)
            setIcon(item.icon)
        }
    }

    /**
     * clusterSize is ignored: every cluster gets the same colour, resolved from the resource on
     * each call.
     */
    public override fun getColor(clusterSize: Int) = ContextCompat.getColor(context, markerColorResId)

    /**
     * Two overlapping items already form one cluster bubble, and a single item always draws as its
     * own marker.
     */
    public override fun shouldRenderAsCluster(cluster: Cluster<OmnisMapsClusterItem>) = cluster.size > 1
}
