package com.orange.omnis.config.dsl

import com.orange.omnis.config.TopupAutofillConfiguration
import com.orange.omnis.config.TopupConfiguration

/**
 * Builder used to build a [TopupConfiguration].
 */
@ConfigurationDslMarker
class TopupConfigurationBuilder {
    /**
     * URL used to purchase a credit card.
     */
    var creditCardURL: String? = null

    /**
     * `true` to display backend messages, `false` otherwise.
     */
    var displayMessageFromBackend: Boolean = false

    /**
     * `true` if [creditCardURL] is to be enriched with the MSISDN, `false` otherwise.
     */
    var enrichCreditCardURLWithMSISDN = false

    /**
     * `true` if only integer amounts are allowed during a credit transfer, `false` otherwise.
     */
    var onlyIntegerValuesForAmountCreditTransfer: Boolean = false

    /**
     * `true` if a pin code is needed for a credit transfer, `false` otherwise.
     */
    var pinCodeNeededForCreditTransfer: Boolean = false

    /**
     * Minimum amount for a credit transfer.
     */
    var minimumAmountForCreditTransfer: Double = 30.0

    /**
     * Maximum amount for a credit transfer.
     */
    var maximumAmountForCreditTransfer: Double = 100.0

    /**
     * Minimum remaining balance after a credit transfer.
     */
    var minimumRemainingBalanceForCreditTransfer: Double = 2.0

    /**
     * Number of digits in the pin code used for the credit transfer.
     */
    var numberDigitsPinCodeForCreditTransfer: Int = 4

    /**
     * Conversion ratio for a credit transfer.
     */
    var conversionRatioForCreditTransfer: Int = 1

    /**
     * Number of digits in the card code of a scratch card.
     */
    var numberDigitsOfScratchCardNumber: Int = 14

    /**
     * Minimum amount for a credit card.
     */
    var minimumAmountForCreditCard: Double = 30.0

    /**
     * Maximum amount for a credit card.
     */
    var maximumAmountForCreditCard: Double = 100.0

    /**
     * Maximum number of digits of a beneficiary phone number.
     */
    var maximumBeneficiaryPhoneNoDigits = 13

    /**
     * [TopupAutofillConfiguration] instance used to configure the topup autofill functionality.
     */
    var autofillConfiguration: TopupAutofillConfiguration = TopupAutofillConfiguration()

    /**
     * Updates [autofillConfiguration] by initializing a [TopupAutofillConfigurationBuilder].
     */
    fun autofillConfiguration(init: TopupAutofillConfigurationBuilder.() -> Unit) {
        // A fresh builder is used on each call, so a second block discards everything set in the
        // first; fields left unset fall back to the TopupAutofillConfigurationBuilder defaults.
        autofillConfiguration = TopupAutofillConfigurationBuilder().apply(init).build()
    }

    /**
     * Values are passed on as given, so callers must keep each minimum at or below its maximum and
     * the digit counts positive. With the defaults a transfer lies between 30.0 and 100.0 and must
     * leave 2.0. autofillConfiguration can be assigned directly or through the block; whichever
     * runs last is used.
     */
    internal fun build(): TopupConfiguration = TopupConfiguration(
        minimumAmountForCreditTransfer = minimumAmountForCreditTransfer,
        maximumAmountForCreditTransfer = maximumAmountForCreditTransfer,
        minimumRemainingBalanceForCreditTransfer = minimumRemainingBalanceForCreditTransfer,
        pinCodeNeededForCreditTransfer = pinCodeNeededForCreditTransfer,
        numberDigitsPinCodeForCreditTransfer = numberDigitsPinCodeForCreditTransfer,
        conversionRatioForCreditTransfer = conversionRatioForCreditTransfer,
        onlyIntegerValuesForAmountCreditTransfer = onlyIntegerValuesForAmountCreditTransfer,
        numberDigitsOfScratchCardNumber = numberDigitsOfScratchCardNumber,
        creditCardURL = creditCardURL,
        enrichCreditCardURLWithMSISDN = enrichCreditCardURLWithMSISDN,
        minimumAmountForCreditCard = minimumAmountForCreditCard,
        maximumAmountForCreditCard = maximumAmountForCreditCard,
        maximumBeneficiaryPhoneNoDigits = maximumBeneficiaryPhoneNoDigits,
        displayMessageFromBackend = displayMessageFromBackend,
        autofillConfiguration = autofillConfiguration,
    )
}
