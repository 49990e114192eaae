/*
 * Holds the festival QR detail screen's bound state as nullable StateFlows. initWithBundle fills
 * the image URL and the localized description and button texts from the bundle's QR data. The two
 * event flows signal by taking a non-null value and are reset to null by the activity.
 */
package com.orange.omnis.universe.festival.ui.qr

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.orange.omnis.library.analytics.AnalyticsLogger
import com.orange.omnis.library.common.utils.extensions.getCurrentLocale
import com.orange.omnis.library.common.utils.extensions.getLocalized
import com.orange.omnis.universe.care.domain.CareService
import com.orange.omnis.universe.festival.data.FestivalActivateBundle
import kotlinx.coroutines.flow.MutableStateFlow

class FestivalQrDetailViewModel(
    private val application: Application,
    private val careService: CareService,
    private val analyticsLogger: AnalyticsLogger
) : AndroidViewModel(application) {
    val qrInfoImageUrl: MutableStateFlow<String?> = MutableStateFlow(null)
    val qrInfoText: MutableStateFlow<String?> = MutableStateFlow(null)
    val qrButtonText: MutableStateFlow<String?> = MutableStateFlow(null)
    val qrScannerObservable = MutableStateFlow<Unit?>(null)
    val selectedBundleObservable = MutableStateFlow<String?>(null)

    private var festivalBundle: FestivalActivateBundle? = null

    fun initWithBundle(bundle: FestivalActivateBundle) {
        this.festivalBundle = bundle
        // When qrData is missing, all three display flows become null, and this replaces any
        // values from an earlier call.
        qrInfoImageUrl.value = bundle.qrData?.image
        val currentLocale = application.getCurrentLocale()
        // Both texts are localized with the application's current locale, which is read once per
        // call.
        qrInfoText.value = bundle.qrData?.description?.getLocalized(currentLocale)
        qrButtonText.value = bundle.qrData?.buttonTitle?.getLocalized(currentLocale)

    }

    fun onQrScannerInvoked() {
        // A StateFlow drops a value equal to its current one. A second Unit therefore emits only
        // after the activity's collector has reset this flow to null.
        qrScannerObservable.value = Unit
    }

}
