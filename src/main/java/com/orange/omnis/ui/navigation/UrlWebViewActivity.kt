package com.orange.omnis.ui.navigation

import android.content.Context
import android.content.Intent
import android.os.Build
import annotations.UnstableFeatureMarker
import com.orange.omnis.ui.R as AppResources
import com.orange.omnis.ui.BaseWebViewActivity
import com.orange.omnis.ui.component.webview.config.WebViewActivityConfig

/**
 * Activity in charge of opening an url content in a web view.
 *
 * This Activity should be started through [UrlWebViewActivity.buildIntent] method.
 */
internal class UrlWebViewActivity : BaseWebViewActivity() {

    private val config: WebViewActivityConfig?
        get() {
            // This uses the same API 33 split as HtmlFileWebViewActivity. A missing config leaves
            // url, title, headers and cookies null.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent?.getParcelableExtra(EXTRA_CONFIG_KEY, WebViewActivityConfig::class.java)
            } else {
                intent?.getParcelableExtra(EXTRA_CONFIG_KEY)
            }
        }

    override val url: String?
        get() = config?.contentSource

    override val toolbarTitle: String?
        get() = config?.toolbarTitle

    /**
     * Headers and cookies come only from a full config. The url-based buildIntent does not set
     * them.
     */
    override val additionalHttpHeaders: Map<String, String>?
        get() = config?.additionalHttpHeaders

    override val additionalCookies: List<Pair<String, String>>?
        get() = config?.additionalCookies

    override val toolbarNavigationIcon: Int?
        get() = if (fromMenuItem) AppResources.drawable.ic_arrow_back else AppResources.drawable.ic_close

    companion object {
        /**
         * This is the same string as HtmlFileWebViewActivity's key. There is no clash because each
         * intent names its target class explicitly.
         */
        private const val EXTRA_CONFIG_KEY = "EXTRA_CONFIG_KEY"

        /**
         * Build the intent to start the activity
         * @param context current context
         * @param url Url to be opened in a web view
         * @param toolbarTitle Title to show in the toolbar.
         * @param isLaunchedFromEnd True if launched from the menu
         * @return built intent
         */
        @UnstableFeatureMarker
        fun buildIntent(
            context: Context,
            url: String?,
            toolbarTitle: String?,
            isLaunchedFromEnd: Boolean = true,
        ): Intent = buildIntent(
            context,
            WebViewActivityConfig(
                contentSource = url,
                toolbarTitle = toolbarTitle,
                isLaunchedFromEnd = isLaunchedFromEnd
            )
        )

        /**
         * Build the intent to start the activity
         * @param context current context
         * @param config configuration of the view.
         * @return built intent
         */
        fun buildIntent(context: Context, config: WebViewActivityConfig): Intent {
            // The intent carries no NEW_TASK flag. Callers starting it from a non-Activity context
            // must add it, as NavigationController does.
            return Intent(context, UrlWebViewActivity::class.java).apply {
                // isLaunchedFromEnd goes both in this boolean extra and inside the config.
                putExtra("fromMenuItem", config.isLaunchedFromEnd)
                putExtra(EXTRA_CONFIG_KEY, config)
            }
        }
    }
}
