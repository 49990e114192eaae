/*
 * Gives the payment screen its own view model type while all behaviour comes from
 * PaymentWebViewViewModel, to which the five constructor dependencies are forwarded unchanged and
 * in the same order.
 */
package com.orange.omnis.chucknorris.library.invoices.ui.fragments.payment.vm

import com.orange.omnis.chucknorris.library.invoices.common.BuildVersionProvider
import com.orange.omnis.chucknorris.library.invoices.common.PaymentCoordinator
import com.orange.omnis.chucknorris.library.invoices.common.PlanTypeProvider
import com.orange.omnis.chucknorris.library.invoices.config.InvoicesConfig
import com.orange.omnis.chucknorris.library.invoices.repository.PaymentRepository
import com.orange.omnis.chucknorris.library.invoices.viewmodel.PaymentWebViewViewModel

class InvoicesPaymentViewModel(
    paymentRepository: PaymentRepository,
    val paymentCoordinator: PaymentCoordinator,
    invoicesConfig: InvoicesConfig,
    planTypeProvider: PlanTypeProvider,
    buildVersionProvider: BuildVersionProvider
) :
    PaymentWebViewViewModel(
        paymentRepository,
        paymentCoordinator,
        invoicesConfig,
        planTypeProvider,
        buildVersionProvider
    )
