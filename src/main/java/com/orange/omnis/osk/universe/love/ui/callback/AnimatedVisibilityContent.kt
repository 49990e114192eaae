/*
 * Shows a full-width box, padded 24 dp from the top, that holds the activity's date picker opening
 * button. When the later-calling flag becomes true, it scrolls the shared scroll state to its end.
 * The caller supplies the activity, the flag, the coroutine scope and the scroll state.
 */
package com.orange.omnis.osk.universe.love.ui.callback

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.ScrollState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class AnimatedVisibilityContent(
    private val activity: LoveCallbackInitializationActivity,
    private val isLaterCallingOptionSelected: MutableState<Boolean>,
    private val coroutineScope: CoroutineScope,
    private val scrollState: ScrollState,
) {

    @Composable
    fun AnimatedVisibilityScope.invoke() {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 24.dp),
            contentAlignment = Alignment.TopStart,
        ) {
            activity.DatePickerOpeningButton()

            // Keying on the flag restarts the effect on each change, and only a change to true
            // scrolls, so clearing the flag leaves the scroll position alone.
            LaunchedEffect(isLaterCallingOptionSelected.value) {
                if (isLaterCallingOptionSelected.value) {
                    coroutineScope.launch {
                        scrollState.animateScrollTo(scrollState.maxValue)
                    }
                }
            }
        }
    }

}
