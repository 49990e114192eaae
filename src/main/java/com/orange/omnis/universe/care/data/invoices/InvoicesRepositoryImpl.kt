/*
 * Serves a plan's invoices and next bill date from EdenRepository, either synchronously from its
 * cache or asynchronously through callbacks. Every entry point turns planId into a circuit id that
 * is null when the plan is the user's main line, and requests use the uppercase preferred
 * language. DTOs are mapped by InvoiceMapper with a locale chosen from configuration. A fresh
 * invoice list is written into the stored consumption plan before its callback fires. An invoice
 * detail is enriched by CareDataMerger on a background scope, and results from that scope are
 * delivered on Dispatchers.Main.
 */
package com.orange.omnis.universe.care.data.invoices

import com.orange.omnis.annotation.InternalApi
import com.orange.omnis.config.EdenConfiguration
import com.orange.omnis.data.BaseRepository
import com.orange.omnis.domain.DefaultScope
import com.orange.omnis.domain.OmnisError
import com.orange.omnis.domain.user.UserService
import com.orange.omnis.eden.extension.customBaseUrl
import com.orange.omnis.eden.repository.EdenRepository
import com.orange.omnis.library.invoices.domain.Invoice
import com.orange.omnis.library.invoices.domain.InvoicesRepository
import com.orange.omnis.universe.care.database.CareDataMerger
import com.orange.omnis.universe.care.database.ConsumptionPlanDao
import com.orange.omnis.universe.care.database.ConsumptionPlanDbo

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@InternalApi
internal class InvoicesRepositoryImpl(
    private val edenRepository: EdenRepository,
    private val consumptionPlanDao: ConsumptionPlanDao,
    private val careDataMerger: CareDataMerger,
    private val userService: UserService,
    private val edenConfiguration: EdenConfiguration,
) : BaseRepository(), InvoicesRepository {

    /**
     * Resolved through the injectAnywhere delegate rather than the constructor, unlike the other
     * collaborators.
     */
    private val invoiceMapper by injectAnywhere<InvoiceMapper>()
    /**
     * Built once with the locale current at construction, so a later change of preferred language
     * does not change how bill dates are parsed.
     */
    private val nextInvoiceDateFormatter = SimpleDateFormat(NEXT_BILL_DATE_FORMAT, getPreferredLocale())

    private val scope = DefaultScope()

    /**
     * Returns the value of the first configured entry whose key's locale equals the preferred
     * locale, or the preferred locale itself when no entry matches.
     */
    internal fun getInvoiceNameParserLocale(): Locale {
        return edenConfiguration.invoiceNameLanguageByLanguage.filterKeys {
            it.locale == getPreferredLocale()
        }.values.firstOrNull() ?: getPreferredLocale()
    }

    /**
     * Locale.ROOT keeps the uppercasing independent of the device locale, so "fr" always becomes
     * "FR".
     */
    @Suppress("DEPRECATION")
    private fun getLanguage() = getPreferredLocale().language.toUpperCase(Locale.ROOT)

    @Suppress("DEPRECATION")
    private fun getPreferredLocale(): Locale {
        // Falls back to the JVM default locale while the user has no preferred language.
        return userService.preferredLanguage.value
            ?: Locale.getDefault()
    }

    /**
     * Looks up the plan by planId and userId. A missing row yields ResourceNotFound; otherwise the
     * action's return value is the outcome, where null means success. The callback is then invoked
     * on the main dispatcher.
     */
    private fun updateConsumptionPlanInDatabase(userId: String, planId: String, onComplete: (result: Result<Unit>) -> Unit, action: suspend (c: ConsumptionPlanDbo) -> OmnisError?) {
        scope.launch {
            val consumptionPlanDbo = consumptionPlanDao.findById(planId, userId)
            val error = if (consumptionPlanDbo == null) {
                OmnisError.ResourceNotFound()
            } else {
                action.invoke(consumptionPlanDbo)
            }
            launch(Dispatchers.Main) {
                onComplete.invoke(
                    if (error == null) {
                        Result.success(Unit)
                    } else {
                        Result.failure(error)
                    }
                )
            }
        }
    }

    private fun updateConsumptionPlanInvoices(userId: String, planId: String, invoices: List<Invoice>, onComplete: (result: Result<Unit>) -> Unit) {
        // The action always returns null, so a failure can only come from the plan row being
        // absent.
        updateConsumptionPlanInDatabase(userId, planId, onComplete) { consumptionPlanDbo ->
            consumptionPlanDbo.invoices = invoices
            consumptionPlanDao.insert(consumptionPlanDbo)
            null
        }
    }

    /**
     * Reads only the cache. A missing cache gives an empty list, and a non-null limit keeps the
     * first entries, so 5 cached invoices with limit 3 give 3.
     */
    override fun getCachedInvoices(
        userId: String,
        userMainMsisdn: String?,
        planId: String,
        limit: Int?
    ): List<Invoice> {
        // Null when planId is the main MSISDN, so the request targets the main line rather than a
        // separate circuit.
        val internalCircuitId = planId.takeIf { it != userMainMsisdn }

        return edenRepository.getCachedInvoices(internalCircuitId, getLanguage())?.let {
            invoiceMapper.mapFromDto(it.invoices.orEmpty(), getInvoiceNameParserLocale())
        }.orEmpty().run {
            limit?.let { this.take(it) } ?: this
        }
    }

    /**
     * The success callback waits for the database update, but it ignores that update's result and
     * reports the invoices even when no stored plan was found.
     */
    override fun getInvoices(userId: String, userMainMsisdn: String?, planId: String, limit: Int?, onComplete: (result: Result<List<Invoice>>) -> Unit) {
        val internalCircuitId = planId.takeIf { it != userMainMsisdn }

        return edenRepository.getInvoices(internalCircuitId, getLanguage()) { result ->
            result.onSuccess { invoicesResponseDto ->
                invoiceMapper.mapFromDto(invoicesResponseDto.invoices.orEmpty(), getInvoiceNameParserLocale())
                    .let { list ->
                        limit?.let { list.take(it) } ?: list
                    }.let { invoices ->
                        updateConsumptionPlanInvoices(userId, planId, invoices) {
                            onComplete.invoke(Result.success(invoices))
                        }
                    }
            }.onFailure { error ->
                onComplete.invoke(Result.failure(error))
            }
        }
    }

    /**
     * A missing or blank nextBillDate yields success with null. Otherwise the string is parsed
     * with the dd.MM.yyyy formatter.
     */
    override fun getNextInvoiceDate(userId: String, userMainMsisdn: String?, planId: String, onComplete: (result: Result<Date?>) -> Unit) {
        val internalCircuitId = planId.takeIf { it != userMainMsisdn }

        edenRepository.getInvoices(internalCircuitId, getLanguage()) { result ->
            result.onSuccess { invoicesResponseDto ->
                val date = invoicesResponseDto.nextBillDate?.takeUnless {
                    it.isBlank()
                }?.let {
                    nextInvoiceDateFormatter.parse(it)
                }

                onComplete(Result.success(date))
            }.onFailure { error ->
                onComplete(Result.failure(error))
            }
        }
    }

    /**
     * Same parsing as getNextInvoiceDate but from the cache only, returning null when nothing is
     * cached.
     */
    override fun getCachedNextInvoiceDate(userId: String, userMainMsisdn: String?, planId: String): Date? {
        val internalCircuitId = planId.takeIf { it != userMainMsisdn }

        return edenRepository.getCachedInvoices(internalCircuitId, getLanguage())?.nextBillDate?.let { nextBillDate ->
            nextBillDate.takeUnless {
                it.isBlank()
            }?.let {
                nextInvoiceDateFormatter.parse(it)
            }
        }
    }

    /**
     * Mapping and enrichment run on the background scope, and their result is posted to Main. A
     * network failure is passed straight to onComplete on the thread that delivered it.
     */
    override fun getInvoiceDetail(userId: String, userMainMsisdn: String?, planId: String, invoiceId: String, onComplete: (result: Result<Invoice>) -> Unit) {
        val internalCircuitId = planId.takeIf { it != userMainMsisdn }
        edenRepository.getInvoiceDetail(internalCircuitId, getLanguage(), invoiceId) { result ->
            result.onSuccess { invoiceDetailDto ->
                scope.launch {
                    val invoice = invoiceMapper.mapFromDto(
                        invoiceDetailDto,
                        getInvoiceNameParserLocale(),
                        customBaseUrl = edenConfiguration.customBaseUrl.orEmpty()
                    ).apply {
                        // Overwrites whatever number the mapper produced with the requested
                        // invoiceId.
                        number = invoiceId
                    }
                    // result is already a success here, so mapCatching only runs the merger and
                    // turns any exception it throws into a failed Result.
                    val enrichedInvoicesResult = result.mapCatching {
                        careDataMerger.getEnrichedInvoice(userId, planId, invoice)
                    }
                    launch(Dispatchers.Main) {
                        onComplete.invoke(enrichedInvoicesResult)
                    }
                }
            }.onFailure { throwable ->
                onComplete.invoke(Result.failure(throwable))
            }
        }
    }

    companion object {
        /**
         * Day, month and four-digit year separated by dots, used for nextBillDate strings.
         */
        const val NEXT_BILL_DATE_FORMAT = "dd.MM.yyyy"
    }
}
