/*
 * Shows the details of one consumption option, with the plan, option and list filter taken from
 * the launch intent's extras. onCreate registers the result launchers first, then binds the layout
 * to the view model, sets the filter-based title and wires the checkout button. onStart hands the
 * extras to the view model each time the screen starts. Checkout leads to the recharge bonus flow,
 * to an activation-mode bottom sheet or straight to option subscription. Chosen result codes from
 * those screens are passed back to this screen's caller, and this screen then finishes.
 */
package com.orange.omnis.universe.care.ui.consumption.option.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.orange.omnis.annotation.InternalApi
import com.orange.omnis.library.analytics.AnalyticsLogger
import com.orange.omnis.library.analytics.telco.options.OptionBonusOnRechargeSelection
import com.orange.omnis.rechargebonus.ui.contract.RechargeBonusUiContract
import com.orange.omnis.ui.BaseActivity
import com.orange.omnis.ui.component.bottomsheet.CustomBottomSheetBuilder
import com.orange.omnis.ui.extension.inflateViewBinding
import com.orange.omnis.universe.care.domain.ConsumptionPlan
import com.orange.omnis.universe.care.domain.Option
import com.orange.omnis.universe.care.domain.Option.ActivationMode.FROM_NOW
import com.orange.omnis.universe.care.domain.Option.SubscriptionJourney.TOP_UP_MY_ACCOUNT
import com.orange.omnis.universe.care.domain.OptionsFilter
import com.orange.omnis.universe.care.domain.OptionsFilter.FREE_GOOD_DEALS
import com.orange.omnis.universe.care.domain.OptionsFilter.GOOD_DEALS
import com.orange.omnis.universe.care.domain.OptionsFilter.PERSONAL_OFFERS
import com.orange.omnis.universe.care.domain.OptionsFilter.SOS_DATA
import com.orange.omnis.universe.care.domain.OptionsFilter.SPOTLIGHT
import com.orange.omnis.universe.care.ui.CareNavigationController
import com.orange.omnis.universe.care.ui.R
import com.orange.omnis.universe.care.ui.databinding.ConsumptionOptionDetailActivityBinding
import com.orange.omnis.universe.care.ui.databinding.ConsumptionOptionDetailBottomSheetBinding
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.kodein.di.generic.instanceOrNull

@InternalApi
class ConsumptionOptionDetailActivity : BaseActivity() {

    /**
     * Nullable because they are only assigned in initializeActivityResultLaunchers, which onCreate
     * calls so that registration happens before the activity is started, as the androidx result
     * API requires.
     */
    private var optionSubscriptionActivityResultLauncher: ActivityResultLauncher<Intent>? = null
    private var rechargeBonusActivityResultLauncher: ActivityResultLauncher<Intent>? = null

    private val careNavigationController: CareNavigationController by instance()
    /**
     * Created on first use through the injected factory, with this activity as the owner, so the
     * same instance is returned across configuration changes.
     */
    private val optionDetailViewModel: ConsumptionOptionDetailViewModel by lazy {
        ViewModelProvider(this, direct.instance<ViewModelProvider.Factory>())
            .get(ConsumptionOptionDetailViewModel::class.java)
    }
    /**
     * Optional bindings: without the contract the recharge bonus branch of checkout is skipped,
     * and without the logger no analytics event is sent.
     */
    private val rechargeBonusUiContract: RechargeBonusUiContract? by instanceOrNull()
    private val analyticsLogger: AnalyticsLogger? by instanceOrNull()

    private val binding: ConsumptionOptionDetailActivityBinding by lazy {
        inflateViewBinding(ConsumptionOptionDetailActivityBinding::class.java, layoutInflater, null, false)
    }

    /**
     * A null filter, whether the extra was never passed or is not an OptionsFilter, falls back to
     * the generic option title.
     */
    private val actionBarTitle: String
        get() = getString(
            when (optionsFilter) {
                PERSONAL_OFFERS -> R.string.consumption_personal_offer_title
                GOOD_DEALS -> R.string.consumption_good_deal_title
                SOS_DATA -> R.string.consumption_sos_data_title
                FREE_GOOD_DEALS -> R.string.consumption_free_good_deal_title
                SPOTLIGHT -> R.string.consumption_spotlight_title
                null -> R.string.consumption_option_title
            }
        )

    private fun initializeActivityResultLaunchers() {
        rechargeBonusActivityResultLauncher = registerForActivityResult(
            StartActivityForResult()
        ) {
            // Forward the recharge bonus result codes to the caller
            if (listOf(9000, 9001).contains(it.resultCode)) {
                // The code is sent back without result data, so the caller sees only the code.
                setResult(it.resultCode)
                finish()
            }
        }
        optionSubscriptionActivityResultLauncher = registerForActivityResult(
            StartActivityForResult()
        ) {
            // Any other result code leaves this screen open.
            if (it.resultCode == 2001) {
                setResult(2001).also {
                    // This changes the extra on this activity's own launch intent, not on the
                    // result sent to the caller.
                    intent.putExtra("fromMenuItem", false)
                }
                finish()
            }
        }
    }

    private fun initializeContentView() {
        setContentView(binding.root)
        binding.lifecycleOwner = this
        binding.viewModel = optionDetailViewModel
    }

    private fun initializeUiEvents() {
        // The recharge bonus check comes first, and the activation-mode choice applies only when
        // that branch does not return.
        binding.btCheckout.setOnClickListener {
            rechargeBonusUiContract?.let {
                optionDetailViewModel.option.value?.let { option ->
                    if (option.subscriptionJourney == TOP_UP_MY_ACCOUNT) {
                        // With the contract present and a TOP_UP_MY_ACCOUNT journey, the click
                        // always ends at the return below. A null plan or a null intent from the
                        // contract just does nothing and never falls through to subscription.
                        consumptionPlan?.let { consumptionPlan ->
                            it.getIntent(this, consumptionPlan)?.let { intent ->
                                analyticsLogger?.logEvent(OptionBonusOnRechargeSelection())
                                // launch returns Unit, so the elvis return is reached only when
                                // the launcher is null.
                                rechargeBonusActivityResultLauncher?.launch(intent) ?: return@setOnClickListener
                            }
                        }
                        return@setOnClickListener
                    }
                }
            }
            if (optionDetailViewModel.shouldProposeActivationMode) {
                showActivationBottomSheet()
            } else {
                // This uses the plan and option read from the extras. The popup flag is true when
                // isPayingOption is exactly false or the activation mode is FROM_NOW. For example,
                // a null isPayingOption with a non-FROM_NOW mode gives false.
                careNavigationController.showOptionSubscription(
                    activity = this,
                    consumptionPlan = consumptionPlan,
                    option = option,
                    showOptionassimilationPopup = optionDetailViewModel.isPayingOption.value == false ||
                        option?.activationMode == FROM_NOW,
                    fromPreviewCard = false,
                    resultLauncher = optionSubscriptionActivityResultLauncher
                )
            }
        }
    }

    private fun showActivationBottomSheet() {
        with(
            DataBindingUtil.inflate<ConsumptionOptionDetailBottomSheetBinding>(
                layoutInflater,
                R.layout.consumption_option_detail_bottom_sheet,
                null,
                false
            )
        ) {
            val bottomSheetDialog = CustomBottomSheetBuilder(this@ConsumptionOptionDetailActivity, customView = root).build()
            btValidation.setOnClickListener {
                // Unlike the direct path, this reads the plan and option from the view model. The
                // popup flag is true only when the "activate now" radio button is checked.
                careNavigationController.showOptionSubscription(
                    this@ConsumptionOptionDetailActivity,
                    optionDetailViewModel.consumptionPlan.value,
                    optionDetailViewModel.option.value,
                    rgActivation.checkedRadioButtonId == R.id.rg_activation_now,
                    fromPreviewCard = false,
                    resultLauncher = optionSubscriptionActivityResultLauncher
                )
                // Dismissed only after navigation has been requested, so the choice made in the
                // sheet is used first.
                bottomSheetDialog.dismiss()
            }
            // Shown under a fixed id so that onDestroy can find it and dismiss it.
            show(bottomSheetDialog, ACTIVATION_BOTTOM_SHEET_ID)
        }
    }

    /**
     * The order matters: launchers must exist before the click handlers can use them, and the
     * title needs the extras.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initializeActivityResultLaunchers()
        initializeContentView()
        initializeActionBar(actionBarTitle)
        initializeUiEvents()
    }

    override fun onDestroy() {
        // Dismissing first keeps an open sheet from outliving the activity's window.
        getMaterialDialog(ACTIVATION_BOTTOM_SHEET_ID)?.dismiss()
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, including on return from a launched screen, so the view model is
        // re-initialised from the same extras each time.
        optionDetailViewModel.init(consumptionPlan, option)
    }

    /**
     * These getters reread the extras on every access and give null when the intent has no such
     * key.
     */
    private val consumptionPlan: ConsumptionPlan?
        get() = intent?.extras?.getParcelable(EXTRA_CONSUMPTION_PLAN_KEY)

    private val option: Option?
        get() = intent?.extras?.getParcelable(EXTRA_OPTION_KEY)

    /**
     * The safe cast turns a missing or wrong-typed extra into null, which the title then treats as
     * the generic case.
     */
    private val optionsFilter: OptionsFilter?
        get() = intent?.extras?.getSerializable(EXTRA_OPTIONS_FILTER_KEY) as? OptionsFilter

    companion object {
        private const val ACTIVATION_BOTTOM_SHEET_ID = "ACTIVATION_BOTTOM_SHEET_ID"
        private const val EXTRA_CONSUMPTION_PLAN_KEY = "consumptionPlan"
        private const val EXTRA_OPTION_KEY = "option"
        private const val EXTRA_OPTIONS_FILTER_KEY = "optionsFilter"

        /**
         * This writes the extras that the getters above read, under the same keys. Leaving out the
         * filter or the flag gives null and false.
         */
        fun buildIntent(
            context: Context,
            consumptionPlan: ConsumptionPlan?,
            option: Option?,
            optionsFilter: OptionsFilter? = null,
            fromMenuItem: Boolean = false
        ) = Intent(context, ConsumptionOptionDetailActivity::class.java).apply {
            putExtra(EXTRA_CONSUMPTION_PLAN_KEY, consumptionPlan)
            putExtra(EXTRA_OPTION_KEY, option)
            putExtra(EXTRA_OPTIONS_FILTER_KEY, optionsFilter)
            putExtra("fromMenuItem", fromMenuItem)
        }
    }
}
