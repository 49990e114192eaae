package com.orange.omnis.ui.navigation

import android.content.Context
import android.content.Intent
import android.os.Build
import annotations.UnstableFeatureMarker
import com.orange.omnis.ui.R as AppResources
import com.orange.omnis.ui.BaseWebViewActivity
import com.orange.omnis.ui.component.webview.config.WebViewActivityConfig

/**
 * Activity in charge of opening html content in a web view.
 */
class HtmlFileWebViewActivity : BaseWebViewActivity() {

    private val config: WebViewActivityConfig?
        get() {
            // API 33 added the class-typed getParcelableExtra and deprecated the untyped one. Both
            // branches read the same extra written by buildIntent.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent?.getParcelableExtra(EXTRA_CONFIG_KEY, WebViewActivityConfig::class.java)
            } else {
                intent?.getParcelableExtra(EXTRA_CONFIG_KEY)
            }
        }

    override var withHorizontalPadding: Boolean = true

    override val toolbarTitle: String?
        get() = config?.toolbarTitle

    override val url: String
        get() = "file:///android_res/raw/" + fileName

    /**
     * gets name of the android html file to load in the web view.
     * it corresponds to a resource file like `my_html_file` in folder `src/main/res/raw`.
     *
     * @return name of html file to load in web view
     */
    private val fileName: String?
        get() = config?.contentSource

    override val toolbarNavigationIcon: Int?
        get() = if (fromMenuItem) AppResources.drawable.ic_arrow_back else AppResources.drawable.ic_close

    companion object {
        /**
         * This is the same string as the key in UrlWebViewActivity. Each activity reads only
         * intents built by its own buildIntent.
         */
        private const val EXTRA_CONFIG_KEY = "EXTRA_CONFIG_KEY"

        /**
         * Build the intent to start the activity
         * @param context current context
         * @param fileName resource file name
         * @param toolbarTitle title of Activity toolbar as requested by the configuration
         * @param isLaunchedFromEnd true if launched from a menu item. (default : true)
         * @return built intent
         */
        @UnstableFeatureMarker
        fun buildIntent(
            context: Context,
            fileName: String?,
            toolbarTitle: String?,
            isLaunchedFromEnd: Boolean = true,
        ): Intent = buildIntent(
            context,
            WebViewActivityConfig(
                contentSource = fileName,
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
        fun buildIntent(context: Context, config: WebViewActivityConfig) = Intent(context, HtmlFileWebViewActivity::class.java).apply {
            // isLaunchedFromEnd is stored twice, once as this boolean extra and once inside the
            // parcelable config.
            putExtra("fromMenuItem", config.isLaunchedFromEnd)
            putExtra(EXTRA_CONFIG_KEY, config)
        }
    }
}
