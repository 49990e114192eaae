/*
 * Shows the outcome of a consumption option subscription. buildIntent writes the plan, option,
 * start flag, error and success message as extras, and the private getters read them back under
 * the same keys. onCreate sets up the data-bound layout and the button handlers. onStart passes
 * the extras to the view model that the layout observes. When the screen closes, the presence of
 * an error extra picks the result code returned to the caller.
 */
package com.orange.omnis.universe.care.options.ui.subscription

import org.kodein.di.TypeReference
import org.kodein.di.TT
import org.kodein.di.direct
import org.kodein.di.Instance
import org.kodein.di.InstanceOrNull
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.orange.omnis.domain.OmnisError
import com.orange.omnis.domain.compat.BundleCompat
import com.orange.omnis.domain.extension.orFalse
import com.orange.omnis.domain.extension.orTrue
import com.orange.omnis.ui.BaseResultActivity
import com.orange.omnis.ui.QuantityFormatter
import com.orange.omnis.ui.extension.inflateViewBinding
import com.orange.omnis.universe.care.domain.ConsumptionPlan
import com.orange.omnis.universe.care.options.domain.Option
import com.orange.omnis.universe.care.options.ui.R
import com.orange.omnis.universe.care.options.ui.contract.OptionsUiContract
import com.orange.omnis.universe.care.options.ui.databinding.ConsumptionOptionSubscriptionResultActivityBinding

class ConsumptionOptionSubscriptionResultActivity : BaseResultActivity() {

	// Binding
	private val binding: ConsumptionOptionSubscriptionResultActivityBinding by lazy {
		// Built lazily with no parent; it is first used in initializeContentView, before any
		// handler touches its views.
		inflateViewBinding(ConsumptionOptionSubscriptionResultActivityBinding::class.java, layoutInflater, null, false)
	}

	private fun initializeContentView() {
		setContentView(binding.root)
		binding.apply {
			// Without a lifecycle owner, the layout's LiveData bindings would not update when the
			// view model changes.
			lifecycleOwner = this@ConsumptionOptionSubscriptionResultActivity
			viewModel = optionSubscriptionResultViewModel
			quantityFormatter = this@ConsumptionOptionSubscriptionResultActivity.quantityFormatter
		}
	}

	// ViewModels
	private val optionSubscriptionResultViewModel: ConsumptionOptionSubscriptionResultViewModel by lazy {
		// The factory comes from the Kodein container, and ViewModelProvider returns the same
		// instance across configuration changes.
		ViewModelProvider(this, direct.dkodein.Instance(TT(object : TypeReference<ViewModelProvider.Factory>() {}), null))
			.get(ConsumptionOptionSubscriptionResultViewModel::class.java)
	}

	private val quantityFormatter: QuantityFormatter by Instance(TT(object : TypeReference<QuantityFormatter>() {}), null)

	private fun initializeUiEvents() {
		binding.lPaymentMenu.setMenuName(getString(R.string.consumption_option_subscription_result_my_account))

		binding.lResult.apply {
			setActionResultPrimaryButton(getString(com.orange.omnis.ui.R.string.done))
			setActionResultErrorButton(getString(com.orange.omnis.ui.R.string.close))

			setOnPrimaryButtonClick {
				finish()
			}
			setOnSecondaryButtonClick {
				optionSubscriptionResultViewModel.apply {
					// A null value counts as false, so the first tap shows the details and the
					// next one hides them.
					showDetails(areDetailsDisplayed.value.orFalse().not())
				}
			}
			setOnErrorButtonClick {
				finish()
			}
		}
	}

	/* Life Cycle */
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		initializeContentView()
		initializeActionBar(navigationIcon = com.orange.omnis.ui.R.drawable.ic_close)
		initializeUiEvents()
	}

	override fun onStart() {
		super.onStart()

		// This runs on every start, so coming back to the screen applies the intent extras to the
		// view model again.
		optionSubscriptionResultViewModel.init(
			consumptionPlan = consumptionPlan,
			option = option,
			error = omnisError,
			fromNow = fromNow,
			successMessage = successMessage
		)
	}

	override fun finish() {
		// The code is chosen from the intent's error extra rather than from the view model, so it
		// is correct even if onStart never ran.
		setResult(if (omnisError == null) OptionsUiContract.RESULT_OPTION_SUBSCRIBED else OptionsUiContract.RESULT_OPTION_SUBSCRIPTION_FAILED)
		super.finish()
	}

	/**
	 * The view model's error is only set in onStart; before then it is null, so this reports
	 * success.
	 */
	override fun isResultSuccess(): Boolean =
		optionSubscriptionResultViewModel.error.value == null

	/*
	* Data for ViewModels
	* */
	private val consumptionPlan
		get() = BundleCompat.getParcelable(
			intent?.extras,
			EXTRA_CONSUMPTION_PLAN_KEY,
			ConsumptionPlan::class.java
		)

	private val option
		get() = BundleCompat.getParcelable(intent?.extras, EXTRA_OPTION_KEY, Option::class.java)

	private val fromNow
		get() = intent?.extras.takeIf { it != null }?.getBoolean(EXTRA_FROM_NOW_KEY, true).orTrue()

	private val omnisError: OmnisError?
		get() {
			val extras = intent?.extras
			// The typed getSerializable is only available from API 33
			return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
				extras?.getSerializable(EXTRA_ERROR_KEY, OmnisError::class.java)
			} else {
				// The cast gives null for a missing key or a value of another type, and finish
				// then treats that as success.
				extras?.getSerializable(EXTRA_ERROR_KEY) as? OmnisError
			}
		}

	private val successMessage
		get() = intent?.extras?.getString(EXTRA_SUCCESS_MESSAGE_KEY)

	companion object {
		private const val EXTRA_CONSUMPTION_PLAN_KEY = "consumptionPlan"
		private const val EXTRA_OPTION_KEY = "option"
		private const val EXTRA_FROM_NOW_KEY = "fromNow"
		private const val EXTRA_ERROR_KEY = "error"
		private const val EXTRA_SUCCESS_MESSAGE_KEY = "successMessage"

		// Null arguments are stored as they are, and the matching getters then return null.
		fun buildIntent(
			context: Context,
			consumptionPlan: ConsumptionPlan?,
			option: Option?,
			fromNow: Boolean = true,
			omnisError: OmnisError?,
			successMessage: String?
		) =
			Intent(context, ConsumptionOptionSubscriptionResultActivity::class.java).apply {
				putExtra(EXTRA_CONSUMPTION_PLAN_KEY, consumptionPlan)
				putExtra(EXTRA_OPTION_KEY, option)
				putExtra(EXTRA_FROM_NOW_KEY, fromNow)
				putExtra(EXTRA_ERROR_KEY, omnisError)
				putExtra(EXTRA_SUCCESS_MESSAGE_KEY, successMessage)
			}
	}
}
