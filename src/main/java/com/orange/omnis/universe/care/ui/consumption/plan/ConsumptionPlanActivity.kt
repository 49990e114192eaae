/*
 * Shows one plan's consumption screen: it reads a Plan from the launching intent, hands it to
 * ConsumptionPlanViewModel and renders subplans, subscribed options, injected extra views, a
 * change-plan entry and a menu. onCreate registers result launchers, binds the layout, wires UI
 * events, builds views and then attaches observers, in that order. onStart and onNetworkAvailable
 * start loads whose LiveData results come back through the observers into the adapters and
 * layouts. Results from subplan and options screens patch the cached plan or reload options, and
 * editing the label sets this activity's own result for whoever launched it.
 */
package com.orange.omnis.universe.care.ui.consumption.plan

import android.content.Context
import android.content.Intent
import android.graphics.PointF
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.widget.EditText
import android.widget.LinearLayout

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider

import com.orange.omnis.domain.compat.BundleCompat
import com.orange.omnis.domain.extension.orFalse
import com.orange.omnis.domain.extension.updateValue
import com.orange.omnis.domain.user.Plan
import com.orange.omnis.domain.user.getSubplansCount
import com.orange.omnis.library.analytics.AnalyticsTag
import com.orange.omnis.library.analytics.AnalyticsUniverse
import com.orange.omnis.library.analytics.AnalyticsUserJourneyType
import com.orange.omnis.library.analytics.MyPlanFeatureLaunch
import com.orange.omnis.library.changemyplan.ui.contract.ChangeMyPlanUiContract
import com.orange.omnis.ui.BaseActivity
import com.orange.omnis.ui.RequestState
import com.orange.omnis.ui.extension.hideKeyboard
import com.orange.omnis.ui.extension.inflateViewBinding
import com.orange.omnis.ui.extension.setTransitionAnimationOutDown
import com.orange.omnis.ui.extension.setTransitionAnimationOutEnd
import com.orange.omnis.ui.extension.showKeyboard
import com.orange.omnis.ui.recyclerview.adapter.AceMenuItem
import com.orange.omnis.ui.recyclerview.adapter.MenuItemAdapter
import com.orange.omnis.universe.ace.ui.contract.AceUiContract
import com.orange.omnis.universe.care.domain.ConsumptionPlan
import com.orange.omnis.universe.care.options.ui.contract.canShowUnsubscription
import com.orange.omnis.universe.care.options.ui.contract.OptionsUiContract
import com.orange.omnis.universe.care.ui.R
import com.orange.omnis.universe.care.ui.databinding.ConsumptionPlanActivityBinding

import org.kodein.di.generic.allInstances
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.kodein.di.generic.instanceOrNull

class ConsumptionPlanActivity : BaseActivity(), ConsumptionPlanSubplanAdapter.Listener,
    ChangeMyPlanUiContract.ChangeMyPlanListener {

    /**
     * Built lazily from the Kodein-provided factory, so the provider is only created on first use.
     */
    private val planViewModel: ConsumptionPlanViewModel by lazy {
        ViewModelProvider(this, direct.instance<ViewModelProvider.Factory>()).get(ConsumptionPlanViewModel::class.java)
    }

    /**
     * Each of these contracts may be unbound; every use goes through a safe call, so the related
     * section simply does not appear when its contract is missing.
     */
    private val optionsUiContract: OptionsUiContract? by instanceOrNull()
    private val aceUiContract: AceUiContract? by instanceOrNull()
    private val changeMyPlanUiContract: ChangeMyPlanUiContract? by instanceOrNull()
    /**
     * Every bound ConsumptionPlanUiContract; initializeViews adds one view per contract, sorted by
     * order.
     */
    private val consumptionPlanUiContracts: List<ConsumptionPlanUiContract> by allInstances()

    /**
     * Inflated without a parent; its first access is in initializeContentView.
     */
    private val binding: ConsumptionPlanActivityBinding by lazy {
        inflateViewBinding(ConsumptionPlanActivityBinding::class.java, layoutInflater, null, false)
    }

    private val subplansAdapter = ConsumptionPlanSubplanAdapter(listener = this)
    /**
     * Null when no options contract is bound, in which case the options observers and click wiring
     * do nothing.
     */
    private val optionsLayout by lazy { optionsUiContract?.getOptionsLayout(this) }
    private var menuItemsAdapter: MenuItemAdapter? = null
    /**
     * Both launchers are assigned in initializeActivityResultLaunchers, which onCreate calls first
     * because registration must happen before the activity is started.
     */
    private var optionsActivityResultLauncher: ActivityResultLauncher<Intent>? = null
    private var subplanActivityResultLauncher: ActivityResultLauncher<Intent>? = null

    /**
     * Read from the intent extras on every access rather than stored; a missing extra yields a
     * default Plan(), so plan.id is taken from that default.
     */
    private val plan: Plan
        get() = BundleCompat.getParcelable(intent?.extras, EXTRA_PLAN_KEY, Plan::class.java) ?: Plan()

    /**
     * Shared by the label editor action and dispatchTouchEvent; hides the keyboard before clearing
     * the editingLabel flag.
     */
    private fun exitEditingLabelMode() {
        binding.etLabel.hideKeyboard()
        planViewModel.editingLabel.updateValue(false)
    }

    private fun initializeActivityResultLaunchers() {
        subplanActivityResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == SUBPLAN_UPDATED_RESULT_CODE) {
                // API 33 and above use the typed getParcelableExtra; older versions fall back to
                // the deprecated untyped call.
                val closedSubplan: ConsumptionPlan? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.data?.getParcelableExtra(SUBPLAN_UPDATED_RESULT_EXTRA, ConsumptionPlan::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    it.data?.getParcelableExtra(SUBPLAN_UPDATED_RESULT_EXTRA)
                }
                // Patches the label of the subplan with the same id inside the cached plan without
                // reloading it, then refreshSubplans re-sorts and resets the adapter list.
                planViewModel.consumptionPlan.value?.subplans?.find { it.id == closedSubplan?.id }?.label = closedSubplan?.label
                refreshSubplans()
            }
        }
        optionsActivityResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Option subscription or unsubscription result codes
            if (it.resultCode in listOf(OptionsUiContract.RESULT_OPTION_SUBSCRIBED, OptionsUiContract.RESULT_OPTION_UNSUBSCRIBED)) {
                // Reloads subscribed options with the second argument set to true, unlike the
                // plain call made in onStart.
                planViewModel.getConsumptionPlanSubscribedOptions(plan.id, true)
            }
        }
    }

    private fun initializeContentView() {
        setContentView(binding.root)
        binding.lifecycleOwner = this
        binding.viewModel = planViewModel
    }

    private fun initializeObservers() {
        // Runs on every new plan value; the plan is stored in menuItemsArguments under
        // "consumptionPlan" so onAceMenuClick can resolve catalog names from it.
        planViewModel.consumptionPlan.observe(this) { plan ->
            // Store consumption plan argument for menu items.
            menuItemsArguments.putParcelable("consumptionPlan", plan)

            // Refresh UI with consumption plan data
            refreshSubplans()
            // Only builds the change-plan view the first time, because it checks for an empty
            // container.
            refreshChangeMyPlanSection()
        }
        // The skeleton shows only while the state is ON_GOING and is hidden for any other state.
        planViewModel.optionsState.observe(this) { optionsState ->
            // Manage options skeleton display
            optionsLayout?.displaySkeleton = optionsState == RequestState.ON_GOING
        }
        planViewModel.subscribedOptions.observe(this) { subscribedOptions ->
            optionsLayout?.options = subscribedOptions.orEmpty()
        }
        // A false value triggers nothing; only a true value starts a reload.
        planViewModel.displayActivatedOptions.observe(this) { displayActivatedOptions ->
            // reload subscribed options when activated options are displayed
            if (displayActivatedOptions) planViewModel.getConsumptionPlanSubscribedOptions(plan.id)
        }
        planViewModel.myPlanMenuItems.observe(this) { myPlanMenuItems ->
            // initialize my plans menu items
            menuItemsAdapter?.menuItems = myPlanMenuItems.orEmpty()
        }
    }

    private fun initializeUiEvents() {
        binding.chipAddLabel.setOnClickListener { showLabelEditText() }

        // edit consumption plan label
        binding.etLabel.setOnEditorActionListener { _, _, _ ->
            planViewModel.setPlanLabel(plan.id, binding.etLabel.text.toString().takeIf { it.isNotBlank() })
            val intent = Intent()
            intent.putExtra(SUBPLAN_UPDATED_RESULT_EXTRA, planViewModel.consumptionPlan.value)
            setResult(SUBPLAN_UPDATED_RESULT_CODE, intent)
            exitEditingLabelMode()
            false
        }

        binding.btnAddOption.setOnClickListener {
            optionsUiContract?.showOptions(
                sourceActivity = this,
                consumptionPlan = planViewModel.consumptionPlan.value,
                fromMenuItem = false,
                activityResultLauncher = optionsActivityResultLauncher
            )
        }

        // The unsubscription screen opens only for options whose canShowUnsubscription is true;
        // clicks on other options are ignored.
        optionsLayout?.onOptionClickListener = { option ->
            with(option) {
                // Show unsubscription only when the option allows it
                if (option.canShowUnsubscription()) {
                    optionsUiContract?.showOptionUnsubscription(
                        sourceActivity = this@ConsumptionPlanActivity,
                        consumptionPlan = planViewModel.consumptionPlan.value,
                        option = this,
                        fromMenuItem = true,
                        activityResultLauncher = optionsActivityResultLauncher
                    )
                }
            }
        }
    }

    private fun initializeViews() {
        with(binding) {
            rvSubplans.adapter = subplansAdapter
            rvSubplans.setHasFixedSize(true)
            // Cleared before the optional options layout is added, so the container holds at most
            // that one view.
            lOptionsContainer.removeAllViews()
            optionsLayout?.let { lOptionsContainer.addView(it) }

            // Initialize consumption plan content views and set their vertical margin
            consumptionPlanUiContracts.sortedBy { it.order }.forEach { contract ->
                val view = contract.getConsumptionPlanView(this@ConsumptionPlanActivity, plan.id)
                lConsumptionPlanViewsContainer.addView(view)
                val verticalMargin = resources.getDimension(R.dimen.spacing_s).toInt()
                (view.layoutParams as? LinearLayout.LayoutParams)?.topMargin = verticalMargin
            }

            // initialize my plans menu items
            menuItemsAdapter = MenuItemAdapter(
                context = this@ConsumptionPlanActivity,
                listener = this@ConsumptionPlanActivity,
                analyticsUniverse = AnalyticsUniverse.TELCO
            )
            rvMyplanMenu.adapter = menuItemsAdapter

            // One descriptor instance is shared by both error layouts.
            val errorDescriptor = ConsumptionPlanErrorDescriptor()
            lError.errorDescriptor = errorDescriptor
            lActiveOptionsError.errorDescriptor = errorDescriptor
        }
    }

    /**
     * A null intent, missing extras or a missing key all give false.
     */
    private fun isActivitySlideInEnd() = intent?.extras?.getBoolean(EXTRA_IS_ACTIVITY_SLIDE_IN_END_KEY, false).orFalse()

    /**
     * Turns raw screen coordinates into the edit text's parent coordinates: x = rawX + left -
     * screenX. Example: screenX 100, left 20, right 220; rawX 150 gives 70 (inside), rawX 350
     * gives 270, which is more than 220 (outside).
     */
    private fun isTouchOutside(touchPosition: PointF, editText: EditText): Boolean {
        val location = IntArray(2)
        editText.getLocationOnScreen(location)

        val x = touchPosition.x + editText.left - location[0]
        val y = touchPosition.y + editText.top - location[1]

        return x < editText.left || x > editText.right || y < editText.top || y > editText.bottom
    }

    private fun refreshChangeMyPlanSection() {
        // The access view is built only when the container is empty, and onActivityResult empties
        // it to force a rebuild with the updated plan.
        if (binding.lChangeMyPlanAccessContainer.childCount == 0) {
            planViewModel.consumptionPlan.value?.let { plan ->
                val changeMyPlanAccessView = changeMyPlanUiContract?.getChangeMyPlanAccessView(
                    context = this,
                    consumptionPlanId = plan.id,
                    consumptionPlanName = plan.name,
                    listener = this
                )
                changeMyPlanAccessView?.let {
                    binding.lChangeMyPlanAccessContainer.addView(it)
                }
            }
        }
    }

    /**
     * With no subplans the adapter keeps whatever list it had before; otherwise subplans are
     * sorted by type, then by name.
     */
    private fun refreshSubplans() {
        // display a specific subplan list view if there is one
        planViewModel.consumptionPlan.value
            ?.takeIf { it.getSubplansCount() > 0 }
            ?.let { plan ->
                subplansAdapter.subplans =
                    plan.subplans.sortedWith(compareBy(Plan::type, Plan::name))
            }
    }

    private fun showLabelEditText() {
        planViewModel.editingLabel.updateValue(true)
        // Focus the label edit text and show the keyboard after a short delay
        Handler(Looper.getMainLooper()).postDelayed(
            {
                binding.etLabel.requestFocus()
                binding.etLabel.showKeyboard()
            }, 100
        )
    }

    /**
     * Exits the label editing mode when the user touches outside the focused edit text.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Only UP or MOVE events are checked, and only while an EditText has focus; the event is
        // passed to super in every case.
        currentFocus?.let {
            if (it is EditText) {
                if (ev.action == MotionEvent.ACTION_UP || ev.action == MotionEvent.ACTION_MOVE) {
                    if (isTouchOutside(PointF(ev.rawX, ev.rawY), it)) {
                        exitEditingLabelMode()
                    }
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * The exit animation mirrors the entry: out to the end when launched sliding in from the end,
     * otherwise down.
     */
    override fun finish() {
        super.finish()
        if (isActivitySlideInEnd()) {
            setTransitionAnimationOutEnd()
        } else {
            setTransitionAnimationOutDown()
        }
    }

    override fun onAceMenuClick(menuItem: AceMenuItem) {
        // Finds the catalog whose name matches the menu item's catalog name built from
        // menuItemsArguments; null is passed on when none matches.
        val aceCatalog = planViewModel.aceCatalogs?.value?.firstOrNull { it.name == menuItem.getCatalogName(this, menuItemsArguments) }
        aceUiContract?.showCatalogDetail(
            context = this,
            aceCatalog = aceCatalog,
            aceCatalogDisplayedName = resources.getString(menuItem.nameRes),
            fromMenuItem = true,
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Change my plan request and result codes
        if (requestCode == ChangeMyPlanUiContract.PLANS_REQUEST_CODE && resultCode == ChangeMyPlanUiContract.RESULT_PLAN_SUBSCRIBED) {
            binding.lChangeMyPlanAccessContainer.removeAllViews()
            refreshChangeMyPlanSection()
        }
    }

    override fun onChangeMyPlanButtonClick() {
        planViewModel.consumptionPlan.value?.let { consumptionPlan ->
            changeMyPlanUiContract?.showMigrationPlans(
                sourceActivity = this,
                consumptionPlan = consumptionPlan,
                fromMenuItem = false
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // An arrow-back icon goes with the slide-in-from-end entry, and a close icon with the
        // default entry.
        val closeIcon = if (isActivitySlideInEnd()) R.drawable.ic_arrow_back else R.drawable.ic_close

        initializeActivityResultLaunchers()
        initializeContentView()
        initializeActionBar(navigationIcon = closeIcon)
        initializeUiEvents()
        initializeViews()
        initializeObservers()
    }

    override fun onNetworkAvailable() {
        super.onNetworkAvailable()

        // Refetches the plan when connectivity returns.
        planViewModel.getConsumptionPlan(plan.id)
    }

    override fun onSendAnalyticsEvent(
        featureTag: String,
        analyticsUniverse: AnalyticsUniverse,
        analyticsUserJourneyType: AnalyticsUserJourneyType
    ): AnalyticsTag = MyPlanFeatureLaunch(
        featureName = featureTag,
        universe = analyticsUniverse,
        userJourneyType = analyticsUserJourneyType
    )

    override fun onStart() {
        super.onStart()

        // onStart runs each time the screen becomes visible again, so the plan and options are
        // reloaded on every return.
        planViewModel.init(plan)
        planViewModel.getConsumptionPlan(plan.id)
        planViewModel.getConsumptionPlanSubscribedOptions(plan.id)
    }

    override fun onSubplanClick(plan: Plan) {
        // Opens the subplan in another instance of this activity, sliding in from the end, through
        // the subplan launcher so that its label result comes back here.
        launchActivityFromEnd(buildIntent(this@ConsumptionPlanActivity, plan, true), subplanActivityResultLauncher)
    }

    companion object {
        private const val EXTRA_IS_ACTIVITY_SLIDE_IN_END_KEY = "isActivitySlideInEnd"
        private const val EXTRA_PLAN_KEY = "plan"
        /**
         * Both the child's setResult and the parent's launcher compare against this code.
         */
        private const val SUBPLAN_UPDATED_RESULT_CODE = 1789
        private const val SUBPLAN_UPDATED_RESULT_EXTRA = "SUBPLAN_UPDATED_RESULT_EXTRA"

        /**
         * The plan may be null, and the receiving getter then falls back to a default Plan().
         */
        fun buildIntent(context: Context, plan: Plan?, isActivitySlideInEnd: Boolean = false) = Intent(context, ConsumptionPlanActivity::class.java).apply {
            putExtra(EXTRA_PLAN_KEY, plan)
            putExtra(EXTRA_IS_ACTIVITY_SLIDE_IN_END_KEY, isActivitySlideInEnd)
        }
    }
}
