/*
 * Shows a screen for subscribing to an emergency service: the plan and service arrive as intent
 * extras, the service's fees fill a list, and the confirm button asks the view model to subscribe.
 * The view model gets the extras on each start, and its state LiveData drives navigation. On DONE
 * or FAILED it opens the result screen with the view model's current error. When that screen
 * returns, this activity passes the same result code back to its caller and closes. Both extras
 * may be null; the screen then shows the credit title and an empty fee list.
 */
package com.orange.omnis.universe.care.ui.consumption.emergency.subscription

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.orange.omnis.annotation.InternalApi
import com.orange.omnis.ui.BaseActivity
import com.orange.omnis.ui.QuantityFormatter
import com.orange.omnis.ui.extension.inflateViewBinding
import com.orange.omnis.ui.extension.setTransitionAnimationInDown
import com.orange.omnis.ui.extension.setTransitionAnimationOutDown
import com.orange.omnis.universe.care.domain.ConsumptionPlan
import com.orange.omnis.universe.care.domain.EmergencyService
import com.orange.omnis.universe.care.domain.EmergencyServiceType
import com.orange.omnis.universe.care.ui.R
import com.orange.omnis.universe.care.ui.databinding.ConsumptionEmergencyServiceSubscriptionActivityBinding
import org.kodein.di.direct
import org.kodein.di.generic.instance

/**
 * View specific to the [EmergencyService] subscription.
 */
@InternalApi
internal class ConsumptionEmergencyServiceSubscriptionActivity : BaseActivity() {

    // injected properties

    private val emergencyServiceSubscriptionViewModel: ConsumptionEmergencyServiceSubscriptionViewModel by lazy {
        // The view model is obtained through the DI-provided factory with this activity as owner,
        // so the same instance is returned across configuration changes.
        ViewModelProvider(this, direct.instance<ViewModelProvider.Factory>())
                .get(ConsumptionEmergencyServiceSubscriptionViewModel::class.java)
    }

    private val quantityFormatter: QuantityFormatter by instance()

    // properties

    private val binding: ConsumptionEmergencyServiceSubscriptionActivityBinding by lazy {
        inflateViewBinding(ConsumptionEmergencyServiceSubscriptionActivityBinding::class.java, layoutInflater, null, false)
    }

    /**
     * Read again from the intent on each access; null when the intent has no extras or the key is
     * absent.
     */
    private val consumptionPlan
        get() = intent?.extras?.getParcelable<ConsumptionPlan>(EXTRA_CONSUMPTION_PLAN_KEY)

    private val emergencyService
        get() = intent?.extras?.getParcelable<EmergencyService>(EXTRA_EMERGENCY_SERVICE_KEY)

    /**
     * Any type other than DATA, including a missing service, falls back to the credit subscription
     * title.
     */
    private val toolbarTitle
        get() = getString(
                if (emergencyService?.type == EmergencyServiceType.DATA) R.string.consumption_emergency_bundle_subscription_title
                else R.string.consumption_emergency_credit_subscription_title
        )

    // methods

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding is inflated lazily on first access here, so this must run before the other
        // setup steps that touch binding views.
        initializeContentView()
        initializeActionBar(toolbarTitle)
        initializeRecyclerView()
        initializeUiEvents()
        initializeObservers()
    }

    override fun onStart() {
        super.onStart()

        // Runs on every start, so coming back from the background calls init again with the same
        // extras.
        emergencyServiceSubscriptionViewModel.init(consumptionPlan, emergencyService)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the result screen's answer is handled; its result code is forwarded unchanged and
        // this screen closes with a downward transition.
        if (requestCode == EMERGENCY_SERVICE_SUBSCRIPTION_RESULT_REQUEST_CODE) {
            setResult(resultCode)
            finish()
            setTransitionAnimationOutDown()
        }
    }

    private fun initializeContentView() {
        setContentView(binding.root)

        binding.apply {
            // Without a lifecycle owner, LiveData expressions in the layout would not update.
            lifecycleOwner = this@ConsumptionEmergencyServiceSubscriptionActivity
            viewModel = emergencyServiceSubscriptionViewModel
            quantityFormatter = this@ConsumptionEmergencyServiceSubscriptionActivity.quantityFormatter
        }
    }

    private fun initializeRecyclerView() {
        val adapter = ConsumptionEmergencyServiceSubscriptionFeeAdapter(emergencyService?.type, quantityFormatter)
        // With no fees the adapter keeps its empty list and nothing is shown.
        emergencyService?.fees?.let { adapter.fees = it }
        binding.rvFees.adapter = adapter
        binding.rvFees.setHasFixedSize(true)
    }

    private fun initializeUiEvents() {
        binding.btConfirm.setOnClickListener {
            emergencyServiceSubscriptionViewModel.subscribeToService()
        }
    }

    private fun initializeObservers() {
        // Every state other than DONE or FAILED is ignored; the error is read at the moment of the
        // state change and passed as is, so for DONE it is whatever the view model holds then.
        emergencyServiceSubscriptionViewModel.state.observe(this) {
            if (it == ConsumptionEmergencyServiceSubscriptionViewModel.State.DONE
                    || it == ConsumptionEmergencyServiceSubscriptionViewModel.State.FAILED) {
                startActivityForResult(
                        ConsumptionEmergencyServiceSubscriptionResultActivity.buildIntent(this, emergencyService,
                                emergencyServiceSubscriptionViewModel.error.value),
                        EMERGENCY_SERVICE_SUBSCRIPTION_RESULT_REQUEST_CODE
                )
                setTransitionAnimationInDown()
            }
        }
    }

    companion object {

        // - extras

        private const val EXTRA_CONSUMPTION_PLAN_KEY = "consumptionPlan"
        private const val EXTRA_EMERGENCY_SERVICE_KEY = "emergencyService"

        // - request codes

        private const val EMERGENCY_SERVICE_SUBSCRIPTION_RESULT_REQUEST_CODE = 1234

        // - intent

        /**
         * Build the [Intent] needed in order for [ConsumptionEmergencyServiceSubscriptionActivity]
         * to work properly.
         *
         * @param consumptionPlan the subscriber's [ConsumptionPlan]
         * @param emergencyService the [EmergencyService] to subscribe to
         * @param fromMenuItem whether the activity is launched from the menu item
         */
        fun buildIntent(context: Context,
                        consumptionPlan: ConsumptionPlan?,
                        emergencyService: EmergencyService?,
                        fromMenuItem: Boolean): Intent {
            return Intent(context, ConsumptionEmergencyServiceSubscriptionActivity::class.java).also {
                it.putExtra(EXTRA_CONSUMPTION_PLAN_KEY, consumptionPlan)
                it.putExtra(EXTRA_EMERGENCY_SERVICE_KEY, emergencyService)
                it.putExtra("fromMenuItem", fromMenuItem)
            }
        }
    }
}
