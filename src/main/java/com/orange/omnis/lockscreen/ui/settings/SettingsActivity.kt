/*
 * Hosts the security settings screen: it binds the layout to SettingsViewModel, ties the view
 * model to the activity lifecycle, and turns the view model's setup and change requests into
 * PinActivity launches. PIN setup goes through a result launcher that reports an OK or canceled
 * result back to the view model. PIN change starts without waiting for a result.
 */
package com.orange.omnis.lockscreen.ui.settings

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import androidx.lifecycle.distinctUntilChanged

import com.orange.omnis.lockscreen.R
import com.orange.omnis.lockscreen.databinding.ActivitySettingsBinding
import com.orange.omnis.universe.loyalty.ui.extensions.filterNull
import com.orange.omnis.lockscreen.ui.activity.pin.PinActivity
import com.orange.omnis.lockscreen.ui.pin.model.PinViewState
import com.orange.omnis.ui.BaseActivity
import com.orange.omnis.ui.extension.isDarkModeEnabled

import org.kodein.di.direct
import org.kodein.di.generic.instance

class SettingsActivity : BaseActivity() {

    companion object {
        /**
         * The flag is stored as a boolean extra under the key fromMenuItem.
         */
        fun buildIntent(context: Context, fromMenuItem: Boolean): Intent {
            val intent = Intent(context, SettingsActivity::class.java)
            intent.putExtra("fromMenuItem", fromMenuItem)
            return intent
        }
    }

    // The view model factory is resolved from the DI container
    private val settingsViewModel by lazy {
        // Lazy, so the provider is first built during onCreate; the ViewModelStore returns the
        // same instance after recreation.
        ViewModelProvider(this, direct.instance<ViewModelProvider.Factory>())
            .get(SettingsViewModel::class.java)
    }

    /**
     * Registered as a field initializer because result launchers must be registered before the
     * activity is started.
     */
    private val startForResult =
        registerForActivityResult(StartActivityForResult()) {
            // Only RESULT_OK and RESULT_CANCELED reach the view model; any custom result code is
            // ignored.
            if (it.resultCode != Activity.RESULT_OK && it.resultCode != Activity.RESULT_CANCELED) {
                return@registerForActivityResult
            }

            settingsViewModel.onPinSetupClosed()
        }

    private fun initializeContentView() {
        val binding: ActivitySettingsBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_settings)
        binding.lifecycleOwner = this
        binding.viewModel = settingsViewModel
    }

    private fun observeData() {
        settingsViewModel
            .showPinSetupObservable
            .asLiveData()
            .distinctUntilChanged()
            .filterNull()
            .observe(
                this,
                {
                    startForResult.launch(PinActivity.buildIntent(this, PinViewState.SETUP))
                    // Resetting to null lets the next request relaunch: filterNull drops the null,
                    // and distinctUntilChanged then sees null followed by true, so a repeated true
                    // passes instead of being swallowed.
                    settingsViewModel.showPinSetupObservable.value = null
                }
            )

        settingsViewModel
            .showPinChangeObservable
            .asLiveData()
            .distinctUntilChanged()
            .filterNull()
            .observe(
                this,
                {
                    startActivity(PinActivity.buildIntent(this, PinViewState.CHANGE))
                    settingsViewModel.showPinChangeObservable.value = null
                }
            )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initializeContentView()
        setStatusBarStyle(!isDarkModeEnabled())
        // Needed so the view model's onResume runs; it is removed again in onDestroy.
        lifecycle.addObserver(settingsViewModel)
        observeData()
    }

    override fun onDestroy() {
        lifecycle.removeObserver(settingsViewModel)
        super.onDestroy()
    }

    override fun onSupportNavigateUp(): Boolean {
        // Treats the toolbar up arrow as back and reports the event handled.
        onBackPressed()
        return true
    }
}
