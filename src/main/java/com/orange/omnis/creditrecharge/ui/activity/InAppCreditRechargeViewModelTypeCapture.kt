package com.orange.omnis.creditrecharge.ui.activity

import org.kodein.di.TypeReference as G_2

/**
 * The concrete type argument stays in this class's generic superclass, readable through
 * reflection.
 */
class InAppCreditRechargeViewModelTypeCapture : G_2<InAppCreditRechargeViewModel>()
