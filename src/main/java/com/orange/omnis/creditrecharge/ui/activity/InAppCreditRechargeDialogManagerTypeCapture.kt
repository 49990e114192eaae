/*
 * Captures InAppCreditRechargeDialogManager as a Kodein TypeReference, keeping its generic type at
 * runtime.
 */
package com.orange.omnis.creditrecharge.ui.activity

import org.kodein.di.TypeReference
import com.orange.omnis.creditrecharge.ui.dialog.InAppCreditRechargeDialogManager

class InAppCreditRechargeDialogManagerTypeCapture : TypeReference<InAppCreditRechargeDialogManager>()
