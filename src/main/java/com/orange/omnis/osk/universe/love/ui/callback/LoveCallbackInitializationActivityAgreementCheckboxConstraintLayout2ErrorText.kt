/*
 * Content shown inside the error AnimatedVisibility: the current message from the holder as 12 sp
 * text in the palette's error text colour, with a null message drawn as empty text.
 */
package com.orange.omnis.osk.universe.love.ui.callback

import androidx.compose.material3.Text
import androidx.compose.animation.AnimatedVisibilityScope
import com.orange.omnis.osk.universe.love.ui.LocalLoveCustomColorsPalette
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState as MutableStateHolder
import androidx.compose.ui.unit.sp

internal class LoveCallbackInitializationActivityAgreementCheckboxConstraintLayout2ErrorText(
    private val agreementCheckboxError: MutableStateHolder<String?>,
) : (AnimatedVisibilityScope, Composer, Int) -> Unit {

    /**
     * Has no skip check, unlike the other content lambdas, so every invocation reads the holder
     * again and redraws the text.
     */
    override fun invoke(animatedVisibilityScope: AnimatedVisibilityScope, composer: Composer, changedBitmask: Int) {
        val error = agreementCheckboxError.value
        val text = error ?: ""
        val fontSize = 12.sp
        Text(
            text, null, composer.consume(LocalLoveCustomColorsPalette).errorTextColor, fontSize, null, null, null,
            0L, null, null, 12.06.sp, 0, false, 0, 0, null, null, composer, 3072, 6, 130034,
        )
    }
}
