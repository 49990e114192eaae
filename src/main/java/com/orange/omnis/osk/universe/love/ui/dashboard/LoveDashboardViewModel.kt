/*
 * Exposes Compose state for a dashboard screen built from a repository's result flow. At
 * construction it collects that flow and, for successful results only, stores the data plus the
 * secondary action and two button texts taken from its dashboard content. onCallMe re-emits the
 * stored data on a shared flow and logs an analytics tag; onMoreInfo only logs.
 */
package com.orange.omnis.osk.universe.love.ui.dashboard

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.orange.omnis.library.analytics.AnalyticsLogger
import com.orange.omnis.library.common.utils.data.BasicAnalyticsTag
import com.orange.omnis.library.common.utils.data.firebase.OpenURL
import com.orange.omnis.library.common.utils.data.firebase.RemoteConfigAction
import com.orange.omnis.library.common.utils.data.firebase.RemoteConfigText
import com.orange.omnis.osk.universe.love.data.LoveUniverseRepository
import com.orange.omnis.osk.universe.love.data.model.LoveUniverseData
import com.orange.omnis.osk.universe.love.data.model.LoveUniverseResult
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

internal class LoveDashboardViewModel(
  private val loveUniverseRepository: LoveUniverseRepository,
  private val analyticsLogger: AnalyticsLogger,
) : ViewModel() {

  val loveUniverseDataState = mutableStateOf<LoveUniverseData?>(null)
  /**
   * With no replay, an emission made while nothing is collecting is dropped, so the screen must be
   * collecting before onCallMe runs.
   */
  val openCallbackInitializationObservable = MutableSharedFlow<LoveUniverseData>()
  val callMeButtonTextState = mutableStateOf<RemoteConfigText?>(null)
  val moreInfoButtonTextState = mutableStateOf<RemoteConfigText?>(null)
  val secondaryAction = mutableStateOf<RemoteConfigAction?>(null)

  init {
    viewModelScope.launch {
      // Non-success results are skipped, so every state keeps its last successful values.
      loveUniverseRepository.loveUniverseResult.collect { loveUniverseResult ->
        if (loveUniverseResult is LoveUniverseResult.Success) {
          val loveUniverseData = loveUniverseResult.loveUniverseData
          loveUniverseDataState.value = loveUniverseData
          val dashboardContent = loveUniverseData.dashboardContent
          // A null dashboardContent sets all three derived values to null.
          secondaryAction.value = dashboardContent?.secondaryAction
          callMeButtonTextState.value = dashboardContent?.localization?.callMeButton
          moreInfoButtonTextState.value = dashboardContent?.localization?.moreInfoButton
        }
      }
    }
  }

  fun onCallMe() {
    viewModelScope.launch {
      // Before the first success this is null, and neither the emit nor the log happens.
      loveUniverseDataState.value?.let { loveUniverseData ->
        openCallbackInitializationObservable.emit(loveUniverseData)
        // The tag is logged only after emit resumes, which waits until current collectors have
        // received the value.
        loveUniverseData.dashboardContent?.primaryActionAnalyticsTag?.let { analyticsTag ->
          analyticsLogger.logEvent(BasicAnalyticsTag(analyticsTag))
        }
      }
    }
  }

  fun onMoreInfo(openURL: OpenURL) {
    openURL.analyticsTag?.let { analyticsTag -> analyticsLogger.logEvent(BasicAnalyticsTag(analyticsTag)) }
  }
}
