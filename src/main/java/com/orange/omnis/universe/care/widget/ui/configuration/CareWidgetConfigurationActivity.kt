/*
 * Drives the configuration screen of a care app widget. It reports a cancelled result until the
 * flow completes, asks the view model for the first step on the first start, and rebuilds a radio
 * group each time the observed step changes. Confirming on a last step saves the choices, pushes
 * new RemoteViews to the widget and finishes with RESULT_OK; confirming on any other step asks for
 * the next step. When the step becomes null, the widget is redrawn and the screen closes
 * successfully without saving anything. Reconfiguration, marked by the extra set in buildIntent,
 * also calls refreshCareWidget, and the widget type comes from the provider class registered for
 * the widget id.
 */
package com.orange.omnis.universe.care.widget.ui.configuration

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.ViewGroup
import androidx.core.widget.TextViewCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.orange.omnis.domain.extension.orFalse
import com.orange.omnis.ui.BaseActivity
import com.orange.omnis.ui.PhoneNumberFormatter
import com.orange.omnis.ui.binding.TextViewBindingAdapter
import com.orange.omnis.ui.component.RightHandSideRadioButton
import com.orange.omnis.ui.extension.inflateViewBinding
import com.orange.omnis.universe.care.widget.ui.CareWidgetRemoteViews
import com.orange.omnis.universe.care.widget.ui.R
import com.orange.omnis.universe.care.widget.ui.WidgetType
import com.orange.omnis.universe.care.widget.ui.contract.CareWidgetManager
import com.orange.omnis.universe.care.widget.ui.dataOnly.CareDataOnlyWidgetProvider
import com.orange.omnis.universe.care.widget.ui.databinding.CareWidgetConfigurationActivityBinding
import com.orange.omnis.universe.care.widget.ui.medium.CareMediumWidgetProvider
import com.orange.omnis.universe.care.widget.ui.small.CareSmallWidgetProvider
import org.kodein.di.direct
import org.kodein.di.generic.instance

class CareWidgetConfigurationActivity : BaseActivity() {

    companion object {
        /**
         * Read by isReconfiguration. An intent without this extra counts as first-time
         * configuration, because orFalse turns the missing value into false.
         */
        private const val EXTRA_IS_RECONFIGURATION_KEY = "CareWidgetConfigurationActivity.EXTRA_IS_RECONFIGURATION_KEY"

        /**
         * Builds the intent for editing a widget that is already placed; the flag makes completion
         * also call refreshCareWidget.
         */
        fun buildIntent(context: Context, appWidgetId: Int): Intent {
            return Intent(context, CareWidgetConfigurationActivity::class.java).apply {
                putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
                putExtra(EXTRA_IS_RECONFIGURATION_KEY, true)
            }
        }
    }

    /**
     * Inflated with no parent and attached in initializeContentView; it is lazy so that
     * layoutInflater is available when it is first used.
     */
    private val binding: CareWidgetConfigurationActivityBinding by lazy {
        inflateViewBinding(CareWidgetConfigurationActivityBinding::class.java, layoutInflater, null, false)
    }
    /**
     * Obtained through ViewModelProvider with a DI-supplied factory, so the same instance survives
     * recreation and keeps the current step and the selections.
     */
    private val careWidgetConfigurationViewModel: CareWidgetConfigurationViewModel
            by lazy {
                ViewModelProvider(this, direct.instance<ViewModelProvider.Factory>())
                    .get(CareWidgetConfigurationViewModel::class.java)
            }
    private val appWidgetManager: AppWidgetManager by lazy { AppWidgetManager.getInstance(this) }
    private val careWidgetManager: CareWidgetManager by instance()
    private val phoneNumberFormatter: PhoneNumberFormatter by instance()

    /**
     * A plain field, so every new activity instance starts with it set to true; it only stops
     * repeated onStart calls within one instance.
     */
    private var shouldGoToNextStepOnStart = true

    /**
     * Shows two fixed choices with the main balance preselected; their ids come from resources,
     * not from list indexes.
     */
    private fun fillBalanceSelectionStep() {
        initializeActionBar(getString(R.string.care_widget_configuration_balances_title))
        binding.rgValues.apply {
            removeAllViews()
            addView(RightHandSideRadioButton(ContextThemeWrapper(this@CareWidgetConfigurationActivity, R.style.OmnisRadioButton)).apply {
                id = R.id.rb_main_balance
                with(TextViewBindingAdapter) { setTextResource(R.string.care_widget_configuration_main_balance) }
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                TextViewCompat.setTextAppearance(this, R.style.OmnisBody1)
                isChecked = true
            })
            addView(RightHandSideRadioButton(ContextThemeWrapper(this@CareWidgetConfigurationActivity, R.style.OmnisRadioButton)).apply {
                id = R.id.rb_other_balances
                with(TextViewBindingAdapter) { setTextResource(R.string.care_widget_configuration_other_balances) }
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                TextViewCompat.setTextAppearance(this, R.style.OmnisBody1)
                isChecked = false
            })
        }
    }

    /**
     * Each button id is its index in lines, and index 0 starts checked, which matches the default
     * of 0 in getSelectedValueId. Example: lines [A, B, C] give ids 0, 1 and 2.
     */
    private fun fillLineSelectionStep(lines: List<String>) {
        initializeActionBar(getString(R.string.care_widget_configuration_line_title))
        binding.rgValues.apply {
            removeAllViews()
            lines.forEachIndexed { index, line ->
                addView(RightHandSideRadioButton(ContextThemeWrapper(this@CareWidgetConfigurationActivity, R.style.OmnisRadioButton)).apply {
                    id = index
                    text = phoneNumberFormatter.format(line)
                    layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    TextViewCompat.setTextAppearance(this, R.style.OmnisBody1)
                    isChecked = index == 0
                })
            }
        }
    }

    /**
     * The result intent carries the widget id, as the app widget host expects from a configuration
     * activity.
     */
    private fun finish(resultCode: Int) {
        setResult(resultCode, Intent().apply {
            putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, getAppWidgetId())
        })
        finish()
    }

    /**
     * Falls back to AppWidgetManager.INVALID_APPWIDGET_ID when the extra is absent.
     */
    private fun getAppWidgetId(): Int = intent.extras?.getInt(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID) ?: AppWidgetManager.INVALID_APPWIDGET_ID

    /**
     * Any provider not matched below maps to LARGE. For example, a widget hosted by
     * CareMediumWidgetProvider gives MEDIUM.
     */
    private fun getWidgetType(): WidgetType {
        val providerClassName = appWidgetManager.getAppWidgetInfo(getAppWidgetId()).provider.className

        return when (providerClassName) {
            CareSmallWidgetProvider::class.java.name -> WidgetType.SMALL
            CareMediumWidgetProvider::class.java.name -> WidgetType.MEDIUM
            CareDataOnlyWidgetProvider::class.java.name -> WidgetType.DATA_ONLY
            else -> WidgetType.LARGE
        }
    }

    private fun initializeContentView() {
        setContentView(binding.root)
        // Needed so that LiveData expressions in the layout update with this activity's lifecycle.
        binding.lifecycleOwner = this
        binding.viewModel = careWidgetConfigurationViewModel
    }

    private fun initializeObservers() {
        careWidgetConfigurationViewModel.currentStep.observe(this, Observer { currentStep ->
            when (currentStep) {
                is CareWidgetConfigurationViewModel.Step.LineSelection -> {
                    // The view model has already dropped plans without an msisdn, so mapNotNull
                    // removes nothing here. Button index i therefore still points to plans[i],
                    // which saveSelectedChoices relies on.
                    fillLineSelectionStep(currentStep.plans.mapNotNull { it.msisdn })
                }
                is CareWidgetConfigurationViewModel.Step.BalanceSelection -> {
                    fillBalanceSelectionStep()
                }
                // A null step means no choice is needed, for example when there is a single line.
                // The widget is drawn and the screen closes without saving any selection.
                null -> {
                    updateAppWidget()

                    if (isReconfiguration()) {
                        careWidgetManager.refreshCareWidget()
                    }

                    finish(Activity.RESULT_OK)
                }
            }
        })
    }

    private fun initializeUiEvents() {
        binding.btCancel.setOnClickListener {
            finish(Activity.RESULT_CANCELED)
        }

        binding.btConfirm.setOnClickListener {
            careWidgetConfigurationViewModel.apply {
                // A null step is not treated as a last step, so confirming on it falls through to
                // goToNextStep.
                if (currentStep.value?.isLastStep == true) {
                    // Saved before updateAppWidget builds the new views for this widget id.
                    saveSelectedChoices(getAppWidgetId())

                    updateAppWidget()

                    if (isReconfiguration()) {
                        careWidgetManager.refreshCareWidget()
                    }

                    finish(Activity.RESULT_OK)
                } else {
                    // The widget type is recomputed from the widget's provider on each call.
                    goToNextStep(getWidgetType())
                }
            }
        }
    }

    private fun isReconfiguration() = intent.extras?.getBoolean(EXTRA_IS_RECONFIGURATION_KEY).orFalse()

    private fun updateAppWidget() {
        // Uses the same provider-to-type mapping as the flow, so the drawn layout matches the
        // placed widget.
        val appWidget = CareWidgetRemoteViews(this, getWidgetType(), getAppWidgetId())
        appWidgetManager.updateAppWidget(getAppWidgetId(), appWidget)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Canceled by default until the configuration is completed
        setResult(Activity.RESULT_CANCELED)

        initializeContentView()
        initializeUiEvents()
        initializeObservers()
    }

    override fun onStart() {
        super.onStart()

        if (shouldGoToNextStepOnStart) {
            shouldGoToNextStepOnStart = false
            // A view model kept across recreation already holds the shown step.
            if (careWidgetConfigurationViewModel.currentStep.value == null) {
                careWidgetConfigurationViewModel.goToNextStep(getWidgetType())
            }
        }
    }

}
