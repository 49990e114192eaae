/*
 * Makes invoices searchable: the keyword and description strings and the INVOICES tag go to
 * CareSearchHandler, and tapping a result opens InvoicesActivity for the current consumption plan.
 */
package com.orange.omnis.chucknorris.library.invoices.ui.search

import android.content.Context
import com.orange.omnis.chucknorris.library.invoices.ui.R
import com.orange.omnis.chucknorris.library.invoices.ui.activities.InvoicesActivity
import com.orange.omnis.library.search.api.SearchResult
import com.orange.omnis.universe.care.ui.utilities.CareSearchHandler

class InvoicesSearchHandler(context: Context) :
	CareSearchHandler(
		context = context,
		keywordsResId = R.string.invoices_invoice_osk_search_section_keywords_list,
		featureNameResId = R.string.invoices_invoice_osk_search_section_description,
		featureTag = "INVOICES"
	) {

	override fun handleSearch() = true

	override fun onUserClick(context: Context, searchResult: SearchResult) {
		// With no consumption plan the click does nothing and no activity starts.
		consumptionPlan?.let { plan ->
			val activityIntent = InvoicesActivity.buildIntent(context, plan.id)
			context.startActivity(activityIntent)
		}
	}
}
