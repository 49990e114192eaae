/*
 * Shows a Compose screen whose card switches between intro, loading and success content according
 * to the injected view model's uiState. The activity collects that state and hands it to
 * IsicScreenContent, which picks the card and shows the add button only in the intro state.
 * Tapping the button starts PausalikIsicInputActivity for a result, and a RESULT_OK result is
 * reported through viewModel.onSuccessReceived(). Any new state the view model then emits
 * recomposes the screen. The intro and success cards share the private PromoTile.
 */
package com.orange.omnis.library.pausalik.ui.activity.isic

import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.orange.omnis.library.common.ui.compose.theme.OrangeTheme
import com.orange.omnis.library.common.ui.compose.theme.OrangeThemeExtras
import com.orange.omnis.library.common.ui.compose.theme.typography.TypographyText
import com.orange.omnis.library.common.ui.compose.theme.typography.TypographyType
import com.orange.omnis.library.common.ui.compose.views.FilledButton
import com.orange.omnis.library.common.ui.compose.views.RevampedCard
import com.orange.omnis.library.common.ui.compose.views.Toolbar
import com.orange.omnis.library.pausalik.ui.R
import com.orange.omnis.library.pausalik.ui.activity.isic.scanner.PausalikIsicInputActivity
import com.orange.omnis.ui.BaseActivity
import org.kodein.di.generic.instance

/**
 * Hosts the screen and owns the launcher for the input activity, so both the state source and the
 * result handling sit in one place.
 */
class PausalikIsicEuro26Activity : BaseActivity() {

    /**
     * Obtained through the Kodein delegate rather than built here. The same instance feeds the
     * composed state and receives the result callback, so the two stay in step.
     */
    private val viewModel: PausalikIsicEuro26ViewModel by instance()

    /**
     * Registered as a property initializer because activity result launchers must be registered
     * before the activity reaches STARTED. Registering later, for example inside a click handler,
     * would throw. Any other result code, such as the cancel result from pressing back, leaves the
     * view model untouched.
     */
    private val isicInputLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            viewModel.onSuccessReceived()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            OrangeTheme {
                val colors = OrangeThemeExtras.colors
                // collectAsState() without an initial value only exists for StateFlow, so uiState
                // is a StateFlow. Each new value recomposes the content below.
                val uiState by viewModel.uiState.collectAsState()

                // The Scaffold's innerPadding is passed down so the content starts below the
                // toolbar instead of under it.
                Scaffold(
                    topBar = {
                        Toolbar(
                            titleRes = R.string.pausalik_isic_euro_intro_title,
                            onBackPressed = { finish() }
                        )
                    },
                    containerColor = colors.surface,
                    content = { innerPadding ->
                        IsicScreenContent(
                            innerPadding = innerPadding,
                            uiState = uiState,
                            onAddClick = {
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
         * Builds an explicit intent with no extras, so the screen needs no input to open.
         */
        fun buildIntent(context: Context): Intent {
            return Intent(context, PausalikIsicEuro26Activity::class.java)
        }
    }
}

/**
 * Lays out a top illustration, a card whose body depends on uiState, and a bottom button. The
 * caller supplies onAddClick, which keeps launching logic in the activity.
 */
@Composable
fun IsicScreenContent(
    innerPadding: PaddingValues,
    uiState: PausalikIsicEuro26ViewModel.PausalikIsicUiState,
    onAddClick : () -> Unit
) {
    // Needed because FilledButton takes a plain String title rather than a string resource id.
    val context = LocalContext.current

    Column(
        modifier = Modifier
            .padding(innerPadding)
            .fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        Image(
            modifier = Modifier.padding(start = 36.dp).size(width = 360.dp, height = 222.dp),
            painter = painterResource(R.drawable.ic_skateboard),
            contentDescription = null,
        )
        RevampedCard(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 8.dp)
        ) {
            // Each state maps to exactly one card body. A new state needs its own branch here and
            // a decision about the button check below.
            when (uiState) {
                PausalikIsicEuro26ViewModel.PausalikIsicUiState.Intro -> {
                    IsicIntroCard()
                }

                PausalikIsicEuro26ViewModel.PausalikIsicUiState.Success -> {
                    IsicSuccessCard()
                }

                PausalikIsicEuro26ViewModel.PausalikIsicUiState.Loading -> {
                    IsicLoadingCard()
                }

            }
        }

        // Inside the Column, a weighted spacer takes all leftover height, which pushes the button
        // to the bottom edge whatever the card's height.
        Spacer(modifier = Modifier.weight(1f))
        // The button appears only in Intro, so the input activity can't be launched again while
        // loading or after success.
        if(uiState == PausalikIsicEuro26ViewModel.PausalikIsicUiState.Intro) {
            FilledButton(
                title = context.getString(R.string.pausalik_isic_euro_intro_button_add),
                fontSize = 18,
                modifier = Modifier.fillMaxWidth().padding(16.dp),
                action = onAddClick
            )
        }
    }

}

/**
 * Shows the intro headline above a PromoTile that carries the discount text.
 */
@Composable
fun IsicIntroCard() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        TypographyText(
            stringResource(R.string.pausalik_isic_euro_intro_free_data),
            type = TypographyType.TitleMedium
        )

        PromoTile(
            title = stringResource(R.string.pausalik_isic_euro_intro_discount)
        )
    }

}

/**
 * The spacers add to the 8dp spacedBy gap. Above the icon that gives 16dp padding plus a 16dp
 * spacer plus an 8dp gap, 40dp in all. Between the icon and the title it is 8 + 16 + 8 = 32dp.
 */
@Composable
fun IsicLoadingCard() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        Spacer(modifier = Modifier.size(16.dp))

        // Unlike the other images, this icon has a fixed English contentDescription that screen
        // readers will announce.
        Icon(
            painter = painterResource(R.drawable.ic_timer),
            contentDescription = "Timer",
            modifier = Modifier.size(64.dp)
        )

        Spacer(modifier = Modifier.size(16.dp))

        TypographyText(
            stringResource(R.string.pausalik_isic_euro_intro_in_activation_title),
            type = TypographyType.TitleSmall,
            textAlign = TextAlign.Center
        )
        TypographyText(
            stringResource(R.string.pausalik_isic_euro_intro_in_activation_description),
            type = TypographyType.LabelSmall,
            textAlign = TextAlign.Center,
            color = OrangeThemeExtras.colors.onSurfaceContainerSecondary
        )

        Spacer(modifier = Modifier.size(8.dp))
    }
}

/**
 * Uses a 12dp spacedBy, so the 16dp spacer between the icon and the title makes a 12 + 16 + 12 =
 * 40dp gap. The final 4dp spacer adds 4 + 12 = 16dp before the PromoTile.
 */
@Composable
fun IsicSuccessCard() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.size(16.dp))

        Image(
            painter = painterResource(R.drawable.ic_check_circle),
            contentDescription = "Check Icon",
            modifier = Modifier.size(64.dp),
            contentScale = ContentScale.Fit
        )

        Spacer(modifier = Modifier.size(16.dp))

        // fillMaxWidth together with TextAlign.Center centres wrapped lines across the whole card,
        // not just within the text's own width.
        TypographyText(
            stringResource(R.string.isic_itic_euro26_entry_screen_sucessful_adding),
            type = TypographyType.TitleSmall,
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center
        )

        TypographyText(
            stringResource(R.string.isic_success_desc),
            type = TypographyType.LabelSmall,
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
            color = OrangeThemeExtras.colors.onSurfaceContainerSecondary
        )

        Spacer(modifier = Modifier.size(4.dp))

        PromoTile(
            title = stringResource(R.string.isic_itic_euro26_entry_screen_benefit_msg)
        )
    }
}

/**
 * A shared tile with a fixed 82x112dp rocket image beside a title. It is private, so only the
 * intro and success cards use it.
 */
@Composable
private fun PromoTile(
    title: String
) {
    RevampedCard(
        modifier = Modifier
            .fillMaxWidth(),
        containerColor = OrangeThemeExtras.colors.surfaceContainerMedium
    ) {
        Row(
            modifier = Modifier
                .padding(horizontal = 16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(R.drawable.ic_rocket),
                contentDescription = null,
                modifier = Modifier.size(width = 82.dp, height = 112.dp),
            )
            // The weight makes the title take only the width left after the image, so long text
            // wraps instead of pushing past the tile's edge.
            TypographyText(
                text = title,
                type = TypographyType.TitleSmall,
                modifier = Modifier.weight(1f)
            )
        }
    }
}
