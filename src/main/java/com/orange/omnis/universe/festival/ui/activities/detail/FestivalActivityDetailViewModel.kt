/*
 * Holds one activity's description as a StateFlow that the layout binds to; it stays empty until
 * initWithDetail writes the text localized for the given locale.
 */
package com.orange.omnis.universe.festival.ui.activities.detail

import androidx.lifecycle.ViewModel
import com.orange.omnis.library.common.utils.data.firebase.OpenDetail
import com.orange.omnis.library.common.utils.extensions.getLocalized
import kotlinx.coroutines.flow.MutableStateFlow
import java.util.Locale

class FestivalActivityDetailViewModel : ViewModel() {

    val description = MutableStateFlow("")

    fun initWithDetail(detail: OpenDetail, currentLocale: Locale) {
        description.value = detail.description.getLocalized(currentLocale)
    }
}
