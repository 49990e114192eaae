/*
 * Content drawn inside the checkbox box: a Material 3 checkbox whose checked flag comes from the
 * shared holder and whose taps go to the activity's view model. It never writes the holder itself,
 * so the tick changes only when something else updates that holder's value.
 */
package com.orange.omnis.osk.universe.love.ui.callback

import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxColors
import com.orange.omnis.osk.universe.love.ui.LocalLoveCustomColorsPalette
import androidx.compose.ui.graphics.Color
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState as MutableStateHolder

internal class LoveCallbackInitializationActivityAgreementCheckboxConstraintLayout2Content(
    private val isAgreementChecked: MutableStateHolder<Boolean>,
    private val activity: LoveCallbackInitializationActivity,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changedBitmask: Int) {
        // Skips only when the bits under mask 0xb equal 2 and the composer is skipping; any other
        // value recomposes the checkbox.
        if ((changedBitmask and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val checked = isAgreementChecked.value
            // Each tap passes the requested new checked value to onAgreeCheckedUpdate.
            val onCheckedChange: (Boolean) -> Unit = { activity.viewModel.onAgreeCheckedUpdate(it) }
            // The checked border and box and the unchecked border come from the custom palette
            // read from the composition, so they follow whichever palette is provided above; the
            // other colours are fixed.
            val colors0 = CheckboxColors(
                checkedBorderColor = composer.consume(LocalLoveCustomColorsPalette).orangeText,
                uncheckedBorderColor = composer.consume(LocalLoveCustomColorsPalette).defaultText,
                checkedBoxColor = composer.consume(LocalLoveCustomColorsPalette).orangeText,
                uncheckedBoxColor = Color.Companion.f(),
                checkedCheckmarkColor = Color.Companion.h(),
                uncheckedCheckmarkColor = Color.Companion.f(),
                disabledBorderColor = Color.Companion.g(),
                disabledCheckedBoxColor = Color.Companion.g(),
                disabledIndeterminateBorderColor = Color.Companion.g(),
                disabledIndeterminateBoxColor = Color.Companion.g(),
                disabledUncheckedBorderColor = Color.Companion.g(),
                disabledUncheckedBoxColor = Color.Companion.g(),
            )
            Checkbox(checked, onCheckedChange, null, false, colors0, null, composer, 0, 44)
        }
    }
}
