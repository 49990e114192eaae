/*
 * Carries the festival showers screen's eleven optional texts and flattens them into an Android
 * Parcel. writeToParcel writes each field in constructor order, and Creator.createFromParcel reads
 * them back by position in that same order, so both lists must change together. CREATOR exposes
 * the Creator where the platform looks for it.
 */
package com.orange.omnis.universe.festival.data

import android.os.Parcel
import android.os.Parcelable

import com.orange.omnis.library.common.utils.data.firebase.RemoteConfigText

data class ShowersLocalizations(
  val screenTitle: RemoteConfigText? = null,
  val queueUnit: RemoteConfigText? = null,
  val queueSubtitle: RemoteConfigText? = null,
  val waitingUnit: RemoteConfigText? = null,
  val waitingSubtitle: RemoteConfigText? = null,
  val trendRising: RemoteConfigText? = null,
  val trendFalling: RemoteConfigText? = null,
  val trendConstant: RemoteConfigText? = null,
  val men: RemoteConfigText? = null,
  val women: RemoteConfigText? = null,
  val error: RemoteConfigText? = null
): Parcelable{

  /**
   * Each writeParcelable call records the value's class, or a null marker when the field is null,
   * so absent texts come back as null.
   */
  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeParcelable(screenTitle, flags)
    dest.writeParcelable(queueUnit, flags)
    dest.writeParcelable(queueSubtitle, flags)
    dest.writeParcelable(waitingUnit, flags)
    dest.writeParcelable(waitingSubtitle, flags)
    dest.writeParcelable(trendRising, flags)
    dest.writeParcelable(trendFalling, flags)
    dest.writeParcelable(trendConstant, flags)
    dest.writeParcelable(men, flags)
    dest.writeParcelable(women, flags)
    dest.writeParcelable(error, flags)
  }

  /**
   * Zero means no special contents, such as file descriptors, are held.
   */
  override fun describeContents(): Int {
    return 0
  }

  class Creator : Parcelable.Creator<ShowersLocalizations> {
    override fun createFromParcel(parcel: Parcel): ShowersLocalizations {
      // Arguments are positional, so the eleventh read fills error to match the last write. The
      // class loader lets the stored RemoteConfigText class be resolved.
      return ShowersLocalizations(
        parcel.readParcelable(ShowersLocalizations::class.java.classLoader),
        parcel.readParcelable(ShowersLocalizations::class.java.classLoader),
        parcel.readParcelable(ShowersLocalizations::class.java.classLoader),
        parcel.readParcelable(ShowersLocalizations::class.java.classLoader),
        parcel.readParcelable(ShowersLocalizations::class.java.classLoader),
        parcel.readParcelable(ShowersLocalizations::class.java.classLoader),
        parcel.readParcelable(ShowersLocalizations::class.java.classLoader),
        parcel.readParcelable(ShowersLocalizations::class.java.classLoader),
        parcel.readParcelable(ShowersLocalizations::class.java.classLoader),
        parcel.readParcelable(ShowersLocalizations::class.java.classLoader),
        parcel.readParcelable(ShowersLocalizations::class.java.classLoader)
      )
    }

    override fun newArray(size: Int): Array<ShowersLocalizations?> {
      return arrayOfNulls(size)
    }
  }

  companion object {
    /**
     * JvmField makes CREATOR a plain static field, which is where the platform looks for it by
     * reflection, rather than a companion getter.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<ShowersLocalizations> = Creator()
  }
}
