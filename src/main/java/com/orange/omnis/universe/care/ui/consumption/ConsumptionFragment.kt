/*
 * Shows the consumption dashboard for one plan, whose id is passed in the fragment arguments and
 * read back on each access. Two fragment-scoped view models do the work: ConsumptionViewModel
 * loads the plan, its subplans, menu items and special statuses, and ConsumptionBalancesViewModel
 * turns the loaded plan into balances. Observers registered in initializeObservers connect the two
 * view models and update the views. Refreshes come from pull-to-refresh, the app returning to the
 * foreground, activity results and the host dashboard, and each one calls getConsumptionPlan.
 * Screens opened from here send their results back through activityResultLauncher, which has to be
 * registered before those screens are opened.
 */
package com.orange.omnis.universe.care.ui.consumption

import android.app.Application
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.StringRes
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import com.orange.omnis.config.AceJourneyType
import com.orange.omnis.config.NativeJourneyType
import com.orange.omnis.config.OmnisConfiguration
import com.orange.omnis.config.WebViewJourneyType
import com.orange.omnis.domain.ApplicationLifecycleObserver
import com.orange.omnis.domain.OmnisError
import com.orange.omnis.domain.extension.omnisErrorOrNull
import com.orange.omnis.domain.user.UserService
import com.orange.omnis.domain.user.subplansCount
import com.orange.omnis.library.analytics.AnalyticsLogger
import com.orange.omnis.library.analytics.AnalyticsUniverse
import com.orange.omnis.library.analytics.AnalyticsUserAttribute
import com.orange.omnis.library.analytics.AnalyticsUserJourneyType
import com.orange.omnis.library.analytics.DashboardFeatureLaunch
import com.orange.omnis.library.authentication.domain.AuthenticationService
import com.orange.omnis.library.esim.ui.contract.ESimUiContract
import com.orange.omnis.library.invoices.ui.contract.InvoicesUiContract
import com.orange.omnis.rechargebonus.ui.contract.RechargeBonusUiContract
import com.orange.omnis.ui.BaseActivity
import com.orange.omnis.ui.PhoneNumberFormatter
import com.orange.omnis.ui.QuantityFormatter
import com.orange.omnis.ui.extension.FragmentViewBindingDelegate
import com.orange.omnis.ui.extension.setTransitionAnimationInEnd
import com.orange.omnis.ui.recyclerview.adapter.AceMenuItem
import com.orange.omnis.ui.recyclerview.adapter.MenuItem
import com.orange.omnis.ui.recyclerview.adapter.MenuItemAdapter
import com.orange.omnis.ui.recyclerview.adapter.SkeletonAdapter
import com.orange.omnis.ui.recyclerview.adapter.StartActivityForResultMenuItem
import com.orange.omnis.ui.recyclerview.adapter.StartActivityMenuItem
import com.orange.omnis.universe.DashboardContentFragment
import com.orange.omnis.universe.ace.ui.contract.AceUiContract
import com.orange.omnis.universe.care.domain.CareService
import com.orange.omnis.universe.care.domain.ConsumptionPlan
import com.orange.omnis.universe.care.options.domain.OptionsService
import com.orange.omnis.universe.care.options.ui.contract.GoodDealsMenuItem
import com.orange.omnis.universe.care.options.ui.contract.OptionsUiContract
import com.orange.omnis.universe.care.ui.CareDashboardUiContract
import com.orange.omnis.universe.care.ui.CareUniverse
import com.orange.omnis.universe.care.ui.R
import com.orange.omnis.universe.care.ui.consumption.balance.ConsumptionBalanceAdapter
import com.orange.omnis.universe.care.ui.consumption.balance.ConsumptionBalancesViewModel
import com.orange.omnis.universe.care.ui.consumption.balance.ConsumptionMainBalancesAdapter
import com.orange.omnis.universe.care.ui.contract.AlertView
import com.orange.omnis.universe.care.ui.contract.CareUiContract
import com.orange.omnis.universe.care.ui.databinding.ConsumptionFragmentBinding
import com.orange.omnis.universe.care.ui.utilities.BalanceValueType
import com.orange.omnis.universe.care.ui.utilities.CareUiPreferences
import com.orange.omnis.universe.care.ui.utilities.extension.refreshBalances
import com.orange.omnis.universe.care.ui.utilities.extension.refreshMainBalance
import com.orange.omnis.universe.care.ui.utilities.extension.refreshMainBalanceExternalFeatureCall
import com.orange.omnis.universe.care.widget.ui.contract.CareWidgetManager
import dialog.DialogBuilder
import kotlinx.coroutines.launch
import logging.AppLog
import org.kodein.di.KodeinAware
import org.kodein.di.direct
import org.kodein.di.generic.allInstances
import org.kodein.di.generic.instance
import org.kodein.di.generic.instanceOrNull

/**
 * Besides being a dashboard page, the fragment is the callback target for the main balances
 * adapter, the next-invoice-date alert view and the eSIM banner, so it passes itself as the
 * listener to each of them.
 */
class ConsumptionFragment :
    DashboardContentFragment(R.layout.consumption_fragment),
    ConsumptionMainBalancesAdapter.Listener,
    AlertView.OnDisplayChangeListener,
    ESimUiContract.ESimListener {
    companion object {
        /**
         * The argument key for the plan id; newInstance stores the id under it, and the planId
         * getter reads it back.
         */
        private const val ARG_PLAN_ID_KEY = "planId"

        /**
         * planId may be null; in that case refresh, pull-to-refresh, the care dashboard views and
         * the next invoice date all return without doing anything.
         */
        fun newInstance(planId: String?) =
            ConsumptionFragment().apply {
                arguments =
                    Bundle().apply {
                        putString(ARG_PLAN_ID_KEY, planId)
                    }
            }
    }

    /**
     * Created lazily with the injected factory and scoped to this fragment, so it survives view
     * recreation but not the fragment itself.
     */
    private val consumptionViewModel: ConsumptionViewModel by lazy {
        ViewModelProvider(this, direct.instance<ViewModelProvider.Factory>()).get(ConsumptionViewModel::class.java)
    }
    private val consumptionBalancesViewModel: ConsumptionBalancesViewModel by lazy {
        ViewModelProvider(this, direct.instance<ViewModelProvider.Factory>()).get(ConsumptionBalancesViewModel::class.java)
    }

    /**
     * Optional features are injected with instanceOrNull, and every use goes through ?., so a
     * feature that is not registered makes its button, banner or event do nothing.
     */
    private val eSimUiContract: ESimUiContract? by instanceOrNull()
    private val userService: UserService by instance()
    private val careUiContract: CareUiContract by instance()
    private val optionsUiContract: OptionsUiContract? by instanceOrNull()
    private val aceUiContract: AceUiContract? by instanceOrNull()
    private val careService: CareService by instance()
    private val optionsService: OptionsService? by instanceOrNull()
    private val omnisConfiguration: OmnisConfiguration by instance()
    private val analyticsLogger: AnalyticsLogger? by instanceOrNull()
    private val careWidgetManager: CareWidgetManager? by instanceOrNull()
    private val invoicesUiContract: InvoicesUiContract? by instanceOrNull()
    /**
     * Every registered CareDashboardUiContract contributes one view to
     * lCareDashboardViewsContainer, ordered by getOrder.
     */
    private val careDashboardUiContracts: List<CareDashboardUiContract> by allInstances()
    private val applicationLifecycleObserver: ApplicationLifecycleObserver by instance()
    private val phoneNumberFormatter: PhoneNumberFormatter by instance()
    private val quantityFormatter: QuantityFormatter by instance()
    private val application: Application by instance()
    private val careUiPreferences: CareUiPreferences by instance()
    private val consumptionChangeListener: ConsumptionDisplayChangeListener by instance()

    private val binding: ConsumptionFragmentBinding by FragmentViewBindingDelegate(ConsumptionFragmentBinding::class.java)

    /**
     * Passed to the balances, options and good-deals screens so that their results come back to
     * onActivityResult; it stays null until initializeActivityResultLauncher runs.
     */
    private var activityResultLauncher: ActivityResultLauncher<Intent>? = null

    private lateinit var consumptionBalanceAdapter: ConsumptionBalanceAdapter
    private lateinit var consumptionMainBalancesAdapter: ConsumptionMainBalancesAdapter
    private lateinit var consumptionMenuItemAdapter: MenuItemAdapter
    /**
     * Placeholder list of five skeleton rows that is shown in the menu area.
     */
    private var consumptionMenuItemSkeletonAdapter = SkeletonAdapter(5, R.layout.menu_item_skeleton)

    /**
     * The last balance display type sent to analytics; it starts as null, so the first non-null
     * preference is always reported.
     */
    private var currentBalanceValueType: BalanceValueType? = null
    /**
     * Kept so that a later call to displayCareDashboardView can remove the previous listener
     * before it adds a new one, which stops listeners from piling up on the tree observer.
     */
    private var careDashboardViewsContainerLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    private var nextInvoiceDateView: AlertView? = null
    /**
     * Makes displayNextInvoiceDate run at most once per view; it is reset in onCreate and
     * onViewCreated.
     */
    private var nextInvoiceDateDisplayed: Boolean = false

    /**
     * Holds the most recent special-status dialog so that onDestroy can dismiss it; each new
     * dialog replaces the reference.
     */
    private var statusDialog: DialogBuilder? = null

    override val universeIdentifier: AnalyticsUniverse = AnalyticsUniverse.TELCO

    private val planId
        get() = arguments?.getString(ARG_PLAN_ID_KEY)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        nextInvoiceDateDisplayed = false
    }

    /**
     * registerForActivityResult must be called before the fragment is started (an AndroidX rule),
     * which is why the registration sits in this initialization hook and not in a click handler.
     */
    override fun initializeActivityResultLauncher() {
        activityResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                onActivityResult(it)
            }
    }

    override fun onActivityResult(result: ActivityResult) {
        // Only two result codes are handled; any other result is ignored.
        when (result.resultCode) {
            CareUiContract.RESULT_BALANCES_UPDATED -> {
                val intent = result.data
                // From API 33 the typed getParcelableExtra overload is used, and below that the
                // deprecated one; a missing extra gives null, and the plan is then left as it is.
                val consumptionPlan =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        intent?.getParcelableExtra("consumptionPlan", ConsumptionPlan::class.java)
                    } else {
                        @Suppress("DEPRECATION")
                        intent?.getParcelableExtra<ConsumptionPlan>("consumptionPlan")
                    }
                consumptionPlan?.let {
                    consumptionViewModel.refreshPlan(it)
                }
            }

            // After a successful recharge the page scrolls to the top and forces a full reload so
            // that the new balance shows.
            RechargeBonusUiContract.RECHARGE_TRANSACTION_OK -> {
                scrollToTop()
                refresh(true, null)
            }
        }
    }

    override fun customizeViews() {
        displayCareDashboardView()
        val applicationContext = application.applicationContext
        // The balance adapter gets the application context, while the main balances adapter below
        // needs the activity and the view lifecycle owner; that adapter is only created while an
        // activity is attached.
        consumptionBalanceAdapter = ConsumptionBalanceAdapter(applicationContext)
        activity?.let {
            consumptionMainBalancesAdapter =
                ConsumptionMainBalancesAdapter(
                    context = it,
                    lifecycleOwner = viewLifecycleOwner,
                    application = application,
                    careService = careService,
                    optionsService = optionsService,
                    omnisConfiguration = omnisConfiguration,
                    careWidgetManager = careWidgetManager,
                    phoneNumberFormatter = phoneNumberFormatter,
                    listener = this,
                )
            binding.rvBalances.adapter = consumptionMainBalancesAdapter
        }
        binding.rvConsumptionMenuSkeleton.adapter = consumptionMenuItemSkeletonAdapter

        // Pull-to-refresh always forces a full reload, but only when a plan id exists.
        binding.srlBalances.setOnRefreshListener {
            if (planId != null) {
                refresh(true, null)
            }
        }
        binding.lError.errorDescriptor = ConsumptionErrorDescriptor()
    }

    /**
     * Rebuilds the container from scratch on each call: it removes the old child views, swaps the
     * layout listener and adds one view per contract.
     */
    private fun displayCareDashboardView() {
        val activity = activity ?: return
        val planId = planId ?: return

        val careDashboardViewsContainer = binding.lCareDashboardViewsContainer
        careDashboardViewsContainer.removeAllViews()

        // Listener to mimic display: gone behaviour on children of lCareDashboardViewsContainer
        careDashboardViewsContainerLayoutListener?.let {
            careDashboardViewsContainer.viewTreeObserver?.removeOnGlobalLayoutListener(it)
        }
        // On every global layout the top padding is set to spacing_s when any child is visible and
        // to 0 otherwise; for example, when every contributed view is gone the container adds no
        // empty gap above the content.
        val layoutListener =
            ViewTreeObserver.OnGlobalLayoutListener {
                val spacing =
                    if (careDashboardViewsContainer.children.any { it.isVisible }) {
                        careDashboardViewsContainer.resources.getDimension(R.dimen.spacing_s).toInt()
                    } else {
                        0
                    }
                careDashboardViewsContainer.setPadding(
                    careDashboardViewsContainer.paddingLeft,
                    spacing,
                    careDashboardViewsContainer.paddingRight,
                    careDashboardViewsContainer.paddingBottom,
                )
            }
        careDashboardViewsContainerLayoutListener = layoutListener
        careDashboardViewsContainer.viewTreeObserver?.addOnGlobalLayoutListener(layoutListener)

        // sortedBy is stable, so contracts with the same getOrder value keep their injection
        // order.
        careDashboardUiContracts
            .sortedBy { it.getOrder() }
            .forEach {
                val view = it.getCareDashboardView(activity, planId)
                binding.lCareDashboardViewsContainer.addView(view)
                val spacing = careDashboardViewsContainer.resources.getDimension(R.dimen.spacing_s).toInt()
                // A view whose layout params are not LinearLayout params is still added, but it
                // gets no top margin.
                val params = view.layoutParams as? LinearLayout.LayoutParams ?: return@forEach
                params.topMargin = spacing
            }
    }

    private fun displayNextInvoiceDate() {
        // The flag is set before the checks, so the observer below triggers at most one call per
        // fragment view.
        nextInvoiceDateDisplayed = true
        val activity = activity
        val planId = planId
        // A child already in the container means the invoice view was created earlier, so no
        // second one is added.
        if (activity == null || planId == null || binding.lNextInvoiceDateContainer.childCount != 0) {
            return
        }
        val careConfiguration = omnisConfiguration.careConfiguration
        val consumptionPlan = consumptionViewModel.consumptionPlan.value
        // Uses the features configuration for the loaded plan's type; before the plan is loaded it
        // falls back to the default configuration.
        val configuration =
            (consumptionPlan?.let { careConfiguration.getFeaturesConfigurationNotNull(consumptionPlan.type) }
                ?: careConfiguration.defaultConfiguration)
        // Stays null when no invoices contract is injected, and refresh then has no invoice view
        // to refresh.
        nextInvoiceDateView =
            invoicesUiContract?.getNextInvoiceDateView(
                context = activity,
                consumptionPlanId = planId,
                shouldDisplayDaysLeft = configuration.invoicesConfiguration.displayNextInvoiceDateAndDaysLeft,
                listener = this,
            )
        nextInvoiceDateView?.let {
            binding.lNextInvoiceDateContainer.addView(it)
        }
    }

    override fun onESimButtonClick() {
        context?.let {
            // The context is cast to BaseActivity without a check, because showESim takes a
            // BaseActivity.
            eSimUiContract?.showESim(it as BaseActivity, false)
        }
    }

    override fun onAceMenuClick(menuItem: AceMenuItem) {
        activity?.let {
            val aceCatalog =
                consumptionViewModel.aceCatalogs?.value?.firstOrNull { aceCatalog ->
                    aceCatalog.name == menuItem.getCatalogName(it, menuItemsArguments)
                }
            aceUiContract?.showCatalogDetail(it, aceCatalog, resources.getString(menuItem.nameRes), true)
        }
    }

    override fun initializeObservers() {
        // Preloaded data is a map keyed by planId. Its Result feeds the plan on success, and
        // refreshError is called for every result received. This observer uses viewLifecycleOwner
        // as lifecycle owner.
        activity?.let { activity ->
            dashboardUniversesViewModel
                .getPreloadedData(CareUniverse::class.java)
                ?.observe(viewLifecycleOwner) { preloadedData ->
                    @Suppress("UNCHECKED_CAST")
                    (preloadedData as? Map<String?, Result<ConsumptionPlan>>)?.get(planId)?.let { result ->
                        result.onSuccess {
                            consumptionViewModel.refreshPlan(it)
                        }
                        consumptionViewModel.refreshError(result.omnisErrorOrNull())
                    }
                }
        }

        // Each time the app comes back to the foreground (a true value), the plan is reloaded in
        // full.
        applicationLifecycleObserver.isAppInForeground
            .asLiveData()
            .observe(viewLifecycleOwner) {
                if (it) {
                    refresh(true, null)
                }
            }

        // The plan is put into menuItemsArguments so that later menu intents carry it. A plan with
        // no subplans is marked as fully retrieved at once; otherwise the subplans observer does
        // that.
        consumptionViewModel.consumptionPlan.observe(viewLifecycleOwner) {
            it?.let {
                menuItemsArguments.putParcelable("consumptionPlan", it)
                consumptionBalancesViewModel.init(it)
                if (it.subplansCount == 0) {
                    consumptionViewModel.setAllPlansRetrieved()
                }
            }
        }

        // The collection is bound to the view lifecycle scope and stops when the view is
        // destroyed; when checkFmsSpecialStatus is off, nothing is collected.
        viewLifecycleOwner.lifecycleScope.launch {
            if (omnisConfiguration.checkFmsSpecialStatus) {
                consumptionViewModel.specialStatus.collect { specialStatuses ->
                    specialStatuses?.let {
                        // "fraud" takes priority over every other status, so ["oldOffer", "fraud"]
                        // shows only the fraud dialog; an empty list shows nothing.
                        when {
                            it.contains("fraud") -> {
                                fraudDialog()
                            }

                            it.isNotEmpty() -> {
                                showSpecialStatusMessage(getSpecialStatusMessage(it))
                            }

                            else -> { // Nothing to do
                            }
                        }
                    }
                }
            }
        }

        consumptionViewModel.displayNextInvoiceDate.observe(viewLifecycleOwner) {
            // Only a true value opens the invoice date view, and the flag keeps it to one attempt
            // per view.
            if (it == true && !nextInvoiceDateDisplayed) {
                displayNextInvoiceDate()
            }
        }

        consumptionViewModel.subplans.observe(viewLifecycleOwner) {
            // A null or empty subplans list is ignored; a non-empty one goes to the main balances
            // adapter and marks all plans as retrieved.
            if (!it.isNullOrEmpty()) {
                consumptionMainBalancesAdapter.plans = it
                consumptionViewModel.setAllPlansRetrieved()
            }
        }

        // A null menu is shown as an empty list, so the old items are cleared rather than left on
        // screen.
        consumptionViewModel.menuItems.observe(viewLifecycleOwner) { menuItems ->
            menuItems?.let {
                refreshBottomMenu(menuItems)
            } ?: refreshBottomMenu(emptyList())
        }

        consumptionBalancesViewModel.dashboardBalances.observe(viewLifecycleOwner) { balances ->
            binding.iBalances.refreshBalances(consumptionBalanceAdapter, balances.orEmpty())
        }
        consumptionBalancesViewModel.mainBalance.observe(viewLifecycleOwner) { mainBalance ->
            mainBalance?.let {
                binding.iBalances.refreshMainBalance(mainBalance)
            }
        }
        consumptionBalancesViewModel.externalFeatureItem.observe(viewLifecycleOwner) { externalFeatureItem ->
            externalFeatureItem?.let {
                binding.iBalances.refreshMainBalanceExternalFeatureCall(externalFeatureItem, requireContext())
            }
        }
    }

    /**
     * Returns the message for the first status it recognises, in list order, and skips unknown
     * ones. For example, ["x", "deleteLine", "oldOffer"] gives the DeleteLine message, and a list
     * with only unknown statuses gives null, so no dialog is shown.
     */
    internal fun getSpecialStatusMessage(specialStatuses: List<String>): Int? {
        specialStatuses.forEach {
            val message =
                when (it) {
                    "temporarySuspension" -> R.string.Special_Statuses_popup_TemporarySuspension
                    "oldOffer" -> R.string.Special_Statuses_popup_Administrative
                    "deleteLine" -> R.string.Special_Statuses_popup_DeleteLine
                    else -> null
                }
            if (message != null) return message
        }
        return null
    }

    /**
     * Both numbers are read when the dialog is built, not when OK is pressed. When the main line
     * of the logged-in user is the preferred plan, OK logs the user out; otherwise OK switches the
     * preferred plan.
     */
    internal fun fraudDialog() {
        val mainMsisdn = userService.loggedUser.value?.mainMsisdn
        val preferredMsisdn = careService.preferredPlan.value?.msisdn
        statusDialog =
            DialogBuilder(requireContext()).apply {
                setBottomSheet(false)
                disableScrim(false)
                setTitle(R.string.Special_Statuses_popup_Title)
                setText(R.string.Special_Statuses_popup_Fraud)
                setPositiveButton(R.string.Special_Statuses_popup_OK) {
                    if (mainMsisdn.equals(preferredMsisdn)) {
                        logOut()
                    } else {
                        consumptionViewModel.updatePreferredPlan()
                    }
                }
            }

        statusDialog?.show()
    }

    /**
     * AuthenticationService is resolved from the application's Kodein container only when the
     * application context is KodeinAware. The logout is posted to the main looper with an empty
     * completion callback, and nothing happens when the service cannot be resolved.
     */
    internal fun logOut() {
        val authenticationService =
            (context?.applicationContext as? KodeinAware)?.kodein?.direct?.instanceOrNull<AuthenticationService>()
        Handler(Looper.getMainLooper()).post {
            authenticationService?.logout(OmnisError.UnauthorizedUser()) {}
        }
    }

    internal fun showSpecialStatusMessage(@StringRes message: Int?) {
        // A null message creates no dialog and leaves statusDialog as it was.
        if (message != null) {
            statusDialog =
                DialogBuilder(requireContext()).apply {
                    setText(message)
                    setPositiveButton(R.string.Special_Statuses_popup_OK) { dismiss() }
                }
            statusDialog?.show()
        }
    }

    override fun initializeUiEvents() {
        binding.iBalances.iMobileBalances.btnBalanceDetails.setOnClickListener {
            // Every button reads the balances view model's plan at click time, so it acts on
            // whichever plan is current then; the mobile and home Add Option buttons share the
            // same handler.
            onBalancesDetailClick(consumptionBalancesViewModel.consumptionPlan.value)
        }
        binding.iBalances.iMobileBalances.btnAddOption.setOnClickListener {
            onAddOptionClick(consumptionBalancesViewModel.consumptionPlan.value)
        }
        binding.iBalances.iHomeBalances.btnAddOption.setOnClickListener {
            onAddOptionClick(consumptionBalancesViewModel.consumptionPlan.value)
        }
    }

    /**
     * A new adapter is built on every menu update. An ACE item is kept only when a loaded catalog
     * has a matching name; if the catalogs are null or not loaded, the comparison is not true and
     * every ACE item is dropped.
     */
    private fun refreshBottomMenu(menuItems: List<MenuItem>) {
        val activity = activity ?: return
        consumptionMenuItemAdapter =
            MenuItemAdapter(
                context = activity,
                listener = this,
                analyticsUniverse = AnalyticsUniverse.TELCO,
            )

        with(binding.rvConsumptionMenu) {
            consumptionMenuItemAdapter.menuItems = (
                menuItems.filter {
                    if (it is AceMenuItem) {
                        consumptionViewModel.aceCatalogs?.value?.any { aceCatalog ->
                            aceCatalog.name == it.getCatalogName(activity, menuItemsArguments)
                        } == true
                    } else {
                        true
                    }
                }
            )
            adapter = consumptionMenuItemAdapter
        }
    }

    private fun refreshESimSection() {
        // The eSIM banner is added only while the container is empty, so creating the view again
        // does not stack banners.
        if (binding.lNoLinesAccessContainer.childCount == 0) {
            context?.let { context ->
                eSimUiContract?.getESimBannerView(context, this)?.let {
                    binding.lNoLinesAccessContainer.addView(it)
                }
            }
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        // The flag is reset before anything else so that the new view can show the invoice date
        // again, even though the fragment instance is reused.
        nextInvoiceDateDisplayed = false
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = consumptionViewModel
            balancesViewModel = consumptionBalancesViewModel
            this.dashboardUniversesViewModel = this@ConsumptionFragment.dashboardUniversesViewModel
            this.quantityFormatter = this@ConsumptionFragment.quantityFormatter
        }
        refreshESimSection()
    }

    /**
     * Returns null when the fragment is not added, so callers never reach the binding of a
     * detached fragment.
     */
    override val scrollView: NestedScrollView?
        get() =
            if (isAdded) {
                binding.svMain
            } else {
                null
            }

    override fun refresh(
        invalidateAllData: Boolean,
        otherFragment: DashboardContentFragment?,
    ) {
        // Reloads only when no plan is loaded yet or when the caller forces it; for example,
        // refresh(false, x) with a plan already loaded does nothing. The invoice view is refreshed
        // together with the plan.
        if (consumptionViewModel.consumptionPlan.value == null || invalidateAllData) {
            planId?.let {
                consumptionViewModel.getConsumptionPlan(it)

                nextInvoiceDateView?.refresh()
            }
        }
    }

    override fun onStartActivityMenuClick(menuItem: StartActivityMenuItem) {
        // Good-deals items are launched through BaseActivity with the fragment's launcher so that
        // a recharge result comes back here; if the host is not a BaseActivity, nothing is
        // launched. Other items go to the base handling.
        if (menuItem is GoodDealsMenuItem) {
            activity?.let {
                val menuItemIntent = menuItem.getIntent(it, menuItemsArguments)
                (it as? BaseActivity)?.launchActivityFromEnd(menuItemIntent, activityResultLauncher)
            }
        } else {
            super.onStartActivityMenuClick(menuItem)
        }
    }

    override fun onUnknownMenuClick(menuItem: MenuItem) {
        val activity = activity ?: return
        // These items use the activity's startActivityForResult, so their result goes to the host
        // activity and not to this fragment's onActivityResult; other unknown items are ignored.
        if (menuItem is StartActivityForResultMenuItem) {
            val intent = menuItem.getIntent(activity, menuItemsArguments)
            intent?.let {
                activity.startActivityForResult(it, menuItem.requestCode)
                activity.setTransitionAnimationInEnd()
            }
        }
    }

    override fun onBalancesDetailClick(consumptionPlan: ConsumptionPlan?) {
        (activity as? BaseActivity)?.let {
            careUiContract.showBalancesDetail(
                sourceActivity = it,
                consumptionPlan = consumptionPlan,
                fromMenuItem = false,
                activityResultLauncher = activityResultLauncher,
            )
            analyticsLogger?.logEvent(
                DashboardFeatureLaunch(
                    featureName = "MY_BALANCES",
                    universe = AnalyticsUniverse.TELCO,
                    userJourneyType = AnalyticsUserJourneyType.NATIVE,
                ),
            )
        }
    }

    override fun onAddOptionClick(consumptionPlan: ConsumptionPlan?) {
        (activity as? BaseActivity)?.let {
            optionsUiContract?.showOptions(
                it,
                consumptionPlan,
                fromMenuItem = false,
                activityResultLauncher = activityResultLauncher,
            )
            sendAddOptionAnalyticsEvent(consumptionPlan)
        }
    }

    private fun sendAddOptionAnalyticsEvent(consumptionPlan: ConsumptionPlan?) {
        // The journey type comes from the options configuration for the plan's type. The method
        // returns without logging when the plan is null, when there is no options configuration,
        // or when the type is none of the three known kinds.
        val journeyType =
            consumptionPlan?.let {
                omnisConfiguration
                    .careConfiguration
                    .getFeaturesConfigurationNotNull(consumptionPlan.type)
            }?.optionsConfiguration?.type?.let {
                when (it) {
                    is NativeJourneyType -> AnalyticsUserJourneyType.NATIVE
                    is WebViewJourneyType -> AnalyticsUserJourneyType.WEBLINK
                    is AceJourneyType -> AnalyticsUserJourneyType.ACE
                    else -> null
                }
            } ?: return

        analyticsLogger?.logEvent(
            DashboardFeatureLaunch(
                featureName = "OPTIONS",
                universe = AnalyticsUniverse.TELCO,
                userJourneyType = journeyType,
            ),
        )
    }

    /**
     * Passes whether the alert view has content to the view model, which then decides what is
     * shown for the next invoice date.
     */
    override fun onAlertViewDisplayChange(hasContent: Boolean) {
        consumptionViewModel.updateNextInvoiceDateView(hasContent)
    }

    /**
     * The user attribute is sent only when the preferred type changes, and a null preference is
     * ignored. For example, with a current value of null and a preference of X, X is logged and
     * stored, and a second call with X does nothing.
     */
    private fun logBalanceValueType() {
        val newBalanceValueType = careUiPreferences.preferredBalanceValueType ?: return
        if (currentBalanceValueType != newBalanceValueType) {
            AnalyticsUserAttribute.BALANCE_DISPLAY.key.let {
                val value = newBalanceValueType.key
                analyticsLogger?.setUserAttribute(it, value)
                AppLog.i("setUserAttribute($it, $value)")
            }
            currentBalanceValueType = newBalanceValueType
        }
    }

    override fun onResume() {
        super.onResume()
        // Observers registered earlier on this owner are removed first, so repeated resumes do not
        // stack duplicate observers.
        consumptionChangeListener.isConsumptionDisplayChanged().removeObservers(this)
        consumptionChangeListener.isConsumptionDisplayChanged().observe(this) { consumptionDisplayChanged ->
            if (consumptionDisplayChanged) {
                consumptionBalancesViewModel.refreshConsumptionPlan()
                logBalanceValueType()
            }
        }
        // The reset runs after the observer is registered. Because the fragment is already
        // resumed, LiveData hands the current value to the observer during observe, which is
        // before this reset.
        consumptionChangeListener.resetConsumptionDisplayState()
    }

    override fun onDestroy() {
        // Dismisses the last special-status dialog so that it does not outlive the fragment.
        statusDialog?.dismiss()

        super.onDestroy()
    }
}
