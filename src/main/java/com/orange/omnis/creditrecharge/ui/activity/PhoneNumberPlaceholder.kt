package com.orange.omnis.creditrecharge.ui.activity

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.orange.omnis.creditrecharge.ui.R

/**
 * Placeholder text of the phone number field.
 *
 * @param activity The activity providing the localized placeholder text.
 */
@Composable
private fun PhoneNumberPlaceholder(activity: InAppCreditRechargeActivity) {
    // Read through the activity so the text follows its current locale resources.
    Text(text = activity.getString(R.string.credit_recharge_input_number_input_placeholder))
}
