/*
 * Binding adapter that sets the confirm button label to R.string.done on a last step and to
 * R.string.next otherwise, including when the step is null.
 */
package com.orange.omnis.universe.care.widget.ui.configuration

import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.orange.omnis.ui.binding.TextViewBindingAdapter
import com.orange.omnis.universe.care.widget.ui.R

@Suppress("UNUSED")
object ConfigurationStepBindingAdapter {

    @JvmStatic
    @BindingAdapter("confirmationButtonLabel")
    fun TextView.setConfirmationButtonLabel(step: CareWidgetConfigurationViewModel.Step?) {
        with(TextViewBindingAdapter) {
            setTextResource(if (step?.isLastStep == true) R.string.done else R.string.next)
        }
    }

}
