/*
 * Converts invoice data between layers. Customer bills from the network become domain `Invoice`
 * objects, with their bill documents turned into `InvoiceFile` entries. Payment method items
 * become `PaymentMethodDto`. A domain `InitPaymentRequest` becomes the request DTO sent to the
 * API. `mapToInvoice` depends on two helpers: `convertToInternationalPhoneNumber` builds the key
 * for the tariff name lookup, and `mapToInvoiceFiles` maps the documents. `toState` translates
 * `InvoiceState` into the `Invoice.Status` of another invoices domain package.
 * `generateSampleInvoices` builds fixed demo data.
 */
package com.orange.omnis.chucknorris.library.invoices.domain.extensions

import com.orange.omnis.chucknorris.library.invoices.data.initPayment.InitPaymentRequest
import com.orange.omnis.chucknorris.library.invoices.data.invoicesList.Amount
import com.orange.omnis.chucknorris.library.invoices.data.invoicesList.BillingPeriod
import com.orange.omnis.chucknorris.library.invoices.data.invoicesList.Invoice
import com.orange.omnis.chucknorris.library.invoices.data.invoicesList.InvoiceFile
import com.orange.omnis.chucknorris.library.invoices.data.invoicesList.InvoiceFileMimeType
import com.orange.omnis.chucknorris.library.invoices.data.invoicesList.InvoiceState
import com.orange.omnis.chucknorris.library.invoices.data.invoicesList.InvoiceType
import com.orange.omnis.chucknorris.library.invoices.data.invoicesList.NextBillingPeriod
import com.orange.omnis.chucknorris.library.invoices.data.model.customerbill.AmountDto
import com.orange.omnis.chucknorris.library.invoices.data.model.customerbill.BillDocumentDto
import com.orange.omnis.chucknorris.library.invoices.data.model.customerbill.CustomerBillDto
import com.orange.omnis.chucknorris.library.invoices.data.model.initpayment.request.InitPaymentAccountDto
import com.orange.omnis.chucknorris.library.invoices.data.model.initpayment.request.InitPaymentRequestDto
import com.orange.omnis.chucknorris.library.invoices.data.model.paymentmethods.response.PaymentMethodResponseItem
import com.orange.omnis.chucknorris.library.invoices.data.paymentMethod.PaymentMethodDto

import kotlin.random.Random

/**
 * Drops the first character, whatever it is, and prefixes "421". For example, "0901234567" becomes
 * "421901234567". An empty input makes `substring(1)` throw, so callers must pass at least one
 * character.
 */
private fun convertToInternationalPhoneNumber(slovakPhoneNumber: String): String {
    val phoneNumberWithoutLeadingZero = slovakPhoneNumber.substring(1)

    return "421$phoneNumberWithoutLeadingZero"
}

/**
 * Builds three fixed invoices that share one billing account. Every call draws fresh random
 * amounts: `amount` is between 100 and 500 and `remainingAmount` is between 0 and 200. Results
 * therefore differ from call to call. The states are hard-coded and are not derived from those
 * amounts.
 */
fun generateSampleInvoices() = listOf(
    Invoice(
        id = "INV-001",
        billNumber = "2753077289",
        amount = Amount(Random.nextDouble(100.0, 500.0), "\u20ac"),
        remainingAmount = Amount(Random.nextDouble(0.0, 200.0), "\u20ac"),
        type = InvoiceType.RECURRENT,
        sn = "SN-12345",
        billingPeriod = BillingPeriod("2024-01-31T23:59:59+01:00", "2024-01-01T00:00:00+01:00"),
        state = InvoiceState.PARTIALLY_PAID,
        billingAccountId = "4961369",
        label = "Electricity Invoice",
        paymentDueDate = "2024-01-02T00:00:00+01:00",
        nextBillingPeriod = NextBillingPeriod("2024-02-28T23:59:59+01:00", "2024-02-01T00:00:00+01:00")
    ),
    Invoice(
        id = "INV-002",
        billNumber = "2753077289",
        amount = Amount(Random.nextDouble(100.0, 500.0), "\u20ac"),
        remainingAmount = Amount(Random.nextDouble(0.0, 200.0), "\u20ac"),
        type = InvoiceType.MANUAL_FA,
        sn = "SN-12346",
        billingPeriod = BillingPeriod("2024-02-28T23:59:59+01:00", "2024-02-01T00:00:00+01:00"),
        state = InvoiceState.SENT,
        billingAccountId = "4961369",
        label = "Water Invoice",
        paymentDueDate = "2024-01-02T00:00:00+01:00",
        nextBillingPeriod = NextBillingPeriod("2024-02-28T23:59:59", "2024-02-01T00:00:00")
    ),
    Invoice(
        id = "INV-003",
        billNumber = "2753077289",
        amount = Amount(Random.nextDouble(100.0, 500.0), "\u20ac"),
        remainingAmount = Amount(Random.nextDouble(0.0, 200.0), "\u20ac"),
        type = InvoiceType.MANUAL_FN,
        sn = "SN-12347",
        billingPeriod = BillingPeriod("2024-02-28T23:59:59+01:00", "2024-02-01T00:00:00+01:00"),
        state = InvoiceState.SENT,
        billingAccountId = "4961369",
        label = "Gas Invoice",
        paymentDueDate = "2024-01-02T00:00:00+01:00",
        nextBillingPeriod = NextBillingPeriod("2024-04-30T23:59:59", "2024-04-01T00:00:00"),
        invoiceFiles = emptyList()
    )
)

/**
 * `sn` falls back to `billNo` when `reference` is null. The same value, converted to international
 * form, is the key into `cachedTariffNames`. A missing key leaves `label` null. `state` is
 * computed from the due and remaining values, so it always follows the amounts rather than any
 * status field. A null `billDocuments` gives null `invoiceFiles`, not an empty list.
 */
internal fun CustomerBillDto.mapToInvoice(cachedTariffNames: Map<String, String?>) = Invoice(
    id = this.id,
    billNumber = this.billNo,
    amount = Amount(amount = this.amountDue.value),
    remainingAmount = Amount(amount = this.remainingAmount.value),
    type = InvoiceType.fromValue(this.category),
    sn = this.reference ?: this.billNo,
    label = cachedTariffNames[
        convertToInternationalPhoneNumber(this.reference ?: this.billNo)
    ],
    billingPeriod = BillingPeriod(this.billingPeriod.endDateTime, this.billingPeriod.startDateTime),
    paymentDueDate = this.paymentDueDate,
    billingAccountId = this.billingAccountId.id,
    state = InvoiceState.fromValue(this.amountDue.value, this.remainingAmount.value),
    nextBillingPeriod = this.nextBillingPeriod?.let {
        // The constructor takes the end date first and the start date second, matching
        // `BillingPeriod` above.
        NextBillingPeriod(it.endDateTime, it.startDateTime)
    },
    invoiceFiles = this.billDocuments?.mapToInvoiceFiles()
)

/**
 * Produces one `InvoiceFile` per document, in the same order. Each raw mime type string is
 * resolved through `InvoiceFileMimeType.fromValue`.
 */
internal fun List<BillDocumentDto>.mapToInvoiceFiles() = this.map {
    InvoiceFile(
        id = it.id,
        mimeType = InvoiceFileMimeType.fromValue(it.mimeType),
        name = it.name,
        url = it.url
    )
}

/**
 * Copies only the id and type.
 */
internal fun PaymentMethodResponseItem.mapToPaymentMethodDto() = PaymentMethodDto(
    id = this.id,
    type = this.type,
)

/**
 * Renames fields on the way out: `paymentDescription` becomes `description`, and the amount's
 * currency and amount become `unit` and `value`. The chosen payment method is rewrapped as a
 * `PaymentMethodResponseItem`, so the request carries the same shape the payment methods endpoint
 * returns.
 */
internal fun InitPaymentRequest.mapToRequest(): InitPaymentRequestDto {
    return InitPaymentRequestDto(
        account = InitPaymentAccountDto(
            id = this.account.id,
            referredType = this.account.referredType
        ),
        constantSymbol = this.constantSymbol,
        description = this.paymentDescription,
        name = this.name,
        paymentDate = this.paymentDate,
        paymentMethod = PaymentMethodResponseItem(
            id = this.paymentMethod.id,
            type = this.paymentMethod.type
        ),
        returnURL = this.returnURL,
        totalAmount = AmountDto(
            unit = this.amount.currency,
            value = this.amount.amount,
        ),
        type = this.type
    )
}

/**
 * Maps `SENT` to `UNPAID`, `SETTLED` to `PAID`, and `PARTIALLY_PAID` to itself. Every other state
 * falls to `UNKNOWN`.
 */
fun InvoiceState.toState(): com.orange.omnis.library.invoices.domain.Invoice.Status {
    return when (this) {
        InvoiceState.SENT -> com.orange.omnis.library.invoices.domain.Invoice.Status.UNPAID
        InvoiceState.SETTLED -> com.orange.omnis.library.invoices.domain.Invoice.Status.PAID
        InvoiceState.PARTIALLY_PAID -> com.orange.omnis.library.invoices.domain.Invoice.Status.PARTIALLY_PAID
        else -> com.orange.omnis.library.invoices.domain.Invoice.Status.UNKNOWN
    }
}
