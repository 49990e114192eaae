/*
 * Shows the result screen for a starter pack activation attempt, using Jetpack Compose. Callers
 * start it through one of two intent builders that set a boolean extra. onCreate passes that flag
 * to the view model, starts collecting its two event flows and then sets the content, which reads
 * title, message, image and repeat-option state from the view model. Button taps call back into
 * the view model, whose events either finish this activity or open MainActivity.
 */
package com.orange.omnis.primastarterpack.ui.result

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.setContent
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.orange.omnis.library.common.ui.data.UiText
import com.orange.omnis.main.ui.MainActivity
import com.orange.omnis.primastarterpack.ui.PrimaStarterPackTheme
import com.orange.omnis.primastarterpack.ui.R
import com.orange.omnis.primastarterpack.ui.PrimaStarterPackThemeCustomColorsPalette
import com.orange.omnis.ui.BaseActivity
import kotlinx.coroutines.launch
import org.kodein.di.direct
import org.kodein.di.generic.instance

class PrimaStarterPackResultActivity : BaseActivity() {

    /**
     * Enabled from construction, with an empty handler, so any back press dispatched to it is
     * consumed and nothing happens.
     */
    private val backPressCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {}
    }

    /**
     * Lazy, so the factory is fetched from the Kodein container on first use, which is in onCreate
     * after super.onCreate has run.
     */
    private val viewModel : PrimaStarterPackResultViewModel by lazy {
        ViewModelProvider(this, direct.instance<ViewModelProvider.Factory>()).get(PrimaStarterPackResultViewModel::class.java)
    }

    companion object {
        /**
         * The one key shared by both builders and by isActivationSuccessful.
         */
        private const val ARG_IS_ACTIVATION_SUCCESSFUL = "ARG_IS_ACTIVATION_SUCCESSFUL"

        fun buildSuccessfulIntent(context: Context) = Intent(context, PrimaStarterPackResultActivity::class.java).also {
            it.putExtra(ARG_IS_ACTIVATION_SUCCESSFUL, true)
        }

        /**
         * Same intent as the success builder, but with the flag set to false.
         */
        fun buildUnsuccessfulIntent(context: Context) = Intent(context, PrimaStarterPackResultActivity::class.java).also {
            it.putExtra(ARG_IS_ACTIVATION_SUCCESSFUL, false)
        }
    }

    /**
     * A missing extra reads as false, so an intent not made by the builders shows the unsuccessful
     * state.
     */
    private fun isActivationSuccessful() = intent.getBooleanExtra(ARG_IS_ACTIVATION_SUCCESSFUL, false)

    private fun observeViewModel() {
        val repeatOperationObservable = viewModel.repeatOperationObservable
        lifecycleScope.launch {
            // Collection is cancelled when the activity drops below STARTED and relaunched when it
            // returns, so events are only handled while the screen is visible.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                repeatOperationObservable.collect {
                    // The emitted value is ignored; every emission just closes this screen.
                    finish()
                }
            }
        }

        val dashboardRedirectOptionObservable = viewModel.dashboardRedirectOptionObservable
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                dashboardRedirectOptionObservable.collect {
                    // FLAG_ACTIVITY_CLEAR_TOP means that if MainActivity is already in the task,
                    // the activities above it are cleared instead of a new copy being stacked on
                    // top.
                    Intent(this@PrimaStarterPackResultActivity, MainActivity::class.java).apply {
                        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    }.also {
                        startActivity(it)
                    }
                }
            }
        }
    }

    /**
     * The dispatcher gives priority to the callback added most recently. This one is registered
     * before the base class adds any of its own, so the order of these two lines decides which
     * handler wins.
     */
    override fun addOnBackPressedCallback() {
        onBackPressedDispatcher.addCallback(backPressCallback)
        super.addOnBackPressedCallback()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs before setContent so the view model's states are set from the flag before the first
        // composition reads them.
        viewModel.initWithState(isActivationSuccessful())

        observeViewModel()

        setContent {
            PrimaStarterPackResultScreen()
        }
    }

    @Composable
    private fun PrimaStarterPackResultScreen() {
        // remember keeps the same state holder across recompositions; reading .value below still
        // triggers recomposition when it changes.
        val backgroundImage = remember { viewModel.backgroundImageState }
        val isRepeatPaymentOptionAvailable = remember { viewModel.isRepeatPaymentOptionAvailableState }

        PrimaStarterPackTheme {
            Surface {
                ConstraintLayout(
                    modifier = Modifier.fillMaxSize(),
                ) {
                    // References for the constraint links below. The title's reference is used by
                    // the image even when the image is not drawn.
                    val (background, title, message, buttons) = createRefs()

                    // No image is composed when the view model gives a null resource.
                    backgroundImage.value?.let {
                        Image(
                            painter = painterResource(it),
                            contentDescription = "",
                            modifier = Modifier
                                .height(160.dp)
                                .constrainAs(background) {
                                    // A vertical bias of 1.0 pushes the 160dp image to the bottom
                                    // of its span, so it sits 40dp above the title and not at the
                                    // top of the screen.
                                    linkTo(
                                        start = parent.start,
                                        top = parent.top,
                                        end = parent.end,
                                        bottom = title.top,
                                        bottomMargin = 40.dp,
                                        verticalBias = 1.0F,
                                    )
                                }
                        )
                    }

                    Title(
                        modifier = Modifier.constrainAs(title) {
                            // Linking to all four parent edges centres the title vertically, which
                            // makes it the anchor for both the image above and the message below.
                            linkTo(
                                start = parent.start,
                                top = parent.top,
                                end = parent.end,
                                bottom = parent.bottom,
                                startMargin = 32.dp,
                                endMargin = 32.dp,
                            )
                            // With fillToConstraints the title spans the parent width minus the
                            // two 32dp margins.
                            width = Dimension.fillToConstraints
                            height = Dimension.wrapContent
                        }
                    )

                    Message(
                        modifier = Modifier.constrainAs(message) {
                            start.linkTo(parent.start, 16.dp)
                            end.linkTo(parent.end, 16.dp)
                            top.linkTo(title.bottom, 16.dp)
                            width = Dimension.fillToConstraints
                            // Wraps its text but may not grow past the 16dp side margins, so long
                            // messages wrap instead of overflowing.
                            height = Dimension.preferredWrapContent
                        }
                    )

                    // Pinned 32dp above the bottom, independent of the centred title and message.
                    Column(
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp)
                            .constrainAs(buttons) {
                                start.linkTo(parent.start)
                                bottom.linkTo(parent.bottom, 32.dp)
                                end.linkTo(parent.end)
                            }
                    ) {
                        // With the repeat option there are two choices, dashboard and retry.
                        // Otherwise only the dashboard button is shown, with a different label.
                        if (isRepeatPaymentOptionAvailable.value) {
                            ColorFilledButton(getString(R.string.psp_activation_error_btn_home_page)) { viewModel.onDashboardRedirectOptionSelected() }

                            Spacer(modifier = Modifier.height(16.dp))

                            OutlinedButton(getString(R.string.psp_activation_error_btn_repeat)) { viewModel.onRepeatOperationOptionSelected() }
                        } else {
                            ColorFilledButton(getString(R.string.psp_service_activation_added_number_btn_activate_btn_home_screen)) { viewModel.onDashboardRedirectOptionSelected() }
                        }
                    }
                }
            }
        }
    }

    /**
     * Full-width filled button in the theme's primary colours, with uppercased text.
     */
    @Composable
    fun ColorFilledButton(
        text: String,
        onClick: () -> Unit,
    ) {
        Button(
            onClick = onClick,
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(4.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = MaterialTheme.colorScheme.primary,
                contentColor= MaterialTheme.colorScheme.onPrimary,

            )
        ) {
            Text(
                text = text.uppercase(),
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = FontFamily.Default,
                letterSpacing = 1.25.sp,
            )
        }
    }

    /**
     * Shares its name with the Material3 button. The call inside passes colors and border, which
     * this function has no parameters for, so it resolves to the Material3 version and not to
     * itself.
     */
    @Composable
    fun OutlinedButton(
        text: String,
        onClick: () -> Unit,
    ) {
        // Read once and used for both the text colour and the 1dp border, so the two always match.
        val dashboardRedirectButtonColor = PrimaStarterPackThemeCustomColorsPalette.current.dashboardRedirectButtonColor

        OutlinedButton(
            onClick = onClick,
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(4.dp),
            colors = ButtonDefaults.outlinedButtonColors(
                contentColor = dashboardRedirectButtonColor,
            ),
            border = BorderStroke(1.dp, dashboardRedirectButtonColor),
        ) {
            Text(
                text = text.uppercase(),
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = FontFamily.Default,
                letterSpacing = 1.25.sp,
            )
        }
    }

    @Composable
    private fun Message(modifier: Modifier = Modifier) {
        // Plain string state, drawn centred in the palette's message colour.
        val message = remember { viewModel.messageState }

        Text(
            text = message.value,
            modifier = modifier,
            color = PrimaStarterPackThemeCustomColorsPalette.current.messageColor,
            fontSize = 14.sp,
            fontFamily = FontFamily.Default,
            style = TextStyle(textAlign = TextAlign.Center),
            letterSpacing = 0.25.sp,
        )
    }

    @Composable
    private fun Title(modifier: Modifier = Modifier) {
        // Holds a string resource id, not text. It is turned into HTML through UiText so the title
        // can carry markup.
        val title = remember { viewModel.titleResState }

        UiText.fromHtmlStringRes(title.value).RenderHtml(
            modifier,
            18.0F,
            4,
            17,
        )
    }

    @Preview
    @Composable
    private fun Preview_MyComposable() {
        PrimaStarterPackResultScreen()
    }

}
