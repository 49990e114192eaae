/*
 * Renders a catalog page in one of two modes: a list of catalog items, or, when exactly one
 * non-category item is set, that item's HTML description in a WebView plus a list of its links.
 * setAceCatalogItems stores the items and calls refresh, which picks the mode, feeds the matching
 * adapter and swaps the visibility of the two containers. Taps from both adapters come back
 * through the listener methods here and are handed, together with aceCatalog, to
 * aceNavigationController when one is set. The position of the last tapped link is kept so
 * retryButtonActionAfterPermission can repeat that tap.
 */
package com.orange.omnis.universe.ace.ui.component

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout

import org.kodein.di.KodeinAware

import logging.AppLog

import com.orange.omnis.ui.extension.inflateViewBinding
import com.orange.omnis.ui.extension.isRtlEnabled
import com.orange.omnis.universe.ace.domain.AceApplication
import com.orange.omnis.universe.ace.domain.AceArticle
import com.orange.omnis.universe.ace.domain.AceCatalog
import com.orange.omnis.universe.ace.domain.AceCatalogItem
import com.orange.omnis.universe.ace.domain.AceCategory
import com.orange.omnis.universe.ace.domain.AceLink
import com.orange.omnis.universe.ace.domain.AceWebLink
import com.orange.omnis.universe.ace.ui.databinding.AceCatalogPageLayoutBinding
import com.orange.omnis.universe.ace.ui.detail.AceNavigationController

import java.io.UnsupportedEncodingException

import org.kodein.di.Kodein
import org.kodein.di.android.closestKodein

/**
 * Ace Catalog page container.
 */
class AceCatalogPageLayout @JvmOverloads constructor(
        context: Context, attributeSet: AttributeSet? = null
): FrameLayout(context, attributeSet), AceCatalogItemAdapter.Listener,
        AceCatalogItemLinkAdapter.Listener, KodeinAware {

    /**
     * Prefix and suffix wrapped around the description before it is loaded; the RTL prefix sets
     * direction and language on the body element.
     */
    companion object {
        private const val DEFAULT_HTML_BODY_TAGS = "<html><body>"
        private const val RTL_HTML_BODY_TAGS = "<html><body dir=\"rtl\" lang=\"ar\">"
        private const val CLOSE_HTML_BODY_TAGS = "</body></html>"
    }

    // Page
    override val kodein: Kodein by closestKodein()
    /**
     * Lazy, so inflation happens on first access, which is the init block that attaches the
     * adapters.
     */
    private val binding: AceCatalogPageLayoutBinding by lazy {
        inflateViewBinding(AceCatalogPageLayoutBinding::class.java,
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
                this, true)
    }

    // Catalog
    var aceCatalog: AceCatalog? = null

    // Adapters
    private val aceCatalogItemAdapter = AceCatalogItemAdapter(this)
    private val aceCatalogItemLinkAdapter = AceCatalogItemLinkAdapter(this)

    // controllers
    // A subview controller to handle link click feedback
    var aceNavigationController: AceNavigationController? = null
    /**
     * Passed unchanged to openAceLink on every link tap; nothing in this class assigns it.
     */
    var aceArticleName: String? = null

    // Items
    private var catalogItems: List<AceCatalogItem> = emptyList()
    /**
     * -1 means no link has been tapped yet, and the retry method skips any value outside the
     * current links range.
     */
    private var lastLinkClickedPosition: Int = -1


    /**
     * Wraps the HTML body content in html/body tags, right-to-left when enabled.
     */
    private fun encapsulateInHtmlTags(htmlBodyContent: String) : String {
        // For example, content "<p>Hi</p>" with RTL enabled becomes the RTL prefix followed by
        // "<p>Hi</p></body></html>".
        val htmlBodyTag : String =
            when {
                context.isRtlEnabled() -> RTL_HTML_BODY_TAGS
                else -> DEFAULT_HTML_BODY_TAGS
            }
        return htmlBodyTag + htmlBodyContent + CLOSE_HTML_BODY_TAGS
    }

    /**
     * Builds ACE catalog contents rendering
     */
    private fun refresh() {
        // One AceArticle, AceApplication or AceWebLink gives the single-item layout; two items, a
        // single AceCategory or an empty list give list mode, which for an empty list shows no
        // rows.
        if (isDisplayingUniqueItem()) {
            // Handle description links Webview & details link layout
            val aceCatalogItem = this.catalogItems[0]
            // Web view part
            aceCatalogItem.description?.let { refreshWebView(it) }
            // Links part
            aceCatalogItemLinkAdapter.links = when (aceCatalogItem) {
                is AceArticle -> aceCatalogItem.links
                is AceApplication -> aceCatalogItem.links
                is AceWebLink -> listOfNotNull(aceCatalogItem.link)
                else -> emptyList()
            }
            // Views visibility
            setUniqueItemLayoutVisible()

        } else {
            // Ace catalog item part
            aceCatalogItemAdapter.catalogItems = this.catalogItems
            // Views visibility
            setItemsListVisible()
        }
    }

    private fun refreshWebView(description: String) {
        // Handle web view customization
        with(binding.wvDescription) {
            setBackgroundColor(Color.TRANSPARENT)
            settings.javaScriptEnabled = true
            // A new client is set on every refresh; once the page finishes, both the WebView and
            // this layout re-measure so parent containers pick up the rendered content's height.
            webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    // Relayout once the description content is rendered
                    this@with.requestLayout()
                    this@AceCatalogPageLayout.requestLayout()
                }
            }
            try {
                // Each '#' is escaped to %23 because loadData treats the string as URL data, where
                // a raw '#' would start a fragment and drop the rest of the content.
                loadData(
                    encapsulateInHtmlTags(description.replace("#", "%23")),
                    "text/html; charset=UTF-8",
                    null
                )
            } catch (e: UnsupportedEncodingException) {
                AppLog.error("ACE WebView loading error: $e")
            }
        }
    }

    private fun setItemsListVisible() {
        with(binding) {
                lUniqueItem.visibility = GONE
                rvCatalogItems.visibility = VISIBLE
        }
    }

    private fun setUniqueItemLayoutVisible() {
        with(binding) {
                lUniqueItem.visibility = VISIBLE
                rvCatalogItems.visibility = GONE
        }
    }

    // Public methods

    fun setAceCatalogItems(catalogItems: List<AceCatalogItem>?) {
        // A null list is treated as empty.
        this.catalogItems = catalogItems ?: emptyList()
        refresh()
    }

    fun isDisplayingUniqueItem(): Boolean = this.catalogItems.size == 1
            && this.catalogItems[0] !is AceCategory


    // Adapter's Listeners methods

    /**
     * On [AceCatalogItem] clicked.
     */
    override fun onAceCatalogItemClick(aceCatalogItem: AceCatalogItem) {
        // Web links open directly with the item's title and link; every other type, categories
        // included, goes to the item detail path.
        if (aceCatalogItem is AceWebLink){
            aceNavigationController?.launchWebLink(context,aceCatalog,aceCatalogItem.title, aceCatalogItem.link)
        }
        else {
            aceNavigationController?.showCatalogItemDetail(context, aceCatalog, aceCatalogItem, true)
        }
    }

    /**
     * On [AceLink] clicked.
     */
    override fun onAceLinkClick(link: AceLink, position: Int) {
        // Recorded before navigating so a later retry can repeat this tap.
        lastLinkClickedPosition = position
        aceNavigationController?.openAceLink(context, aceCatalog, aceArticleName, link)
    }

    /**
     * Replays the last link tap; the stored index is only range-checked against the current links,
     * not reset when they change.
     */
    fun retryButtonActionAfterPermission() {
        if (lastLinkClickedPosition >= 0 && lastLinkClickedPosition < aceCatalogItemLinkAdapter.links.size) {
            onAceLinkClick(aceCatalogItemLinkAdapter.links[lastLinkClickedPosition], lastLinkClickedPosition)
        }
    }

    // Life cycle

    init {
        // Setup recycler views
            binding.rvCatalogItems.adapter = aceCatalogItemAdapter
            // Adapters are attached once here; refresh later only swaps their data.
            binding.rvCatalogItemLinks.adapter = aceCatalogItemLinkAdapter
    }
}
