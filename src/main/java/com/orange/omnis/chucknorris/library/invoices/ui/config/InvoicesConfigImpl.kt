/*
 * Supplies fixed invoices settings and picks the API domain and PDF server name from a private
 * backend switch that is set to production.
 */
package com.orange.omnis.chucknorris.library.invoices.ui.config

import com.orange.omnis.chucknorris.library.invoices.config.InvoicesConfig

@Suppress("MemberVisibilityCanBePrivate")
internal class InvoicesConfigImpl : InvoicesConfig {
    enum class Backend {
        PRODUCTION, INTEGRATION
    }

    /**
     * Must stay declared above the values that read it. Those values are computed once at
     * construction, so only isProductionConfig, a getter, would follow a later change.
     */
    private var BACKEND = Backend.PRODUCTION

    override val returnURL = "exampleapp://invoices/paymentResult"

    override val nonEligibleStateURL = "https://www.operator.example/biznis/aplikacie?utm_source=moj_app&utm_medium=mobile_app"

    override val paymentStatusSuccessCodes = listOf("30", "40", "50")
    override val baseDomainApi = when (BACKEND) {
        Backend.PRODUCTION -> "https://www.operator.example"
        Backend.INTEGRATION -> "https://www.operator-test.example"
    }

    override val pdfServerName: String = when (BACKEND) {
        Backend.PRODUCTION -> "web"
        Backend.INTEGRATION -> "euro"
    }

    override val isProductionConfig: Boolean
        get() = (BACKEND == Backend.PRODUCTION)
}
