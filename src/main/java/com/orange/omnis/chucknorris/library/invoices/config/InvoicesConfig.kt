/*
 * Declares read-only settings that an implementation supplies: a production flag, an API domain,
 * URLs, a PDF server name and payment success codes.
 */
package com.orange.omnis.chucknorris.library.invoices.config

interface InvoicesConfig {
    val isProductionConfig: Boolean
    val baseDomainApi: String
    val nonEligibleStateURL: String
    val returnURL:String
    val pdfServerName: String
    val paymentStatusSuccessCodes: List<String>
}
