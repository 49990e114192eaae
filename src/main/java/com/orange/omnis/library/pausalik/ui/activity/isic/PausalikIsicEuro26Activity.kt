package com.orange.omnis.library.pausalik.ui.activity.isic

import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import com.orange.omnis.library.common.ui.compose.theme.OrangeTheme
import com.orange.omnis.library.common.ui.compose.theme.OrangeThemeExtras
import com.orange.omnis.library.common.ui.compose.views.Toolbar
import com.orange.omnis.library.pausalik.ui.R
import com.orange.omnis.library.pausalik.ui.activity.isic.scanner.PausalikIsicInputActivity
import com.orange.omnis.ui.BaseActivity
import org.kodein.di.instance

class PausalikIsicEuro26Activity : BaseActivity() {

    private val viewModel: PausalikIsicEuro26ViewModel by instance()

    /**
     * Registered as a property initializer so it exists before the activity reaches STARTED, which
     * the result API requires; results delivered after recreation still reach this callback.
     */
    private val isicInputLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            // Only RESULT_OK reports success; a cancelled or backed-out scan leaves the view model
            // untouched.
            viewModel.onSuccessReceived()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            OrangeTheme {
                val colors = OrangeThemeExtras.colors
                // Recomposes the screen whenever the view model emits a new state.
                val uiState by viewModel.uiState.collectAsState()

                Scaffold(
                    topBar = {
                        Toolbar(
                            title = R.string.pausalik_isic_euro_intro_title,
                            onBackClick = { finish() }
                        )
                    },
                    containerColor = colors.surface,
                    content = { innerPadding ->
                        IsicScreenContent(
                            innerPadding = innerPadding,
                            uiState = uiState,
                            onScanCodeClick = {
                                isicInputLauncher.launch(
                                    PausalikIsicInputActivity.buildIntent(this@PausalikIsicEuro26Activity)
                                )
                            }
                        )
                    }
                )
            }
        }
    }

    companion object {
        /**
         * Carries no extras, so the screen needs no input to start.
         */
        fun buildIntent(context: Context): Intent {
            return Intent(context, PausalikIsicEuro26Activity::class.java)
        }
    }
}
