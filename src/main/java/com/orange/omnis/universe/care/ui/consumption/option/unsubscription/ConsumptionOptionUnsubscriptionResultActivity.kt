/*
 * Shows the outcome of an option unsubscription from the error and success message passed as
 * extras. A flag that decides whether backend messages are displayed comes from the configuration
 * for the plan's type. Both result buttons call finish, and the finish override sets a result code
 * based on whether an error was passed. The unsubscription screen forwards that code to its own
 * caller.
 */
package com.orange.omnis.universe.care.ui.consumption.option.unsubscription

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.orange.omnis.annotation.InternalApi
import com.orange.omnis.config.OmnisConfiguration
import com.orange.omnis.config.OptionsConfiguration
import com.orange.omnis.domain.OmnisError
import com.orange.omnis.ui.BaseResultActivity
import com.orange.omnis.ui.R
import com.orange.omnis.ui.extension.inflateViewBinding
import com.orange.omnis.universe.care.domain.ConsumptionPlan
import com.orange.omnis.universe.care.ui.databinding.ConsumptionOptionUnsubscriptionResultActivityBinding

@InternalApi
internal class ConsumptionOptionUnsubscriptionResultActivity : BaseResultActivity() {

    companion object {

        private const val EXTRA_CONSUMPTION_PLAN_KEY = "consumptionPlan"
        private const val EXTRA_ERROR_KEY = "error"
        private const val EXTRA_SUCCESS_MESSAGE_KEY = "successMessage"

        fun buildIntent(
            context: Context,
            consumptionPlan: ConsumptionPlan?,
            omnisError: OmnisError?,
            successMessage: String?
        ) = Intent(context, ConsumptionOptionUnsubscriptionResultActivity::class.java).apply {
            putExtra(EXTRA_CONSUMPTION_PLAN_KEY, consumptionPlan)
            putExtra(EXTRA_ERROR_KEY, omnisError)
            putExtra(EXTRA_SUCCESS_MESSAGE_KEY, successMessage)
        }

    }

    private val binding by lazy {
        inflateViewBinding(ConsumptionOptionUnsubscriptionResultActivityBinding::class.java, layoutInflater = layoutInflater)
    }

    private val omnisConfiguration: OmnisConfiguration by instance()
    /**
     * Computed once. With a plan, the flag comes from the feature configuration for plan.type.
     * Without a plan, it falls back to the value in a default OptionsConfiguration.
     */
    private val displayErrorMessageFromBackend by lazy {
        consumptionPlan?.let { omnisConfiguration.careConfiguration.getFeaturesConfigurationNotNull(it.type).optionsConfiguration.displayOptionsManagementMessagesFromBackend }
            ?: OptionsConfiguration().displayOptionsManagementMessagesFromBackend
    }

    private val consumptionPlan get() = intent?.extras?.getParcelable<ConsumptionPlan>(EXTRA_CONSUMPTION_PLAN_KEY)
    /**
     * The safe cast yields null when the extra is missing or is not an OmnisError, and finish and
     * isResultSuccess then treat the outcome as a success.
     */
    private val omnisError get() = intent?.extras?.getSerializable(EXTRA_ERROR_KEY) as? OmnisError
    private val successMessage get() = intent?.extras?.getString(EXTRA_SUCCESS_MESSAGE_KEY)

    private fun initializeContentView() {
        setContentView(binding.root)
        binding.lifecycleOwner = this
        binding.error = omnisError
        binding.successMessage = successMessage
        binding.displayErrorMessageFromBackend = displayErrorMessageFromBackend
    }

    private fun initializeUiEvents() {
        with(binding.lResult) {
            setOnSecondaryButtonClick { finish() }
            setOnErrorButtonClick { finish() }
        }
    }

    /**
     * Overriding finish sets the result code on every close that goes through finish, including
     * both button handlers.
     */
    override fun finish() {
        // 2003 when the unsubscription succeeded, 2004 when it failed
        setResult(if (omnisError == null) 2003 else 2004)
        super.finish()
    }

    /**
     * Uses the same null test as finish, so both report success for the same extras.
     */
    override fun isResultSuccess(): Boolean = omnisError == null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initializeContentView()
        // The close icon comes from the shared ui module's resources, imported as R here, not from
        // this module's resources.
        initializeActionBar(navigationIcon = R.drawable.ic_close)
        initializeUiEvents()
    }

}
