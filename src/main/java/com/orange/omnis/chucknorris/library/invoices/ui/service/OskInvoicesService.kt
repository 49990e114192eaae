/*
 * Adapts the invoices repository to the domain InvoicesService interface. getInvoices and
 * getNextInvoiceDate both build their request through createInvoicesListRequest, which chooses the
 * master line and an optional sub-line from PlanTypeProvider. getInvoices reads only the
 * repository cache and reduces it to one summary invoice. getNextInvoiceDate, for a logged user
 * only, first reports the cached date and then the date from a fresh fetch. One shared
 * SimpleDateFormat parses every repository timestamp.
 */
package com.orange.omnis.chucknorris.library.invoices.ui.service

import timber.log.Timber
import com.orange.omnis.chucknorris.library.invoices.common.PlanTypeProvider
import com.orange.omnis.chucknorris.library.invoices.common.Result
import com.orange.omnis.chucknorris.library.invoices.data.invoicesList.Invoice
import com.orange.omnis.chucknorris.library.invoices.data.invoicesList.InvoiceState
import com.orange.omnis.chucknorris.library.invoices.data.invoicesList.InvoicesListRequest
import com.orange.omnis.chucknorris.library.invoices.domain.repository.InvoicesRepositoryImpl
import com.orange.omnis.domain.DomainUnit
import com.orange.omnis.domain.OmnisError
import com.orange.omnis.domain.Quantity
import com.orange.omnis.domain.user.UserService
import com.orange.omnis.library.invoices.domain.InvoicesService
import com.orange.omnis.library.invoices.domain.Invoice as DomainInvoice
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import okhttp3.ResponseBody

class OskInvoicesService(
	private val invoicesRepository: InvoicesRepositoryImpl,
	private val planTypeProvider: PlanTypeProvider,
	private val userService: UserService,
) :
	InvoicesService {

	/**
	 * The pattern has no zone or fraction, so timestamps are read in the device's default time
	 * zone, and a string that does not match makes parse throw ParseException.
	 */
	private val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())

	override fun getInvoiceDetail(
		planId: String,
		invoiceId: String,
		onComplete: (kotlin.Result<DomainInvoice>) -> Unit
	) {
		Timber.e("getInvoiceDetail(): planId: $planId, invoiceId: $invoiceId")
	}

	override fun downloadInvoice(
		planId: String,
		invoice: DomainInvoice,
		onComplete: (kotlin.Result<ResponseBody>) -> Unit
	) {
		// Not implemented
	}

	override fun getInvoices(
		planId: String,
		limit: Int?,
		onCache: (List<DomainInvoice>) -> Unit,
		onComplete: (kotlin.Result<List<DomainInvoice>>) -> Unit
	) {
		val request = createInvoicesListRequest(planId)
		// Only the cache is read here and no fetch is started, so with nothing cached the caller
		// gets an empty list.
		val currentInvoicesListCache = invoicesRepository.getInvoicesListCache(request)
		if (currentInvoicesListCache != null && currentInvoicesListCache is Result.Success) {
			val invoicesListResponse = currentInvoicesListCache.value
			// The total covers every invoice still owed, not just the latest one, and is attached
			// to the latest invoice's id and label.
			val totalAmount = calculateTotalAmount(invoicesListResponse.invoices)
			val latestInvoice = findLatestInvoice(invoicesListResponse.invoices)
			latestInvoice?.let {
				// Status is set to UNPAID whatever state the source invoice has.
				val simpleInvoice = DomainInvoice(
					id = it.id,
					price = Quantity(totalAmount, DomainUnit.EUR()),
					name = it.label ?: "",
					startPeriod = dateFormat.parse(it.billingPeriod.startDateTime),
					status = DomainInvoice.Status.UNPAID
				)
				// Both callbacks receive the same single-item list.
				onCache.invoke(listOf(simpleInvoice))
				onComplete.invoke(kotlin.Result.success(listOf(simpleInvoice)))
				return
			}
		}
		// Reached when the cache is absent, holds a failure, or has no invoices.
		onComplete.invoke(kotlin.Result.success(emptyList()))
	}

	override fun getNextInvoiceDate(
		planId: String,
		onCache: (Date?) -> Unit,
		onComplete: (kotlin.Result<Date?>) -> Unit
	) {
		val request = createInvoicesListRequest(planId)
		// action runs only with a logged user; otherwise completion fails with UnauthorizedUser
		// and onCache is never called.
		userService.executeWithLoggedUser(
			action = {
				invoicesRepository.getInvoicesListCache(request)?.let { result ->
					if (result is Result.Success) {
						// onCache can receive null when no cached invoice has a next billing
						// period.
						onCache.invoke(getNextBillingPeriodDate(result.value.invoices))
					}
				}
				invoicesRepository.getInvoicesList(request) { result ->
					when (result) {
						is Result.Success -> {
							onComplete.invoke(kotlin.Result.success(getNextBillingPeriodDate(result.value.invoices)))
						}
						is Result.Failure -> {
							// The repository's failure detail is dropped, so callers only see
							// OmnisError.Unknown.
							onComplete.invoke(kotlin.Result.failure(OmnisError.Unknown()))
						}
					}
				}
			}, onNoLoggedUser = {
				onComplete.invoke(kotlin.Result.failure(OmnisError.UnauthorizedUser()))
			}
		)
	}

	/**
	 * For a multiline account, a plan other than the master line is queried under the master
	 * MSISDN and narrowed by retrieveOnlyForMSISDN; for example, master A and plan B give
	 * masterMSISDN A and retrieveOnlyForMSISDN B. In every other case the plan id itself is the
	 * master.
	 */
	private fun createInvoicesListRequest(planId: String): InvoicesListRequest {
		return if (planTypeProvider.isMultilineAccount) {
			if (planTypeProvider.masterMSISDN == planId) {
				InvoicesListRequest(masterMSISDN = planId)
			} else {
				InvoicesListRequest(masterMSISDN = planTypeProvider.masterMSISDN, retrieveOnlyForMSISDN = planId)
			}
		} else {
			InvoicesListRequest(masterMSISDN = planId)
		}
	}

	/**
	 * Adds up amount.amount for SENT and PARTIALLY_PAID invoices only; for example, SENT 20.0,
	 * PARTIALLY_PAID 5.5 and one in any other state give 25.5.
	 */
	private fun calculateTotalAmount(invoicesList: List<com.orange.omnis.chucknorris.library.invoices.data.invoicesList.Invoice>): Double {
		return invoicesList
			.filter { invoice ->
				invoice.state == InvoiceState.SENT || invoice.state == InvoiceState.PARTIALLY_PAID
			}
			.sumOf { it.amount.amount }
	}

	/**
	 * The latest invoice is the one with the greatest paymentDueDate by natural ordering; an empty
	 * list gives null.
	 */
	private fun findLatestInvoice(invoicesList: List<Invoice>): Invoice? =
		invoicesList.maxByOrNull { it.paymentDueDate }

	/**
	 * Takes the first invoice, in list order, that has a nextBillingPeriod and parses that
	 * period's end, not its start.
	 */
	private fun getNextBillingPeriodDate(invoicesList: List<Invoice>): Date? =
		invoicesList.mapNotNull { it.nextBillingPeriod }
			.firstOrNull()?.let {
				dateFormat.parse(it.endDateTime)
			}
}
