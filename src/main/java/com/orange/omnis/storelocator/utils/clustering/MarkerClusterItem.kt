/*
 * Holds one store marker for the map clustering library: an id, a name used as the marker title,
 * and a position. It can be written into a Parcel and rebuilt through CREATOR, which reads the
 * fields back in the same order they were written.
 */
package com.orange.omnis.storelocator.utils.clustering

import android.os.Parcel
import android.os.Parcelable

import com.google.android.gms.maps.model.LatLng

import com.google.maps.android.clustering.ClusterItem

open class MarkerClusterItem(
	var id: String?,
	var name: String?,
	var latLng: LatLng
) : ClusterItem, Parcelable {

	override fun getPosition() = latLng

	override fun getTitle() = name

	override fun getSnippet() = ""

	override fun getZIndex(): Float? = null

	override fun writeToParcel(out: Parcel, flags: Int) {
		out.writeString(this.id)
		out.writeString(this.name)
		out.writeParcelable(this.latLng, flags)
	}

	override fun describeContents(): Int {
		return 0
	}

	class Creator : Parcelable.Creator<MarkerClusterItem> {
		override fun createFromParcel(parcel: Parcel): MarkerClusterItem = MarkerClusterItem(
			parcel.readString(),
			parcel.readString(),
			parcel.readParcelable<LatLng>(MarkerClusterItem::class.java.classLoader)!!
		)

		override fun newArray(size: Int): Array<MarkerClusterItem?> = arrayOfNulls(size)
	}

	companion object {
		@JvmField
		val CREATOR: @JvmSuppressWildcards Parcelable.Creator<MarkerClusterItem> = Creator()
	}
}
