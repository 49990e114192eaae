package com.orange.omnis.universe.ace.ui.detail

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import com.orange.omnis.domain.compat.BundleCompat
import com.orange.omnis.ui.BaseWebViewActivity
import com.orange.omnis.ui.component.webview.delegate.CustomWebViewDelegate
import com.orange.omnis.universe.ace.domain.AceLink
import com.orange.omnis.universe.ace.domain.DeepLinkType
import com.orange.omnis.universe.ace.domain.WebLinkType
import com.orange.omnis.universe.ace.ui.R
import androidx.webkit.WebResourceErrorCompat
import java.net.URISyntaxException

class AceCatalogItemWebViewActivity : BaseWebViewActivity() {
    private val aceCatalogItemDisplayedName: String?
        get() = intent?.extras?.getString(EXTRA_ACE_CATALOG_ITEM_DISPLAYED_NAME)
    override val toolbarTitle: String
        get() = aceCatalogItemDisplayedName ?: ""
    override val toolbarNavigationIcon: Int?
        get() = R.drawable.ic_close
    /**
     * Null when the extra is missing or the link type is neither WebLinkType nor DeepLinkType.
     */
    override val url: String?
        get() = when (val linkType = aceLink?.type) {
            is WebLinkType -> linkType.url
            is DeepLinkType -> linkType.url
            else -> null
        }
    private val aceLink: AceLink?
        get() = BundleCompat.getParcelable(intent?.extras, EXTRA_ACE_LINK, AceLink::class.java)
    override val webViewDelegate: CustomWebViewDelegate = object : CustomWebViewDelegate {
            override fun shouldOverrideUrlLoading(webView: WebView, request: WebResourceRequest): Boolean {
                if (request.url.toString().startsWith("intent://")) {
                    try {
                        val intent = Intent.parseUri(request.url.toString(), Intent.URI_INTENT_SCHEME)
                        // Adding the browsable category and clearing component and selector means
                        // the parsed intent can resolve only through its action and data, and only
                        // to activities that declare themselves browsable, not to a component
                        // named in the URL.
                        intent.addCategory(Intent.CATEGORY_BROWSABLE)
                        intent.component = null
                        intent.selector = null
                        // A missing target app or a malformed URI is swallowed, and the page stays
                        // as it is.
                        startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                    } catch (e: URISyntaxException) {
                    }
                } else {
                    webView.loadUrl(request.url.toString())
                }
                // True tells the WebView not to load the request itself, since both branches have
                // already handled it.
                return true
            }

            override fun onPageStarted(webView: WebView?, url: String?, favicon: Bitmap?) = Unit
            override fun onPageFinished(webView: WebView?, url: String?) = Unit
            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceErrorCompat?) = Unit
            override fun onFileDownloaded(fileUri: Uri, mimeType: String) = Unit
        }

    @Suppress("DEPRECATION")
    override fun onKeyDown(keyCode: Int, event: android.view.KeyEvent): Boolean {
        // Handles physical button "back"
        if (event.action == android.view.KeyEvent.ACTION_DOWN && keyCode == android.view.KeyEvent.KEYCODE_BACK) {
            // Only when goBack() returns false is the press handed to the dispatcher; either way
            // the key event is consumed.
            if (!binding.customwebview.goBack()) {
                onBackPressedDispatcher.onBackPressed()
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    companion object {
        private const val EXTRA_ACE_CATALOG_ITEM_DISPLAYED_NAME = "aceCatalogItemDisplayedName"
        private const val EXTRA_ACE_LINK = "aceLink"

        fun buildIntent(
            context: Context,
            aceLink: AceLink?,
            aceCatalogItemDisplayedName: String? = null,
            fromMenuItem: Boolean
        ): Intent {
            return Intent(context, AceCatalogItemWebViewActivity::class.java).apply {
                putExtra(EXTRA_ACE_LINK, aceLink)
                // Stored under a literal key that this class never reads.
                putExtra("fromMenuItem", fromMenuItem)
                putExtra(EXTRA_ACE_CATALOG_ITEM_DISPLAYED_NAME, aceCatalogItemDisplayedName)
            }
        }
    }
}
