/*
 * Captures InAppCreditRechargeViewModel as a Kodein TypeReference for runtime type resolution.
 */
package com.orange.omnis.creditrecharge.ui.activity

import org.kodein.di.TypeReference

class InAppCreditRechargeViewModelTypeCapture : TypeReference<InAppCreditRechargeViewModel>()
