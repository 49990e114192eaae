package com.orange.omnis.creditrecharge.ui.activity

import Ei.G_2
import com.orange.omnis.creditrecharge.ui.dialog.InAppCreditRechargeDialogManager

/**
 * The concrete type argument stays in this class's generic superclass, readable through
 * reflection.
 */
class InAppCreditRechargeDialogManagerTypeCapture : G_2<InAppCreditRechargeDialogManager>()
