/*
 * Parses two-character invoice type codes into enum entries and turns each entry into a localized
 * label from the moko-resources MR bundle. Callers first parse a code with fromValue, then pass
 * the result to getInvoiceTypeName. That returns a StringDesc, which is resolved to text only when
 * it is displayed against the platform's string resources.
 */
package com.orange.omnis.chucknorris.library.invoices.data.invoicesList

import com.orange.omnis.chucknorris.library.invoices.MR
import dev.icerock.moko.resources.desc.Resource
import dev.icerock.moko.resources.desc.ResourceStringDesc
import dev.icerock.moko.resources.desc.StringDesc

enum class InvoiceType(val value: String) {
    RECURRENT("FR"),
    MANUAL_FA("FA"),
    MANUAL_FN("FN"),
    PREPAID("FE"),
    FIRST("FF"),
    MERCHANDISE("FG"),
    PRELIMINARY("FO"),
    INSTALLMENT_REPORT("CI"),
    CREDIT_NOTE("FC"),
    REMINDER("C1"),
    FINAL_CREDIT_NOTE("FP"),
    CONTRACT_FINE("C5"),
    SERVICE_USAGE_LIMITATION("CN"),
    MERCHANDISE_CREDIT_NOTE("FH"),
    DEBIT_NOTE("FD"),
    INTERNAL_CLIENT_INVOICE("FS");

    companion object {
        fun fromValue(value: String): InvoiceType {
            // The match on the code is exact, so any unrecognized or lowercase code silently
            // becomes RECURRENT and is shown with the recurrent label instead of failing.
            return values().firstOrNull {it.value == value } ?: RECURRENT
        }

        fun getInvoiceTypeName(invoiceType: InvoiceType): ResourceStringDesc {
            // The when has no else branch, so adding an enum entry stops compilation until a
            // string is mapped for it here.
            val oskString = when (invoiceType) {
                RECURRENT -> MR.strings.invoice_osk_invoice_type_recurrent
                MANUAL_FA -> MR.strings.invoice_osk_invoice_type_manual
                // The FA and FN manual types keep separate strings even though both are manual
                // invoices.
                MANUAL_FN -> MR.strings.invoice_osk_invoice_type_manual_FN
                PREPAID -> MR.strings.invoice_osk_invoice_type_prepaid
                FIRST -> MR.strings.invoice_osk_invoice_type_first
                MERCHANDISE -> MR.strings.invoice_osk_invoice_type_merchandise
                PRELIMINARY -> MR.strings.invoice_osk_invoice_type_preliminary
                INSTALLMENT_REPORT -> MR.strings.invoice_osk_invoice_type_installment
                CREDIT_NOTE -> MR.strings.invoice_osk_invoice_type_credit_note
                REMINDER -> MR.strings.invoice_osk_invoice_type_invoice_reminder
                FINAL_CREDIT_NOTE -> MR.strings.invoice_osk_invoice_type_termination_credit_note
                CONTRACT_FINE -> MR.strings.invoice_osk_invoice_type_contractual_penalties
                SERVICE_USAGE_LIMITATION -> MR.strings.invoice_osk_invoice_type_limitation_of_services
                MERCHANDISE_CREDIT_NOTE -> MR.strings.invoice_osk_invoice_type_credit_note_merchandise
                DEBIT_NOTE -> MR.strings.invoice_osk_invoice_type_debit_note
                INTERNAL_CLIENT_INVOICE -> MR.strings.invoice_osk_invoice_type_invoice_internal
            }
            // Only wraps the resource ID, and the current locale's text is looked up when the
            // description is resolved.
            return StringDesc.Resource(oskString)
        }
    }
}
