/*
 * Shows the result of an in-app credit payment as a Compose screen with an optional image, a
 * title, a message and one or two buttons, all driven by state held in a view model. onCreate
 * starts collectors on two view model event streams, passes the success flag from the launching
 * intent to the view model, then sets the content. Button taps call view model methods, and the
 * events those produce are collected here to open either the payment methods screen or the main
 * screen, both with FLAG_ACTIVITY_CLEAR_TOP. A no-op back callback is registered so the system
 * back gesture does not leave the screen by itself.
 */
package com.orange.omnis.creditrecharge.ui.activity.payment.result

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.setContent
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.orange.omnis.creditrecharge.ui.InAppCreditTheme
import com.orange.omnis.creditrecharge.ui.InAppCreditThemeCustomColorsPalette
import com.orange.omnis.creditrecharge.ui.R
import com.orange.omnis.creditrecharge.ui.activity.payment.methods.InAppCreditRechargePaymentMethodsActivity
import com.orange.omnis.main.ui.MainActivity
import com.orange.omnis.ui.BaseActivity
import kotlinx.coroutines.launch
import org.kodein.di.direct
import org.kodein.di.generic.instance

/**
 * Expects to be started through buildIntent, because the payment outcome is read only from the
 * extra it writes.
 */
class InAppCreditPaymentResultActivity : BaseActivity() {

    // The view model factory is resolved through the DI container
    private val viewModel: InAppCreditPaymentResultViewModel by lazy {
        // ViewModelProvider keeps one view model per activity across configuration changes, so a
        // rotated screen keeps its title, message and image state; the lazy property is first
        // touched in onCreate.
        ViewModelProvider(
            this,
            direct.instance<ViewModelProvider.Factory>()
        ).get(InAppCreditPaymentResultViewModel::class.java)
    }

    /**
     * Created enabled (true) and never disabled, so while it is the active callback every back
     * press is consumed without effect.
     */
    private val backPressCallback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // do nothing
        }
    }

    /**
     * The callback is added before the base implementation runs; the dispatcher gives the press to
     * the most recently added enabled callback, so one added later in super would take precedence
     * over this one.
     */
    override fun addOnBackPressedCallback() {
        // Handle the back button event
        onBackPressedDispatcher.addCallback(backPressCallback)
        super.addOnBackPressedCallback()
    }

    companion object {
        private const val ARG_IS_PAYMENT_SUCCESSFUL = "ARG_IS_PAYMENT_SUCCESSFUL"

        /**
         * The only writer of the success flag; for example buildIntent(context, true) leads
         * onCreate to call initWithState(true).
         */
        fun buildIntent(context: Context, isPaymentSuccessful: Boolean) =
            Intent(context, InAppCreditPaymentResultActivity::class.java).apply {
                putExtra(ARG_IS_PAYMENT_SUCCESSFUL, isPaymentSuccessful)
            }
    }

    @Composable
    private fun Title() {
        // The delegated read makes Title recompose whenever the view model changes the state's
        // value; remember only keeps the same State object across recompositions.
        val title by remember { viewModel.titleState }
        Text(
            text = title,
            fontSize = 18.sp,
            modifier = Modifier.padding(bottom = 8.dp),
            fontWeight = FontWeight.Bold,
            fontFamily = FontFamily.SansSerif,
            letterSpacing = 0.25.sp,
            style = TextStyle(textAlign = TextAlign.Center)
        )
    }

    @Composable
    private fun Message() {
        val message by remember { viewModel.messageState }
        Text(
            text = message,
            fontSize = 14.sp,
            color = InAppCreditThemeCustomColorsPalette.current.messageColor,
            fontFamily = FontFamily.SansSerif,
            letterSpacing = 0.25.sp,
            style = TextStyle(textAlign = TextAlign.Center)
        )
    }

    /**
     * Falls back to false when the extra is missing, so an intent built without buildIntent is
     * shown as a failed payment.
     */
    private fun isPaymentSuccessful() = intent.getBooleanExtra(ARG_IS_PAYMENT_SUCCESSFUL, false)

    @Composable
    private fun PaymentResultScreen() {
        // A nullable drawable resource id; when it is null no image is composed and the background
        // reference stays unused.
        val backgroundImage by remember { viewModel.backgroundImageState }
        val isRepeatPaymentOptionAvailable by remember { viewModel.isRepeatPaymentOptionAvailableState }

        InAppCreditTheme {
            Surface {
                ConstraintLayout(Modifier.fillMaxSize()) {
                    val (backgroundRef, messagesLayout, buttonsRef) = createRefs()

                    backgroundImage?.let {
                        Image(
                            painter = painterResource(id = it),
                            contentDescription = "",
                            modifier = Modifier
                                .height(160.dp)
                                .constrainAs(backgroundRef) {
                                    // Chained between the parent top and the message block with
                                    // verticalBias 1f, so the 160dp image sits directly above the
                                    // message with a 32dp gap instead of floating in the middle of
                                    // the free space.
                                    linkTo(
                                        start = parent.start,
                                        top = parent.top,
                                        end = parent.end,
                                        bottom = messagesLayout.top,
                                        bottomMargin = 32.dp,
                                        verticalBias = 1f
                                    )
                                }
                        )
                    }


                    Column(
                        horizontalAlignment = Alignment.CenterHorizontally,
                        modifier = Modifier
                            .padding(horizontal = 32.dp)
                            .fillMaxWidth()
                            .constrainAs(messagesLayout) {
                                // Linked to all four parent edges, so the title and message are
                                // centred on the screen, and the image and buttons position
                                // themselves around this block.
                                linkTo(
                                    start = parent.start,
                                    top = parent.top,
                                    end = parent.end,
                                    bottom = parent.bottom
                                )
                            }
                    ) {
                        Title()
                        Message()
                    }


                    Column(
                        horizontalAlignment = Alignment.CenterHorizontally,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp)
                            .constrainAs(buttonsRef) {
                                // Placed between the message bottom and the parent bottom with
                                // verticalBias 1f, which pins the buttons to the bottom edge 24dp
                                // above it, whatever the message height.
                                linkTo(
                                    start = parent.start,
                                    top = messagesLayout.bottom,
                                    end = parent.end,
                                    bottom = parent.bottom,
                                    bottomMargin = 24.dp,
                                    verticalBias = 1f
                                )
                            }
                    ) {
                        // When retrying is offered, retry takes the filled style and
                        // back-to-dashboard takes the outlined style; otherwise back-to-dashboard
                        // is the only button and is filled.
                        if (isRepeatPaymentOptionAvailable) {
                            ColorFilledButton(getString(R.string.credit_recharge_payment_result_button_retry)) {
                                viewModel.onRepeatPaymentOptionSelected()
                            }

                            Spacer(modifier = Modifier.width(8.dp))

                            // Resolves to the two-argument member OutlinedButton below, not the
                            // material3 composable of the same name.
                            OutlinedButton(getString(R.string.credit_recharge_payment_result_button_back)) {
                                viewModel.onDashboardRedirectOptionSelected()
                            }
                        } else {
                            ColorFilledButton(getString(R.string.credit_recharge_payment_result_button_back)) {
                                viewModel.onDashboardRedirectOptionSelected()
                            }
                        }
                    }
                }
            }
        }
    }

    @androidx.compose.ui.tooling.preview.Preview
    @Composable
    private fun Preview_MyComposable() {
        PaymentResultScreen()
    }

    /**
     * Each stream gets its own coroutine; repeatOnLifecycle(STARTED) starts collecting when the
     * activity reaches STARTED, cancels it on stop and starts again on the next start.
     */
    private fun observeViewModel() {
        with(viewModel) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    repeatPaymentOptionObservable.collect {
                        // finish only schedules this activity's removal, so the rest of the block
                        // still runs and starts the payment methods screen.
                        finish()
                        val intent = InAppCreditRechargePaymentMethodsActivity.buildRepeatedPaymentIntent(
                            this@InAppCreditPaymentResultActivity
                        ).apply {
                            // If the payment methods activity is already in the task, the
                            // activities above it are cleared, so the user returns to it instead
                            // of stacking a new copy.
                            this.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        }
                        startActivity(intent)
                    }
                }
            }
            lifecycleScope.launch {

                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // No finish here; this screen is removed only by FLAG_ACTIVITY_CLEAR_TOP, and
                    // only when MainActivity already sits below it in the same task.
                    dashboardRedirectOptionObservable.collect {
                        val intent =
                            Intent(this@InAppCreditPaymentResultActivity, MainActivity::class.java)
                                .apply {
                                    this.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                }
                        startActivity(intent)
                    }
                }
            }
        }
    }

    @Composable
    fun ColorFilledButton(text: String, onClick: () -> Unit) {
        Button(
            onClick = onClick,
            modifier = Modifier.fillMaxWidth(),
            colors = ButtonDefaults.buttonColors(
                contentColor = MaterialTheme.colorScheme.onPrimary,
                containerColor = MaterialTheme.colorScheme.primary,
            ), shape = RoundedCornerShape(4.dp)
        ) {
            Text(
                text = text.uppercase(),
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = FontFamily.SansSerif,
                letterSpacing = 1.25.sp
            )
        }
    }

    @Composable
    fun OutlinedButton(text: String, onClick: () -> Unit) {
        OutlinedButton(
            onClick = onClick,
            modifier = Modifier.fillMaxWidth(),
            colors = ButtonDefaults.outlinedButtonColors(contentColor = InAppCreditThemeCustomColorsPalette.current.dashboardRedirectButtonColor),
            border = BorderStroke(
                1.dp,
                InAppCreditThemeCustomColorsPalette.current.dashboardRedirectButtonColor
            ), shape = RoundedCornerShape(4.dp)
        ) {
            Text(
                text = text.uppercase(),
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = FontFamily.SansSerif,
                letterSpacing = 1.25.sp
            )
        }
    }

    /**
     * The collectors are set up here but only collect once the activity reaches STARTED;
     * initWithState runs before setContent so the view model has the flag before the first
     * composition reads its states, and it runs again with the same intent on every recreation.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        observeViewModel()

        viewModel.initWithState(isPaymentSuccessful())

        setContent {
            PaymentResultScreen()
        }
    }
}
