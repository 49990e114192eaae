/*
 * Confirmation screen for subscribing to a consumption option. It reads the plan, option, start
 * mode and plan id from its launch extras and binds a view model that the subscribe button drives.
 * When the view model's request state becomes DONE or FAILED, the screen opens the result screen
 * exactly once. It then hands that screen's result code back to its own caller and finishes. The
 * once-only flag is kept across recreation through the saved instance state.
 */
package com.orange.omnis.universe.care.options.ui.subscription

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.orange.omnis.domain.compat.BundleCompat
import com.orange.omnis.domain.extension.orTrue
import com.orange.omnis.ui.BaseActivity
import com.orange.omnis.ui.QuantityFormatter
import com.orange.omnis.ui.RequestState
import com.orange.omnis.ui.extension.inflateViewBinding
import com.orange.omnis.ui.extension.setTransitionAnimationInDown
import com.orange.omnis.universe.care.domain.ConsumptionPlan
import com.orange.omnis.universe.care.options.domain.Option
import com.orange.omnis.universe.care.options.ui.R
import com.orange.omnis.universe.care.options.ui.databinding.ConsumptionOptionSubscriptionActivityBinding
import org.kodein.di.direct
import org.kodein.di.generic.instance

internal class ConsumptionOptionSubscriptionActivity : BaseActivity() {

    companion object {

        private const val EXTRA_CONSUMPTION_PLAN_KEY = "consumptionPlan"
        private const val EXTRA_FROM_NOW_KEY = "fromNow"
        private const val EXTRA_OPTION_KEY = "option"
        private const val EXTRA_PLAN_ID_KEY = "planId"
        /**
         * Used to recognise the result screen's reply in onActivityResult.
         */
        private const val OPTION_SUBSCRIPTION_RESULT_REQUEST_CODE = 4321
        private const val STATE_RESULT_SCREEN_STARTED_KEY = "resultScreenStarted"

        /**
         * fromNow defaults to true, and planId is only read when consumptionPlan is null.
         * fromMenuItem is stored under a literal key rather than one of the constants above.
         */
        fun buildIntent(
            context: Context,
            consumptionPlan: ConsumptionPlan?,
            option: Option?,
            fromNow: Boolean = true,
            planId: String? = null,
            fromMenuItem: Boolean = false
        ): Intent =
            Intent(context, ConsumptionOptionSubscriptionActivity::class.java).apply {
                putExtra(EXTRA_CONSUMPTION_PLAN_KEY, consumptionPlan)
                putExtra(EXTRA_OPTION_KEY, option)
                putExtra(EXTRA_FROM_NOW_KEY, fromNow)
                putExtra("fromMenuItem", fromMenuItem)
                putExtra(EXTRA_PLAN_ID_KEY, planId)
            }
    }

    private val binding by lazy {
        inflateViewBinding(ConsumptionOptionSubscriptionActivityBinding::class.java, layoutInflater, null, false)
    }

    /**
     * Re-read from the intent on every access, so it yields null if the extra was never put.
     */
    private val consumptionPlan: ConsumptionPlan?
        get() = BundleCompat.getParcelable(intent?.extras, EXTRA_CONSUMPTION_PLAN_KEY, ConsumptionPlan::class.java)

    /**
     * Both the getBoolean default and orTrue give true when the extra or the extras bundle is
     * missing.
     */
    private val fromNow: Boolean
        get() = intent?.extras?.getBoolean(EXTRA_FROM_NOW_KEY, true).orTrue()

    private val option: Option?
        get() = BundleCompat.getParcelable(intent?.extras, EXTRA_OPTION_KEY, Option::class.java)

    /**
     * Created on first access, which happens in initializeContentView during onCreate, using the
     * factory supplied by dependency injection.
     */
    private val optionSubscriptionViewModel by lazy {
        ViewModelProvider(this, direct.instance<ViewModelProvider.Factory>())
                .get(ConsumptionOptionSubscriptionViewModel::class.java)
    }

    private val planId: String?
        get() = intent?.extras?.getString(EXTRA_PLAN_ID_KEY)

    private val quantityFormatter: QuantityFormatter by instance()

    /**
     * Guards against opening the result screen twice for one finished request.
     */
    private var resultScreenStarted = false

    private fun initializeContentView() {
        setContentView(binding.root)
        binding.lifecycleOwner = this
        binding.viewModel = optionSubscriptionViewModel
        binding.quantityFormatter = quantityFormatter
    }

    private fun initializeObservers() {
        // LiveData hands its latest value to each new observer, so after recreation a DONE or
        // FAILED state would arrive again. The restored flag stops a second result screen.
        optionSubscriptionViewModel.state.observe(this, Observer {
            when (it) {
                RequestState.DONE,
                RequestState.FAILED -> {
                    if (resultScreenStarted) return@Observer
                    resultScreenStarted = true
                    // The error and success message are read from the view model at this moment.
                    // Whichever one matches the outcome is the one forwarded.
                    startActivityForResult(
                        ConsumptionOptionSubscriptionResultActivity.buildIntent(
                            this,
                            consumptionPlan,
                            option,
                            fromNow,
                            optionSubscriptionViewModel.subscriptionError.value,
                            optionSubscriptionViewModel.subscriptionSuccessMessage.value
                        ),
                        OPTION_SUBSCRIPTION_RESULT_REQUEST_CODE
                    )
                    setTransitionAnimationInDown()
                }
                else -> Unit
            }
        })
    }

    private fun initializeUiEvents() {
        with(binding) {
            lPaymentAccount.setMenuName(getString(R.string.consumption_subscribe_confirmation_my_account))
            btSubscribe.setOnClickListener {
                optionSubscriptionViewModel.subscribe()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // The result screen's result code becomes this activity's result, so the original caller
        // receives it directly.
        if (requestCode == OPTION_SUBSCRIPTION_RESULT_REQUEST_CODE) {
            setResult(resultCode)
            intent.putExtra("fromMenuItem", false)
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restored before observers attach so a re-delivered state is ignored.
        resultScreenStarted = savedInstanceState?.getBoolean(STATE_RESULT_SCREEN_STARTED_KEY) ?: false
        initializeContentView()
        initializeActionBar(getString(R.string.consumption_option_subscription_title))
        initializeUiEvents()
        initializeObservers()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Persisting the flag keeps the once-only rule across configuration changes and process
        // recreation.
        outState.putBoolean(STATE_RESULT_SCREEN_STARTED_KEY, resultScreenStarted)
    }

    /**
     * Runs on every start, including return from the result screen or background. A full plan is
     * preferred; otherwise the view model is initialised from planId, which may itself be null.
     */
    override fun onStart() {
        super.onStart()
        consumptionPlan?.let {
            optionSubscriptionViewModel.init(it, option, fromNow)
        } ?: optionSubscriptionViewModel.init(planId, option, fromNow)
    }
}
