/*
 * Shows the detail screen for one consumption option of a plan. It reads the plan, the option and
 * an optional filter back from the intent extras that buildIntent writes. onCreate registers the
 * result launchers, binds the layout to the view model, sets the title from the filter, wires the
 * checkout button and adds views contributed by other modules. The checkout button leads to one of
 * three places: the recharge bonus flow, an activation-mode bottom sheet, or option subscription
 * directly. A matching result from any of these child screens finishes this activity with the same
 * result code.
 */
package com.orange.omnis.universe.care.options.ui.detail

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.orange.omnis.config.OmnisConfiguration
import com.orange.omnis.config.OptionsConfiguration
import com.orange.omnis.domain.compat.BundleCompat
import com.orange.omnis.library.analytics.AnalyticsLogger
import com.orange.omnis.library.analytics.telco.options.OptionBonusOnRechargeSelection
import com.orange.omnis.rechargebonus.ui.contract.RechargeBonusUiContract
import com.orange.omnis.ui.BaseActivity
import com.orange.omnis.ui.MaterialDialogPresenter
import com.orange.omnis.ui.QuantityFormatter
import com.orange.omnis.ui.component.bottomsheet.CustomBottomSheetBuilder
import com.orange.omnis.ui.extension.inflateViewBinding
import com.orange.omnis.universe.care.domain.ConsumptionPlan
import com.orange.omnis.universe.care.options.domain.Option
import com.orange.omnis.universe.care.options.domain.OptionsFilter
import com.orange.omnis.universe.care.options.ui.CareConsumptionOptionUiContract
import com.orange.omnis.universe.care.options.ui.R
import com.orange.omnis.universe.care.options.ui.contract.OptionsUiContract
import com.orange.omnis.universe.care.options.ui.databinding.ConsumptionOptionDetailActivityBinding
import com.orange.omnis.universe.care.options.ui.databinding.ConsumptionOptionDetailBottomSheetBinding
import org.kodein.di.generic.allInstances
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.kodein.di.generic.instanceOrNull

class ConsumptionOptionDetailActivity : BaseActivity(), MaterialDialogPresenter {

    companion object {
        private const val EXTRA_OPTIONS_FILTER_KEY = "optionsFilter"

        private const val EXTRA_CONSUMPTION_PLAN_KEY = "consumptionPlan"
        private const val EXTRA_OPTION_KEY = "option"

        private const val ACTIVATION_BOTTOM_SHEET_ID = "ACTIVATION_BOTTOM_SHEET_ID"

        /**
         * Each argument is stored under its own key and read back by the consumptionPlan, option
         * and optionsFilter getters. A null plan, option or filter comes back as null from those
         * getters.
         */
        fun buildIntent(
            context: Context,
            consumptionPlan: ConsumptionPlan?,
            option: Option?,
            optionsFilter: OptionsFilter? = null,
            fromMenuItem: Boolean = false
        ): Intent =
                Intent(context, ConsumptionOptionDetailActivity::class.java).apply {
                    putExtra(EXTRA_CONSUMPTION_PLAN_KEY, consumptionPlan)
                    putExtra(EXTRA_OPTION_KEY, option)
                    putExtra(EXTRA_OPTIONS_FILTER_KEY, optionsFilter)
                    putExtra("fromMenuItem", fromMenuItem)
                }
    }

    private val optionsUiContract: OptionsUiContract by instance()

    /**
     * Built with the injected factory and scoped to this activity, so the same view model is
     * reused for the activity's lifetime. The plan and option are re-read from the intent on every
     * access.
     */
    private val optionDetailViewModel: ConsumptionOptionDetailViewModel by lazy {
        ViewModelProvider(this, direct.instance<ViewModelProvider.Factory>())
                .get(ConsumptionOptionDetailViewModel::class.java)
    }

    /**
     * Optional binding: when it is absent, the checkout click skips the recharge bonus branch
     * entirely.
     */
    private val rechargeBonusUiContract: RechargeBonusUiContract? by instanceOrNull()

    /**
     * Optional binding: when it is absent, the recharge selection event is simply not logged.
     */
    private val analyticsLogger: AnalyticsLogger? by instanceOrNull()

    private val quantityFormatter: QuantityFormatter by instance()

    /**
     * Inflated once on first access, which happens in initializeContentView through
     * setContentView(binding.root).
     */
    private val binding: ConsumptionOptionDetailActivityBinding by lazy {
        inflateViewBinding(ConsumptionOptionDetailActivityBinding::class.java, layoutInflater, null, false)
    }

    /**
     * Every registered contributor is included; their order is decided only when they are
     * rendered, by sorting on order.
     */
    private val careConsumptionOptionUiContracts: List<CareConsumptionOptionUiContract> by allInstances()

    private val omnisConfiguration: OmnisConfiguration by instance()

    /**
     * Both launchers are assigned in onCreate, before any click can launch them.
     * registerForActivityResult must run before the activity is started.
     */
    private var optionSubscriptionActivityResultLauncher: ActivityResultLauncher<Intent>? = null
    private var rechargeBonusActivityResultLauncher: ActivityResultLauncher<Intent>? = null

    // Falls back to the default options configuration when no consumption plan is given
    private val shouldParseHtmlLinksFromDescription: Boolean by lazy {
        consumptionPlan?.let { plan ->
            omnisConfiguration
                    .careConfiguration
                    .getFeaturesConfigurationNotNull(plan.type)
                    .optionsConfiguration
                    .shouldParseHtmlLinksFromDescription
        } ?: OptionsConfiguration().shouldParseHtmlLinksFromDescription
    }

    /**
     * The when covers null and every filter value, so adding a value to OptionsFilter without a
     * branch here stops compilation.
     */
    private val actionBarTitle: String
        get() = getString(
                when (optionsFilter) {
                    null -> R.string.consumption_option_title
                    OptionsFilter.PERSONAL_OFFERS -> R.string.consumption_personal_offer_title
                    OptionsFilter.GOOD_DEALS -> R.string.consumption_good_deal_title
                    OptionsFilter.SOS_DATA -> R.string.consumption_sos_data_title
                    OptionsFilter.FREE_GOOD_DEALS -> R.string.consumption_free_good_deal_title
                    OptionsFilter.SPOTLIGHT -> R.string.consumption_spotlight_title
                }
        )

    private val consumptionPlan: ConsumptionPlan?
        get() = BundleCompat.getParcelable(intent?.extras, EXTRA_CONSUMPTION_PLAN_KEY, ConsumptionPlan::class.java)

    private val option: Option?
        get() = BundleCompat.getParcelable(intent?.extras, EXTRA_OPTION_KEY, Option::class.java)

    /**
     * From API 33 the typed getSerializable is used. Older versions use a safe cast, so a value of
     * another type yields null and the default title.
     */
    private val optionsFilter: OptionsFilter?
        get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent?.extras?.getSerializable(EXTRA_OPTIONS_FILTER_KEY, OptionsFilter::class.java)
        } else {
            intent?.extras?.getSerializable(EXTRA_OPTIONS_FILTER_KEY) as? OptionsFilter?
        }

    /**
     * Launchers are registered first because registration has to happen before the activity
     * reaches the started state.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initializeActivityResultLaunchers()
        initializeContentView()
        initializeActionBar(actionBarTitle)
        initializeUiEvents()
        initializeConsumptionOptionViews()
    }

    override fun onDestroy() {
        // Looks the bottom sheet up by the id it was shown with, so a sheet that is still open
        // does not outlive the activity.
        getMaterialDialog(ACTIVATION_BOTTOM_SHEET_ID)?.dismiss()
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()

        // Runs on every start, including on return from the subscription or recharge screens, so
        // the view model receives the plan and option again each time.
        optionDetailViewModel.init(consumptionPlan, option)
    }

    private fun initializeActivityResultLaunchers() {
        // Forwards the recharge bonus results 9000 and 9001 to the caller
        rechargeBonusActivityResultLauncher =
                registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                    // Any other code, including a cancel, leaves this screen open.
                    if (listOf(RechargeBonusUiContract.RECHARGE_TRANSACTION_OK, RechargeBonusUiContract.RECHARGE_TRANSACTION_KO).contains(it.resultCode)) {
                        setResult(it.resultCode)
                        finish()
                    }
                }

        optionSubscriptionActivityResultLauncher =
                registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                    if (it.resultCode == OptionsUiContract.RESULT_OPTION_SUBSCRIBED) {
                        setResult(OptionsUiContract.RESULT_OPTION_SUBSCRIBED)
                        // Resets the flag on this activity's own intent before finishing.
                        intent.putExtra("fromMenuItem", false)
                        finish()
                    }
                }
    }

    private fun initializeConsumptionOptionViews() {
        val optionId: String? = option?.id
        val consumptionPlanId: String? = consumptionPlan?.id

        // If either id is missing, no contributed view is added.
        if (optionId != null && consumptionPlanId != null) {
            // Clearing first means the container only holds views added in this pass.
            binding.lConsumptionOptionViewsContainer.removeAllViews()
            careConsumptionOptionUiContracts
                    .sortedBy { it.order }
                    .forEach {
                        // For example, contributors with orders 2, 0 and 1 are checked in the
                        // order 0, 1, 2. Each visible one is appended, so the screen order follows
                        // order.
                        if (it.isVisible(this, consumptionPlanId, optionId)) {
                            binding.lConsumptionOptionViewsContainer.addView(
                                    it.getOptionView(this, consumptionPlanId, optionId)
                            )
                        }
                    }
        }
    }

    private fun initializeContentView() {
        setContentView(binding.root)

        binding.apply {
            lifecycleOwner = this@ConsumptionOptionDetailActivity
            viewModel = optionDetailViewModel
            quantityFormatter = this@ConsumptionOptionDetailActivity.quantityFormatter
            containsHtmlTypeLinks = shouldParseHtmlLinksFromDescription
        }

        // HTML mode makes link spans already present in the description clickable. Otherwise
        // Linkify scans the text for plain web URLs.
        if (shouldParseHtmlLinksFromDescription) {
            binding.tvDescription.movementMethod = LinkMovementMethod.getInstance()
        } else {
            Linkify.addLinks(binding.tvDescription, Linkify.WEB_URLS)
        }
    }

    private fun initializeUiEvents() = binding.btCheckout.setOnClickListener {
        // Options bought by topping up the account go through the recharge bonus flow when available
        rechargeBonusUiContract?.run {
            // The subscription journey is read from the view model's option, not from the intent
            // extra.
            if (optionDetailViewModel.option.value?.subscriptionJourney == Option.SubscriptionJourney.TOP_UP_MY_ACCOUNT) {
                // With no plan the click does nothing. If getIntent returns null, nothing is
                // launched or logged, and the subscription path below is still skipped by the
                // return.
                getIntent(this@ConsumptionOptionDetailActivity, consumptionPlan ?: return@setOnClickListener)?.also {
                    analyticsLogger?.logEvent(OptionBonusOnRechargeSelection())
                    rechargeBonusActivityResultLauncher?.launch(it)
                }
                return@setOnClickListener
            }
        }

        // The boolean passed below is true for any option whose isPayingOption is false. When it
        // is true or null, the boolean is true only for FROM_NOW, so a paying option with another
        // activation mode passes false.
        if (optionDetailViewModel.shouldProposeActivationMode) {
            showActivationBottomSheet()
        } else {
            optionsUiContract.showOptionSubscription(
                this@ConsumptionOptionDetailActivity,
                consumptionPlan,
                option,
                if (optionDetailViewModel.isPayingOption.value == false) {
                    true
                } else {
                    option?.activationMode == Option.ActivationMode.FROM_NOW
                },
                fromMenuItem = false,
                activityResultLauncher = optionSubscriptionActivityResultLauncher,
            )
        }
    }

    private fun showActivationBottomSheet() {
        // A new sheet binding is inflated on each click, so the radio group starts from its layout
        // default every time.
        val binding = DataBindingUtil.inflate<ConsumptionOptionDetailBottomSheetBinding>(
                this.layoutInflater,
                R.layout.consumption_option_detail_bottom_sheet,
                null,
                false
        )

        val bottomSheet = CustomBottomSheetBuilder(this, view = binding.root).build()

        // Uses the view model's plan and option rather than the intent extras. The boolean is true
        // only when the now button is the checked one, so with no selection it is false.
        binding.btValidation.setOnClickListener {
            optionsUiContract.showOptionSubscription(
                this@ConsumptionOptionDetailActivity,
                optionDetailViewModel.consumptionPlan.value,
                optionDetailViewModel.option.value,
                binding.rgActivation.checkedRadioButtonId == R.id.rg_activation_now,
                fromMenuItem = false,
                activityResultLauncher = optionSubscriptionActivityResultLauncher
            )
            // The sheet closes after the subscription screen is launched; the launcher then
            // delivers that screen's result.
            bottomSheet.dismiss()
        }

        // Shown under the id that onDestroy uses to dismiss it.
        bottomSheet.show(ACTIVATION_BOTTOM_SHEET_ID)
    }
}
