/*
 * Shows the outcome of an option unsubscription using values passed in the launching intent, and
 * reports that outcome to the caller as an activity result. buildIntent packs the plan, error and
 * success message under private keys, and the getters read them back from the intent on each
 * access. onCreate binds the error, message and backend-message flag to the layout, then wires
 * both result buttons to finish. finish picks the result code from whether an error extra is
 * present.
 */
package com.orange.omnis.universe.care.options.ui.unsubscription

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import com.orange.omnis.config.OmnisConfiguration
import com.orange.omnis.config.OptionsConfiguration
import com.orange.omnis.domain.OmnisError
import com.orange.omnis.domain.compat.BundleCompat
import com.orange.omnis.ui.BaseResultActivity
import com.orange.omnis.ui.R
import com.orange.omnis.ui.extension.inflateViewBinding
import com.orange.omnis.universe.care.domain.ConsumptionPlan
import com.orange.omnis.universe.care.options.ui.contract.OptionsUiContract
import com.orange.omnis.universe.care.options.ui.databinding.ConsumptionOptionUnsubscriptionResultActivityBinding
import org.kodein.di.generic.instance

class ConsumptionOptionUnsubscriptionResultActivity : BaseResultActivity() {

    private val binding: ConsumptionOptionUnsubscriptionResultActivityBinding by lazy {
        inflateViewBinding(ConsumptionOptionUnsubscriptionResultActivityBinding::class.java, layoutInflater, null, false)
    }

    private val omnisConfiguration: OmnisConfiguration by instance()

    private val consumptionPlan
        get() = BundleCompat.getParcelable(intent?.extras, EXTRA_CONSUMPTION_PLAN_KEY, ConsumptionPlan::class.java)

    /**
     * This is read on every access. On API 33 and above the typed getSerializable overload is
     * used, while older releases use the deprecated untyped call with a safe cast, so a value of
     * another type yields null.
     */
    private val omnisError: OmnisError?
        get() {
            val extras = intent?.extras
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                extras?.getSerializable(EXTRA_ERROR_KEY, OmnisError::class.java)
            } else {
                @Suppress("DEPRECATION")
                extras?.getSerializable(EXTRA_ERROR_KEY) as? OmnisError
            }
        }

    private val successMessage get() = intent?.extras?.getString(EXTRA_SUCCESS_MESSAGE_KEY)

    /**
     * Takes the flag from the features configuration for the plan's type, and falls back to the
     * default of a fresh OptionsConfiguration when there is no plan extra. Being lazy, the lookup
     * runs once per activity instance.
     */
    private val displayErrorMessageFromBackend by lazy {
        consumptionPlan?.let {
            omnisConfiguration.careConfiguration
                .getFeaturesConfigurationNotNull(it.type)
                .optionsConfiguration
                .displayOptionsManagementMessagesFromBackend
        } ?: OptionsConfiguration().displayOptionsManagementMessagesFromBackend
    }

    /**
     * A missing error extra counts as success, even when no success message was passed.
     */
    override fun isResultSuccess() = omnisError == null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initializeContentView()
        initializeActionBar(navigationIcon = R.drawable.ic_close)
        initializeUiEvents()
    }

    private fun initializeContentView() {
        setContentView(binding.root)

        binding.lifecycleOwner = this

        binding.error = omnisError
        binding.successMessage = successMessage
        binding.displayErrorMessageFromBackend = displayErrorMessageFromBackend
    }

    private fun initializeUiEvents() {
        binding.lResult.setActionResultSecondaryButton(getString(R.string.done))
        binding.lResult.setActionResultErrorButton(getString(R.string.close))

        binding.lResult.setOnSecondaryButtonClick { finish() }
        binding.lResult.setOnErrorButtonClick { finish() }
    }

    /**
     * Every call to finish, including the one from each result button, sets one of the two codes
     * below before closing.
     */
    override fun finish() {
        // 2003: unsubscription succeeded, 2004: unsubscription failed
        setResult(if (omnisError == null) OptionsUiContract.RESULT_OPTION_UNSUBSCRIBED else OptionsUiContract.RESULT_OPTION_UNSUBSCRIPTION_FAILED)
        super.finish()
    }

    companion object {
        private const val EXTRA_CONSUMPTION_PLAN_KEY = "consumptionPlan"
        private const val EXTRA_ERROR_KEY = "error"
        private const val EXTRA_SUCCESS_MESSAGE_KEY = "successMessage"

        /**
         * Null arguments are stored as null extras and read back as null, so passing a null error
         * makes both the screen and the result code report success.
         */
        fun buildIntent(
            context: Context,
            consumptionPlan: ConsumptionPlan?,
            omnisError: OmnisError?,
            successMessage: String?
        ): Intent =
            Intent(context, ConsumptionOptionUnsubscriptionResultActivity::class.java).apply {
                putExtra(EXTRA_CONSUMPTION_PLAN_KEY, consumptionPlan)
                putExtra(EXTRA_ERROR_KEY, omnisError)
                putExtra(EXTRA_SUCCESS_MESSAGE_KEY, successMessage)
            }
    }
}
