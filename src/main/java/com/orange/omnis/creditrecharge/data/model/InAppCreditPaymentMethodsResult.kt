/*
 * States of a payment methods load: Loading, Error without detail, or Success carrying the
 * displayed methods.
 */
package com.orange.omnis.creditrecharge.data.model

sealed class InAppCreditPaymentMethodsResult {
    class Success(val paymentMethods: List<DisplayedPaymentMethodModel>) : InAppCreditPaymentMethodsResult()
    object Loading : InAppCreditPaymentMethodsResult()
    object Error : InAppCreditPaymentMethodsResult()
}
