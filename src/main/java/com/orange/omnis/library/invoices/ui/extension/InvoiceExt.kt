/*
 * Invoice predicates for price sign, current-month period and unpaid alerts.
 */
package com.orange.omnis.library.invoices.ui.extension

import com.orange.omnis.domain.extension.isCurrentMonth
import com.orange.omnis.library.invoices.domain.Invoice

fun Invoice.isPositive() =
    price.value >= 0.0

fun Invoice.isInAlert() =
    isInCurrentMonth().not() &&
    (status == Invoice.Status.PARTIALLY_PAID || status == Invoice.Status.UNPAID)

/**
 * A null startPeriod yields false, so an unpaid invoice with no start period counts as in alert.
 */
fun Invoice.isInCurrentMonth() =
    startPeriod?.isCurrentMonth == true
