/*
 * Shows a screen that asks the user to confirm removing an option from a consumption plan, then
 * hands the outcome to a result screen. The plan and option come from intent extras and reach the
 * view model in onStart. After onCreate has bound the layout and registered the click listener and
 * the state observer, confirming the dialog starts the unsubscription. When the state becomes DONE
 * or FAILED, the result screen is opened for a result. Its result code is then passed back to this
 * screen's own caller, and this screen closes.
 */
package com.orange.omnis.universe.care.ui.consumption.option.unsubscription

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.afollestad.materialdialogs.MaterialDialog
import com.orange.omnis.annotation.InternalApi
import com.orange.omnis.ui.BaseActivity
import com.orange.omnis.ui.RequestState
import com.orange.omnis.ui.extension.inflateViewBinding
import com.orange.omnis.ui.extension.setTransitionAnimationInDown
import com.orange.omnis.ui.extension.setTransitionAnimationOutDown
import com.orange.omnis.universe.care.domain.ConsumptionPlan
import com.orange.omnis.universe.care.domain.Option
import com.orange.omnis.universe.care.ui.R
import com.orange.omnis.universe.care.ui.databinding.ConsumptionOptionUnsubscriptionActivityBinding

@InternalApi
internal class ConsumptionOptionUnsubscriptionActivity : BaseActivity() {

    companion object {

        private const val EXTRA_CONSUMPTION_PLAN_KEY = "consumptionPlan"
        private const val EXTRA_OPTION_KEY = "option"

        /**
         * Request code that onActivityResult matches to recognise the answer from the result
         * screen.
         */
        private const val OPTION_UNSUBSCRIPTION_RESULT_REQUEST_CODE = 4322

        private const val UNSUBSCRIBE_DIALOG_ID = "UNSUBSCRIBE_DIALOG_ID"

        fun buildIntent(
            context: Context,
            consumptionPlan: ConsumptionPlan?,
            option: Option?,
            fromMenuItem: Boolean = false
        ) = Intent(context, ConsumptionOptionUnsubscriptionActivity::class.java).apply {
            putExtra(EXTRA_CONSUMPTION_PLAN_KEY, consumptionPlan)
            putExtra(EXTRA_OPTION_KEY, option)
            putExtra("fromMenuItem", fromMenuItem)
        }

    }

    private val binding by lazy { inflateViewBinding(ConsumptionOptionUnsubscriptionActivityBinding::class.java, layoutInflater = layoutInflater) }
    /**
     * Re-read from the intent on each access, so it is null whenever the extra or the intent is
     * missing.
     */
    private val consumptionPlan get() = intent?.extras?.getParcelable<ConsumptionPlan>(EXTRA_CONSUMPTION_PLAN_KEY)
    private val option get() = intent?.extras?.getParcelable<Option>(EXTRA_OPTION_KEY)

    private val optionUnsubscriptionViewModel: ConsumptionOptionUnsubscriptionViewModel by viewModel()

    private fun initializeContentView() {
        setContentView(binding.root)
        // Without a lifecycle owner the binding would not observe the view model's LiveData, and
        // bound views would not update.
        binding.lifecycleOwner = this
        binding.viewModel = optionUnsubscriptionViewModel
    }

    private fun initializeObservers() {
        // Runs on every state change, but only DONE and FAILED open the result screen. The error
        // and success message are read at that moment, so the view model must set them before it
        // sets the final state.
        optionUnsubscriptionViewModel.state.observe(this) { state ->
            if (state == RequestState.DONE || state == RequestState.FAILED) {
                startActivityForResult(
                    ConsumptionOptionUnsubscriptionResultActivity.buildIntent(
                        context = this,
                        consumptionPlan = consumptionPlan,
                        omnisError = optionUnsubscriptionViewModel.error.value,
                        successMessage = optionUnsubscriptionViewModel.successMessage.value
                    ),
                    OPTION_UNSUBSCRIPTION_RESULT_REQUEST_CODE
                )
                setTransitionAnimationInDown()
            }
        }
    }

    private fun initializeUiEvents() {
        binding.btUnsubscribe.setOnClickListener { showUnsubscribeDialog() }
    }

    private fun showUnsubscribeDialog() {
        MaterialDialog(this).show(UNSUBSCRIBE_DIALOG_ID) {
            title(R.string.consumption_option_management_unsubscribe_popup_title)
            message(R.string.consumption_option_management_unsubscribe_popup_message)
            // Confirming only starts the request; the state observer handles navigation once the
            // request finishes.
            positiveButton(R.string.confirm) {
                optionUnsubscriptionViewModel.unsubscribeOption()
                dismiss()
            }
            negativeButton(R.string.cancel)
        }
    }

    /**
     * Only the result screen's request code is handled. Its result code is forwarded unchanged and
     * this screen also finishes, so the caller gets the outcome straight away.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            OPTION_UNSUBSCRIPTION_RESULT_REQUEST_CODE -> {
                setResult(resultCode)
                finish()
                setTransitionAnimationOutDown()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initializeContentView()
        initializeActionBar()
        initializeUiEvents()
        initializeObservers()
    }

    override fun onStart() {
        super.onStart()
        // Called on every start, so coming back to this screen calls init again with the same
        // extras.
        optionUnsubscriptionViewModel.init(consumptionPlan, option)
    }

}
