/*
 * Shows a single prospect sheet on the dashboard while nobody is signed in, and an empty sheet
 * list otherwise. Two mediators combine the inputs: the sheets mediator recomputes from the logged
 * user and the login state, and the state mediator watches the user and the resulting sheets. Each
 * user change sets the state to LOADING. Each sheet emission sets it to LOADED 100 ms later on the
 * main looper. The public refreshSheets does nothing, because the sheet list only changes when
 * these sources emit.
 */
package com.orange.omnis.universe.prospect.ui

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.orange.omnis.annotation.InternalApi
import com.orange.omnis.domain.extension.updateValue
import com.orange.omnis.domain.user.User
import com.orange.omnis.domain.user.UserService
import com.orange.omnis.library.authentication.domain.AuthenticationService
import com.orange.omnis.library.authentication.domain.LoginState
import com.orange.omnis.universe.DashboardSheet
import com.orange.omnis.universe.DashboardUniverse

/**
 * [DashboardUniverse] for not logged users.
 */
@InternalApi
internal class ProspectUniverse(
    private val authenticationService: AuthenticationService,
    private val userService: UserService,
    private val prospectSheetOrder: Int
) : DashboardUniverse() {
    override val sheets: LiveData<List<DashboardSheet>>
    private val _sheets: MediatorLiveData<List<DashboardSheet>>

    override fun refreshSheets() {
        // Noop
    }

    init {
        _sheets = MediatorLiveData<List<DashboardSheet>>().apply {
            // Each source reads the other stream's current value, so a change on either side
            // recomputes the list from both.
            addSource(userService.loggedUser) { user: User? ->
                refreshSheets(user, authenticationService.loginState.value)
            }
            addSource(authenticationService.loginState) { loginState: LoginState? ->
                refreshSheets(userService.loggedUser.value, loginState)
            }
        }
        sheets = _sheets
    }

    override val state: LiveData<State>
    private val _state: MediatorLiveData<State>

    init {
        _state = MediatorLiveData<State>().apply {
            updateValue(State.LOADING)
            // The emitted user is ignored. Any user change alone moves the state back to LOADING.
            addSource(userService.loggedUser) { _ ->
                updateValue(State.LOADING)
            }
            // Every sheet emission, empty lists included, schedules its own delayed LOADED update,
            // so two quick emissions post two updates.
            addSource(sheets) {

                val mainHandler = Handler(Looper.getMainLooper());
                mainHandler.postDelayed({
                    updateValue(State.LOADED)
                }, 100)

            }
        }
        state = _state
    }

    /**
     * The prospect sheet appears only when the user is null and the login state is
     * NotAuthenticated or AuthenticationFailed. For example, a null user with a null state, as
     * before the login state has any value, gives an empty list.
     */
    private fun refreshSheets(loggedUser: User?, loginState: LoginState?) {
        _sheets.updateValue(
            if (loggedUser == null
                && (loginState is LoginState.NotAuthenticated || loginState is LoginState.AuthenticationFailed))
                listOf(ProspectSheet(prospectSheetOrder))
            else
                emptyList()
        )
    }
}
