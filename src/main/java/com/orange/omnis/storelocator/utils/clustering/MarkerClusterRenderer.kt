/*
 * Draws store markers on a Google map, grouping them into black clusters only when the map is
 * zoomed out below 18 and a group holds more than one item. The caller must call
 * enableClusteringByZoomLevel to refresh the flag that shouldRenderAsCluster reads. A store whose
 * id matches checkedStoreId gets the checked marker icon once.
 */
package com.orange.omnis.storelocator.utils.clustering

import android.content.Context
import android.graphics.Color

import com.orange.omnis.storelocator.ui.R

import com.google.android.gms.maps.model.MarkerOptions

import com.google.maps.android.clustering.Cluster

import com.google.maps.android.clustering.view.DefaultClusterRenderer

class MarkerClusterRenderer(
	private val context: Context, googleMap: com.google.android.gms.maps.GoogleMap?, clusterManager: com.google.maps.android.clustering.ClusterManager<MarkerClusterItem>?
) : DefaultClusterRenderer<MarkerClusterItem>(context, googleMap, clusterManager) {

	private var shouldRenderAsCluster = false
	var checkedStoreId: String = ""

	override fun shouldRenderAsCluster(cluster: Cluster<MarkerClusterItem>): Boolean {
		// Groups markers only when enabled by enableClusteringByZoomLevel and cluster.size exceeds
		// 1.
		return shouldRenderAsCluster && cluster.size > 1
	}

	private fun shouldRenderAsCluster(shouldRenderAsCluster: Boolean) {
		this.shouldRenderAsCluster = shouldRenderAsCluster
	}

	override fun onBeforeClusterItemRendered(item: MarkerClusterItem, markerOptions: MarkerOptions) {
		var icon = R.drawable.ic_store_map_marker

		if (item.id == checkedStoreId) {
			icon = R.drawable.ic_store_map_marker_checked
			// Clearing the id means only the next render of that item uses the checked icon, and
			// later re-renders fall back to the plain one.
			checkedStoreId = ""
		}
		markerOptions.icon(
			MapUtil.getBitmapDescriptorFromVector(
				context,
				icon
			)
		)
		markerOptions.title(item.title)
	}

	override fun getColor(clusterSize: Int) = Color.BLACK

	fun enableClusteringByZoomLevel(googleMap: com.google.android.gms.maps.GoogleMap) {
		shouldRenderAsCluster(googleMap.cameraPosition.zoom < DEFAULT_ZOOM)
	}

	companion object {
		private const val DEFAULT_ZOOM = 18F
	}
}
