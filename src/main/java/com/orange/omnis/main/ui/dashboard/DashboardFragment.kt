/*
 * Runs a dashboard built from two view pagers kept on the same index: a card pager the user swipes
 * and a content pager that follows it. Sheet lists from DashboardViewModel either rebuild both
 * adapters or refresh them in place. Scroll callbacks from the card pager then derive the shared
 * position, the content alpha, a blended background color, the side menu flag, the status bar
 * style and the swipe indicator offset. Page selection advances the discovery tutorial and
 * schedules delayed callbacks on the content fragments. onViewCreated registers result callbacks
 * and observers before onStart initialises the view model and click listeners.
 */
package com.orange.omnis.main.ui.dashboard

import org.kodein.di.TypeReference
import org.kodein.di.TT
import org.kodein.di.AllInstances
import org.kodein.di.direct
import org.kodein.di.Instance
import org.kodein.di.InstanceOrNull

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.Animation

import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager

import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.orange.omnis.annotation.InternalApi
import com.orange.omnis.config.OmnisConfiguration
import com.orange.omnis.deeplinks.DeepLinkHandler
import com.orange.omnis.domain.extension.orFalse
import com.orange.omnis.domain.extension.updateValue
import com.orange.omnis.library.authentication.ui.contract.AuthenticationUiContract
import com.orange.omnis.library.search.ui.contract.SearchUiContract
import com.orange.omnis.main.ui.MainViewModel
import com.orange.omnis.main.ui.R
import com.orange.omnis.main.ui.dashboard.toolbaritem.ToolbarItemView
import com.orange.omnis.main.ui.databinding.DashboardFragmentBinding
import com.orange.omnis.tutorial.GestureAnimation
import com.orange.omnis.tutorial.GestureAnimationPosition
import com.orange.omnis.tutorial.NavigationDiscoveryTutorial
import com.orange.omnis.tutorial.StepId
import com.orange.omnis.tutorial.TutorialLaunchEnvironment
import com.orange.omnis.tutorial.TutorialStep
import com.orange.omnis.ui.BaseActivity
import com.orange.omnis.ui.BaseFragment
import com.orange.omnis.ui.animation.EndAnimationListener
import com.orange.omnis.ui.extension.FragmentViewBindingDelegate
import com.orange.omnis.ui.extension.disappear
import com.orange.omnis.ui.extension.screenWidthInPx
import com.orange.omnis.ui.extension.isDarkModeEnabled
import com.orange.omnis.ui.extension.isRtlEnabled
import com.orange.omnis.universe.DashboardCard
import com.orange.omnis.universe.DashboardContentFragment
import com.orange.omnis.universe.DashboardSheet
import com.orange.omnis.universe.DashboardUniversesMonitor

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher

import kotlin.math.pow

@OptIn(InternalApi::class)
class DashboardFragment @InternalApi constructor() : BaseFragment(R.layout.dashboard_fragment), ViewPager.OnPageChangeListener, DashboardCardPagerAdapter.Listener, NavigationDiscoveryTutorial.Listener {

    /**
     * Injected configuration; only its toolbar items are read, in initializeCustomToolbarItems.
     */
    private val omnisConfiguration: OmnisConfiguration by Instance(TT(object : TypeReference<OmnisConfiguration>() {}), null)

    /**
     * Both adapters stay null until the first non-empty sheet list arrives. They are replaced on
     * every rebuild, and areSheetsTypesUpdated compares new sheets against cardPagerAdapter's
     * cards.
     */
    private var cardPagerAdapter: DashboardCardPagerAdapter? = null
    private var contentPagerAdapter: DashboardContentPagerAdapter? = null

    /**
     * Activity-scoped, so it is shared with the host activity. It is lazy because no activity
     * exists at construction, and the first access throws if the fragment is not attached.
     */
    private val mainViewModel: MainViewModel by lazy {
        activity?.let { activity ->
            val factory: ViewModelProvider.Factory =
                direct.dkodein.Instance(TT(object : TypeReference<ViewModelProvider.Factory>() {}), null)
            ViewModelProvider(activity, factory).get(MainViewModel::class.java)
        } ?: throw Exception("Invalid Activity")
    }
    /**
     * Fragment-scoped, so it lives as long as this fragment, unlike mainViewModel.
     */
    private val dashboardViewModel: DashboardViewModel by lazy {
        val factory: ViewModelProvider.Factory =
            direct.dkodein.Instance(TT(object : TypeReference<ViewModelProvider.Factory>() {}), null)
        ViewModelProvider(this, factory).get(DashboardViewModel::class.java)
    }

    /**
     * Optional bindings resolve to null when nothing is bound, which is why every use goes through
     * a safe call.
     */
    private val navigationDiscoveryTutorial: NavigationDiscoveryTutorial? by InstanceOrNull(TT(object : TypeReference<NavigationDiscoveryTutorial>() {}), null)
    private val authenticationUiContract: AuthenticationUiContract? by InstanceOrNull(TT(object : TypeReference<AuthenticationUiContract>() {}), null)

    private val dashboardUniversesMonitor: DashboardUniversesMonitor by Instance(TT(object : TypeReference<DashboardUniversesMonitor>() {}), null)
    private val searchUiContract: SearchUiContract? by InstanceOrNull(TT(object : TypeReference<SearchUiContract>() {}), null)
    /**
     * Every bound handler gets a result callback in initializeActivityResultLauncher.
     */
    private val deepLinkHandlers: List<DeepLinkHandler> by AllInstances(TT(object : TypeReference<DeepLinkHandler>() {}), null)

    private val binding by FragmentViewBindingDelegate(DashboardFragmentBinding::class.java)

    /**
     * The pending runnables are kept so that the next page selection can cancel them before it
     * posts its own. Both handlers use the main looper, so the runnables run on the UI thread.
     */
    private var onSwipeRunnable: Runnable? = null
    private var onTagRunnable: Runnable? = null
    private val onSwipeHandler = Handler(Looper.getMainLooper())
    private val onTagHandler = Handler(Looper.getMainLooper())
    /**
     * The current fade-out of the swipe indicator, cancelled at each scroll state change.
     */
    private var swipeIndicatorAnimation: Animation? = null

    /**
     * Indicator width in pixels for one card. It stays 0 until sheets arrive, so
     * moveSwipeIndicator leaves translationX at 0 until then.
     */
    private var swipeIndicatorWidth = 0

    /**
     * Stays null when no SearchUiContract is bound, and the search icon then does nothing.
     */
    private var searchActivityResultLauncher: ActivityResultLauncher<Intent>? = null

    companion object {
        const val SIDE_MENU_SHEET_POSITION = 0
        const val WELCOME_SHEET_POSITION = 1

        /**
         * onStart overwrites this with -1 once it has read it, so the value is used a single time.
         */
        private const val ARG_START_POSITION_KEY = "startPosition"
        /**
         * Halfway point of a page scroll; the next page counts as reached once the offset passes
         * it.
         */
        private const val SCREEN_CENTER_OFFSET = 0.5

        fun newInstance(startPosition: Int): DashboardFragment = DashboardFragment().apply {
            arguments = Bundle().apply {
                putInt(ARG_START_POSITION_KEY, startPosition)
            }
        }
    }

    /**
     * The start position is consumed once. With newInstance(3), the first onStart reads 3 and
     * stores -1. A later onStart reads -1, takeIf rejects it, and WELCOME_SHEET_POSITION (1) is
     * used instead.
     */
    override fun onStart() {
        super.onStart()

        val startPosition = arguments?.getInt(ARG_START_POSITION_KEY)?.takeIf { it >= 0 } ?: WELCOME_SHEET_POSITION
        arguments?.putInt(ARG_START_POSITION_KEY, -1)

        // The view model receives both fixed sheet positions, the start position and the RTL flag
        // of the current context.
        dashboardViewModel.init(SIDE_MENU_SHEET_POSITION, WELCOME_SHEET_POSITION, startPosition, context?.isRtlEnabled.orFalse())

        // Runs on every start. setOnClickListener replaces earlier listeners, so repeated starts
        // do not stack handlers.
        initializeUiEvents()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Lets the data-bound layout observe LiveData only while the view exists.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = dashboardViewModel
        binding.mainViewModel = mainViewModel

        // Registered before the observers and before onStart, so the launcher exists before the
        // search icon can be tapped.
        initializeActivityResultLauncher()

        setTransparentStatusBar()
        initializeCustomToolbarItems()
        initializeObservers()

        // Asks for the light status bar style unless the activity reports dark mode. A missing
        // activity counts as light.
        setStatusBarStyle(activity?.isDarkModeEnabled != true)
    }

    private fun initializeActivityResultLauncher() {
        searchUiContract?.let { searchUiContract ->
            searchActivityResultLauncher = with(searchUiContract) {
                // A result may carry a list, and each element is forwarded to every content
                // fragment.
                registerForSearchActivityResults { activityResults ->
                    activityResults.forEach(::forwardActivityResult)
                }
            }
        }

        // Deep link handlers share the same forwarding path, so content fragments see results from
        // every source.
        deepLinkHandlers.forEach { deepLinkHandler ->
            deepLinkHandler.registerForActivityResult(this, ::forwardActivityResult)
        }
    }

    /**
     * Add custom toolbar items by sorting them by their order
     */
    private fun initializeCustomToolbarItems() {
        // sortedBy is stable, so items with equal order keep their configuration order.
        omnisConfiguration.toolbarItems.sortedBy { it.order }.forEach { item ->
            binding.layoutToolbarMenuItemsContainer.addView(ToolbarItemView(requireContext(), toolbarItem = item))
        }
    }

    private fun initializeObservers() {
        // An empty list is ignored, so the pagers keep showing the previous sheets.
        dashboardViewModel.sheets.observe(viewLifecycleOwner) { sheets ->
            if (sheets.isNotEmpty()) {
                // Pagers are rebuilt when the class-and-id signature of the cards changes or the
                // pager view has no adapter yet. Otherwise the existing adapters are refreshed in
                // place, which keeps the current page and content fragments.
                if (sheets.areSheetsTypesUpdated() || binding.vpCards.adapter == null) {
                    // The card pager is rebuilt first because refreshCardViewPager resets the
                    // stored position. The content pager follows, and refreshViewPagerPosition
                    // then picks the page.
                    refreshCardViewPager(sheets.map { it.card })
                    refreshContentViewPager(sheets.map { it.content })
                    refreshViewPagerPosition(sheets)
                } else {
                    cardPagerAdapter?.refresh(sheets.map { it.card })
                    contentPagerAdapter?.refresh(sheets.map { it.content })

                    // With no rebuild, offset 0 makes computeNextCardTypeDisplay use the sheet at
                    // the current item. That re-applies its status bar style after the data
                    // change.
                    computeNextCardTypeDisplay(binding.vpCards.currentItem, 0f)
                }

                // Recomputed on every non-empty emission, so the indicator width follows the sheet
                // count even when the pagers are only refreshed.
                computeSwipeIndicatorWidth(sheets.size)
            }
        }

        dashboardViewModel.isSideMenuDisplayed.observe(viewLifecycleOwner) { isSideMenuDisplayed ->
            if (isSideMenuDisplayed) {
                // Reaching the side menu by any route marks the side menu tutorial step as
                // understood.
                setUnderstood(StepId.OPEN_SIDE_MENU)
            }
        }

        mainViewModel.shouldLaunchTutorial.observe(viewLifecycleOwner) {
            // The emitted value is ignored here; showNextTutorialStep reads the flag again itself.
            showNextTutorialStep(cardViewPagerPosition)
        }

        mainViewModel.singleAuthenticationConfig.observe(viewLifecycleOwner) {
            // Both flags must hold. updateLoginPageAlreadyShown runs even when no activity or
            // authentication contract is available, so the attempt is made only once.
            if (mainViewModel.shouldShowLoginPage.value == true && mainViewModel.shouldLaunchLoginPageConfiguration) {
                (activity as? BaseActivity)?.let { baseActivity ->
                    authenticationUiContract?.showLogin(baseActivity, authenticationMode = it.authenticationMode, fromMenuItem = false)
                }
                mainViewModel.updateLoginPageAlreadyShown()
            }
        }

        // A null position means no forced swipe. Other values are mapped through getRealPosition
        // before both pagers move.
        dashboardUniversesMonitor.universePositionToForceSwipe.observe(viewLifecycleOwner) { position ->
            position?.let { setCurrentItem(dashboardViewModel.getRealPosition(it)) }
        }
    }

    /**
     * Initialize the UI events management of different UI components
     */
    private fun initializeUiEvents() {
        // The small logo works as a toggle. From any other sheet it jumps to the welcome sheet;
        // from the welcome sheet it opens the side menu sheet. Each route marks its own tutorial
        // step.
        binding.ivSmallLogo.setOnClickListener {
            if (dashboardViewModel.getWelcomeSheetPosition() != binding.vpCards.currentItem) {
                setUnderstood(StepId.SMALL_LOGO_TAP_TO_FIRST_SHEET)

                setCurrentItem(dashboardViewModel.getWelcomeSheetPosition())
            } else {
                setUnderstood(StepId.SMALL_LOGO_TAP_TO_SIDE_MENU)

                setCurrentItem(dashboardViewModel.getSideMenuSheetPosition())
            }
        }

        binding.lAccountMerge.btnSignIn.setOnClickListener {
            (activity as? BaseActivity)?.let { baseActivity ->
                authenticationUiContract?.showLogin(baseActivity, fromMenuItem = false)
            }
        }

        binding.ivSearch.setOnClickListener {
            val searchLauncher = searchActivityResultLauncher
            val baseActivity = activity as? BaseActivity
            // Search opens only when both the hosting BaseActivity and the registered launcher
            // exist.
            if (baseActivity != null && searchLauncher != null) {
                searchUiContract?.showSearch(baseActivity, searchLauncher)
            }
        }
    }

    /**
     * Compare sheets types regarding the current sheet types list to detect if sheet types are updated
     * @receiver new sheets
     */
    private fun List<DashboardSheet>.areSheetsTypesUpdated() =
        (cardPagerAdapter?.cards?.filterNotNull()?.joinToString(",") { it::class.java.toString() + "#" + it.id }) !=
                mapNotNull { it.card }.joinToString(",") { it::class.java.toString() + "#" + it.id }

    /**
     * Refresh the card ViewPager because the sheets types changed
     * @param cards list of card for a specific position
     */
    private fun refreshCardViewPager(cards: List<DashboardCard?>) {
        // The stored position is reset before the new adapter is installed.
        dashboardViewModel.reinitializeCardViewPagerPosition()

        // The adapter receives the logged user as it is at build time.
        cardPagerAdapter = DashboardCardPagerAdapter(cards, dashboardViewModel.loggedUser.value, this)
        binding.vpCards.apply {
            adapter = cardPagerAdapter
            setPageTransformer(false, DashboardCardPageTransformer())
            // Keeps every card page alive. With one card the limit is 0, which ViewPager raises to
            // its minimum of 1.
            offscreenPageLimit = cards.size - 1
            // Removing the listener first keeps repeated rebuilds from registering this fragment
            // more than once.
            removeOnPageChangeListener(this@DashboardFragment)
            addOnPageChangeListener(this@DashboardFragment)
        }
    }

    /**
     * Refresh the content ViewPager because the sheets types changed
     * @param contents list of content for a specific position
     */
    private fun refreshContentViewPager(contents: List<DashboardContentFragment>) = binding.vpContents.also { viewPager ->
        contentPagerAdapter = DashboardContentPagerAdapter(childFragmentManager, contents)
        viewPager.apply {
            adapter = contentPagerAdapter
            offscreenPageLimit = contents.size - 1
        }
    }

    /**
     * Refresh the ViewPager position while we have reinitialized the two ViewPager and we need to go to the right position.
     *
     * @param sheets used for computing if the current position exists
     */
    private fun refreshViewPagerPosition(sheets: List<DashboardSheet>) = dashboardViewModel.getViewPagerStartPosition().let {
        // The reinitialisation flag is consumed here. The first rebuild after it is set jumps to
        // the start position; later rebuilds keep the current position.
        val currentPosition = if (dashboardViewModel.forceViewPagerPositionReinitialization) {
            dashboardViewModel.forceViewPagerPositionReinitialization = false
            it
        } else {
            cardViewPagerPosition
        }

        // Modify the selected position so it doesn't exceed the list size
        val newPosition = if (currentPosition >= sheets.size) {
            sheets.size - 1
        } else {
            currentPosition
        }

        setCurrentItem(newPosition)
    }

    override fun onCardClick(dashboardCard: DashboardCard) {
        // A card that is not clickable gets no action and marks no tutorial step.
        if (dashboardCard.isClickable) {
            activity?.let { activity ->
                dashboardCard.onCardClick(activity, navigationController, dashboardViewModel.loggedUser.value)
                // The transition override is applied right after the card's click action, so it
                // can apply to whatever that action launched.
                dashboardCard.clickTransition?.let { transition ->
                    activity.overridePendingTransition(transition.enterAnim, transition.exitAnim)
                }
            }

            if (dashboardCard.isMultiCard) {
                setUnderstood(StepId.MULTI_CARD_TAP)
            } else {
                setUnderstood(StepId.CARD_TAP)
            }
        }
    }

    /**
     * Swiping left means moving to a lower index.
     */
    private fun isSwipingOnLeft(newPosition: Int) = newPosition < cardViewPagerPosition

    /**
     * Falls back to the start position while the LiveData has no value yet.
     */
    private val cardViewPagerPosition
        get() = dashboardViewModel.cardViewPagerPosition.value ?: dashboardViewModel.getViewPagerStartPosition()

    override fun onPageScrollStateChanged(state: Int) {
        // The state goes both to the view model, for data binding, and to the indicator fade
        // logic.
        dashboardViewModel.cardViewPagerState.updateValue(state)
        setSwipeIndicatorVisibility(state)
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        // The next position is computed first because displayContent updates the stored position
        // that the later steps read.
        val nextPosition = computeNextPosition(position, positionOffset)
        displayContent(nextPosition, positionOffset)
        computeBackgroundColor(position, positionOffset)
        computeSideMenuSheetDisplay(position, positionOffset)
        computeNextCardTypeDisplay(position, positionOffset)

        moveSwipeIndicator(position, positionOffset)
    }

    /*
        Compute correct next position for following code
        The next position should be returned when:
        - moving to right and position offset is superior to 0.5
        - moving to left and position offset is inferior to 0.5

        Otherwise the current card ViewPager position is kept.
    */
    private fun computeNextPosition(position: Int, positionOffset: Float) =
            if (position != cardViewPagerPosition && isSwipingOnLeft(position)) {
                // ViewPager reports the leftmost visible page as position. When dragging toward a
                // lower index from current 2: position 1 with offset 0.3 gives 1, while offset 0.7
                // keeps 2. When dragging right from 2: offset 0.6 gives 3, while offset 0.4 keeps
                // 2.
                if (positionOffset < SCREEN_CENTER_OFFSET) position else cardViewPagerPosition
            } else {
                if (positionOffset > SCREEN_CENTER_OFFSET) position + 1 else cardViewPagerPosition
            }

    private fun displayContent(currentPosition: Int, positionOffset: Float) {
        // This will change the content page only when screen center will be reached.
        if (cardViewPagerPosition != currentPosition) {
            // The view model is updated before the content pager jumps without animation. Later
            // scroll callbacks then compare against the new page.
            dashboardViewModel.updateCardViewPagerPosition(currentPosition)
            binding.vpContents.setCurrentItem(currentPosition, false)
        }

        // The alpha input measures how far the offset is from the center. For example, offset 0.9
        // gives 0.9, and 0.9^7 × 1.6 ≈ 0.77. Offset 0.5 gives about 0.0125, so content is nearly
        // hidden at the moment the page switches.
        val cardAlpha = if (positionOffset > SCREEN_CENTER_OFFSET) positionOffset else 1 - positionOffset
        binding.lContent.alpha = computeAlpha(cardAlpha)
    }

    private fun computeAlpha(positionOffset: Float) = positionOffset.pow(7) * 1.6f

    /**
     * Blends the two neighbouring content background colors by the scroll offset; for example,
     * offset 0.25 lies a quarter of the way to the next color. With only one color available, that
     * color is used. With none, or without an adapter or activity, the background is cleared.
     */
    private fun computeBackgroundColor(position: Int, positionOffset: Float) {
        val contentPagerAdapter = contentPagerAdapter
        val activity = activity
        val color = if (contentPagerAdapter != null && activity != null) {
            val currentItem = contentPagerAdapter.getItem(position) as? DashboardContentFragment
            // The last page has no next item, so the current color is used alone.
            val nextItem = if (position + 1 < contentPagerAdapter.count)
                contentPagerAdapter.getItem(position + 1) as? DashboardContentFragment else null

            val currentColor = currentItem?.backgroundColor
            val nextColor = nextItem?.backgroundColor

            if (currentColor != null && nextColor != null) {
                val colorFrom = androidx.core.content.ContextCompat.getColor(activity, currentColor)
                val colorTo = androidx.core.content.ContextCompat.getColor(activity, nextColor)
                com.google.android.material.animation.ArgbEvaluatorCompat.getInstance().evaluate(positionOffset, colorFrom, colorTo) as Int
            } else if (currentColor != null) {
                androidx.core.content.ContextCompat.getColor(activity, currentColor)
            } else if (nextColor != null) {
                androidx.core.content.ContextCompat.getColor(activity, nextColor)
            } else {
                null
            }
        } else {
            null
        }

        binding.lMain.run {
            if (color != null) {
                setBackgroundColor(color)
            } else {
                background = null
            }
        }
    }

    /**
     * In LTR, the side menu counts as shown while the pager sits on its sheet with offset below
     * 0.99. For example, position 0 at offset 0.5 is true and at 0.995 is false. In RTL, it is
     * also shown from the page before it once the offset passes 0.01.
     */
    private fun computeSideMenuSheetDisplay(position: Int, positionOffset: Float) = dashboardViewModel.getSideMenuSheetPosition().let { sideMenuDashboardSheetPosition ->
        val isSideMenuDisplayed = if (dashboardViewModel.isRtlEnabled) {
            position == sideMenuDashboardSheetPosition || (position == sideMenuDashboardSheetPosition - 1 && positionOffset > .01)
        } else {
            position == sideMenuDashboardSheetPosition && positionOffset < .99
        }

        dashboardViewModel.isSideMenuDisplayed.updateValue(isSideMenuDisplayed)
    }

    /*
        Compute next card type in order to update the status bar style (dark vs light) properly
    */
    private fun computeNextCardTypeDisplay(position: Int, positionOffset: Float) {
        // Past halfway the following sheet is used, below halfway the current one. At exactly 0.5
        // nothing is updated.
        val nextSheet = when {
            positionOffset > SCREEN_CENTER_OFFSET -> dashboardViewModel.sheets.value?.get(position + 1)
            positionOffset < SCREEN_CENTER_OFFSET -> dashboardViewModel.sheets.value?.get(position)
            else -> null
        }

        nextSheet?.let { sheet ->
            sheet.content.updateStatusBarStyle()
            // The view model is told which sheet is being swiped to, after its status bar style is
            // applied.
            dashboardViewModel.updateSheetSwipe(sheet)
        }
    }

    override fun onPageSelected(position: Int) {
        // Any gesture hint is hidden first. CARD_SWIPE is marked understood only when it is the
        // active step, then the next step is computed for the new position.
        hideGestureAnimation()

        if (mainViewModel.tutorialStep?.stepId == StepId.CARD_SWIPE) {
            setUnderstood(StepId.CARD_SWIPE)
        }

        showNextTutorialStep(position)
        // Both content fragment callbacks are delayed, so fast carousel movement triggers only the
        // last selection.
        swipeToCard(position)
        sendUniverseDisplayTag(position)
    }

    /**
     * Back first returns to the welcome sheet and consumes the event. Only on the welcome sheet is
     * it passed to the base class.
     */
    override fun onBackPressed() = if (cardViewPagerPosition != dashboardViewModel.getWelcomeSheetPosition()) {
        setCurrentItem(dashboardViewModel.getWelcomeSheetPosition())
        true
    } else {
        super.onBackPressed()
    }

    private fun setCurrentItem(position: Int) {
        // The single-argument setCurrentItem scrolls smoothly on both pagers.
        binding.vpCards.setCurrentItem(position)
        binding.vpContents.setCurrentItem(position)

        // The view model is updated only when the stored position differs, which avoids a
        // redundant emission.
        if (cardViewPagerPosition != position) dashboardViewModel.updateCardViewPagerPosition(position)
    }

    override fun onResume() {
        super.onResume()

        // Each resume retries the tutorial for the current sheet.
        showNextTutorialStep(cardViewPagerPosition)
    }

    override fun onPause() {
        super.onPause()

        hideGestureAnimation()

        // Any open tutorial sheet is dismissed, and showNextTutorialStep can show it again on
        // resume.
        navigationDiscoveryTutorial?.dismissDisplayedBottomSheet()
    }

    override fun onGotItButtonClick(step: TutorialStep) {
        // Only display gesture animation when pressing on Got It Button
        step.gestureAnimation?.let { gestureAnimation -> displayGestureAnimation(gestureAnimation) }
    }

    /**
     * Show the next tutorial step depending on the tutorial environment
     * @param cardViewPagerPosition position of the displayed sheet
     */
    private fun showNextTutorialStep(cardViewPagerPosition: Int) {
        // Logs the flag before checking it.
        timber.log.Timber.d("ShouldLaunchTutorial = ${mainViewModel.shouldLaunchTutorial.value}")

        if (mainViewModel.shouldLaunchTutorial.value == true) {
            activity?.let { activity ->
                navigationDiscoveryTutorial?.let { tutorial ->
                    if (!tutorial.isBottomSheetDisplayed()) {
                        // Sheets without a card are excluded, so the card count in the environment
                        // ignores content-only sheets.
                        dashboardViewModel.sheets.value?.filter { it.card != null }?.let { cards ->
                            val environment = TutorialLaunchEnvironment(cards.size, cardViewPagerPosition, dashboardViewModel.getViewPagerStartPosition(),
                                dashboardViewModel.getSideMenuSheetPosition(), dashboardViewModel.isCurrentCardClickable(cardViewPagerPosition),
                                dashboardViewModel.isRtlEnabled, dashboardViewModel.isCurrentCardMultiCard(cardViewPagerPosition))

                            // The step is stored before the sheet is shown, and onPageSelected
                            // reads its stepId.
                            mainViewModel.tutorialStep = tutorial.getNextStep(environment)
                            tutorial.showNextStepBottomSheet(activity, this@DashboardFragment, environment)
                        }
                    }
                }
            }
        }
    }

    /**
     * Send a swipe to card position tag through the content fragments while not allowing the user to
     * spam tags when moving the carousel too fast
     *
     * @param newPosition position of the selected card
     */
    private fun swipeToCard(newPosition: Int) {
        // Cancels the previous pending call. If pages 1, 2 and 3 are selected within 100 ms, only
        // the fragment at 3 gets onSwipeToCard.
        onSwipeRunnable?.let { onSwipeHandler.removeCallbacks(it) }

        // The fragment is captured when the call is scheduled, not when it runs.
        val fragment = contentPagerAdapter?.getItem(newPosition) as? DashboardContentFragment

        val newRunnable = Runnable {
            // Clears the field so the finished runnable is not cancelled again later.
            onSwipeRunnable = null

            // Calls the fragment only while it is still attached to an activity when the delay
            // ends.
            if (fragment?.activity != null) {
                fragment.onSwipeToCard()
            }
        }

        onSwipeHandler.postDelayed(newRunnable, 100L)
        onSwipeRunnable = newRunnable
    }

    /**
     * Send a display tag through the content fragments while not allowing the user to spam tags
     * when moving the carousel too fast
     *
     * @param newPosition position of the selected card
     */
    private fun sendUniverseDisplayTag(newPosition: Int) {
        // Same debounce as swipeToCard, with a 3000 ms delay. A page must stay selected three
        // seconds before its display is logged.
        onTagRunnable?.let { onTagHandler.removeCallbacks(it) }

        val fragment = contentPagerAdapter?.getItem(newPosition) as? DashboardContentFragment

        val newRunnable = Runnable {
            onTagRunnable = null

            if (fragment?.activity != null) {
                fragment.logUniverseDisplay()
            }
        }

        onTagHandler.postDelayed(newRunnable, 3000L)
        onTagRunnable = newRunnable
    }

    private fun setUnderstood(stepId: StepId) {
        hideGestureAnimation()
        // Hiding the gesture hint comes with every understood step.
        navigationDiscoveryTutorial?.setStepUnderstood(stepId)
    }

    private fun displayGestureAnimation(gestureAnimation: GestureAnimation) {
        // Reuses the view found by id when there is one. Otherwise the view is created once with
        // infinite repeat and added to lMain. A reused view keeps the repeat count set at
        // creation.
        findGestureAnimationView()?.run {

            // Reset animation
            setAnimation(gestureAnimation.gestureAnimationRes)
            playAnimation()

            // Display it
            visibility = View.VISIBLE
        } ?: run {

            // Create animation view
            with(LottieAnimationView(context)) {
                setAnimation(gestureAnimation.gestureAnimationRes)
                repeatCount = LottieDrawable.INFINITE
                playAnimation()
                // The id lets findGestureAnimationView find this view later and lets the
                // constraints below reference it.
                id = R.id.tutorial_gesture_animation

                binding.lMain.addView(this)
            }
        }

        // Constraints are applied on both paths, after the view is in lMain.
        setGestureAnimationConstraints(gestureAnimation)
    }

    private fun setGestureAnimationConstraints(gestureAnimation: GestureAnimation) {
        findGestureAnimationView()?.run {
            // Clones the current constraints of lMain, adjusts only this view, then applies them
            // back to lMain.
            ConstraintSet().apply {
                clone(binding.lMain)

                val anchorView = when (gestureAnimation.position) {
                    GestureAnimationPosition.CENTERED_ON_SCREEN -> binding.lMain

                    // GestureAnimationPosition.ON_CARD and GestureAnimationPosition.ON_CARD_END_BOTTOM use the same anchor
                    GestureAnimationPosition.ON_CARD, GestureAnimationPosition.ON_CARD_END_BOTTOM -> binding.vpCards

                    GestureAnimationPosition.ON_SMALL_LOGO -> binding.ivSmallLogo
                }

                // Top and start follow the anchor, except for the end bottom position
                if (gestureAnimation.position != GestureAnimationPosition.ON_CARD_END_BOTTOM) {
                    connect(id, ConstraintSet.TOP, anchorView.id, ConstraintSet.TOP)
                    connect(id, ConstraintSet.START, anchorView.id, ConstraintSet.START)
                } else {
                    clear(id, ConstraintSet.TOP)
                    clear(id, ConstraintSet.START)
                }

                // getDimension returns pixels as a float, truncated here to Int. The margin
                // applies only to the end-bottom position.
                val endBottomMarginDp = if (gestureAnimation.position == GestureAnimationPosition.ON_CARD_END_BOTTOM)
                    resources.getDimension(R.dimen.cards_end_padding).toInt() else 0

                connect(id, ConstraintSet.BOTTOM, anchorView.id, ConstraintSet.BOTTOM)
                connect(id, ConstraintSet.END, anchorView.id, ConstraintSet.END, endBottomMarginDp)

                applyTo(binding.lMain)
            }
        }
    }

    /**
     * Returns null until displayGestureAnimation has created the view.
     */
    private fun findGestureAnimationView() = binding.lMain.findViewById<LottieAnimationView>(R.id.tutorial_gesture_animation)

    private fun hideGestureAnimation() {
        findGestureAnimationView()?.run {
            cancelAnimation()
            visibility = View.GONE
        }
    }

    /**
     * Splits the screen width evenly by card count, dropping any remainder. For example, 1080 px
     * with 4 cards gives 270 px, and with 7 cards gives 154 px.
     */
    private fun computeSwipeIndicatorWidth(cardCount: Int) = activity?.let { activity ->
        val screenWidth = activity.screenWidthInPx

        if (cardCount > 0) {
            swipeIndicatorWidth = screenWidth / cardCount

            binding.ivSwipeIndicator.run {
                // Update width
                layoutParams.width = swipeIndicatorWidth

                // Apply changes
                requestLayout()
            }
        }
    }

    private fun setSwipeIndicatorVisibility(state: Int) {
        // The listener is removed before cancelling, so the old fade's end callback cannot set the
        // visible flag to false after a new drag has begun.
        swipeIndicatorAnimation?.setAnimationListener(null)
        swipeIndicatorAnimation?.cancel()

        // When idle, the indicator fades out and the flag turns false only at the end of the fade.
        // During dragging or settling it becomes fully opaque at once.
        if (state == ViewPager.SCROLL_STATE_IDLE) {
            swipeIndicatorAnimation = binding.ivSwipeIndicator.disappear(EndAnimationListener { dashboardViewModel.isSwipeIndicatorVisible.updateValue(false) })
        } else {
            binding.ivSwipeIndicator.alpha = 1f
            dashboardViewModel.isSwipeIndicatorVisible.updateValue(true)
        }
    }

    private fun moveSwipeIndicator(position: Int, positionOffset: Float) {
        var adaptedPosition = position

        // In RTL languages, we go backward in the ViewPager
        // We need to adapt how the swipe indicator acts
        if (dashboardViewModel.isRtlEnabled) {
            // RTL shifts the range by sheet count minus 1. With 4 sheets, position 3 maps to 0 and
            // position 0 maps to -3.
            adaptedPosition -= (dashboardViewModel.sheets.value.orEmpty().size - 1)
        }

        // For example, position 1 at offset 0.5 with a width of 270 gives a translation of 405 px.
        binding.ivSwipeIndicator.translationX = (adaptedPosition + positionOffset) * swipeIndicatorWidth
    }

    /**
     * Get forwarded activity result to multiple dashboard content fragments.
     *
     * @param activityResult received activity result
     */
    private fun forwardActivityResult(activityResult: ActivityResult) {
        // Every position the adapter counts receives the result, whichever fragment it came for.
        contentPagerAdapter?.run {
            for (position in 0 until (count)) {
                (getItem(position) as? DashboardContentFragment)?.onActivityResult(activityResult)
            }
        }
    }

    /**
     * Change the status bar style depending on the content background
     */
    private fun DashboardContentFragment.updateStatusBarStyle() = if (hasDarkBackgroundColor || this@DashboardFragment.activity?.isDarkModeEnabled == true) {
        this@DashboardFragment.setStatusBarStyle(false)
    } else {
        this@DashboardFragment.setStatusBarStyle(true)
    }
}
