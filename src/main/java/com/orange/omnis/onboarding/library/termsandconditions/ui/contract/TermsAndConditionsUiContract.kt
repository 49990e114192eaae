/*
 * Declares how to show the terms and conditions, or how to get an Intent for them through a
 * callback.
 */
package com.orange.omnis.onboarding.library.termsandconditions.ui.contract

import android.content.Context
import android.content.Intent

interface TermsAndConditionsUiContract {
    fun showTermsAndConditions(context: Context)
    fun getIntent(context: Context, onComplete: (Intent) -> Unit)
}
