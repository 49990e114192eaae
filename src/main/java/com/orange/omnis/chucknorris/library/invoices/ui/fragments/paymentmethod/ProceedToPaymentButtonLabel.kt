/*
 * Provides a RowScope content lambda that shows the proceed-to-payment string upper-cased in a
 * fixed 14sp medium sans-serif style.
 */
package com.orange.omnis.chucknorris.library.invoices.ui.fragments.paymentmethod

import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import com.orange.omnis.chucknorris.library.invoices.ui.R

/**
 * uppercase() without a locale is locale-invariant; the 1.5em spacing scales with the font size,
 * so at 14sp it comes to about 21sp.
 */
internal val proceedToPaymentButtonLabel: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(id = R.string.invoices_invoice_osk_payment_method_picker_proceed_to_payment)
            .uppercase(),
        fontSize = 14.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = FontFamily.SansSerif,
        letterSpacing = 1.5.em
    )
}
