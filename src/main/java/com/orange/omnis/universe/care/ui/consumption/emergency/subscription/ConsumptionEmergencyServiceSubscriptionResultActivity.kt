/*
 * Shows the outcome of an emergency service subscription from the service and error that
 * buildIntent puts in the intent extras. The getters re-read these extras on each access. onStart
 * pushes them into the result view model, which the layout observes together with the quantity
 * formatter, while the fee list is filled directly from the extras. Closing the screen reports a
 * result code to the caller, chosen by whether an error extra is present.
 */
package com.orange.omnis.universe.care.ui.consumption.emergency.subscription

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.orange.omnis.annotation.InternalApi
import com.orange.omnis.domain.OmnisError
import com.orange.omnis.domain.extension.orFalse
import com.orange.omnis.ui.BaseResultActivity
import com.orange.omnis.ui.QuantityFormatter
import com.orange.omnis.ui.extension.inflateViewBinding
import com.orange.omnis.universe.care.domain.EmergencyService
import com.orange.omnis.universe.care.ui.databinding.ConsumptionEmergencyServiceSubscriptionResultActivityBinding
import org.kodein.di.direct
import org.kodein.di.generic.instance

/** Presents the emergency service subscription result screen. */
@InternalApi
internal class ConsumptionEmergencyServiceSubscriptionResultActivity : BaseResultActivity() {

    /**
     * Created lazily through an injected factory on first use, and shared by the binding, the
     * click handlers and isResultSuccess.
     */
    private val emergencyServiceSubscriptionResultViewModel by lazy {
        ViewModelProvider(this, direct.instance<ViewModelProvider.Factory>())[ConsumptionEmergencyServiceSubscriptionResultViewModel::class.java]
    }

    private val binding by lazy {
        inflateViewBinding(
            ConsumptionEmergencyServiceSubscriptionResultActivityBinding::class.java,
            layoutInflater,
            null,
            false
        )
    }

    /**
     * Not cached: each access reads the intent again and gives null when the extra is absent.
     */
    private val emergencyService: EmergencyService?
        get() = intent?.extras?.getParcelable(EXTRA_EMERGENCY_SERVICE_KEY)

    /**
     * The safe cast gives null if the extra is missing or is not an OmnisError.
     */
    private val omnisError: OmnisError?
        get() = intent?.extras?.getSerializable(EXTRA_ERROR_KEY) as? OmnisError

    private val quantityFormatter by instance<QuantityFormatter>()

    internal companion object {

        const val EMERGENCY_SUBSCRIPTION_SUCCEED_RESULT_CODE: Int = 8765

        const val EMERGENCY_SUBSCRIPTION_FAILED_RESULT_CODE: Int = 8764

        private const val EXTRA_EMERGENCY_SERVICE_KEY: String =
            "emergencyService"
        private const val EXTRA_ERROR_KEY: String = "error"

        // Either argument may be null; the keys must match those read by the getters.
        fun buildIntent(context: Context, emergencyService: EmergencyService?, omnisError: OmnisError?) =
            Intent(context, ConsumptionEmergencyServiceSubscriptionResultActivity::class.java).also {
                it.putExtra(EXTRA_EMERGENCY_SERVICE_KEY, emergencyService)
                it.putExtra(EXTRA_ERROR_KEY, omnisError)
            }
    }

    private fun initializeContentView() {
        setContentView(binding.root)
        // Without a lifecycle owner the layout's bindings would not follow changes to the view
        // model's LiveData.
        binding.lifecycleOwner = this
        binding.viewModel = emergencyServiceSubscriptionResultViewModel
        binding.quantityFormatter = quantityFormatter
    }

    private fun initializeUiEvents() {
        binding.lResult.apply {
            setOnPrimaryButtonClick { finish() }
            // Flips the details flag, treating a null value as false, so the first click shows the
            // details.
            setOnSecondaryButtonClick {
                emergencyServiceSubscriptionResultViewModel.apply {
                    showDetails(!areDetailsDisplayed.value.orFalse())
                }
            }
            setOnErrorButtonClick { finish() }
        }
    }

    private fun initializeRecyclerView() {
        ConsumptionEmergencyServiceSubscriptionFeeAdapter(
            emergencyServiceType = emergencyService?.type,
            quantityFormatter = quantityFormatter,
            isSubscriptionResult = true
        ).also {
            // When there are no fees, the adapter's fees property is left as it is.
            emergencyService?.fees?.let { fees ->
                it.fees = fees
            }

            binding.rvFees.adapter = it
        }
        binding.rvFees.setHasFixedSize(true)
    }

    override fun finish() {
        // A non-null error extra gives the failed code and otherwise the succeed code; for
        // example, buildIntent(context, service, null) ends with 8765.
        setResult(omnisError?.let { EMERGENCY_SUBSCRIPTION_FAILED_RESULT_CODE } ?: EMERGENCY_SUBSCRIPTION_SUCCEED_RESULT_CODE)

        super.finish()
    }

    /**
     * Reads the view model's error rather than the extra, so until onStart calls init the error is
     * unset and this reports success.
     */
    override fun isResultSuccess(): Boolean = emergencyServiceSubscriptionResultViewModel.error.value == null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initializeContentView()
        initializeActionBar(navigationIcon = com.orange.omnis.ui.R.drawable.ic_close)
        initializeUiEvents()
        initializeRecyclerView()
    }

    override fun onStart() {
        super.onStart()

        // Runs on every start, so the view model is set again from the extras each time the screen
        // becomes visible.
        emergencyServiceSubscriptionResultViewModel.init(emergencyService, omnisError)
    }
}
