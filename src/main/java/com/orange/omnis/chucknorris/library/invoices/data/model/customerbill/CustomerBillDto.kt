/*
 * Maps a customer bill JSON object onto Kotlin properties through @Json key names. Nested objects
 * map to their own DTO types, for example BillingPeriodDto. The "billingAccount" key fills
 * billingAccountId, and "billDocument" fills billDocuments. Among the nullable properties,
 * billDocuments defaults to an empty list when a caller leaves it out, while nextBillingPeriod and
 * reference have no default.
 */
package com.orange.omnis.chucknorris.library.invoices.data.model.customerbill

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class CustomerBillDto(
    @Json(name = "id") public val id: String,
    @Json(name = "amountDue") public val amountDue: AmountDto,
    @Json(name = "billDate") public val billDate: String,
    @Json(name = "billNo") public val billNo: String,
    @Json(name = "billingAccount") public val billingAccountId: BillingAccountIdDto,
    @Json(name = "billDocument") public val billDocuments: List<BillDocumentDto>? = emptyList(),
    @Json(name = "billingPeriod") public val billingPeriod: BillingPeriodDto,
    @Json(name = "category") public val category: String,
    @Json(name = "nextBillingPeriod") public val nextBillingPeriod: NextBillingPeriodDto?,
    @Json(name = "paymentDueDate") public val paymentDueDate: String,
    @Json(name = "reference") public val reference: String?,
    @Json(name = "remainingAmount") public val remainingAmount: AmountDto,
    @Json(name = "runType") public val runType: String,
    @Json(name = "state") public val state: String
)
