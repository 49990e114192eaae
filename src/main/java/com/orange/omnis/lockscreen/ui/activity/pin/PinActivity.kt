/*
 * Hosts the PIN flows in a single navigation container, picking the flow from a PinViewState
 * passed in the launch intent. The view model is built from that state and publishes one
 * navigation graph, which onCreate installs into the nav host. Back and up navigation are
 * suppressed in ENTER mode, so the user cannot leave the PIN entry screen that way.
 */
package com.orange.omnis.lockscreen.ui.activity.pin

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.orange.omnis.lockscreen.R
import com.orange.omnis.lockscreen.extensions.handleOnNavigateUp
import com.orange.omnis.lockscreen.extensions.setGraphToNavController
import com.orange.omnis.lockscreen.ui.pin.model.PinViewState
import com.orange.omnis.ui.BaseActivity
import com.orange.omnis.ui.extension.isDarkModeEnabled
import org.kodein.di.direct
import org.kodein.di.generic.instance

internal class PinActivity : BaseActivity() {

    private lateinit var viewModel: PinActivityViewModel

    companion object {
        fun buildIntent(context: Context, pinViewState: PinViewState): Intent {
            return Intent(context, PinActivity::class.java).apply {
                putExtra(EXTRA_PIN_STATE_KEY, pinViewState)
            }
        }

        private const val EXTRA_PIN_STATE_KEY = "pin_state"
    }

    /**
     * Uses the typed getSerializableExtra on API 33 and above and the deprecated cast form below
     * that. It returns null if the extra is missing or has another type.
     */
    private fun getPinViewState(): PinViewState? {
        val pinState: Any? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra(EXTRA_PIN_STATE_KEY, PinViewState::class.java)
        } else {
            intent.getSerializableExtra(EXTRA_PIN_STATE_KEY) as? PinViewState
        }
        return pinState as? PinViewState
    }

    override fun onBackPressed() {
        // In ENTER mode the press is dropped, so the PIN prompt cannot be dismissed. A null state
        // is not ENTER, so back still works then.
        if (getPinViewState() != PinViewState.ENTER) {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.activity_pin)
        // The state, possibly null, is passed to the dependency container as the view model's
        // constructor argument.
        viewModel = direct.instance(arg = getPinViewState())

        viewModel.placeNavigationGraphObservable.observe(this) { graph ->
            setGraphToNavController(R.id.navHostMainContainer, graph)
        }
    }

    override fun onStart() {
        super.onStart()
        // A light-style status bar is requested only when dark mode is off.
        setStatusBarStyle(!isDarkModeEnabled)
    }

    override fun onSupportNavigateUp(): Boolean {
        val handled = handleOnNavigateUp(listOf(R.id.navHostMainContainer))
        // When no nav host handles up, it falls back to back handling, which is ignored in ENTER
        // mode.
        if (!handled) {
            onBackPressed()
        }
        return handled
    }
}
