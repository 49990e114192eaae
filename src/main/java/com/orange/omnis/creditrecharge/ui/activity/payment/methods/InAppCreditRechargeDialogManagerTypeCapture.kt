package com.orange.omnis.creditrecharge.ui.activity.payment.methods

import com.orange.omnis.creditrecharge.ui.dialog.InAppCreditRechargeDialogManager
import org.kodein.di.TypeReference

// Captures the generic type used for the dependency lookup.
class InAppCreditRechargeDialogManagerTypeCapture :
    TypeReference<InAppCreditRechargeDialogManager>()
