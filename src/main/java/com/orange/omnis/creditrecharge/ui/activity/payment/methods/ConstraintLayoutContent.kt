/*
 * Lays out the payment-methods screen inside a ConstraintLayoutScope as three stacked boxes: a
 * header from SelectedSnAndAmount, a body listing the payment methods, and a continue button.
 * ConstraintSetParent places the header at the top. ConstraintSetHeader stretches the body between
 * the header and the button. ConstraintSetFooter pins the button to the bottom. The button's
 * action goes through SubmitCallback to the activity's view model. The scope's helpers hash is
 * read before the reset and compared after the boxes are composed.
 */
package com.orange.omnis.creditrecharge.ui.activity.payment.methods

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.orange.omnis.creditrecharge.data.model.InAppCreditPaymentMethodsResult
import com.orange.omnis.creditrecharge.ui.R

private class ConstraintLayoutContent(
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val activity: InAppCreditRechargePaymentMethodsActivity,
    stateDelegate: State<InAppCreditPaymentMethodsResult?>,
) {
    private val paymentMethodsModel = stateDelegate

    @Composable
    operator fun invoke() {
        // Read before reset so the check at the end can tell whether this composition changed the
        // scope's helpers.
        val originalHelperHashCode = scope.helpersHashCode

        // Resets the scope before new refs are created, so each composition starts from an empty
        // set of references.
        scope.reset()

        val (headerLayout, bodyLayout, submitButton) = scope.createRefs()

        with(scope) {
            Box(
                modifier = Modifier.constrainAs(headerLayout, ConstraintSetParent::invoke),
            ) {
                activity.SelectedSnAndAmount()
            }

            // Remembered per pair of refs, so a new ConstraintSetHeader is built only when either
            // the header or the button ref changes.
            val bodyConstraints = remember(headerLayout, submitButton) {
                ConstraintSetHeader(headerLayout, submitButton)
            }

            Box(
                modifier = Modifier.constrainAs(bodyLayout, bodyConstraints::invoke),
            ) {
                activity.PaymentMethods(
                    (paymentMethodsModel.value as InAppCreditPaymentMethodsResult.Success).paymentMethods,
                )
            }

            Box(
                modifier = Modifier.constrainAs(submitButton, ConstraintSetFooter::invoke),
            ) {
                // Each tap is forwarded through a SubmitCallback built for this activity to the
                // view model's onSubmitButtonSelected.
                activity.FilledButton(
                    title = activity.getString(R.string.credit_recharge_payment_options_button_continue),
                    action = SubmitCallback(activity)::invoke,
                )
            }
        }

        // Notifies the layout when the set of helpers changed during this composition.
        if (scope.helpersHashCode != originalHelperHashCode) {
            onHelpersChanged()
        }
    }
}
