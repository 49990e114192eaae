/*
 * Hosts the confirmation screen for unsubscribing a consumption plan from an option and hands the
 * outcome to a result screen. The plan and option travel in the launching intent, are re-read from
 * its extras on each access, and are passed to the view model on every start. Confirming the
 * dialog starts the unsubscription. When the view model's state reaches DONE or FAILED, the result
 * activity is launched once, and its result code is passed back to this activity's caller before
 * this screen finishes.
 */
package com.orange.omnis.universe.care.options.ui.unsubscription

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.lifecycle.ViewModelProvider

import com.afollestad.materialdialogs.MaterialDialog

import com.orange.omnis.domain.compat.BundleCompat
import com.orange.omnis.ui.BaseActivity
import com.orange.omnis.ui.MaterialDialogPresenter
import com.orange.omnis.ui.RequestState
import com.orange.omnis.ui.extension.inflateViewBinding
import com.orange.omnis.ui.extension.setTransitionAnimationInDown
import com.orange.omnis.ui.extension.setTransitionAnimationOutDown
import com.orange.omnis.universe.care.domain.ConsumptionPlan
import com.orange.omnis.universe.care.options.domain.Option
import com.orange.omnis.universe.care.options.ui.R
import com.orange.omnis.universe.care.options.ui.databinding.ConsumptionOptionUnsubscriptionActivityBinding

import org.kodein.di.direct
import org.kodein.di.generic.instance

class ConsumptionOptionUnsubscriptionActivity : BaseActivity(), MaterialDialogPresenter {

    /**
     * The request code ties onActivityResult to the result screen. The saved-state key keeps the
     * one-launch guard across recreation.
     */
    companion object {
        private const val OPTION_UNSUBSCRIPTION_RESULT_REQUEST_CODE = 4322
        private const val EXTRA_CONSUMPTION_PLAN_KEY = "consumptionPlan"
        private const val EXTRA_OPTION_KEY = "option"
        private const val UNSUBSCRIBE_DIALOG_ID = "UNSUBSCRIBE_DIALOG_ID"
        private const val STATE_RESULT_SCREEN_STARTED_KEY = "resultScreenStarted"

        /**
         * Plan and option may be null. They are stored under the keys that the private getters
         * below read back.
         */
        fun buildIntent(
            context: Context,
            consumptionPlan: ConsumptionPlan?,
            option: Option?,
            fromMenuItem: Boolean = false
        ): Intent =
            Intent(context, ConsumptionOptionUnsubscriptionActivity::class.java).apply {
                putExtra(EXTRA_CONSUMPTION_PLAN_KEY, consumptionPlan)
                putExtra(EXTRA_OPTION_KEY, option)
                putExtra("fromMenuItem", fromMenuItem)
            }
    }

    private val binding: ConsumptionOptionUnsubscriptionActivityBinding by lazy {
        inflateViewBinding(ConsumptionOptionUnsubscriptionActivityBinding::class.java, layoutInflater, null, false)
    }

    /**
     * Obtained from a ViewModelProvider, so the instance is retained across configuration changes.
     * The factory comes from the Kodein container.
     */
    internal val optionUnsubscriptionViewModel: ConsumptionOptionUnsubscriptionViewModel by lazy {
        ViewModelProvider(this, direct.instance<ViewModelProvider.Factory>())
            .get(ConsumptionOptionUnsubscriptionViewModel::class.java)
    }

    /**
     * Prevents a second launch of the result screen. After recreation, the retained view model's
     * LiveData delivers its latest DONE or FAILED state to the new observer, which would otherwise
     * start the result activity again.
     */
    private var resultScreenStarted = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restored before the observers are registered, so a redelivered final state finds the
        // guard already set.
        resultScreenStarted = savedInstanceState?.getBoolean(STATE_RESULT_SCREEN_STARTED_KEY) ?: false

        initializeContentView()
        initializeActionBar()
        initializeUiEvents()
        initializeObservers()
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, including returns from the background or from the result screen,
        // not only on first creation.
        optionUnsubscriptionViewModel.init(consumptionPlan, option)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(STATE_RESULT_SCREEN_STARTED_KEY, resultScreenStarted)
    }

    private fun initializeContentView() {
        setContentView(binding.root)
        binding.run {
            lifecycleOwner = this@ConsumptionOptionUnsubscriptionActivity
            viewModel = optionUnsubscriptionViewModel
        }
    }

    private fun initializeObservers() {
        // The error and success message are read at the moment the state reaches a final value,
        // then passed to the result screen through its intent.
        optionUnsubscriptionViewModel.state.observe(this) { state ->
            when (state) {
                RequestState.DONE,
                RequestState.FAILED ->
                    run {
                        if (resultScreenStarted) return@run
                        // Set before launching, so any later final state, redelivered or new, is
                        // ignored.
                        resultScreenStarted = true
                        startActivityForResult(
                            ConsumptionOptionUnsubscriptionResultActivity.buildIntent(
                                this@ConsumptionOptionUnsubscriptionActivity,
                                consumptionPlan,
                                optionUnsubscriptionViewModel.error.value,
                                optionUnsubscriptionViewModel.successMessage.value
                            ),
                            OPTION_UNSUBSCRIPTION_RESULT_REQUEST_CODE
                        )
                        setTransitionAnimationInDown()
                    }
                else -> Unit
            }
        }
    }

    private fun initializeUiEvents() {
        binding.run {
            btUnsubscribe.setOnClickListener { this@ConsumptionOptionUnsubscriptionActivity.showUnsubscribeDialog() }
        }
    }

    private fun showUnsubscribeDialog() {
        // Shown through MaterialDialogPresenter under a fixed id. Only the positive button
        // triggers the request, and cancelling leaves the view model untouched.
        show(
            MaterialDialog(this),
            UNSUBSCRIBE_DIALOG_ID
        ) {
            title(res = R.string.consumption_option_management_unsubscribe_popup_title)
            message(res = R.string.consumption_option_management_unsubscribe_popup_message)
            positiveButton(res = R.string.confirm) {
                optionUnsubscriptionViewModel.unsubscribeOption()
                dismiss()
            }
            negativeButton(res = R.string.cancel)
        }
    }

    /**
     * Both getters read from the current intent's extras on each access and return null when an
     * extra is absent.
     */
    private val consumptionPlan: ConsumptionPlan?
        get() = BundleCompat.getParcelable(intent?.extras, EXTRA_CONSUMPTION_PLAN_KEY, ConsumptionPlan::class.java)

    private val option: Option?
        get() = BundleCompat.getParcelable(intent?.extras, EXTRA_OPTION_KEY, Option::class.java)

    /**
     * Handles only the result screen's request code. Its result code is forwarded unchanged, its
     * data is not, and this screen closes with the down transition applied after finish.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            OPTION_UNSUBSCRIPTION_RESULT_REQUEST_CODE ->
                run {
                    setResult(resultCode)
                    finish()
                    setTransitionAnimationOutDown()
                }
        }
    }
}
