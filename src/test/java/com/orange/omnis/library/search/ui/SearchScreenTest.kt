package com.orange.omnis.library.search.ui

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import com.orange.myorange.OSKApplication
import com.orange.myorange.R
import com.orange.myorange.StartRunner
import com.orange.myorange.freshProcess
import com.orange.myorange.shownTexts
import com.orange.myorange.waitFor
import com.orange.omnis.chucknorris.library.invoices.ui.activities.InvoicesActivity
import com.orange.omnis.codepuk.ui.CodePukDetailActivity
import com.orange.omnis.main.ui.opened
import com.orange.omnis.main.ui.signIn
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config

/**
 * The search of a signed-in user: "puk" finds the PUK codes, which open with the line's PUK;
 * "invoice" finds the invoices, which open with the line's unpaid ones.
 */
@RunWith(StartRunner::class)
@Config(application = OSKApplication::class)
class SearchScreenTest {

    @After
    fun end() = freshProcess()

    /** Signed in, searches [query] and clicks the result named [name] once it is listed. */
    private fun searchAndOpen(query: String, name: Int): SearchMainActivity {
        val main = signIn()
        val search = Robolectric.buildActivity(SearchMainActivity::class.java, SearchMainActivity.buildIntent(main)).setup().get()
        fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
        // the action bar's search field comes in a frame, which runs as the clock moves on
        waitFor { views(search.window.decorView).any { it is SearchView } }
        views(search.window.decorView).filterIsInstance<SearchView>().single().setQuery(query, false)
        val results = search.findViewById<RecyclerView>(R.id.rv_results)
        val text = search.getString(name)
        waitFor { results.shownTexts().any { text.equals(it, true) } }
        (0 until results.childCount).map(results::getChildAt).first { v -> v.shownTexts().any { text.equals(it, true) } }.performClick()
        return search
    }

    @Test
    fun searchingPukOpensThePukCodesOfTheLine() {
        val puk = searchAndOpen("puk", R.string.search_puk_keywords_description).opened(CodePukDetailActivity::class.java)
        val code = puk.getString(R.string.consumption_code_puk_label_code_puk, "00000001")
        waitFor { code in puk.shownTexts() }
        assertTrue(puk.shownTexts().toString(), code in puk.shownTexts())
    }

    /** Its result comes after the other handlers' (it reads the stored plan first): it is listed all the same. */
    @Test
    fun searchingInvoicesOpensTheInvoicesOfTheLine() {
        val invoices = searchAndOpen("invoice", R.string.invoices_invoice_osk_search_section_description).opened(InvoicesActivity::class.java)
        val unpaid = { invoices.findViewById<RecyclerView>(R.id.invoicesUnpaidRecyclerView)?.childCount ?: 0 }
        waitFor { unpaid() > 0 }
        assertTrue(unpaid() > 0)
    }
}
