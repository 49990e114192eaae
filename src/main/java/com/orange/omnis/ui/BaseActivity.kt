/*
 * Base for the app's screens. It wires dependency injection, keeps a shared list of every live
 * instance, and watches connectivity through a debounced callback that shows or hides a
 * connectivity dialog. It runs startup tasks on app foreground and background changes, but only
 * from the most recently created live instance. It keeps the Restring locale and layout direction
 * in step with the user's preferred language, recreating when that changes. It routes each menu
 * item click type to navigation, bottom sheets or activity launches. onCreate adds the instance to
 * the shared list and registers the network callback; onDestroy undoes both.
 */
package com.orange.omnis.ui

import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkRequest
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.MenuItem
import android.view.View

import androidx.activity.result.ActivityResultLauncher
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.lifecycleScope

import com.orange.omnis.domain.ActivityLifecycleObserver
import com.orange.omnis.domain.ApplicationLifecycleObserver
import com.orange.omnis.domain.NetworkManager
import com.orange.omnis.domain.extension.orFalse
import com.orange.omnis.domain.startuptasks.StartupTask
import com.orange.omnis.domain.startuptasks.StartupTaskProcessor
import com.orange.omnis.domain.tasks.TaskProcessor
import com.orange.omnis.domain.user.UserPreferences
import com.orange.omnis.library.analytics.AnalyticsUniverse
import com.orange.omnis.library.versioning.ui.contract.VersioningUiContract
import com.orange.omnis.notifications.NotificationsService
import com.orange.omnis.ui.component.bottomsheet.CustomBottomSheetBuilder
import com.orange.omnis.ui.component.bottomsheet.MenuBottomSheetBuilder
import com.orange.omnis.ui.extension.isDarkModeEnabled
import com.orange.omnis.ui.extension.setTransitionAnimationInEnd
import com.orange.omnis.ui.extension.setTransitionAnimationOutEnd
import com.orange.omnis.ui.navigation.NavigationController
import com.orange.omnis.ui.recyclerview.adapter.AceMenuItem
import com.orange.omnis.ui.recyclerview.adapter.ExecuteMenuItem
import com.orange.omnis.ui.recyclerview.adapter.LaunchAppOrMarketPlaceMenuItem
import com.orange.omnis.ui.recyclerview.adapter.LaunchUrlMenuItem
import com.orange.omnis.ui.recyclerview.adapter.MenuItemAdapter
import com.orange.omnis.ui.recyclerview.adapter.ShowBottomSheetMenuItem
import com.orange.omnis.ui.recyclerview.adapter.ShowMenuBottomSheetMenuItem
import com.orange.omnis.ui.recyclerview.adapter.StartActivityMenuItem
import com.orange.omnis.ui.tasks.ActivityResultTask

import java.util.Locale

import androidx.appcompat.app.AppCompatDelegateWrapper
import androidx.appcompat.app.ViewPumpAppCompatDelegate
import dev.b3nedikt.restring.Restring

import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import org.kodein.di.KodeinAware
import org.kodein.di.android.closestKodein
import org.kodein.di.generic.allInstances
import org.kodein.di.generic.instance
import org.kodein.di.generic.instanceOrNull

/**
 * Base class of the application's activities.
 */
abstract class BaseActivity : AppCompatActivity(), MenuItemAdapter.Listener, KodeinAware, MaterialDialogPresenter {

    /**
     * Every property declared "by instance()", "instanceOrNull()" or "allInstances()" below is
     * resolved through this container.
     */
    override val kodein by closestKodein()

    val applicationLifecycleObserver: ApplicationLifecycleObserver by instance()
    val activityLifecycleObserver: ActivityLifecycleObserver by instance()
    private val versioningUiContract: VersioningUiContract? by instanceOrNull()
    val navigationController: NavigationController by instance()
    /**
     * Shared bundle passed to every menu item handler below, which reads it to build URLs,
     * intents, bottom sheets and package names.
     */
    val menuItemsArguments = Bundle()
    /**
     * Locale the screen was built with; saved across recreation and compared with the preference
     * in onStart.
     */
    private var locale: Locale? = null

    /**
     * Defaults to false when there is no intent, no extras or no such key.
     */
    val fromMenuItem
        get() = intent?.extras?.getBoolean(EXTRA_FROM_MENU_ITEM_KEY, false)
                .orFalse()

    /**
     * Last reported state; it flips only in checkNetwork, so onNetworkAvailable and onNetworkLost
     * fire on transitions, not on every check.
     */
    var hasNetwork: Boolean = true
    /**
     * Bound to the main looper, so the delayed check and any dialog change run on the UI thread
     * whatever thread delivers the network callbacks.
     */
    private val checkNetworkHandler = Handler(Looper.getMainLooper())

    private lateinit var connectivityManager: ConnectivityManager
    /**
     * Both callbacks ignore which network changed; they only schedule a recheck that reads the
     * overall state from networkManager.
     */
    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) = checkNetworkDelayed()
        override fun onLost(network: Network) = checkNetworkDelayed()
    }

    private val userPreferences: UserPreferences by instance()
    private val notificationService: NotificationsService by instance()
    val networkManager: NetworkManager by instance()
    private val networkConnectivityDialogManager: NetworkConnectivityDialogManager by instance()

    /**
     * Built lazily from super.getDelegate(), because calling the overridden getDelegate here would
     * return this same property; Restring::wrapContext is handed in as the wrapping function.
     */
    private val baseContextWrappingDelegate: ViewPumpAppCompatDelegate by lazy {
        ViewPumpAppCompatDelegate(AppCompatDelegateWrapper(super.getDelegate()), this, Restring::wrapContext)
    }
    val startupTaskProcessor: StartupTaskProcessor by instance()
    private val taskProcessors: List<TaskProcessor<*, *>> by allInstances()

    private val toolbar: Toolbar?
        get() = findViewById(R.id.toolbar)

    override fun getDelegate() = baseContextWrappingDelegate
    /**
     * For example, with hasNetwork true and networkManager offline, it sets hasNetwork false and
     * calls onNetworkLost; when both already agree nothing happens.
     */
    private fun checkNetwork() {
        if (networkManager.isOnline && !hasNetwork) {
            hasNetwork = true
            onNetworkAvailable()
        } else if (!networkManager.isOnline && hasNetwork) {
            hasNetwork = false
            onNetworkLost()
        }
    }

    /**
     * Debounce: each callback drops the pending check and reschedules it for
     * NETWORK_CALLBACK_DELAY, so an onLost then onAvailable within 2000 ms lead to a single check.
     */
    private fun checkNetworkDelayed() {
        checkNetworkHandler.removeCallbacksAndMessages(null)
        checkNetworkHandler.postDelayed({ checkNetwork() }, NETWORK_CALLBACK_DELAY)
    }

    open fun onNetworkLost() = showNetworkConnectivityDialog()
    private fun showNetworkConnectivityDialog() {
        // No dialog is shown for a screen that is already finishing.
        if (!isFinishing) {
            networkConnectivityDialogManager.showNetworkConnectivityDialog(this)
        }
    }

    open fun onNetworkAvailable() = hideNetworkConnectivityDialog()

    private fun hideNetworkConnectivityDialog() {
        if (!isFinishing) {
            networkConnectivityDialogManager.hideNetworkConnectivityDialog()
        }
    }

    /**
     * The title is set only when non-null; up display is always enabled, and showHomeAsUpEnabled
     * is passed to setDisplayShowHomeEnabled.
     */
    fun initializeActionBar(title: String? = null, showHomeAsUpEnabled: Boolean = true, @DrawableRes navigationIcon: Int? = null) {
        if (title != null) {
            toolbar?.title = title
        }

        setSupportActionBar(toolbar)
        supportActionBar?.also {
            it.setDisplayHomeAsUpEnabled(true)
            it.setDisplayShowHomeEnabled(showHomeAsUpEnabled)
            it.setHomeButtonEnabled(true)

            navigationIcon?.also { navIcon ->
                it.setHomeAsUpIndicator(navIcon)
                // Only when an icon is given: it is tinted with control_normal in SRC_IN mode, and
                // its clicks go to onToolbarNavigationIconClick rather than onOptionsItemSelected.
                toolbar?.navigationIcon?.colorFilter = PorterDuffColorFilter(ContextCompat.getColor(this, R.color.control_normal), PorterDuff.Mode.SRC_IN)
                toolbar?.setNavigationOnClickListener {
                    onToolbarNavigationIconClick()
                }
            }
        }
    }

    private fun initializeActivityLifecycleObserver() {
        lifecycle.addObserver(activityLifecycleObserver)
    }

    private fun initializeApplicationLifecycleObserver() {
        // Both flows are collected in lifecycleScope and end with this screen. Every live instance
        // collects them, but only the last one in activities acts. The first foreground in the
        // process sends LAUNCH and later ones send FOREGROUND, since isAppLaunched is
        // process-wide.
        applicationLifecycleObserver.isAppGoingInForeground.filter { it }.onEach {
            if (this == activities.lastOrNull()) {
                startupTaskProcessor.onApplicationInForeground()
                val event = if (!isAppLaunched) {
                    StartupTask.Event.LAUNCH
                } else {
                    StartupTask.Event.FOREGROUND
                }

                startupTaskProcessor.processAllTasks(this, event) { onStartupTasksComplete(event) }
                // Set as soon as processAllTasks returns, not when its completion callback runs.
                isAppLaunched = true

                applicationLifecycleObserver.handleAppGoingInForeground()
            }
        }.launchIn(this.lifecycleScope)

        applicationLifecycleObserver.isAppGoingBackground.filter { it }.onEach {
            if (this == activities.lastOrNull()) {
                startupTaskProcessor.onApplicationInBackground()
                // Pending startup tasks are cancelled when the app goes to the background.
                startupTaskProcessor.cancelAllTasks()

                applicationLifecycleObserver.handleAppGoingInBackground()
            }
        }.launchIn(this.lifecycleScope)
    }

    private fun initializeConnectivityManagement() {
        connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Seeds the state, so later checks report only changes against the online state at
        // creation.
        hasNetwork = networkManager.isOnline
        registerConnectivityNetworkMonitor()
    }

    open fun onStartupTasksComplete(event: StartupTask.Event) = Unit
    open fun addOnBackPressedCallback() = Unit

    fun dismissBottomSheet() {
        // Dismisses each entry of allMaterialDialogs, unless the screen is already destroyed.
        if (!isDestroyed) {
            allMaterialDialogs.forEach { it.dismiss() }
        }
    }

    /**
     * Starts the activity, for a result when [requestCode] is positive or zero,
     * with the transition animation from the end.
     */
    @Deprecated("Use launchActivityFromEnd instead")
    fun startActivityFromEnd(intent: Intent?, requestCode: Int = -1) {
        // A null intent does nothing, not even the animation. The default -1 starts normally,
        // while 0 or more starts for a result.
        intent?.also {
            if (requestCode >= 0) {
                startActivityForResult(intent, requestCode)
            } else {
                startActivity(intent)
            }
            setTransitionAnimationInEnd()
        }
    }

    /**
     * Launches the activity, through [activityResultLauncher] when given,
     * with the transition animation from the end.
     */
    fun launchActivityFromEnd(intent: Intent?, activityResultLauncher: ActivityResultLauncher<Intent>? = null) {
        intent?.also {
            // launch returns Unit, which is never null, so startActivity runs only when no
            // launcher was given.
            activityResultLauncher?.launch(intent) ?: startActivity(intent)
            setTransitionAnimationInEnd()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowCompat.setDecorFitsSystemWindows(window, true)
        // Added to the list before the foreground and background flows start, so this instance is
        // already the last entry when they first emit.
        _activities.add(this)
        // Activity-result callbacks must be registered before the screen reaches STARTED, which is
        // why this runs in onCreate.
        registerForActivityResultTaskCallbacks()
        initializeConnectivityManagement()
        initializeApplicationLifecycleObserver()
        initializeActivityLifecycleObserver()
        setStatusBarStyle(!isDarkModeEnabled(), false)
        addOnBackPressedCallback()

        // Uses the typed getSerializable on API 33 and later, and a cast on older versions.
        val savedLocale = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            savedInstanceState?.getSerializable(SAVED_INSTANCE_STATE_LOCALE_KEY, Locale::class.java)
        } else {
            @Suppress("DEPRECATION")
            savedInstanceState?.getSerializable(SAVED_INSTANCE_STATE_LOCALE_KEY) as? Locale
        }
        // A saved locale wins over the preference, so onStart compares against the locale the
        // restored UI was built with.
        locale = (savedLocale
            ?: userPreferences.preferredLanguage)
    }

    private fun registerForActivityResultTaskCallbacks() {
        taskProcessors.forEach { processor ->
            processor.tasks.filterIsInstance<ActivityResultTask<*, *>>().forEach {
                it.registerActivityForResultCallback(this)
            }
        }
    }

    private fun registerConnectivityNetworkMonitor() {
        val builder: NetworkRequest.Builder = NetworkRequest.Builder()
        connectivityManager.registerNetworkCallback(builder.build(), networkCallback)
    }

    private fun unregisterConnectivityNetworkMonitor() {
        connectivityManager.unregisterNetworkCallback(networkCallback)
    }

    open fun onToolbarNavigationIconClick() = finish()

    override fun finish() {
        super.finish()
        if (fromMenuItem == true) {
            setTransitionAnimationOutEnd()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterConnectivityNetworkMonitor()
        // Drops any pending delayed check so it cannot run against a destroyed screen.
        checkNetworkHandler.removeCallbacksAndMessages(null)
        _activities.remove(this)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Both home ids go through the back dispatcher, so any callback added in
            // addOnBackPressedCallback handles them.
            R.id.home, android.R.id.home -> {
                onBackPressedDispatcher.onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onResume() {
        super.onResume()
        // Even when checkNetwork reports no transition, the dialog is shown or hidden again to
        // match hasNetwork, for example on return from another screen.
        checkNetwork()
        if (hasNetwork) {
            hideNetworkConnectivityDialog()
        } else {
            showNetworkConnectivityDialog()
        }
        locale?.let { Restring.locale = it }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putSerializable(SAVED_INSTANCE_STATE_LOCALE_KEY, locale)
    }

    override fun onStart() {
        super.onStart()
        // RTL only when the preferred language code is "ar", ignoring case; a null preference
        // gives LTR.
        window.decorView.layoutDirection = if (userPreferences.preferredLanguage?.language.equals("ar", true)) {
            View.LAYOUT_DIRECTION_RTL
        } else {
            View.LAYOUT_DIRECTION_LTR
        }
        // A preference changed while the screen was stopped, including one between null and a
        // value, triggers a recreate with the new locale.
        if (locale != userPreferences.preferredLanguage) {
            locale = userPreferences.preferredLanguage
            recreate()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        notificationService.onNewIntent(this, intent)
    }

    override fun onLaunchUrlMenuClick(menuItem: LaunchUrlMenuItem) {
        navigationController.launchUrl(this, menuItem.getUrl(this, menuItemsArguments))
    }

    override fun onShowBottomSheetMenuClick(menuItem: ShowBottomSheetMenuItem) {
        // The bottom sheet is shown under the item's featureTag and then customized by the item
        // with the shared arguments.
        show(CustomBottomSheetBuilder(this).build(), menuItem.featureTag) {
            menuItem.customizeBottomSheet(this.context, this, menuItemsArguments)
        }
    }

    override fun onShowMenuBottomSheetMenuClick(menuItem: ShowMenuBottomSheetMenuItem, analyticsUniverse: AnalyticsUniverse) {
        val bottomSheetTitle = resources.getString(menuItem.bottomSheetTitleRes)
        val bottomMenuItems = menuItem.getMenuItems(this, menuItemsArguments)
        // The item supplies the title resource and the nested menu items; this screen listens for
        // their clicks.
        show(MenuBottomSheetBuilder(this, bottomSheetTitle, bottomMenuItems, this, analyticsUniverse).build(), menuItem.featureTag)
    }

    override fun onStartActivityMenuClick(menuItem: StartActivityMenuItem) {
        val intent = menuItem.getIntent(this, menuItemsArguments)
        // withAnimation uses launchActivityFromEnd without a result launcher; otherwise the plain
        // startActivity applies.
        if (menuItem.withAnimation) {
            launchActivityFromEnd(intent)
        } else {
            startActivity(intent)
        }
    }

    override fun onExecuteMenuClick(menuItem: ExecuteMenuItem) {
        menuItem.onClick(this, menuItemsArguments)
    }

    /**
     * Ace items are ignored here unless a subclass overrides this.
     */
    override fun onAceMenuClick(menuItem: AceMenuItem) = Unit

    override fun onLaunchAppOrMarketPlaceMenuClick(menuItem: LaunchAppOrMarketPlaceMenuItem) {
        navigationController.launchAppOrMarketPlace(menuItem.getAppPackageName(this, menuItemsArguments))
    }

    /**
     * Unknown items are ignored unless a subclass overrides this.
     */
    override fun onUnknownMenuClick(menuItem: com.orange.omnis.ui.recyclerview.adapter.MenuItem) = Unit

    companion object {
        private const val SAVED_INSTANCE_STATE_LOCALE_KEY = "SAVED_INSTANCE_STATE_LOCALE_KEY"
        /**
         * Shared by all instances for the life of the process, so LAUNCH is sent at most once.
         */
        private var isAppLaunched = false

        /**
         * Kept in creation order; the last entry is the most recently created live screen, which
         * is what the lifecycle flows check.
         */
        private val _activities: MutableList<BaseActivity> = mutableListOf()
        val activities: List<BaseActivity> get() = _activities

        /**
         * Debounce delay for network callbacks, in milliseconds.
         */
        private const val NETWORK_CALLBACK_DELAY = 2000L
        /**
         * Intent extra read by fromMenuItem; when true, finish plays the exit animation.
         */
        const val EXTRA_FROM_MENU_ITEM_KEY = "fromMenuItem"
    }

    fun setStatusBarStyle(lightStatusBar: Boolean,
                          fullScreen: Boolean = false,) {
        // lightStatusBar sets the appearance of both status and navigation bars. fullScreen hides
        // the system bars, which a swipe shows briefly; otherwise they are shown. onCreate passes
        // light when dark mode is off.
        val windowInsetsController = WindowInsetsControllerCompat(window, window.decorView)
        windowInsetsController.apply {
            isAppearanceLightStatusBars = lightStatusBar
            isAppearanceLightNavigationBars = lightStatusBar

            if (fullScreen) {
                hide(WindowInsetsCompat.Type.systemBars())
                systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            } else {
                show(WindowInsetsCompat.Type.systemBars())
            }
        }
    }
}
