package com.orange.omnis.library.invoices.ui.utilities

import com.orange.omnis.library.invoices.domain.Invoice
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The name an invoice is shown and saved under: the month and year of its start period in the
 * given locale ("December 2026"), or its own name when it has no start period.
 */
fun Invoice.getCustomName(locale: Locale): String =
    startPeriod?.let { date ->
        SimpleDateFormat("LLLL yyyy", locale).format(date).replaceFirstChar { it.titlecase(locale) }
    } ?: name
