/*
 * Shows a Compose screen that offers two choices: open business applications or go back to the
 * dashboard. It also has a switch labelled "do not show again". The activity only renders state
 * and forwards user actions to B2bInfoViewModel, and it reacts to two flows from that view model.
 * A dismiss event finishes the activity. A redirect URL is handed to the system as a view intent.
 * Back presses, the dashboard button and the switch all go through the view model, so the activity
 * never finishes by itself. Both flows are collected only while the activity is at least STARTED.
 */
package com.orange.omnis.library.b2binfo.ui.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.setContent
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.orange.omnis.library.b2binfo.ui.B2bInfoTheme
import com.orange.omnis.library.b2binfo.ui.LocalB2bCustomColorsPalette
import com.orange.omnis.library.b2binfo.ui.R
import com.orange.omnis.ui.BaseActivity
import kotlinx.coroutines.launch
import org.kodein.di.direct
import org.kodein.di.generic.instance
import java.util.Locale
import kotlinx.coroutines.flow.filterNotNull

class B2bInfoActivity : BaseActivity() {
    companion object {
        @JvmStatic
        fun buildIntent(context: Context): Intent {
            return Intent(context, B2bInfoActivity::class.java)
        }
    }

    /**
     * Created lazily on first access, which happens in onCreate or in a back press. The factory is
     * resolved from the dependency injection container, and ViewModelProvider keeps the same
     * instance across configuration changes of this activity.
     */
    private val viewModel: B2bInfoViewModel by lazy {
        ViewModelProvider(this, direct.instance<ViewModelProvider.Factory>())[B2bInfoViewModel::class.java]
    }

    /**
     * The dispatcher runs the most recently added enabled callback first. Because this callback is
     * added before the base implementation runs, any callback added in super takes precedence over
     * it.
     */
    override fun addOnBackPressedCallback() {
        onBackPressedDispatcher.addCallback(backPressCallback)

        super.addOnBackPressedCallback()
    }

    /**
     * Enabled from the start, so the default back behaviour never runs while it is registered.
     * Back becomes a dismiss request, and the activity closes only once dismissObservable emits.
     */
    private val backPressCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            viewModel.onDismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Subscribes to dismiss events before the content is set. Both subscriptions only start
        // collecting once the activity reaches STARTED.
        observeEvents()

        setContent {
            B2bInfoScreen()
        }

        // Each URL is opened with ACTION_VIEW, so the system picks the app that handles it.
        val b2bAppsRedirectEvents = viewModel.b2bAppsRedirectEventObservable.filterNotNull()
        // repeatOnLifecycle cancels collection when the activity drops below STARTED and restarts
        // it on return, so no activity is launched while the screen is stopped. If no installed
        // app can handle the URI, startActivity throws ActivityNotFoundException.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                b2bAppsRedirectEvents.collect { url ->
                    startActivity(Intent(Intent.ACTION_VIEW).apply { data = Uri.parse(url) })
                }
            }
        }
    }

    override fun onDestroy() {
        // Detaches the callback from the dispatcher so it no longer forwards back presses to the
        // view model.
        backPressCallback.remove()

        super.onDestroy()
    }

    /**
     * Lays out three constrained blocks. The message column is centred vertically on the whole
     * screen. The image sits in the gap above it, and the buttons sit in the gap below it.
     */
    @Composable
    private fun B2bInfoScreen() {
        B2bInfoTheme {
            Surface {
                ConstraintLayout(
                    modifier = Modifier.fillMaxSize()
                ) {
                    val (backgroundImage, messagesLayout, buttonsLayout) = createRefs()

                    Image(
                        painter = painterResource(R.drawable.ic_b2b_background),
                        contentDescription = "",
                        modifier = Modifier
                            .height(150.dp)
                            .constrainAs(backgroundImage) {
                                // With the default bias of 0.5, the 150dp image is centred
                                // vertically between the screen top and the top of the message
                                // column. It may overlap the column if that gap is smaller than
                                // 150dp.
                                linkTo(
                                    start = parent.start,
                                    top = parent.top,
                                    end = parent.end,
                                    bottom = messagesLayout.top
                                )
                            }
                    )

                    Column(
                        modifier = Modifier
                            .padding(horizontal = 16.dp)
                            .fillMaxWidth()
                            .constrainAs(messagesLayout) {
                                // Tied to every edge of the parent, this column is centred on the
                                // screen, and the other two blocks are placed relative to it.
                                // Arrangement.Bottom only matters if the column is given more
                                // height than its content needs.
                                linkTo(
                                    start = parent.start,
                                    top = parent.top,
                                    end = parent.end,
                                    bottom = parent.bottom
                                )
                            },
                        verticalArrangement = Arrangement.Bottom,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Title()

                        Message()

                        AskWithDelayView()
                    }

                    // Buttons are pushed to the bottom of the space below the messages
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .constrainAs(buttonsLayout) {
                                linkTo(
                                    start = parent.start,
                                    top = messagesLayout.bottom,
                                    end = parent.end,
                                    bottom = parent.bottom,
                                    verticalBias = 1f
                                )
                            },
                        verticalArrangement = Arrangement.Bottom,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        BusinessAppsRedirectButton()

                        DashboardRedirectButton()
                    }
                }
            }
        }
    }

    @Composable
    private fun AskWithDelayView() {
        // The delegate reads a Compose State, so changes made by the view model recompose this
        // row. remember keeps the same State object across recompositions.
        val isAskWithDelaySelected by remember { viewModel.isAskWithDelaySelectedObservable }

        Row(
            modifier =
            Modifier
                .fillMaxWidth()
                .padding(top = 16.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(R.string.Authentification_B2B_screen_after_sign_in_redirect_to_business_applications_do_not_show_again),
                fontSize = 15.sp,
                fontFamily = FontFamily.Default
            )
            // A fixed 44dp gap separates the label from the switch. The row centres the pair
            // rather than pushing the switch to the edge.
            Spacer(Modifier.size(44.dp))
            // The switch is controlled: checked always comes from the view model. Toggling only
            // reports the new value, so the thumb moves only when the view model updates the
            // state.
            Switch(
                checked = isAskWithDelaySelected,
                onCheckedChange = { viewModel.onAskWithDelayStateChanged(it) },
                colors = SwitchDefaults.colors(
                    checkedThumbColor = LocalB2bCustomColorsPalette.current.doNotAskAgainSwitchOnButtonColor,
                    checkedTrackColor = LocalB2bCustomColorsPalette.current.doNotAskAgainSwitchBackgroundColor,
                    checkedBorderColor = LocalB2bCustomColorsPalette.current.doNotAskAgainSwitchBorderColor,
                    uncheckedThumbColor = LocalB2bCustomColorsPalette.current.doNotAskAgainSwitchOffButtonColor,
                    uncheckedTrackColor = LocalB2bCustomColorsPalette.current.doNotAskAgainSwitchBackgroundColor,
                    uncheckedBorderColor = LocalB2bCustomColorsPalette.current.doNotAskAgainSwitchBorderColor
                )
            )
        }
    }

    /**
     * The title is taken from the activity's resources through getString and centred above the
     * message.
     */
    @Composable
    private fun Title() {
        Text(
            text = getString(R.string.Authentification_B2B_screen_after_sign_in_redirect_to_business_applications_title),
            modifier = Modifier.padding(bottom = 8.dp),
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = FontFamily.Default,
            letterSpacing = 0.25.sp,
            style = TextStyle(textAlign = TextAlign.Center)
        )
    }

    /**
     * Only the message colour comes from the custom palette. Font size and spacing are fixed here.
     */
    @Composable
    private fun Message() {
        Text(
            text = getString(R.string.Authentification_B2B_screen_after_sign_in_redirect_to_business_applications_text),
            color = LocalB2bCustomColorsPalette.current.messageColor,
            fontSize = 14.sp,
            fontFamily = FontFamily.Default,
            letterSpacing = 0.25.sp,
            style = TextStyle(textAlign = TextAlign.Center)
        )
    }

    /**
     * A click only notifies the view model. The actual navigation happens when the URL arrives on
     * b2bAppsRedirectEventObservable, which onCreate collects. The label is uppercased with
     * Locale.ROOT so the result does not depend on the device language.
     */
    @Composable
    fun BusinessAppsRedirectButton() {
        Button(
            onClick = {
                viewModel.onB2bAppsRedirect()
            },
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, end = 16.dp),
            shape = RoundedCornerShape(4.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = MaterialTheme.colorScheme.primary,
                contentColor = MaterialTheme.colorScheme.onPrimary
            )
        ) {
            Text(
                text = getString(R.string.Authentification_B2B_screen_after_sign_in_redirect_to_business_applications_access_button).uppercase(Locale.ROOT),
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = FontFamily.Default,
                letterSpacing = 1.25.sp
            )
        }
    }

    /**
     * Uses the same dismiss path as the back press, so both close the screen through
     * dismissObservable. Its 32dp bottom padding is the only margin between the buttons and the
     * screen bottom.
     */
    @Composable
    fun DashboardRedirectButton() {
        OutlinedButton(
            onClick = {
                viewModel.onDismiss()
            },
            modifier = Modifier
                .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 32.dp)
                .fillMaxWidth(),
            shape = RoundedCornerShape(4.dp),
            colors = ButtonDefaults.outlinedButtonColors(
                contentColor = LocalB2bCustomColorsPalette.current.dashboardRedirectButtonColor
            ),
            border = BorderStroke(1.dp, LocalB2bCustomColorsPalette.current.dashboardRedirectButtonColor)
        ) {
            // Uppercased with Locale.ROOT, like the other button, so both labels follow the same
            // casing rule.
            Text(
                text = getString(R.string.Authentification_B2B_screen_after_sign_in_redirect_to_business_applications_home_button).uppercase(Locale.ROOT),
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = FontFamily.Default,
                letterSpacing = 1.25.sp
            )
        }
    }

    /**
     * Renders the full screen for the Compose tooling preview.
     */
    @Preview
    @Composable
    private fun Preview_MyComposable() {
        B2bInfoScreen()
    }

    /**
     * Every emission finishes the activity, whatever its value. Emissions are handled only while
     * the activity is at least STARTED.
     */
    private fun observeEvents() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.dismissObservable.collect { finish() }
            }
        }
    }
}
