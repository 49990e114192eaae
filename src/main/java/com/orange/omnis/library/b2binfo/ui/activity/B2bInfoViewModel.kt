/*
 * Backs a B2B info screen by mirroring the repository's show-with-delay flag into Compose state
 * and resolving a redirect URL from the Ace catalog named B2B_APPS_REDIRECT. User actions come
 * back through three calls: persisting the flag, emitting the cached URL, and dismissing
 * (listeners first, then a dismiss event). Both shared flows have no replay, so events emitted
 * with no active collector are lost.
 */
package com.orange.omnis.library.b2binfo.ui.activity

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.orange.omnis.library.b2binfo.data.B2BInfoRepository
import com.orange.omnis.universe.ace.domain.AceCatalog
import com.orange.omnis.universe.ace.domain.AceService
import com.orange.omnis.universe.ace.domain.AceWebLink
import com.orange.omnis.universe.ace.domain.WebLinkType
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

class B2bInfoViewModel(
    private val b2BInfoRepository: B2BInfoRepository,
    private val b2bInfoActivityObservables: List<B2bInfoActivityObservable>,
    aceService: AceService,
) : ViewModel() {

    private val catalogName = "B2B_APPS_REDIRECT"
    /**
     * Stays null until a non-empty catalog list arrives, and is reset to null if that list lacks
     * the catalog.
     */
    private val b2bAppsRedirectUrl = MutableStateFlow<String?>(null)

    val b2bAppsRedirectEventObservable = MutableSharedFlow<String>()
    val isAskWithDelaySelectedObservable = mutableStateOf(false)
    val dismissObservable = MutableSharedFlow<Unit>()

    init {
        viewModelScope.launch {
            b2BInfoRepository.isShowWithDelayOptionSelected().distinctUntilChanged().collect { isSelected ->
                isAskWithDelaySelectedObservable.value = isSelected
            }
        }
        viewModelScope.launch {
            // Keeps the catalogs LiveData observed for the lifetime of the ViewModel
            aceService.aceCatalogs.asFlow().collect { }
        }
        viewModelScope.launch {
            aceService.aceCatalogs.asFlow()
                .distinctUntilChanged()
                .filter { it.isNotEmpty() }
                .collect { catalogs ->
                    val catalog = catalogs.firstOrNull { it.name == catalogName }
                    b2bAppsRedirectUrl.value = catalog?.getUrl()
                }
        }
    }

    /**
     * Only the first item counts: it must be an AceWebLink whose link type is a WebLinkType,
     * otherwise the result is null.
     */
    private fun AceCatalog.getUrl() = items.firstOrNull()
        ?.let { it as? AceWebLink }
        ?.link?.type
        ?.let { it as? WebLinkType }
        ?.url

    fun onAskWithDelayStateChanged(isSelected: Boolean) {
        b2BInfoRepository.onShowWithDelayOptionChanged(isSelected)
    }

    fun onB2bAppsRedirect() {
        viewModelScope.launch {
            // The URL is read at call time, so a tap before any URL is resolved emits nothing.
            b2bAppsRedirectUrl.value?.let {
                b2bAppsRedirectEventObservable.emit(it)
            }
        }
    }

    fun onDismiss() {
        // Listeners run synchronously, before the dismiss event is emitted.
        b2bInfoActivityObservables.forEach {
            it.onActivityClosed()
        }
        viewModelScope.launch {
            dismissObservable.emit(Unit)
        }
    }
}
