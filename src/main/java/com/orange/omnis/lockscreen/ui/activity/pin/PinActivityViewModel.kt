/*
 * Maps the requested PinViewState to the navigation graph and start arguments for the PIN
 * activity. The choice is made once in init and published as a single event, which PinActivity
 * observes to install the graph.
 */
package com.orange.omnis.lockscreen.ui.activity.pin

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.orange.omnis.lockscreen.R
import com.orange.omnis.lockscreen.common.NavGraphComponent
import com.orange.omnis.lockscreen.common.SingleLiveData
import com.orange.omnis.lockscreen.extensions.asSingle
import com.orange.omnis.lockscreen.ui.pin.PinChangeFragmentArgs
import com.orange.omnis.lockscreen.ui.pin.PinEnterFragmentArgs
import com.orange.omnis.lockscreen.ui.pin.PinSetupFragmentArgs
import com.orange.omnis.lockscreen.ui.pin.model.PinViewState

internal class PinActivityViewModel(
    state: PinViewState
) : ViewModel() {

    /**
     * A SingleLiveData exposed as read-only LiveData. Only this class writes to it, through
     * asSingle.
     */
    val placeNavigationGraphObservable: LiveData<NavGraphComponent> = SingleLiveData()

    init {
        // The when covers all four states, each pairing a graph with args carrying that same
        // state. For example, ENTER yields nav_graph_pin_enter with PinEnterFragmentArgs(ENTER).
        placeNavigationGraphObservable.asSingle().value = when (state) {
            PinViewState.SETUP_ONBOARDING -> NavGraphComponent(
                R.navigation.nav_graph_pin_setup_onboarding,
                PinSetupFragmentArgs(PinViewState.SETUP_ONBOARDING).toBundle()
            )
            PinViewState.SETUP -> NavGraphComponent(
                R.navigation.nav_graph_pin_setup,
                PinSetupFragmentArgs(PinViewState.SETUP).toBundle()
            )
            PinViewState.ENTER -> NavGraphComponent(
                R.navigation.nav_graph_pin_enter,
                PinEnterFragmentArgs(PinViewState.ENTER).toBundle()
            )
            PinViewState.CHANGE -> NavGraphComponent(
                R.navigation.nav_graph_pin_change,
                PinChangeFragmentArgs(PinViewState.CHANGE).toBundle()
            )
        }
    }
}
