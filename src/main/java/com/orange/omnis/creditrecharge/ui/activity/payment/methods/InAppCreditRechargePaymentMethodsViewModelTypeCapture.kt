package com.orange.omnis.creditrecharge.ui.activity.payment.methods

import org.kodein.di.TypeReference

// Captures the generic type used for the dependency lookup.
class InAppCreditRechargePaymentMethodsViewModelTypeCapture :
    TypeReference<InAppCreditRechargePaymentMethodsViewModel>()
