/*
 * Screen where the user picks whether balances show remaining or consumed amounts. The radio
 * selection is bound to the view model, which writes the choice straight to preferences. On back,
 * the preference is compared with its value when the screen opened. If it differs, the care
 * universe sheets are reloaded, the shared change listener is notified and a result code is set
 * before finishing; otherwise the screen simply finishes.
 */
package com.orange.omnis.universe.care.ui.consumption.display

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider
import com.orange.omnis.ui.BaseActivity
import com.orange.omnis.ui.extension.inflateViewBinding
import com.orange.omnis.universe.DashboardUniversesMonitor
import com.orange.omnis.universe.care.ui.CareUniverse
import com.orange.omnis.universe.care.ui.R
import com.orange.omnis.universe.care.ui.consumption.ConsumptionDisplayChangeListener
import com.orange.omnis.universe.care.ui.databinding.ConsumptionDisplaySwitchActivityBinding
import org.kodein.di.direct
import org.kodein.di.generic.instance

class ConsumptionDisplaySwitchActivity : BaseActivity() {

    /**
     * Inflated on first access, which happens in initializeContentView during onCreate.
     */
    private val binding by lazy {
        inflateViewBinding(ConsumptionDisplaySwitchActivityBinding::class.java, layoutInflater, null, false)
    }

    private val viewModel by lazy {
        // Obtained through the injected factory and kept in the activity's ViewModelStore, so
        // initialDisplayType survives configuration changes.
        ViewModelProvider(this, direct.instance<ViewModelProvider.Factory>())
            .get(ConsumptionDisplaySwitchViewModel::class.java)
    }

    private val dashboardUniversesMonitor: DashboardUniversesMonitor by instance()
    private val consumptionChangeListener: ConsumptionDisplayChangeListener by instance()

    private fun initializeContentView() {
        setContentView(binding.root)
        binding.run {
            lifecycleOwner = this@ConsumptionDisplaySwitchActivity
            viewModel = this@ConsumptionDisplaySwitchActivity.viewModel
        }
    }

    override fun addOnBackPressedCallback() {
        super.addOnBackPressedCallback()
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // The initial type is fixed when the view model is created, while the current
                    // type reads preferences live. Switching to consumed and back to remaining
                    // therefore counts as no change.
                    if (viewModel.initialDisplayType != viewModel.currentDisplayType) {
                        dashboardUniversesMonitor.reloadUniverseSheets(CareUniverse::class.java)
                        consumptionChangeListener.notifyConsumptionDisplayChanged()
                        // A caller that started this screen for a result can check this code to
                        // learn that the display changed.
                        setResult(UPDATED_DISPLAY_RESULT_CODE)
                    }
                    // Finishes whether or not anything changed.
                    finish()
                }
            }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initializeContentView()
        initializeActionBar(getString(R.string.consumption_display_switch_menu))
    }

    companion object {
        const val UPDATED_DISPLAY_RESULT_CODE = 3579

        fun buildIntent(context: Context, fromMenuItem: Boolean): Intent =
            Intent(context, ConsumptionDisplaySwitchActivity::class.java).apply {
                putExtra("fromMenuItem", fromMenuItem)
            }
    }
}
