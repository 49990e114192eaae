/*
 * Content for one calling option: a radio button showing the selected flag it was built with,
 * which on click reports its option type to the activity's view model. The selected flag is a
 * constructor value, so a new selection shows only once the caller builds this lambda again with
 * the new flag.
 */
package com.orange.omnis.osk.universe.love.ui.callback

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonColors
import androidx.compose.ui.Modifier
import com.orange.omnis.osk.universe.love.ui.LocalLoveCustomColorsPalette
import androidx.compose.ui.graphics.Color
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.Dp

internal class LoveCallbackInitializationActivityCallingOptions3Option(
    private val isSelected: Boolean,
    private val activity: LoveCallbackInitializationActivity,
    private val callingOption: CallingOptionType,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changedBitmask: Int) {
        // Skips only when the bits under mask 0xb equal 2 and the composer is skipping.
        if ((changedBitmask and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = Modifier.padding(Dp(0f))
            // The selected colour comes from the palette, and the unselected colour is the
            // palette's default text at 60% alpha; both disabled colours come from
            // Color.Companion.g().
            val colors = RadioButtonColors(
                composer.consume(LocalLoveCustomColorsPalette).orangeText,
                composer.consume(LocalLoveCustomColorsPalette).defaultText.copy(alpha = 0.6f),
                Color.Companion.g(),
                Color.Companion.g(),
            )
            val onClick = { onOptionSelect(activity, callingOption) }
            RadioButton(isSelected, onClick, modifier, false, colors, null, composer, 384, 40)
        }
    }

    /**
     * Passes only this instance's option type; the view model decides what the selection changes.
     */
    private fun onOptionSelect(activity: LoveCallbackInitializationActivity, callingOption: CallingOptionType) {
        activity.viewModel.onCallingOptionSelect(callingOption)
    }
}
