/*
 * Shows the payment methods for an in-app credit recharge as a Compose screen and hands the user's
 * choices to an injected view model. onCreate passes the intent extras to the view model, starts
 * collecting its dialog and redirect flows, and then sets the Compose content. The composables
 * read the view model's state holders: the screen state decides between the list, an error view
 * and a skeleton, and the selected method and the number/amount header are read inside the list.
 * Clicks, retries and submissions go back to the view model or to helper callbacks built with this
 * activity. Back navigation always finishes the activity, and in repeated-payment mode it also
 * reopens the recharge flow.
 */
package com.orange.omnis.creditrecharge.ui.activity.payment.methods

import android.app.ActivityOptions
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.setContent
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.orange.omnis.creditrecharge.data.model.DisplayedPaymentMethodModel
import com.orange.omnis.creditrecharge.data.model.InAppCreditPaymentMethodsResult
import com.orange.omnis.creditrecharge.ui.InAppCreditTheme
import com.orange.omnis.creditrecharge.ui.InAppCreditThemeCustomColorsPalette
import com.orange.omnis.creditrecharge.ui.activity.InAppCreditRechargeActivity
import com.orange.omnis.creditrecharge.ui.dialog.InAppCreditRechargeDialogManager
import com.orange.omnis.domain.extension.orFalse
import com.orange.omnis.ui.BaseActivity
import com.orange.omnis.ui.component.error.DefaultErrorDescriptor
import com.orange.omnis.ui.component.error.FullscreenErrorLayout
import kotlinx.coroutines.launch
import org.kodein.di.generic.instance

class InAppCreditRechargePaymentMethodsActivity : BaseActivity() {

    /**
     * Injected through Kodein and left public. The composables, observeData and onCreate all go
     * through this one instance.
     */
    val viewModel: InAppCreditRechargePaymentMethodsViewModel by instance()
    private val dialogManager: InAppCreditRechargeDialogManager by instance()

    /**
     * Full-width button with the theme's primary and onPrimary colours and 4dp corners. It is used
     * for the continue action under the list.
     */
    @Composable
    fun FilledButton(title: String, action: () -> Unit) {
        Button(
            onClick = action,
            modifier = Modifier.fillMaxWidth(),
            colors = ButtonDefaults.buttonColors(
                containerColor = MaterialTheme.colorScheme.primary,
                contentColor = MaterialTheme.colorScheme.onPrimary,
            ),
            shape = RoundedCornerShape(4.dp),
        ) {
            Text(
                text = title,
            )
        }
    }

    // Going back after reusing the latest payment params restarts the recharge flow
    private val backPressCallback = object : OnBackPressedCallback(true) {
        // The callback is created enabled, so it handles every back press it receives. finish()
        // runs in both modes, and a new recharge activity with a fade animation is started only
        // when the reuse flag from the intent is true.
        override fun handleOnBackPressed() {
            finish()
            if (shouldReuseLatestPaymentParams) {
                startActivity(
                    InAppCreditRechargeActivity.buildIntent(this@InAppCreditRechargePaymentMethodsActivity, true),
                    ActivityOptions.makeCustomAnimation(
                        this@InAppCreditRechargePaymentMethodsActivity,
                        com.orange.omnis.ui.R.anim.abc_fade_in,
                        com.orange.omnis.ui.R.anim.abc_fade_out,
                    ).toBundle(),
                )
            }
        }
    }

    @Composable
    private fun InAppCreditRechargePaymentMethodsScreen() {
        val scope = rememberCoroutineScope()
        // Delegating with `by` reads the view model's Compose state, so changes to the screen
        // state recompose this function.
        val state by remember {
            viewModel.paymentMethodsState
        }
        val snackbarHostState = remember {
            SnackbarHostState()
        }
        val submissionError by remember {
            viewModel.submissionErrorState
        }

        // With a constant key, the effect starts only when a non-null message enters composition.
        // If the message changes while it stays non-null, no new snackbar is shown. The error has
        // to go back to null before another snackbar appears. The snackbar runs in the remembered
        // scope, not in the effect itself.
        submissionError?.let { message ->
            LaunchedEffect(key1 = true, block = {
                scope.launch {
                    snackbarHostState.showSnackbar(message)
                }
            })
        }
        InAppCreditTheme {
            Scaffold(
                topBar = {
                    Toolbar()
                },
                snackbarHost = {
                    SnackbarHost(hostState = snackbarHostState)
                },
                content = { paddingValues ->
                    Box(modifier = Modifier.padding(paddingValues)) {
                        // Success and Error each have their own branch. Any other value, such as a
                        // loading or initial state, shows the skeleton.
                        when (val result = state) {
                            // the methods, then the button that goes on with the one selected
                            is InAppCreditPaymentMethodsResult.Success -> Column {
                                // weight(1f) gives the list all the height the padded button
                                // doesn't use, so the button stays at the bottom.
                                Box(Modifier.weight(1f)) { PaymentMethods(result.paymentMethods) }
                                Box(Modifier.padding(16.dp)) {
                                    // A new SubmitCallback bound to this activity is built on each
                                    // recomposition, and its invoke is passed as the click action.
                                    FilledButton(getString(com.orange.omnis.creditrecharge.ui.R.string.credit_recharge_payment_options_button_continue), SubmitCallback(this@InAppCreditRechargePaymentMethodsActivity)::invoke)
                                }
                            }
                            is InAppCreditPaymentMethodsResult.Error -> PaymentMethodsErrorView()
                            else -> SkeletonLoader()
                        }
                    }
                },
            )
        }
    }

    /**
     * A row for one payment method. It is highlighted with primaryContainer when selected and is
     * transparent otherwise. The row doesn't keep its own selection: a click only reports the
     * method to the view model, and the highlight changes when selectedPaymentMethodState
     * recomposes the list.
     */
    @Composable
    fun PaymentMethodItem(paymentMethod: DisplayedPaymentMethodModel, isSelected: Boolean) {
        val interactionSource = remember {
            MutableInteractionSource()
        }
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(if (isSelected) MaterialTheme.colorScheme.primaryContainer else Color.Transparent)
                .clickable(
                    interactionSource = interactionSource,
                    indication = ripple(),
                    onClick = {
                        viewModel.onPaymentMethodSelected(paymentMethod)
                    },
                ),
        ) {
            ConstraintLayout(
                modifier = Modifier.padding(16.dp),
            ) {
                // name is used as a string resource id and resolved through the activity's
                // getString.
                Text(text = getString(paymentMethod.name))
            }
        }
    }

    /**
     * The first lazy item is the number/amount header, followed by one row per method. A row
     * counts as selected when it is == to the view model's selected method, so selection follows
     * the model's equality.
     */
    @Composable
    fun PaymentMethods(paymentMethods: List<DisplayedPaymentMethodModel>) {
        val selectedPaymentMethod by remember {
            viewModel.selectedPaymentMethodState
        }
        LazyColumn {
            item {
                SelectedSnAndAmount()
            }
            items(paymentMethods.size) { index ->
                PaymentMethodItem(
                    paymentMethod = paymentMethods[index],
                    selectedPaymentMethod == paymentMethods[index],
                )
            }
        }
    }

    /**
     * Wraps the View-based FullscreenErrorLayout. update runs after creation and again on
     * recomposition, setting the descriptor, the retry label and the click listener each time.
     * Retry is passed to the view model.
     */
    @Composable
    fun PaymentMethodsErrorView() {
        val localContext = LocalContext.current
        AndroidView(
            factory = {
                FullscreenErrorLayout(localContext)
            },
            modifier = Modifier.fillMaxSize(),
            update = { view ->
                view.errorDescriptor = object : DefaultErrorDescriptor() {}
                view.setErrorButton(com.orange.omnis.creditrecharge.ui.R.string.consumption_history_detail_error_retry)
                view.setOnErrorButtonClick {
                    viewModel.onTryAgainButtonSelected()
                }
            },
        )
    }

    /**
     * Shows nothing while the view model's number/amount state is null.
     */
    @Composable
    fun SelectedSnAndAmount() {
        val snAndAmount by remember {
            viewModel.snAndAmountState
        }
        snAndAmount?.let { data ->
            Column(
                modifier = Modifier.padding(
                    start = 16.dp,
                    top = 20.dp,
                    end = 16.dp,
                ),
            ) {
                Text(
                    text = buildAnnotatedString {
                        // Example: an amount of "10" is drawn as a 48sp bold "10" followed by a
                        // 14sp "€".
                        withStyle(SpanStyle(fontSize = 48.sp, fontWeight = FontWeight.Bold)) {
                            append(data.creditAmount.amount)
                        }
                        withStyle(SpanStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal)) {
                            append("€")
                        }
                    },
                )
                Spacer(modifier = Modifier.height(4.dp))
                // The localized prefix, a space and the number, e.g. prefix + " " + sn.
                Text(
                    text = getString(com.orange.omnis.creditrecharge.ui.R.string.credit_recharge_payment_options_recharge_for) +
                        " " + data.sn,
                    fontWeight = FontWeight.Bold,
                )
                Spacer(modifier = Modifier.height(20.dp))
                // A 1dp full-width divider in the theme's custom divider colour, with 20dp of
                // space above and below.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(1.dp)
                        .background(InAppCreditThemeCustomColorsPalette.current.dividerColor),
                )
                Spacer(modifier = Modifier.height(20.dp))
            }
        }
    }

    /**
     * Placeholder while the methods load. The XML skeleton layout is inflated once in the factory,
     * with no parent.
     */
    @Composable
    fun SkeletonLoader() {
        val localContext = LocalContext.current
        AndroidView(
            modifier = Modifier.fillMaxSize(),
            factory = {
                View.inflate(
                    localContext,
                    com.orange.omnis.creditrecharge.ui.R.layout.layout_in_app_credit_recharge_payment_methods_skeleton,
                    null,
                )
            },
        )
    }

    /**
     * The navigation icon calls onBackPressed, which goes through the dispatcher. That means the
     * backPressCallback logic also runs for the toolbar arrow.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun Toolbar() {
        TopAppBar(
            title = {
                Text(
                    text = getString(com.orange.omnis.creditrecharge.ui.R.string.credit_recharge_payment_options_title),
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Bold,
                )
            },
            navigationIcon = {
                IconButton(onClick = {
                    onBackPressed()
                }) {
                    Icon(
                        imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                        contentDescription = null,
                    )
                }
            },
        )
    }

    /**
     * Each flow is collected in its own coroutine that starts when the activity reaches STARTED
     * and is cancelled when it drops below that. While the activity is stopped, no dialog is shown
     * and no redirect activity is started.
     */
    private fun observeData() {
        val dataConsumptionDialogObservable = viewModel.dataConsumptionDialogObservable
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                dataConsumptionDialogObservable.collect {
                    // Each emission opens the data-usage dialog, whose confirm action is a
                    // DataConsumptionConfirmAction bound to this activity.
                    dialogManager.showDataUsagePreventingDialog(this@InAppCreditRechargePaymentMethodsActivity, DataConsumptionConfirmAction(this@InAppCreditRechargePaymentMethodsActivity))
                }
            }
        }
        val paymentRedirectObservable = viewModel.paymentRedirectObservable
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each emitted redirect builds its own intent from this activity and starts it.
                paymentRedirectObservable.collect { paymentRedirect ->
                    startActivity(paymentRedirect.buildIntent(this@InAppCreditRechargePaymentMethodsActivity))
                }
            }
        }
    }

    /**
     * false when the intent has no extras or no such key.
     */
    private val shouldReuseLatestPaymentParams: Boolean
        get() = intent.extras?.getBoolean(ARG_REUSE_LATEST_PAYMENT_PARAMS, false).orFalse()

    /**
     * On API 33+ the typed getParcelable is used. Older versions use the untyped call with a safe
     * cast, so a value of another type becomes null. Intents from buildRepeatedPaymentIntent carry
     * no such extra, so this is null for them.
     */
    private val snAndAmountExtra: InAppCreditRechargePaymentMethodsArgData?
        get() = intent.extras?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(ARG_SN_AND_AMOUNT, InAppCreditRechargePaymentMethodsArgData::class.java)
            } else {
                it.getParcelable(ARG_SN_AND_AMOUNT) as? InAppCreditRechargePaymentMethodsArgData
            }
        }

    /**
     * The activity's own callback is added to the dispatcher before the base class adds its
     * callbacks.
     */
    override fun addOnBackPressedCallback() {
        onBackPressedDispatcher.addCallback(backPressCallback)
        super.addOnBackPressedCallback()
    }

    /**
     * The view model is initialized from the intent before observers start and before the first
     * composition, so the first frame already reads states built from these extras.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel.initWithIntentData(snAndAmountExtra, shouldReuseLatestPaymentParams)

        observeData()

        setContent {
            InAppCreditRechargePaymentMethodsScreen()
        }
    }

    companion object {

        private const val ARG_SN_AND_AMOUNT = "ARG_SN_AND_AMOUNT"
        private const val ARG_REUSE_LATEST_PAYMENT_PARAMS = "ARG_REUSE_LATEST_PAYMENT_PARAMS"

        /**
         * New-payment mode: carries the number/amount data and sets the reuse flag to false
         * explicitly.
         */
        fun buildNewPaymentIntent(context: Context, inAppCreditRechargePaymentMethodsArgData: InAppCreditRechargePaymentMethodsArgData) =
            Intent(context, InAppCreditRechargePaymentMethodsActivity::class.java).apply {
                putExtra(ARG_SN_AND_AMOUNT, inAppCreditRechargePaymentMethodsArgData)
                putExtra(ARG_REUSE_LATEST_PAYMENT_PARAMS, false)
            }

        /**
         * Repeated-payment mode: only the reuse flag is set to true. Back then restarts the
         * recharge flow, and the view model receives null arg data.
         */
        fun buildRepeatedPaymentIntent(context: Context) =
            Intent(context, InAppCreditRechargePaymentMethodsActivity::class.java).apply {
                putExtra(ARG_REUSE_LATEST_PAYMENT_PARAMS, true)
            }
    }
}
