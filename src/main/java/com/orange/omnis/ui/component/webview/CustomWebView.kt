/*
 * Hosts a WebView built in code inside a ViewAnimator and switches between loading, content and
 * error children as pages finish loading. Dependencies come from Kodein through the context.
 * Attribute flags are read in init before the WebView is built, so changing them afterwards has no
 * effect on it. An internal client records main-frame errors for each load and picks the child to
 * show when the page finishes. File downloads go through DownloadManager, and a completion
 * receiver stays registered only while this view has downloads in flight.
 */
package com.orange.omnis.ui.component.webview

import android.Manifest
import android.annotation.SuppressLint
import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.util.AttributeSet
import android.util.Base64
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.webkit.CookieManager
import android.webkit.DownloadListener
import android.webkit.URLUtil
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebStorage
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.Toast
import android.widget.ViewAnimator
import androidx.annotation.RequiresApi
import androidx.annotation.StyleRes
import androidx.webkit.WebResourceErrorCompat
import androidx.webkit.WebSettingsCompat
import androidx.webkit.WebViewClientCompat
import androidx.webkit.WebViewFeature
import com.orange.omnis.config.OmnisConfiguration
import com.orange.omnis.consent.ConsentShare
import com.orange.omnis.domain.NetworkManager
import com.orange.omnis.domain.extension.getKodein
import com.orange.omnis.permissions.Permissions
import com.orange.omnis.permissions.request.ForwardScope
import com.orange.omnis.ui.BaseActivity
import com.orange.omnis.ui.R
import com.orange.omnis.ui.component.webview.delegate.CustomWebViewDelegate
import com.orange.omnis.ui.component.webview.delegate.CustomWebViewJavaScriptInterface
import com.orange.omnis.ui.databinding.WebviewComponentBinding
import com.orange.omnis.ui.extension.inflateViewBinding
import com.orange.omnis.ui.extension.injectCoreCss
import com.orange.omnis.ui.extension.injectCss
import com.orange.omnis.ui.extension.isDarkModeEnabled
import com.orange.omnis.ui.extension.registerExportedReceiver
import com.orange.omnis.ui.navigation.NavigationController
import logging.AppLog
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.generic.allInstances
import org.kodein.di.generic.instance
import org.kodein.di.generic.instanceOrNull

open class CustomWebView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null
) : ViewAnimator(context, attrs), KodeinAware {
  /**
   * Resolved once from the context; every instance, instanceOrNull and allInstances delegate below
   * looks up through it.
   */
  override val kodein: Kodein = context.getKodein()
  /**
   * Inflates into this view with attachToRoot set to true. It is first touched from init through
   * inflateWebViewInternal, so the container exists before the WebView is added.
   */
  private val binding: WebviewComponentBinding by lazy {
    inflateViewBinding(
      WebviewComponentBinding::class.java,
      this@CustomWebView.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
      this,
      true
    )
  }
  /**
   * Nullable binding: when no ConsentShare is bound, no consent script is injected.
   */
  private val consentShare by instanceOrNull<ConsentShare>()
  private val networkManager by instance<NetworkManager>()
  private val navigationController by instance<NavigationController>()
  private val omnisConfiguration by instance<OmnisConfiguration>()
  private val customWebViewJavaScriptInterfaces by allInstances<CustomWebViewJavaScriptInterface>()
  /**
   * Applied only by loadUrl, to the URL being loaded and before the load starts. Null means no
   * extra cookies.
   */
  var additionalCookies: List<Pair<String, String>>? = null
  /**
   * Ids enqueued by this view whose completion has not yet been handled. The receiver is
   * registered exactly while this set is non-empty.
   */
  private val pendingDownloadIds = mutableSetOf<Long>()

  /**
   * Read eagerly during construction, which resolves the configuration instance at that point.
   */
  private val externalAppsDeepLinks = omnisConfiguration.deepLinkConfiguration.externalAppsDeepLinks
  private val showWebViewErrors = omnisConfiguration.webViewConfiguration.showWebViewErrors

  private var onDownloadCompleteReceiver = object : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent) {
      if (intent.action == DownloadManager.ACTION_DOWNLOAD_COMPLETE) {
        val downloadId = intent.extras?.getLong(DownloadManager.EXTRA_DOWNLOAD_ID)

        // remove returns false for ids this view did not enqueue or has already handled, so those
        // broadcasts are ignored.
        if (downloadId != null && pendingDownloadIds.remove(downloadId)) {
          onDownloadCompleted(downloadId)
        }
      }

      // The receiver unregisters itself once the last pending download is reported, which keeps it
      // in step with the attach and detach hooks.
      if (pendingDownloadIds.isEmpty()) {
        context?.unregisterReceiver(this)
      }
    }
  }

  private val webViewClientInternal = object: WebViewClientCompat() {
    // Per-load error marker. It is cleared in onPageStarted, set by main-frame errors and read in
    // onPageFinished.
    private var httpErrorCode: Int? = null

    override fun onPageFinished(webView: WebView, url: String) {
      // The message reflects connectivity at finish time: the no-network text when offline, the
      // generic text otherwise.
      binding.lWebviewErrorLayout.errorMessage =
        context.getString(
          if (networkManager.isOnline) R.string.customwebview_generic_error else R.string.error_no_network
        )

      // For example, online with no recorded error gives SUCCESS, while offline gives ERROR even
      // if content rendered. The ordinal is used directly as the child index.
      displayedChild = (if (networkManager.isOnline && httpErrorCode == null) ChildIndex.SUCCESS else ChildIndex.ERROR).ordinal
      pageLoadingStateListener?.invoke(PageLoadingState.FINISHED)
      webViewDelegate?.onPageFinished(webView, url)
    }

    override fun onPageStarted(webView: WebView, url: String, favicon: Bitmap?) {
      // Cleared before the new load so an error from the previous page does not mark this one as
      // failed.
      httpErrorCode = null
      webViewDelegate?.onPageStarted(webView, url, favicon)
      pageLoadingStateListener?.invoke(PageLoadingState.STARTED)

      // The script is evaluated on this page only when the callback yields a non-null string.
      consentShare?.getConsentJavaScriptCode { javascript ->
        javascript?.let {
          webView.evaluateJavascript(javascript) {}
        }
      }
    }

    @SuppressLint("RequiresFeature")
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceErrorCompat) {
      super.onReceivedError(view, request, error)
      // Only main-frame failures, and only when the configuration allows it, switch the view to
      // error. A code of -1 stands in when the error code cannot be read; any non-null value
      // counts as failure.
      if (showWebViewErrors && request.isForMainFrame) {
        httpErrorCode = when {
          WebViewFeature.isFeatureSupported(WebViewFeature.WEB_RESOURCE_ERROR_GET_CODE) -> {
            error.errorCode
          }
          else -> -1
        }
      }

      // The delegate hears every error, including sub-resource errors and those ignored above. It
      // receives the component's webView field rather than the view argument.
      webViewDelegate?.onReceivedError(webView, request, error)
    }

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
      val url = request.url.toString()

      // Substring match against each configured deep link. The first hit is handed to the
      // navigation controller and true stops the WebView from loading it. The context must be a
      // BaseActivity or the cast throws.
      externalAppsDeepLinks.forEach { externalAppDeepLink ->
        if (url.contains(externalAppDeepLink)) {
          navigationController.launchUrl(context as BaseActivity, url, false)
          return true
        }
      }

      // Without a delegate this returns false, so the WebView loads the URL itself.
      return webViewDelegate?.shouldOverrideUrlLoading(view, request) ?: false
    }
  }

  /**
   * The URL must pass both URLUtil and the WEB_URL pattern; otherwise it is only logged. On API 28
   * and below, storage permission is requested first because the file is written to the public
   * Downloads directory. If permission is denied, nothing is downloaded.
   */
  private val downloadListener = DownloadListener { url, userAgent, contentDisposition, mimeType, _ ->
    if(isValidUrl(url)) {
      if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
        Permissions.init(context as BaseActivity)
          .permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
          .onForwardToSettings { scope: ForwardScope, deniedList ->
            scope.showForwardToSettingsDialog(
              deniedList,
              message = context.getString(R.string.customwebview_permissions_allow_in_settings_manually),
              positiveText = context.getString(R.string.customwebview_permissions_button_ok),
              negativeText = context.getString(R.string.cancel)
            )
          }
          .request { isAllGranted, _, _ ->
            if (isAllGranted) {
              downloadFile(url, userAgent, contentDisposition, mimeType)
            }
          }
      } else {
        downloadFile(url, userAgent, contentDisposition, mimeType)
      }
    } else {
      AppLog.d("Download listener not valid URL: $url")
    }
  }

  /**
   * Assigned in inflateWebViewInternal during init, so every public method can use it after
   * construction.
   */
  private lateinit var webView: WebView

  var pageLoadingStateListener: ((PageLoadingState) -> Unit)? = null
  /**
   * Read only while init builds the WebView. Setting it after construction changes nothing.
   */
  var startWithCleanWorkspace = false
  var isDarkModeSupported = false
  var webViewDelegate: CustomWebViewDelegate? = null

  /**
   * Attributes must be read before inflateWebViewInternal, which consumes both flags.
   */
  init {
    attrs?.let {
      context.obtainStyledAttributes(it, R.styleable.CustomWebView, 0, 0).apply {
        startWithCleanWorkspace = getBoolean(R.styleable.CustomWebView_clearData, false)
        isDarkModeSupported = getBoolean(R.styleable.CustomWebView_isDarkModeSupported, false)

        recycle()
      }
    }

    inflateWebViewInternal()
  }

  @JvmOverloads
  fun loadUrl(url: String, additionalHttpHeaders: Map<String, String>? = null) {
    setAdditionalCookies(url)
    // Null headers become an empty map.
    webView.loadUrl(url, additionalHttpHeaders ?: emptyMap())
  }

  fun loadHTML(html: String) {
    // Base64 encoding with the "base64" flag avoids URL-escaping the markup. There is no base URL,
    // so relative links do not resolve.
    webView.loadData(Base64.encodeToString(html.toByteArray(Charsets.UTF_8), Base64.NO_PADDING), "text/html; charset=UTF-8", "base64")
  }

  fun loadHTMLWithBaseURL(html: String, baseURL: String) {
    // The base URL lets relative references in the HTML resolve against it.
    webView.loadDataWithBaseURL(baseURL, html, "text/html", "UTF-8", null)
  }

  /**
   * Returns true only when history allowed the navigation. goForward and goBackOrForward follow
   * the same pattern.
   */
  fun goBack(): Boolean =
    webView
      .takeIf { it.canGoBack() }
      ?.let {
        webView.goBack()
        true
      }
      ?: false

  fun goForward(): Boolean =
    webView
      .takeIf { it.canGoForward() }
      ?.let {
        webView.goForward()
        true
      }
      ?: false

  /**
   * Negative steps go back and positive steps go forward. The value is checked against history
   * before moving.
   */
  fun goBackOrForward(steps: Int): Boolean =
    webView
      .takeIf { it.canGoBackOrForward(steps) }
      ?.let {
        webView.goBackOrForward(steps)
        true
      }
      ?: false

  fun reload() = webView.reload()

  fun injectCoreCss() {
    webView.injectCoreCss()
  }

  fun injectCss(@StyleRes cssResource: Int) {
    webView.injectCss(cssResource)
  }

  /**
   * True after a finished load failed or happened offline.
   */
  fun isErrorVisible() = displayedChild == ChildIndex.ERROR.ordinal

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    // Detaching unregisters the receiver while downloads are pending, so it is registered again
    // here on reattach.
    if (pendingDownloadIds.isNotEmpty()) {
      context.registerExportedReceiver(
        onDownloadCompleteReceiver,
        IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
      )
    }
  }

  override fun onDetachedFromWindow() {
    // When the set is empty the receiver has already unregistered itself. This guard avoids
    // unregistering it a second time.
    if (pendingDownloadIds.isNotEmpty()) {
      context.unregisterReceiver(onDownloadCompleteReceiver)
    }
    super.onDetachedFromWindow()
  }

  private fun setAdditionalCookies(url: String) {
    CookieManager.getInstance().apply {
      // Each pair becomes a "name=value" cookie for the URL, with no escaping.
      additionalCookies?.forEach { (cookieName, cookieValue) ->
        setCookie(url, "$cookieName=$cookieValue")
      }
    }
  }

  private fun clearCookies() {
    CookieManager.getInstance().apply {
      // Cookie removal runs without a callback, and flush then persists the cleared store.
      removeAllCookies(null)
      flush()
    }
  }

  private fun downloadFile(url: String, userAgent: String, contentDisposition: String, mimeType: String) {
    // The name is guessed from the URL, the Content-Disposition header and the MIME type.
    val fileName = URLUtil.guessFileName(url, contentDisposition, mimeType)

    DownloadManager.Request(Uri.parse(url)).apply {
      setMimeType(mimeType)
      // Forwards this URL's WebView cookies and user agent so the DownloadManager request carries
      // the page's session.
      addRequestHeader("cookie", CookieManager.getInstance().getCookie(url))
      addRequestHeader("User-Agent", userAgent)
      setTitle(fileName)
      setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
      setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)

      // If the service is unavailable, the id is null and nothing is tracked, but the toast still
      // appears.
      with(context.getSystemService(Context.DOWNLOAD_SERVICE) as? DownloadManager) {
        val downloadId = this?.enqueue(this@apply)

        // Registers the receiver only on the move from an empty set to one entry. For example, id
        // 7 gives {7} with size 1, so the receiver is registered; then id 8 gives size 2, so it is
        // not registered again. A duplicate id fails add.
        if (downloadId != null && pendingDownloadIds.add(downloadId) && pendingDownloadIds.size == 1) {
          context.registerExportedReceiver(
            onDownloadCompleteReceiver,
            IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
          )
        }
      }
      Toast.makeText(context, fileName, Toast.LENGTH_LONG).show()
    }
  }

  @SuppressLint("AddJavascriptInterface", "JavascriptInterface", "SetJavaScriptEnabled")
  private fun inflateWebViewInternal() {
    webView = WebView(context).apply {
      binding.lWebviewContainer.addView(
        this,
        FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
      )

      // Wipes cache, history, SSL choices and web storage. Cookies are cleared through the
      // process-wide CookieManager, so this affects every WebView in the app.
      if (startWithCleanWorkspace) {
        clearCache(true)
        clearHistory()
        clearCookies()
        clearSslPreferences()
        WebStorage.getInstance().deleteAllData()
      }

      settings.apply {
        // Bridge
        javaScriptEnabled = true
        javaScriptCanOpenWindowsAutomatically = true
        // Each bound interface is exposed to page scripts under its own name.
        customWebViewJavaScriptInterfaces.forEach { customWebViewJavaScriptInterface ->
          addJavascriptInterface(customWebViewJavaScriptInterface, customWebViewJavaScriptInterface.name)
        }

        // Storage
        setGeolocationEnabled(true)
        databaseEnabled = true
        domStorageEnabled = true

        // Images
        loadsImagesAutomatically = true
        mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE

        // Safe browsing
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
          setSafeBrowsingEnabled(true)
        }
      }

      CookieManager.getInstance().run {
        setAcceptCookie(true)
        // Third-party cookies are allowed for this WebView only.
        setAcceptThirdPartyCookies(this@apply, true)
      }

      overScrollMode = View.OVER_SCROLL_NEVER
      isVerticalScrollBarEnabled = false
      webViewClient = webViewClientInternal
      webChromeClient = object : WebChromeClient() {}
      setDownloadListener(downloadListener)

      // Applies only when both the flag and system dark mode are on. API 33 and above use
      // algorithmic darkening, while earlier versions use force dark, each only if the feature is
      // supported.
      if (isDarkModeSupported && context.isDarkModeEnabled()) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
          if (WebViewFeature.isFeatureSupported(WebViewFeature.ALGORITHMIC_DARKENING)) {
            WebSettingsCompat.setAlgorithmicDarkeningAllowed(settings, true)
          }
        } else {
          if (WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK)) {
            WebSettingsCompat.setForceDark(settings, WebSettingsCompat.FORCE_DARK_ON)
          }
        }
      }
    }
  }

  private fun isValidUrl(url: String): Boolean =
    URLUtil.isValidUrl(url) && Patterns.WEB_URL.matcher(url).matches()

  private fun onDownloadCompleted(downloadId: Long) {
    // Filters the query to the single download that just completed.
    val query = DownloadManager.Query().apply { setFilterById(downloadId) }

    with(context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager) {
      query(query).apply {
        if (moveToFirst()) {
          val statusColumnIndex = getColumnIndex(DownloadManager.COLUMN_STATUS)
          val localUriColumnIndex = getColumnIndex(DownloadManager.COLUMN_LOCAL_URI)
          val mediaTypeColumnIndex = getColumnIndex(DownloadManager.COLUMN_MEDIA_TYPE)
          // getColumnIndex returns -1 for a missing column, so the row is skipped unless all three
          // columns exist.
          if (statusColumnIndex >= 0 && localUriColumnIndex >= 0 && mediaTypeColumnIndex >= 0) {
            val status = getInt(statusColumnIndex)
            val localUri = getString(localUriColumnIndex)
            val localMediaType = getString(mediaTypeColumnIndex)

            // Only successful downloads reach the delegate; failures are dropped silently.
            if (status == DownloadManager.STATUS_SUCCESSFUL) {
              webViewDelegate?.let { delegate ->
                val localUriParsed = Uri.parse(localUri)

                delegate.onFileDownloaded(localUriParsed, localMediaType)
              }
            }
          }
        }
      }.close()
    }
  }

  /**
   * Ordinals are used as displayedChild indices, so the order must match the children's order.
   */
  enum class ChildIndex {
    LOADING, SUCCESS, ERROR
  }

  /**
   * STARTED comes from onPageStarted and FINISHED from onPageFinished, including for loads that
   * end in error.
   */
  enum class PageLoadingState {
    STARTED, FINISHED
  }
}
