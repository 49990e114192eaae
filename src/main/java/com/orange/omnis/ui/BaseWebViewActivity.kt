/*
 * Hosts a custom web view that subclasses configure by overriding open properties. onCreate copies
 * padding, clean-workspace, dark-mode, delegate and cookie settings into the view, loads url with
 * the extra headers when it is non-null, and then sets up the toolbar. When the app returns to the
 * foreground or the network comes back, the page reloads, but only if the view is showing its
 * error state.
 */
package com.orange.omnis.ui

import android.os.Bundle
import androidx.lifecycle.asLiveData
import com.orange.omnis.ui.animation.EndAnimationListener
import com.orange.omnis.ui.component.webview.delegate.CustomWebViewDelegate
import com.orange.omnis.ui.databinding.BaseWebviewActivityBinding
import com.orange.omnis.ui.extension.inflateViewBinding

/**
 * Base activity to inflate a webview
 * Use this activity to display external url
 *
 * Do not forget to set [BaseWebViewActivity.isDarkModeSupported] to true to start dark mode capabilities
 */
abstract class BaseWebViewActivity : BaseActivity() {

    open var withHorizontalPadding: Boolean = false
    open var startWithCleanWorkspace: Boolean = false
    open var isDarkModeSupported: Boolean = false
    open val toolbarTitle: String? = null
    open val additionalHttpHeaders: Map<String, String>? = null
    open val additionalCookies: List<Pair<String, String>>? = null
    open val toolbarNavigationIcon: Int? = null

    open val webViewDelegate: CustomWebViewDelegate? = null

    /**
     * Lazy, so the layout is inflated on first use, which is either onCreate or an earlier call to
     * loadUrl.
     */
    val binding: BaseWebviewActivityBinding by lazy {
        inflateViewBinding(BaseWebviewActivityBinding::class.java, layoutInflater, null, false)
    }

    abstract val url: String?

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initializeContentView()
        initializeActionBar(title = toolbarTitle, navigationIcon = toolbarNavigationIcon)
        initializeObservers()
    }

    private fun initializeContentView() {
        // Inside this block, unqualified names resolve to the web view, so the activity's own
        // values must be qualified with this@BaseWebViewActivity.
        with(binding.customwebview) {
            setContentView(this@BaseWebViewActivity.binding.root)
            this@BaseWebViewActivity.binding.withHorizontalPadding = this@BaseWebViewActivity.withHorizontalPadding
            this@BaseWebViewActivity.startWithCleanWorkspace.also { startWithCleanWorkspace = it }
            isDarkModeSupported = this@BaseWebViewActivity.isDarkModeSupported
            webViewDelegate = this@BaseWebViewActivity.webViewDelegate
            additionalCookies = this@BaseWebViewActivity.additionalCookies
            // A null url skips loading, and the view stays empty until the public loadUrl is
            // called.
            this@BaseWebViewActivity.url?.also { loadUrl(it, this@BaseWebViewActivity.additionalHttpHeaders) }
        }
    }

    private fun initializeObservers() {
        // The flow is converted to LiveData and observed with this activity as owner, so values
        // arrive only while it is active, and only true triggers a reload.
        applicationLifecycleObserver.isAppInForeground.asLiveData().observe(this) { isAppInForeground ->
            if (isAppInForeground) reloadCustomWebViewOnError()
        }
    }

    override fun onNetworkAvailable() {
        super.onNetworkAvailable()
        reloadCustomWebViewOnError()
    }

    private fun reloadCustomWebViewOnError() {
        // This check avoids resetting a page that loaded successfully.
        if (binding.customwebview.isErrorVisible()) { binding.customwebview.also { it.reload() } }
    }

    fun loadUrl(url: String) {
        setContentView(binding.root)
        binding.customwebview.loadUrl(url, additionalHttpHeaders)
    }

    /**
     * Nothing finishes straight away. Finish runs only once the loading animation reports its end,
     * and onComplete runs right after it.
     */
    fun stopAnimationAndFinish(onComplete: () -> Unit) {
        val endAnimationListener = EndAnimationListener {
            this.finish()
            onComplete()
        }
        binding.lLoading.stopAnimation(endAnimationListener)
    }
}
