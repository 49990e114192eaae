/*
 * Hosts the app's main screen, which holds either a splash fragment or the dashboard fragment in
 * one container. The `Content` field records which of the two is shown, is saved with the instance
 * state and is read back in `onCreate` to rebuild the same screen. Fragment changes go through
 * `showFragment`, which commits at once when the activity is started and otherwise parks the
 * fragment until `onResume`. Incoming intents, both at creation and on reuse, are checked for deep
 * links, widget launches, authentication errors and reload flags.
 */
package com.orange.omnis.main.ui

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Pair

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.transition.Fade

import com.orange.omnis.annotation.InternalApi
import com.orange.omnis.deeplinks.DeepLinkActivity
import com.orange.omnis.domain.OmnisError
import com.orange.omnis.domain.extension.filter
import com.orange.omnis.domain.startuptasks.ExecutorStartupTask
import com.orange.omnis.domain.tasks.TaskProcessor
import com.orange.omnis.library.analytics.AnalyticsLogger
import com.orange.omnis.library.analytics.telco.widget.WidgetRedirection
import com.orange.omnis.library.chatsupport.ChatSupport
import com.orange.omnis.library.gamification.Gamification
import com.orange.omnis.main.ui.dashboard.DashboardFragment
import com.orange.omnis.main.ui.databinding.MainActivityBinding
import com.orange.omnis.main.ui.settings.SettingsActivity
import com.orange.omnis.main.ui.splash.SplashFragment
import com.orange.omnis.ui.BaseActivity
import com.orange.omnis.ui.BaseFragment
import com.orange.omnis.ui.extension.inflateViewBinding

import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.kodein.di.generic.instanceOrNull

class MainActivity @InternalApi constructor() : BaseActivity() {

    /**
     * Inflated on first access, which happens in `onCreate` through `setContentView`.
     */
    private val binding by lazy {
        inflateViewBinding(MainActivityBinding::class.java, layoutInflater, null, false)
    }

    //region Dependency Injection
    private val mainViewModel by lazy {
        // The factory comes from the injector, and the view model is scoped to this activity, so
        // every lazy access returns the same instance.
        ViewModelProvider(this, direct.instance<ViewModelProvider.Factory>()).get(MainViewModel::class.java)
    }
    private val chatSupport: ChatSupport? by instanceOrNull()
    private val gamification: Gamification? by instanceOrNull()
    private val loggedOutDialogManager: LoggedOutDialogManager by instance()
    private val branchSessionManager by instanceOrNull<BranchSessionManager>()
    private val analyticsLogger: AnalyticsLogger? by instanceOrNull()

    //endregion

    private var content: Content? = null
    /**
     * True only while `showFragment` has deferred a commit because the activity was not yet
     * started; `onResume` replays the pending fragment when this is set.
     */
    private var isTransactionPending = false

    /**
     * Holds only the most recent deferred fragment and its tag, so a second deferred call replaces
     * the first. It is cleared once a commit succeeds.
     */
    private var pendingFragmentToDisplay: Pair<BaseFragment, String>? = null

    //region override fun
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A language change from settings only sets a flag here. `showDashboard` later reads that
        // flag to choose the side-menu argument.
        when (requestCode) {
            SETTINGS_REQUEST_CODE -> when (resultCode) {
                SettingsActivity.RESULT_LANGUAGE_UPDATED -> mainViewModel.shouldDisplaySideMenu = true
                SettingsActivity.RESULT_TUTORIAL_RESET -> resetTutorial()
            }
        }
        // These result-code checks run for any request code, not only the settings request.
        if (resultCode == 1001) {
            recreate()
        }
        if (resultCode == 1002) {
            recreate()
            // The flag is set after `recreate()` is requested, on the view model, which survives
            // recreation. The rebuilt dashboard can therefore still see it.
            mainViewModel.shouldDisplaySideMenu = true
        }
    }

    override fun onBackPressed() {

        // On API 30 and later, or when the activity is the task root, the back press is not passed
        // to super. When the current fragment does not consume it, the task is moved to the back
        // and the activity is not finished.
        if (isTaskRoot || Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // If the container holds anything other than a `BaseFragment`, no branch runs and the
            // back press is dropped.
            val currentFragment = supportFragmentManager.findFragmentById(R.id.fragment_container)
            if (currentFragment is BaseFragment) {
                if (!currentFragment.onBackPressed()) {
                    moveTaskToBack(true)
                    return
                }
            }
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initializeChatSupport()
        initializeObservers()
        // From TIRAMISU on, the typed overload of `getSerializable` is used. Older versions use
        // the untyped call and a safe cast, which yields null on a type mismatch.
        val savedContent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            savedInstanceState
                ?.getSerializable(SAVED_INSTANCE_STATE_CONTENT_KEY, Content::class.java)
        } else {
            savedInstanceState
                ?.getSerializable(SAVED_INSTANCE_STATE_CONTENT_KEY) as? Content
        }

        // On a fresh launch there is no saved state, so nothing is shown here and the container
        // starts empty.
        when (savedContent) {
            Content.SPLASHSCREEN -> showSplash()
            Content.DASHBOARD -> showDashboard()
            null -> Unit // do nothing
        }

        // Launch deep link if it was clicked on app closed or background
        handleDeepLink(intent)

        // Log the redirection if the app was launched from the widget
        handleWidgetRedirection(intent)
    }

    override fun onDestroy() {
        super.onDestroy()
        gamification?.onDestroy(this)
    }

    override fun onNetworkAvailable() {
        super.onNetworkAvailable()
        mainViewModel.reloadSheets()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        // Launch deep link if it was clicked on app opened
        handleDeepLink(intent)

        // Log the redirection if the app was launched from the widget
        handleWidgetRedirection(intent)

        // The error extra is only read in `onNewIntent`. When `buildIntent` starts a new activity
        // with an error, that error is not acted on in `onCreate`.
        val extras = intent?.extras
        val extra = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            extras?.getSerializable(EXTRA_AUTH_ERROR_KEY, OmnisError::class.java)
        } else {
            extras?.getSerializable(EXTRA_AUTH_ERROR_KEY) as? OmnisError?
        }

        // The received error value is not used. A generic login message is always shown.
        extra?.run { displayAuthenticationError(R.string.auth_generic_login_error) }

        if (intent?.hasExtra("RECREATE_DASHBOARD_KEY") == true) {
            recreate()
        }

        if (intent?.hasExtra("RETRIEVE_USER_PLANS_KEY") == true) {
            mainViewModel.reloadSheets()
        }
        branchSessionManager?.onNewIntent(this, intent)
    }

    override fun onPause() {
        super.onPause()
        gamification?.onPause(this)
    }

    override fun onResume() {
        super.onResume()
        gamification?.onResume(this)
        // Replays a fragment that arrived while the activity was below STARTED. By this point the
        // lifecycle is past STARTED, so `showFragment` commits immediately.
        if (isTransactionPending) {
            pendingFragmentToDisplay?.run {
                if (first != null && second != null) {
                    showFragment(first, second)
                }
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stores null when no screen has been chosen yet. On restore, that null leads to the
        // do-nothing branch in `onCreate`.
        outState.putSerializable(SAVED_INSTANCE_STATE_CONTENT_KEY, content)
    }

    override fun onStart() {
        super.onStart()
        branchSessionManager?.onStart(this, intent)
    }

    override fun recreate() {
        // All fragments are removed in one transaction before recreating. The rebuilt activity
        // then starts with an empty container and redraws its screen from the saved `content`.
        supportFragmentManager.beginTransaction().run {
            supportFragmentManager.fragments.forEach {
                remove(it)
            }
            commit()
        }
        super.recreate()
    }
    //endregion

    fun resetTutorial() {
        mainViewModel.resetTutorial()
    }

    internal fun showDashboard() {
        content = Content.DASHBOARD
        // Returns early in effect if the dashboard is already shown, so repeated calls do not
        // rebuild it or add more observers.
        val currentFragment = supportFragmentManager.findFragmentById(R.id.fragment_container)
        if (currentFragment !is DashboardFragment) {
            // The side-menu flag is consumed once. When it is true, the value 0 is passed and the
            // flag is reset, so the next call passes 1.
            val shouldDisplaySidemenu = if (mainViewModel.shouldDisplaySideMenu) {
                mainViewModel.shouldDisplaySideMenu = false
                0
            } else {
                1
            }

            DashboardFragment.newInstance(
                shouldDisplaySidemenu
            ).apply {
                enterTransition = Fade(Fade.IN)
            }
                .run {
                    showFragment(this, "dashboard")
                }
            mainViewModel.setInAppMessagesDNDModeOff(this)

            // Each reported failure is cleared before the dialog opens, so a later emission of the
            // same value does not show the dialog twice.
            mainViewModel.failedAuthenticationResId.observe(this, { resId ->
                resId?.let {
                    mainViewModel.resetFailedAuthenticationResId()
                    displayAuthenticationError(it)
                }
            })
        }
    }

    internal fun showSplash(): Fragment? {
        mainViewModel.setInAppMessagesDNDModeOn()
        content = Content.SPLASHSCREEN
        val currentFragment = supportFragmentManager.findFragmentById(R.id.fragment_container)
        // Returns the new splash fragment, or null when a splash fragment is already in the
        // container.
        return if (currentFragment !is SplashFragment) {
            SplashFragment().apply {
                exitTransition = Fade(Fade.OUT)
            }.run {
                showFragment(this, "splash")
                this
            }
        } else {
            null
        }
    }

    //region private fun

    private fun initializeChatSupport() {
        chatSupport?.init(this)
    }

    private fun initializeObservers() {
        mainViewModel.apply {
            loggedUser.observe(this@MainActivity, { user ->
                gamification?.apply {
                    // A signed-in user starts the gamification session keyed by the main number. A
                    // null user triggers logout.
                    if (user != null) build(this@MainActivity, user.mainMsisdn)
                    else logout(this@MainActivity)
                }
                // Uses the full name unless it is blank, and falls back to the main number. For
                // example, a user with a blank name and number "0600" gives "0600".
                val name = user?.fullName?.takeIf { it.isNotBlank() } ?: user?.mainMsisdn
                chatSupport?.setUserInfo(user?.id, name)
            })
            // Only true emissions trigger onboarding. The whole chain is skipped when the source
            // is null.
            shouldShowLockscreenSetup
                ?.filter { it }
                ?.observe(this@MainActivity, {
                    lockscreenFeature?.showOnboarding(this@MainActivity)
                })
        }
    }

    private fun showFragment(fragment: BaseFragment, tag: String) {
        // `commitNow` runs the replace synchronously and skips the back stack, so back presses
        // never pop between splash and dashboard.
        isTransactionPending = if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            supportFragmentManager
                .beginTransaction()
                .replace(R.id.fragment_container, fragment, tag)
                .disallowAddToBackStack()
                .commitNow()
            pendingFragmentToDisplay = null
            false
        } else {
            pendingFragmentToDisplay = Pair(fragment, tag)
            true
        }
    }

    /**
     * `first` throws if the processor has no `ExecutorStartupTask`.
     */
    private fun getExecutorStartupTask(): ExecutorStartupTask = startupTaskProcessor.tasks
        .first { it is ExecutorStartupTask }
        .let { it as ExecutorStartupTask }

    private fun handleDeepLink(inputIntent: Intent?) {
        inputIntent ?: return
        val pairApplicationLifeCycleObserverState = applicationLifecycleObserver.isAppInForeground.value
        val processorState = startupTaskProcessor.processorState.value
        // The first argument is true only when startup processing is neither in progress nor
        // merely initialized and the app is in the foreground. The lambda opens a deep-link
        // activity only when `buildIntent` returns a non-null intent.
        getExecutorStartupTask().execute(
            processorState !is TaskProcessor.State.Processing<*>
                && processorState !is TaskProcessor.State.Initialized
                && pairApplicationLifeCycleObserverState,
            true
        ) {
            DeepLinkActivity.buildIntent(this, inputIntent)?.run {
                startActivity(this)
            }
        }
    }

    private fun handleWidgetRedirection(inputIntent: Intent?) {
        // Returns early when the intent or its extras are null. A missing key reads as false, so
        // nothing is logged.
        val isAppLaunchedFromWidget = inputIntent?.extras?.getBoolean(LAUNCH_APP_FROM_WIDGET_EXTRAS) ?: return
        if (isAppLaunchedFromWidget)
            analyticsLogger?.logEvent(WidgetRedirection())
    }

    /**
     * Every authentication error, from intents or from the view model, reaches the logged-out
     * dialog through this method.
     */
    private fun displayAuthenticationError(@StringRes errorMessage: Int) =
        loggedOutDialogManager.showLoggedOutDialog(this, errorMessage)

    //endregion

    //region nested class
    enum class Content {
        SPLASHSCREEN, DASHBOARD
    }
    //endregion
    companion object {

        /**
         * Key for the `Content` value written in `onSaveInstanceState` and read in `onCreate`.
         */
        private const val SAVED_INSTANCE_STATE_CONTENT_KEY = "SAVED_INSTANCE_STATE_CONTENT_KEY"
        private const val EXTRA_AUTH_ERROR_KEY = "authError"

        const val SETTINGS_REQUEST_CODE = 1500

        /**
         * With no error, the extra is still written with a null value, and `onNewIntent` then
         * ignores it through the safe call.
         */
        fun buildIntent(context: Context, authError: OmnisError? = null) =
            Intent(context, MainActivity::class.java).apply {
                putExtra(EXTRA_AUTH_ERROR_KEY, authError)
            }

        const val LAUNCH_APP_FROM_WIDGET_EXTRAS = "FROM_WIDGET"
    }

}
