/*
 * Shows the outcome of an option subscription and lets the user close it or toggle its details.
 * buildIntent packs the plan, option, activation mode, error and success message into extras, and
 * the private getters read them back with the same keys. onStart passes them to the view model,
 * which the inflated binding observes. On close, finish turns the presence of an error extra into
 * a result code for the caller.
 */
package com.orange.omnis.universe.care.ui.consumption.option.subscription

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.orange.omnis.annotation.InternalApi
import com.orange.omnis.domain.OmnisError
import com.orange.omnis.domain.extension.orFalse
import com.orange.omnis.domain.extension.orTrue
import com.orange.omnis.ui.BaseResultActivity
import com.orange.omnis.ui.extension.inflateViewBinding
import com.orange.omnis.universe.care.domain.ConsumptionPlan
import com.orange.omnis.universe.care.domain.Option
import com.orange.omnis.universe.care.ui.databinding.ConsumptionOptionSubscriptionResultActivityBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

@InternalApi
internal class ConsumptionOptionSubscriptionResultActivity : BaseResultActivity() {

	companion object {
		private const val EXTRA_OPTION_KEY = "option"
		private const val EXTRA_CONSUMPTION_PLAN_KEY = "consumptionPlan"
		private const val EXTRA_FROM_NOW_KEY = "fromNow"
		private const val EXTRA_SUCCESS_MESSAGE_KEY = "successMessage"
		private const val EXTRA_ERROR_KEY = "error"

		/**
		 * fromNow defaults to true, matching the default used when the extra is read back;
		 * nullable extras are stored as given, so the getters return null for them.
		 */
		fun buildIntent(
			context: Context,
			consumptionPlan: ConsumptionPlan?,
			option: Option?,
			fromNow: Boolean = true,
			omnisError: OmnisError?,
			successMessage: String?
		): Intent = Intent(context, ConsumptionOptionSubscriptionResultActivity::class.java).apply {
			putExtra(EXTRA_CONSUMPTION_PLAN_KEY, consumptionPlan)
			putExtra(EXTRA_OPTION_KEY, option)
			putExtra(EXTRA_FROM_NOW_KEY, fromNow)
			putExtra(EXTRA_ERROR_KEY, omnisError)
			putExtra(EXTRA_SUCCESS_MESSAGE_KEY, successMessage)
		}
	}

	/**
	 * The view model is resolved lazily through Koin and survives configuration changes, so init
	 * in onStart re-pushes the same intent values.
	 */
	private val optionSubscriptionResultViewModel by viewModel<ConsumptionOptionSubscriptionResultViewModel>()
	private val binding by lazy {
		inflateViewBinding(ConsumptionOptionSubscriptionResultActivityBinding::class.java, layoutInflater, null, false)
	}

	/**
	 * Reads the view model's error, which is only set once onStart has called init; before that it
	 * reports success.
	 */
	override fun isResultSuccess(): Boolean = optionSubscriptionResultViewModel.error.value == null

	override fun finish() {
		// 2001 when no error was received, 2002 otherwise
		setResult(
			if (omnisError == null) 2001
			else 2002
		)
		// setResult runs before super.finish so the code is attached to the closing activity.
		super.finish()
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		initializeContentView()
		initializeActionBar(navigationIcon = com.orange.omnis.ui.R.drawable.ic_close)
		initializeUiEvents()
	}

	override fun onStart() {
		super.onStart()

		optionSubscriptionResultViewModel.init(
			consumptionPlan,
			option,
			fromNow,
			omnisError,
			successMessage
		)
	}

	private fun initializeContentView() {
		setContentView(binding.root)
		// Without a lifecycle owner, LiveData expressions in the layout would not refresh when the
		// view model updates.
		binding.lifecycleOwner = this
		binding.viewModel = optionSubscriptionResultViewModel
	}

	private fun initializeUiEvents() {
		binding.lResult.setOnPrimaryButtonClick {
			finish()
		}

		binding.lResult.setOnSecondaryButtonClick {
			// A null visibility value counts as hidden, so the first click shows the details.
			optionSubscriptionResultViewModel.showDetails(!(optionSubscriptionResultViewModel.areDetailsDisplayed.value.orFalse()))
		}

		binding.lResult.setOnErrorButtonClick {
			finish()
		}
	}

	/**
	 * Represents the consumption sim card for which the options update was done to the current activity
	 * @return The sim card
	 */
	private val consumptionPlan: ConsumptionPlan? get() = intent?.extras?.getParcelable(EXTRA_CONSUMPTION_PLAN_KEY)

	/**
	 * Represents the option that was updated through current activity
	 * @return The option
	 */
	private val option: Option? get() = intent?.extras?.getParcelable(EXTRA_OPTION_KEY)

	/**
	 * Represents if the option subscription is effective from now
	 * @return The fromNow value
	 */
	private val fromNow: Boolean get() = intent?.extras?.getBoolean(EXTRA_FROM_NOW_KEY, true).orTrue()

	/**
	 * Null when the intent carries no success message.
	 */
	private val successMessage: String? get() = intent?.extras?.getString(EXTRA_SUCCESS_MESSAGE_KEY)

	/**
	 * Represents the error that occurred when subscription actions failed
	 */
	private val omnisError: OmnisError? get() = intent?.extras?.getSerializable(EXTRA_ERROR_KEY) as? OmnisError
}
