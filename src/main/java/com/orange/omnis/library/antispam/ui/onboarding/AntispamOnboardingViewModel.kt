/*
 * Gives the onboarding screens access to antispam state by passing each call straight to the
 * injected AntispamService, with no state of its own. As a ViewModel, one instance survives
 * configuration changes of the activity that owns it.
 */
package com.orange.omnis.library.antispam.ui.onboarding

import android.content.Context
import androidx.lifecycle.ViewModel
import com.orange.omnis.library.antispam.domain.AntispamActivationStep
import com.orange.omnis.library.antispam.domain.AntispamService

class AntispamOnboardingViewModel(private val antispamService: AntispamService) : ViewModel() {

    /**
     * state defaults to true, so calling without it enables antispam.
     */
    fun enableAntispam(context: Context, state: Boolean = true) {
        antispamService.enableAntispam(context, state)
    }

    fun getAntispamCallScreeningRejectionNumber(): Int =
        antispamService.getAntispamCallScreeningRejectionNumber()

    fun getCurrentActivationStep(): AntispamActivationStep =
        antispamService.getActivationStep()

    fun hasCallScreeningRole(context: Context) = antispamService.hasCallScreeningRole(context)

    fun setAntispamActivationStatus(status: Boolean) {
        antispamService.updateAntispamActivationCompleted(status)
    }

    fun setAntispamActivationStep(step: AntispamActivationStep) {
        antispamService.updateAntispamActivationStep(step)
    }

    fun updateAntispamCallScreeningRejectionNumber(value: Int) {
        antispamService.updateAntispamCallScreeningRejectionNumber(value)
    }
}
