/*
 * Builds a sign-in URL for an SSO web view, loads it, and turns the web view client's reported
 * state into a login, an error or closing the screen. onCreate either asks the view model for a
 * remotely fetched URL and waits on cachedLoginUrl, or takes the configured URL directly. Both
 * paths end in createLoginUrl, which adds language and timestamp parameters, plus the configured
 * autologin-disabling parameters after a logout in this session, then sets up the toolbar, the
 * state observer and the page load. When the client reports Done and shouldProceed holds, the view
 * model logs in, and the activity either runs the pending login tasks behind a loading view or
 * finishes. finish also resets the view model.
 */
package com.orange.omnis.library.authentication.ui.webview

import kotlinx.coroutines.launch
import org.kodein.di.direct
import org.kodein.di.generic.instance
import android.net.Uri
import android.os.Bundle
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import logging.AppLog
import com.orange.omnis.config.AuthenticationWayConfig
import com.orange.omnis.config.WTAuthenticationConfig
import com.orange.omnis.domain.OmnisError
import com.orange.omnis.domain.extension.orFalse
import com.orange.omnis.domain.tasks.TaskProcessor
import com.orange.omnis.domain.user.UserService
import com.orange.omnis.library.authentication.domain.AuthenticationService
import com.orange.omnis.library.authentication.domain.logintasks.LoginTask
import com.orange.omnis.library.authentication.domain.logintasks.LoginTaskProcessor
import com.orange.omnis.library.authentication.ui.webview.WebViewAuthenticationClient.State
import com.orange.omnis.ui.BaseWebViewActivity
import com.orange.omnis.ui.component.webview.delegate.CustomWebViewDelegate
import java.util.Date
import java.util.Locale

/**
 * Activity containing SSO [WebView] used for authentication purpose.
 */
class WebViewAuthenticationActivity : BaseWebViewActivity() {

    /**
     * Query parameter names; the timestamp name is used only when the configuration gives none.
     */
    companion object {
        private const val LANGUAGE_PARAMETER_NAME = "lang"
        private const val DEFAULT_TIMESTAMP_PARAMETER_NAME = "timestamp"
    }

    private val userService: UserService by instance()
    private val authenticationService: AuthenticationService by instance()
    /**
     * Built on first use through the injected factory and scoped to this activity, so it outlives
     * configuration changes.
     */
    private val webViewAuthenticationViewModel: WebViewAuthenticationViewModel by lazy {
        ViewModelProvider(this, direct.instance<ViewModelProvider.Factory>())
            .get(WebViewAuthenticationViewModel::class.java)
    }
    internal val loginTaskProcessor: LoginTaskProcessor by instance()

    /**
     * Stays empty until createLoginUrl runs; toolbarTitle and the state observer read it.
     */
    private var resolvedUrl: String = ""

    /**
     * Left empty because the page actually loaded is resolvedUrl, passed to loadUrl.
     */
    override val url: String = ""

    /**
     * Missing extras or a missing key both count as false.
     */
    private val useRegisterUserPage
        get() = intent.extras?.getBoolean("IS_REGISTER").orFalse()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // On the remote path the URL is built only once the fetch emits; on the local path it is
        // built at once.
        if (webViewAuthenticationViewModel.shouldGetSsoUrlFromFirebase()) {
            webViewAuthenticationViewModel.getLoginUrlFromRemote()
            observeLoginUrl()
        } else {
            createLoginUrl(webViewAuthenticationViewModel.webViewAuthenticationWay.authenticationWayConfig.url)
        }

    }

    override fun finish() {
        super.finish()
        // The view model is reset after the base finish runs.
        webViewAuthenticationViewModel.reset()
    }

    private fun observeLoginUrl() {
        lifecycleScope.launch {
            // Every emission that is fetched and carries a non-null url calls createLoginUrl,
            // which builds the URL and loads it.
            webViewAuthenticationViewModel.cachedLoginUrl.collect { result ->
                if (result.isFetched) {
                    result.url?.let {
                        createLoginUrl(it)
                    }
                }
            }
        }
    }

    internal fun createLoginUrl(url: String) {
        // If the register page is requested but registerUserUrl is null, the given login URL is
        // used instead.
        val uriBuilder = if (useRegisterUserPage) {
            webViewAuthenticationViewModel.webViewAuthenticationWay.authenticationWayConfig.registerUserUrl?.let {
                Uri.parse(it)?.buildUpon()
            } ?: Uri.parse(url).buildUpon()
        } else {
            Uri.parse(url).buildUpon()
        }

        // Falls back to the device locale when no preference is set, so a French locale gives
        // lang=fr.
        val preferredLanguageCode = (userService.preferredLanguage.value ?: Locale.getDefault()).language
        uriBuilder?.appendQueryParameter(LANGUAGE_PARAMETER_NAME, preferredLanguageCode)

        val timestampParameterName = webViewAuthenticationViewModel.webViewAuthenticationWay.authenticationWayConfig.timestampParameterName
            ?: DEFAULT_TIMESTAMP_PARAMETER_NAME
        // The current time in milliseconds, so each built URL differs from the last.
        uriBuilder?.appendQueryParameter(timestampParameterName, Date().time.toString())

        // Each key and value pair of the configured map is appended only when a logout already
        // happened in this session.
        if (authenticationService.isLogoutDoneOnSession) {
            webViewAuthenticationViewModel.webViewAuthenticationWay.authenticationWayConfig.disableAutologinParameters.forEach {
                uriBuilder?.appendQueryParameter(it.key, it.value)
            }
        }
        AppLog.log("Login url = $uriBuilder")
        resolvedUrl = uriBuilder.toString()
        initializeActionBar(toolbarTitle, navigationIcon = toolbarNavigationIcon)
        initializeObserver(resolvedUrl)
        loadUrl(resolvedUrl)
    }

    private fun initializeObserver(url: String) {
        // Tied to this activity's lifecycle; the URL is captured so the cookie check targets the
        // page that was loaded.
        webViewAuthenticationViewModel.webViewClient.state.observe(this) {
            when (it) {
                is State.Fail -> {
                    // Unauthorized maps to access denied, invalid parameter to URL not found,
                    // anything else to a generic error; finish follows in every case.
                    when (it.error) {
                        is OmnisError.UnauthorizedUser -> webViewAuthenticationViewModel.failWith(WebViewAuthenticationAccessDeniedError())
                        is OmnisError.InvalidParameter -> webViewAuthenticationViewModel.failWith(WebViewAuthenticationUrlNotFoundError())
                        else -> webViewAuthenticationViewModel.failWith(WebViewAuthenticationError())
                    }
                    finish()
                }
                is State.Done -> {
                    // Done alone is not enough; if this check fails the activity stays open on the
                    // page.
                    if (shouldProceed(url, it.authenticationWayConfig)) {
                        AppLog.log("[WebViewAuthenticationActivity] Wassup cookie exists")
                        webViewAuthenticationViewModel.login(it.authenticationWayConfig)

                        // Tasks are run only when there is more than one and the processor is not
                        // already processing; otherwise the screen simply closes.
                        if (loginTaskProcessor.tasks.size > 1 && loginTaskProcessor.processorState.value !is TaskProcessor.State.Processing<*>) {
                            binding.lLoading.apply {
                                isVisible = true
                                setLoadingMessage(resources.getString(R.string.login_loading))
                                startAnimation()
                            }
                            loginTaskProcessor.processAllTasks(
                                context = this@WebViewAuthenticationActivity,
                                event = LoginTask.Event.AUTHENTICATED
                            ) {}
                        } else {
                            finish()
                        }

                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Check if
     * 1) WASSUP cookie is present in the WebView.
     * 2) WTAuthenticationConfig contains [WTAuthenticationConfig.hostId] and [WTAuthenticationConfig.code]
     */
    internal fun shouldProceed(url: String, authenticationWayConfig: AuthenticationWayConfig): Boolean {
        // Because && binds tighter than ||, this is true when the cookie exists, or when the
        // config is a WTAuthenticationConfig with both hostId and code set; any other config
        // without the cookie gives false.
        return webViewAuthenticationViewModel.wassupCookieExists(url) || (authenticationWayConfig as? WTAuthenticationConfig)?.hostId != null && (authenticationWayConfig as? WTAuthenticationConfig)?.code != null
    }

    /**
     * The web view is driven by the same client whose state initializeObserver watches.
     */
    override val webViewDelegate: CustomWebViewDelegate
        get() = webViewAuthenticationViewModel.webViewClient

    override val toolbarTitle: String?
        get() = resolvedUrl.takeIf {
            webViewAuthenticationViewModel.webViewAuthenticationWay.authenticationWayConfig.displayUrl ?: false
        }
}
