/*
 * Inflates the ACE catalog page layout outside any activity and binds a new
 * AceCatalogPageViewModel to it. The result is read through the binding's lAcePage view. The
 * catalog holds one category with two articles, and the first article carries a call link and a
 * web link. A null item therefore lists the category's two articles, while that article alone
 * shows its two links.
 */
package com.orange.omnis.universe.ace

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.orange.omnis.universe.ace.domain.AceArticle
import com.orange.omnis.universe.ace.domain.AceCatalog
import com.orange.omnis.universe.ace.domain.AceCategory
import com.orange.omnis.universe.ace.domain.AceLink
import com.orange.omnis.universe.ace.domain.CallLinkType
import com.orange.omnis.universe.ace.domain.WebLinkType
import com.orange.omnis.universe.ace.ui.R
import com.orange.omnis.universe.ace.ui.databinding.AceCatalogPageActivityBindingImpl
import com.orange.omnis.universe.ace.ui.detail.AceCatalogPageViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The ACE catalog page (AceCatalogPageActivity's content): its layout bound to the page's view
 * model lists a catalog's items, unwraps a lone category, and shows one article with its links.
 */
@RunWith(RobolectricTestRunner::class)
class AceCatalogPageScreenTest {

    private val article = AceArticle("Call the hotline", "<p>Every day</p>", null,
        listOf(AceLink("Call", CallLinkType("+421905905905")), AceLink("Web", WebLinkType("https://example.org"))))
    /**
     * A single category in the catalog, so the page opened on the catalog lists that category's
     * items.
     */
    private val catalog = AceCatalog("HELP", items = listOf(AceCategory("My line", items = listOf(article, AceArticle("Roaming")))))

    private fun page(item: com.orange.omnis.universe.ace.domain.AceCatalogItem?): AceCatalogPageActivityBindingImpl {
        val context = ApplicationProvider.getApplicationContext<Context>()
        context.setTheme(androidx.appcompat.R.style.Theme_AppCompat)
        val root = LayoutInflater.from(context).inflate(R.layout.ace_catalog_page_activity, null, false)
        return AceCatalogPageActivityBindingImpl(null, root).apply {
            // observed as the activity's lifecycle owner does, so the item list follows the catalog and item
            viewModel = AceCatalogPageViewModel().apply { aceCatalogItemItems.observeForever { }; init(catalog, item) }
            // Runs the pending bindings now rather than on the next frame, so the views already
            // reflect the view model when the test reads them.
            executePendingBindings()
        }
    }

    @Test
    fun listsTheItemsOfTheCatalogsLoneCategory() {
        val page = page(null).lAcePage
        // With no item given, the page is not in single-item mode.
        assertFalse(page.isDisplayingUniqueItem())
        val items = page.findViewById<RecyclerView>(R.id.rv_catalog_items)
        assertEquals(View.VISIBLE, items.visibility)
        // Two items are the lone category's two articles, not the category itself.
        assertEquals(2, items.adapter!!.itemCount)
    }

    @Test
    fun showsOneArticleWithItsLinks() {
        val page = page(article).lAcePage
        assertTrue(page.isDisplayingUniqueItem())
        // Showing one article hides the catalog item list and lists the article's two links.
        assertEquals(View.GONE, page.findViewById<RecyclerView>(R.id.rv_catalog_items).visibility)
        assertEquals(2, page.findViewById<RecyclerView>(R.id.rv_catalog_item_links).adapter!!.itemCount)
    }
}
