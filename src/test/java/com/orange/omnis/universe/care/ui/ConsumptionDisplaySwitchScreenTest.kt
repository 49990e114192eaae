/*
 * Binds the display switch layout to a ConsumptionDisplaySwitchViewModel backed by
 * CareUiPreferences over a private SharedPreferences file, then clicks the used radio button. It
 * checks the default selection before the click, and after it the stored preferred type and the
 * view model's initial and current display types.
 */
package com.orange.omnis.universe.care.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.orange.omnis.universe.care.ui.consumption.display.ConsumptionDisplaySwitchViewModel
import com.orange.omnis.universe.care.ui.databinding.ConsumptionDisplaySwitchActivityBindingImpl
import com.orange.omnis.universe.care.ui.utilities.BalanceValueType
import com.orange.omnis.universe.care.ui.utilities.CareUiPreferences
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The consumption display switch screen: its layout bound to its view model, as
 * ConsumptionDisplaySwitchActivity does; checking "used" stores the consumed display type.
 */
@RunWith(RobolectricTestRunner::class)
class ConsumptionDisplaySwitchScreenTest {

    @Test
    fun checkingUsedStoresTheConsumedDisplayType() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // An AppCompat theme is set on the context before inflating, so the layout inflates with
        // AppCompat's theme attributes.
        context.setTheme(androidx.appcompat.R.style.Theme_AppCompat)
        // A dedicated preferences file name keeps this test's stored type apart from other
        // preferences in the same context.
        val preferences = CareUiPreferences(context.getSharedPreferences("care-ui-test", Context.MODE_PRIVATE))
        val viewModel = ConsumptionDisplaySwitchViewModel(preferences)
        val root = LayoutInflater.from(context).inflate(R.layout.consumption_display_switch_activity, null, false)
        // The generated binding is built straight from the inflated root, with no
        // DataBindingComponent, and bound at once so the radio group reflects the view model
        // before the first check.
        val binding = ConsumptionDisplaySwitchActivityBindingImpl(null, root).apply {
            this.viewModel = viewModel
            executePendingBindings()
        }
        // REMAINING is the starting selection when nothing has been stored yet.
        assertEquals(R.id.rb_remaining, binding.rgActivation.checkedRadioButtonId)

        // The click alone must carry the choice to the preferences; no save call follows it.
        root.findViewById<View>(R.id.rb_used).performClick()

        assertEquals(BalanceValueType.CONSUMED, preferences.preferredBalanceValueType)
        // initialDisplayType keeps the value the view model started with, REMAINING, while
        // currentDisplayType follows the click to CONSUMED.
        assertEquals(BalanceValueType.REMAINING, viewModel.initialDisplayType)
        assertEquals(BalanceValueType.CONSUMED, viewModel.currentDisplayType)
    }
}
