/*
 * Holds top-up settings for credit transfer, scratch card numbers and credit card payment, with a
 * default for every value so callers can supply only what differs.
 */
package com.orange.omnis.config

data class TopupConfiguration @JvmOverloads constructor(
    val minimumAmountForCreditTransfer: Double = 30.0,
    val maximumAmountForCreditTransfer: Double = 100.0,
    val minimumRemainingBalanceForCreditTransfer: Double = 2.0,
    val pinCodeNeededForCreditTransfer: Boolean = false,
    val numberDigitsPinCodeForCreditTransfer: Int = 4,
    val conversionRatioForCreditTransfer: Int = 1,
    val onlyIntegerValuesForAmountCreditTransfer: Boolean = false,
    val numberDigitsOfScratchCardNumber: Int = 14,
    val creditCardURL: String? = null,
    val enrichCreditCardURLWithMSISDN: Boolean = false,
    val minimumAmountForCreditCard: Double = 30.0,
    val maximumAmountForCreditCard: Double = 100.0,
    val maximumBeneficiaryPhoneNoDigits: Int = 13,
    val displayMessageFromBackend: Boolean = false,
    val autofillConfiguration: TopupAutofillConfiguration = TopupAutofillConfiguration()
)
