/*
 * Drives the point-of-sale promo dialog flow by publishing dialog states to a shared flow for the
 * UI to collect. The trigger methods emit a message or input dialog directly. Submitting input
 * emits a progress state, fetches an SSO access token from the repository, then registers the
 * trimmed text as operator id with that token. Each emission runs in a coroutine launched on a
 * newly created DefaultScope, so callers return without suspending.
 */
package com.orange.omnis.osk.library.pospromo.dialog

import android.app.Application
import com.orange.omnis.domain.DefaultScope
import com.orange.omnis.osk.library.pospromo.R
import com.orange.omnis.osk.library.pospromo.data.OSKPosPromoDialogState
import com.orange.omnis.osk.library.pospromo.repository.OSKPosPromoRepository
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

internal class OSKPosPromoDialogStateManager(
    private val oskPosPromoRepository: OSKPosPromoRepository,
    private val application: Application
) {
    /**
     * Created with no replay and no buffer, so emit suspends until every current collector takes
     * the value, and states emitted while nothing is collecting are dropped.
     */
    val posPromoDialogState: MutableSharedFlow<OSKPosPromoDialogState> = MutableSharedFlow()

    fun onMessageDialogTriggered(message: String) {
        val scope = DefaultScope()
        scope.launch {
            posPromoDialogState.emit(OSKPosPromoDialogState.MessageDialog(message))
        }
    }

    fun onPosPromoDialogTriggered() {
        val scope = DefaultScope()
        scope.launch {
            posPromoDialogState.emit(OSKPosPromoDialogState.InputDialog)
        }
    }

    fun onPosPromoInputDialogSubmit(text: String) {
        // Resolved once up front so that every failure path below shows the same generic text.
        val errorMessage = application.getString(R.string.error_generic_webview)
        val scope = DefaultScope()
        scope.launch {
            posPromoDialogState.emit(OSKPosPromoDialogState.ProgressDialog)
        }
        oskPosPromoRepository.getSsoAccessToken { result ->
            result.onSuccess { accessToken ->
                if (accessToken != null) {
                    // The callback receives an optional message; the generic error is shown when it is absent
                    oskPosPromoRepository.registerOperatorId(accessToken, text.trim()) { message ->
                        scope.launch {
                            posPromoDialogState.emit(
                                OSKPosPromoDialogState.MessageDialog(message ?: errorMessage)
                            )
                        }
                    }
                } else {
                    // A successful result that carries a null token is handled like a failure and
                    // shows the generic error.
                    scope.launch {
                        posPromoDialogState.emit(OSKPosPromoDialogState.MessageDialog(errorMessage))
                    }
                }
            }.onFailure {
                scope.launch {
                    posPromoDialogState.emit(OSKPosPromoDialogState.MessageDialog(errorMessage))
                }
            }
        }
    }
}
