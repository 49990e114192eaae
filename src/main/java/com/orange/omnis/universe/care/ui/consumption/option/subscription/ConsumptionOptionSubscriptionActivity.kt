/*
 * Screen that confirms subscribing to an option, reading the plan, option, plan id and fromNow
 * flag from its launch intent. Each onStart hands them to the subscription view model, preferring
 * the full plan and falling back to the plan id. The subscribe button triggers the request, and
 * once the view model's state reaches DONE or FAILED, a result screen is opened with the outcome.
 * When that screen returns, its result code is passed back and this activity finishes.
 */
package com.orange.omnis.universe.care.ui.consumption.option.subscription

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.orange.omnis.annotation.InternalApi
import com.orange.omnis.domain.extension.orTrue
import com.orange.omnis.ui.BaseActivity
import com.orange.omnis.ui.QuantityFormatter
import com.orange.omnis.ui.RequestState
import com.orange.omnis.ui.extension.inflateViewBinding
import com.orange.omnis.ui.extension.setTransitionAnimationInDown
import com.orange.omnis.universe.care.domain.ConsumptionPlan
import com.orange.omnis.universe.care.domain.Option
import com.orange.omnis.universe.care.ui.R
import com.orange.omnis.universe.care.ui.databinding.ConsumptionOptionSubscriptionActivityBinding

import org.kodein.di.direct
import org.kodein.di.generic.instance

@InternalApi
class ConsumptionOptionSubscriptionActivity : BaseActivity() {

    private val quantityFormatter: QuantityFormatter by instance()

    /**
     * Inflated once on first use; setting the lifecycle owner lets LiveData bound in the layout
     * refresh the views.
     */
    private val binding: ConsumptionOptionSubscriptionActivityBinding by lazy {
        inflateViewBinding(ConsumptionOptionSubscriptionActivityBinding::class.java, layoutInflater, null, false)
    }

    /**
     * Built through the injected factory and scoped to this activity, so the same instance
     * survives recreation.
     */
    private val optionSubscriptionViewModel: ConsumptionOptionSubscriptionViewModel by lazy {
        ViewModelProvider(this, direct.instance<ViewModelProvider.Factory>())
            .get(ConsumptionOptionSubscriptionViewModel::class.java)
    }

    /**
     * Each extra getter reads the current intent on every access rather than caching the value.
     */
    private val consumptionPlan
        get() = intent?.extras?.getParcelable<ConsumptionPlan>(EXTRA_CONSUMPTION_PLAN_KEY)

    /**
     * A missing extra yields getBoolean's default of true.
     */
    private val fromNow
        get() = intent?.extras?.getBoolean(EXTRA_FROM_NOW_KEY, true).orTrue()

    private val option
        get() = intent?.extras?.getParcelable<Option>(EXTRA_OPTION_KEY)

    private val planId
        get() = intent?.extras?.getString(EXTRA_PLAN_ID_KEY)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initializeContentView()
        initializeActionBar(getString(R.string.consumption_option_subscription_title))
        initializeUiEvents()
        initializeObservers()
    }

    /**
     * Runs on every start, not only the first, so the view model is re-initialised after each
     * return to the foreground.
     */
    override fun onStart() {
        super.onStart()
        consumptionPlan?.let {
            optionSubscriptionViewModel.init(it, option, fromNow)
        } ?: optionSubscriptionViewModel.init(planId, option, fromNow)
    }

    private fun initializeContentView() {
        setContentView(binding.root)
        binding.lifecycleOwner = this
        binding.viewModel = optionSubscriptionViewModel
        binding.quantityFormatter = quantityFormatter
    }

    /**
     * Both outcomes lead to the result screen; the error and success message are read from the
     * view model at the moment the state arrives.
     */
    private fun initializeObservers() {
        optionSubscriptionViewModel.state.observe(this, Observer {
            when (it) {
                RequestState.DONE, RequestState.FAILED -> {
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
                else -> {
                    // Intentionally Ignored
                }
            }
        })
    }

    private fun initializeUiEvents() {
        binding.btSubscribe.setOnClickListener {
            optionSubscriptionViewModel.subscribe()
        }
    }

    /**
     * Only answers to the result screen's request code are handled; the result code is forwarded
     * unchanged to this activity's caller.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == OPTION_SUBSCRIPTION_RESULT_REQUEST_CODE) {
            setResult(resultCode)
            // Overwrites the flag that buildIntent stored in this activity's own intent before
            // finishing.
            intent.putExtra("fromMenuItem", false)
            finish()
        }
    }

    companion object {
        private const val EXTRA_CONSUMPTION_PLAN_KEY = "consumptionPlan"
        private const val EXTRA_FROM_NOW_KEY = "fromNow"
        private const val EXTRA_OPTION_KEY = "option"
        private const val EXTRA_PLAN_ID_KEY = "planId"
        /**
         * Shared by the launch in the state observer and the check in onActivityResult.
         */
        private const val OPTION_SUBSCRIPTION_RESULT_REQUEST_CODE = 4321

        /**
         * Plan and option may be null; when the plan is null, onStart initialises the view model
         * from planId instead. fromNow and fromMenuItem default to true and false.
         */
        fun buildIntent(
            context: Context,
            consumptionPlan: ConsumptionPlan?,
            option: Option?,
            fromNow: Boolean = true,
            planId: String? = null,
            fromMenuItem: Boolean = false
        ) = Intent(
            context,
            ConsumptionOptionSubscriptionActivity::class.java
        ).apply {
            putExtra(EXTRA_CONSUMPTION_PLAN_KEY, consumptionPlan)
            putExtra(EXTRA_OPTION_KEY, option)
            putExtra(EXTRA_FROM_NOW_KEY, fromNow)
            putExtra("fromMenuItem", fromMenuItem)
            putExtra(EXTRA_PLAN_ID_KEY, planId)
        }
    }
}
