/*
 * Serves a plan's invoice data from FlamingoRepository. Cached reads return at once from the
 * stored invoices report, and network reads report through onComplete callbacks. Report and detail
 * DTOs are turned into domain Invoice values by the MapStruct mapper, and lists are cut to an
 * optional limit. A fetched list is written into the consumption plan before success is reported.
 * A fetched detail is enriched through careDataMerger in a coroutine, and its result is delivered
 * on the main dispatcher. File and detail requests carry a language code taken from the user's
 * preferred locale.
 */
package com.orange.omnis.universe.care.data.flamingo.invoices

import com.orange.omnis.domain.user.UserService
import com.orange.omnis.flamingo.entities.InvoicesReportDto
import com.orange.omnis.flamingo.repository.FlamingoRepository
import com.orange.omnis.library.invoices.domain.Invoice
import com.orange.omnis.library.invoices.domain.InvoicesRepository
import com.orange.omnis.universe.care.data.invoices.BaseInvoicesRepository
import com.orange.omnis.universe.care.database.CareDataMerger
import com.orange.omnis.universe.care.database.ConsumptionPlanDao

import java.util.Date
import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import okhttp3.ResponseBody

import org.mapstruct.factory.Mappers

internal class FlamingoInvoicesRepository(
    private val flamingoRepository: FlamingoRepository,
    consumptionPlanDao: ConsumptionPlanDao,
    internal val careDataMerger: CareDataMerger,
    private val userService: UserService
) : BaseInvoicesRepository(consumptionPlanDao), InvoicesRepository {
    /**
     * MapStruct supplies the generated implementation of FlamingoInvoiceMapper, which converts
     * report invoice lists and detail items into domain values.
     */
    private val invoiceMapper = Mappers.getMapper(FlamingoInvoiceMapper::class.java)

    /**
     * Language code sent to the file and detail endpoints, e.g. a French locale's "fr" becomes
     * "FR".
     */
    private fun getLanguage() = getPreferredLocale().language.uppercase()
    /**
     * Uses the device default locale while the user has no preferred language set.
     */
    private fun getPreferredLocale() = userService.preferredLanguage.value ?: Locale.getDefault()

    /************ INVOICES ************/

    /**
     * Accepts limit to change the size of the list. Limit must be >= 0.
     */
    override fun getCachedInvoices(userId: String, userMainMsisdn: String?, planId: String, limit: Int?): List<Invoice> {
        // Reads only the stored report and makes no request, so a missing report yields an empty
        // list.
        val cachedInvoices = flamingoRepository.getCachedInvoicesReport(planId)

        val invoices = cachedInvoices
            ?.let { invoiceMapper.mapFromDto(it.invoices) }
            ?: emptyList()

        // take keeps the first limit entries in report order, and a negative limit makes take
        // throw IllegalArgumentException.
        return when (limit) {
            null -> invoices
            else -> invoices.take(limit)
        }
    }

    override fun getCachedNextInvoiceDate(userId: String, userMainMsisdn: String?, planId: String): Date? {
        return flamingoRepository.getCachedInvoicesReport(planId)?.nextBillDate
    }

    override fun downloadInvoice(userId: String, userMainMsisdn: String?, planId: String, invoiceId: String,
                                 onComplete: (Result<ResponseBody>) -> Unit) {
        flamingoRepository.getInvoiceFile(planId, getLanguage(), invoiceId, onComplete)
    }

    override fun getInvoiceDetail(userId: String, userMainMsisdn: String?, planId: String, invoiceId: String,
                                  onComplete: (Result<Invoice>) -> Unit) {

        // Each request leads to one onComplete call: a success goes through enrichment, and a
        // failure is forwarded by the exceptionOrNull check below, which is null on success.
        flamingoRepository.getInvoiceDetails(planId, getLanguage(), invoiceId) { result ->
            if (result.isSuccess) {
                //Build the invoice from its items and enrich it
                val invoiceItems = result.getOrNull()!!.let {
                    invoiceMapper.mapInvoiceItemsFromDto(it)
                }
                // The detail response gives only items, so the invoice starts with just those
                // items and the requested id, and enrichment adds the rest.
                val invoice = Invoice(items = invoiceItems, id = invoiceId)

                scope.launch {
                    // Any exception thrown during enrichment is captured in the Result instead of
                    // escaping the coroutine.
                    val enrichedInvoicesResult = kotlin.runCatching {
                        careDataMerger.getEnrichedInvoice(userId, planId, invoice)
                    }
                    // The callback is dispatched on the main dispatcher rather than the one
                    // running the enrichment.
                    launch(Dispatchers.Main) {
                        onComplete.invoke(enrichedInvoicesResult)
                    }
                }
            }

            result.exceptionOrNull()?.also { onComplete.invoke(Result.failure(it)) }
        }
    }

    override fun getInvoices(userId: String, userMainMsisdn: String?, planId: String, limit: Int?,
                             onComplete: (Result<List<Invoice>>) -> Unit) {

        flamingoRepository.getInvoicesReport(planId)
        { result ->
            if (result.isSuccess) {
                //Map invoices from the report and store them in the consumption plan
                val invoices = result.getOrNull()!!.let {
                    invoiceMapper.mapFromDto(it.invoices)
                }.let {
                    when (limit) {
                        null -> it
                        else -> it.take(limit)
                    }
                }

                // The limited list is what gets stored, and success is reported only once the
                // store callback runs.
                updateConsumptionPlanInvoices(userId, planId, invoices) {
                    onComplete.invoke(Result.success(invoices))
                }
            }

            result.exceptionOrNull()?.also { onComplete.invoke(Result.failure(it)) }
        }
    }

    override fun getNextInvoiceDate(userId: String, userMainMsisdn: String?, planId: String,
                                    onComplete: (Result<Date>) -> Unit) {

        flamingoRepository.getInvoicesReport(planId)
        { result ->
            if (result.isSuccess) {

                val nextInvoicesReport: InvoicesReportDto = result.getOrNull()!!

                // When the report has no next bill date, the end of the current billing period is
                // returned instead; the cast only retypes the Result.
                @Suppress("MaxLineLength", "UNCHECKED_CAST")
                onComplete.invoke(
                    Result.success(nextInvoicesReport.nextBillDate ?: nextInvoicesReport.currentBillingPeriodEndDate) as Result<Date>
                )
            } else {
                // A failed Result always holds its throwable, so the assertion passes it on
                // unchanged.
                onComplete.invoke(Result.failure(result.exceptionOrNull()!!))
            }
        }
    }
}
