/*
 * Turns outage-dialog data from the repository into Compose state for a dialog screen, and into
 * one-shot events the screen collects to close itself or navigate. On creation it collects the
 * repository's flow: a null value emits a dismiss event, and a non-null value is localized and
 * written into the background, title, message, dismissable and button states. Localization needs
 * the activity context passed to initActivityContext, so a value collected before that call
 * updates nothing. Each button tap logs the action's analytics tag when present, then emits on the
 * matching shared flow.
 */
package com.orange.omnis.outagedialog.ui.activity

import android.content.Context
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.orange.omnis.library.analytics.AnalyticsLogger
import com.orange.omnis.library.common.utils.data.ExceptionContext
import com.orange.omnis.library.common.utils.extensions.getCurrentLocale
import com.orange.omnis.library.common.utils.firebase.FirebaseUtils
import com.orange.omnis.outagedialog.data.OutageDialogData
import com.orange.omnis.outagedialog.data.OutageDialogRepository
import com.orange.omnis.outagedialog.data.getLocalized
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * VM for dialog
 */
class OutageDialogViewModel(
    private val outageDialogRepository: OutageDialogRepository,
    val analyticsLogger: AnalyticsLogger
) : ViewModel() {

    /**
     * Set by initActivityContext and cleared in onCleared; it is read only to get the current
     * locale when data is applied.
     */
    private var activityContext: Context? = null

    val outageDialogBackgroundState = mutableStateOf<String?>(null)
    val outageDialogTitleState = mutableStateOf<String?>(null)
    val outageDialogMessageState = mutableStateOf<String?>(null)
    /**
     * Entries can be null where an action matched no known type, so the screen receives a null in
     * that position rather than a shorter list.
     */
    val outageDialogButtonsState = mutableStateOf<List<OutageDialogButtonDescription?>>(emptyList())
    /**
     * Stays null until data is applied, and is null again whenever the payload or its dismissable
     * flag is absent.
     */
    val outageDialogDismissableState = mutableStateOf<Boolean?>(null)

    /**
     * These flows are created with no replay or buffer, so an emission with no active collector is
     * lost and emit suspends until collectors receive it; every emit therefore runs inside a
     * launched coroutine.
     */
    val dismissObservable = MutableSharedFlow<Unit>()
    val customerSupportRedirectObservable = MutableSharedFlow<Unit>()
    val webViewRedirectObservable = MutableSharedFlow<String?>()
    val systemBrowserRedirectObservable = MutableSharedFlow<String?>()

    init {
        // The collection lives as long as viewModelScope and stops when the view model is cleared.
        viewModelScope.launch {
            outageDialogRepository.outageDialogData
                .collect { outageData ->
                    if (outageData == null) {
                        // A null value is handled as a request to close the dialog.
                        onDismiss()
                    } else {
                        initWithOutageDialogData(outageData)
                    }
                }
        }
    }

    /**
     * Init with Activity Context that is required
     */
    fun initActivityContext(context: Context) {
        activityContext = context
    }

    /**
     * Init with OutageDialogData
     */
    fun initWithOutageDialogData(outageDialogData: OutageDialogData) {
        // Context is needed to compute OutageDialogData's locale data
        activityContext?.let {
            // The localized copy is chosen for the context's current locale; the payload's
            // analytics tag is logged on every applied value, so a repeated emission logs it
            // again.
            outageDialogData.getLocalized(it.getCurrentLocale()).also { localizedOutage ->
                // Log analytics tag
                localizedOutage.payload?.analyticsTag?.let { tag ->
                    analyticsLogger.logEvent(OutageAnalyticsTag(tag))
                }
                // Update Screen
                outageDialogBackgroundState.value = localizedOutage.backgroundImageUrl
                outageDialogTitleState.value = localizedOutage.title
                outageDialogMessageState.value = localizedOutage.message
                outageDialogDismissableState.value = localizedOutage.payload?.dismissable
                // A null actions list yields no buttons. Each action is tested in a fixed order
                // (dismiss, customer support, web view, system browser) and the first non-null
                // field wins, so an action carrying both dismiss and openWebView becomes only a
                // filled dismiss button.
                outageDialogButtonsState.value = localizedOutage.actions.orEmpty().map { action ->
                    // Identify action type and map to corresponding OutageDialogButtonDescription
                    when {
                        action.dismiss != null -> {
                            // Dismiss is the only action given the filled background; every other
                            // action gets the outlined one.
                            OutageDialogButtonDescription(
                                background = OutageDialogButtonBackground.FILLED,
                                title = action.dismiss!!.title,
                                onClick = {
                                    action.dismiss?.analyticsTag?.let { tag ->
                                        analyticsLogger.logEvent(OutageAnalyticsTag(tag))
                                    }
                                    onDismiss()
                                }
                            )
                        }
                        action.openCustomerSupport != null -> {
                            OutageDialogButtonDescription(
                                background = OutageDialogButtonBackground.OUTLINED,
                                title = action.openCustomerSupport!!.title,
                                onClick = {
                                    viewModelScope.launch {
                                        // Unlike the dismiss button, which logs synchronously and
                                        // leaves emission to onDismiss, the other buttons log
                                        // inside the coroutine just before emitting.
                                        action.openCustomerSupport?.analyticsTag?.let { tag ->
                                            analyticsLogger.logEvent(
                                                OutageAnalyticsTag(tag)
                                            )
                                        }
                                        customerSupportRedirectObservable.emit(Unit)
                                    }
                                }
                            )
                        }
                        action.openWebView != null -> {
                            OutageDialogButtonDescription(
                                background = OutageDialogButtonBackground.OUTLINED,
                                title = action.openWebView!!.title,
                                onClick = {
                                    viewModelScope.launch {
                                        // The url is also passed to analytics under the "url" key,
                                        // and can be null there.
                                        action.openWebView?.analyticsTag?.let { tag ->
                                            analyticsLogger.logEvent(
                                                OutageAnalyticsTag(
                                                    tag = tag,
                                                    customCriteria = mapOf("url" to action.openWebView?.url)
                                                )
                                            )
                                        }
                                        // The flow's type allows a null url, so a collector must
                                        // handle one.
                                        webViewRedirectObservable.emit(action.openWebView!!.url)
                                    }
                                }
                            )
                        }
                        action.openSystemBrowser != null -> {
                            OutageDialogButtonDescription(
                                background = OutageDialogButtonBackground.OUTLINED,
                                title = action.openSystemBrowser!!.title,
                                onClick = {
                                    viewModelScope.launch {
                                        action.openSystemBrowser?.analyticsTag?.let { tag ->
                                            analyticsLogger.logEvent(
                                                OutageAnalyticsTag(
                                                    tag = tag,
                                                    customCriteria = mapOf("url" to action.openSystemBrowser?.url)
                                                )
                                            )
                                        }
                                        systemBrowserRedirectObservable.emit(action.openSystemBrowser!!.url)
                                    }
                                }
                            )
                        }
                        else -> {
                            // An unrecognized action is reported to Firebase instead of throwing,
                            // and its slot in the button list becomes null.
                            FirebaseUtils.recordException(ExceptionContext(Exception("Element $action cannot be mapped to OutageDialogButtonDescription")))
                            null
                        }
                    }
                }
            }
        }
    }

    override fun onCleared() {
        // Releases the activity reference so the cleared view model no longer holds the activity.
        activityContext = null
        super.onCleared()
    }

    /**
     * Emit dismiss event
     */
    fun onDismiss() {
        // Launched because emit suspends, while callers such as the repository collector and the
        // dismiss button's click handler are not suspending.
        viewModelScope.launch {
            dismissObservable.emit(Unit)
        }
    }
}
