/*
 * Draws a rounded time picker dialog with an hour wheel and a minute wheel, each an Android
 * NumberPicker hosted through AndroidView, followed by cancel and OK buttons. The wheels offer
 * only the values in the given TimePickerData. The chosen hour and minute live in two IntRef
 * holders: the wheels' listeners write them and the OK button reads them. Hour changes also reach
 * the view model at once, while the minute leaves only inside the final timestamp.
 */
package com.orange.omnis.osk.universe.love.ui.callback

import androidx.appcompat.view.ContextThemeWrapper
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import com.orange.omnis.osk.universe.love.ui.LocalLoveCustomColorsPalette
import com.orange.omnis.osk.universe.love.ui.R as ResourceIds
import com.orange.omnis.ui.R as AppResources
import java.util.Calendar
import kotlin.jvm.internal.Ref

/**
 * displayedHour and displayedMinute hold real hour and minute values, not wheel positions, and the
 * wheels find them with indexOf. As plain IntRef cells rather than Compose state, writing them
 * causes no recomposition.
 */
@Composable
fun TimeSelectionPopupContent(
    strings: MutableState<CallbackInitializationStrings?>,
    timePickerData: TimePickerData,
    displayedHour: Ref.IntRef,
    activity: LoveCallbackInitializationActivity,
    displayedMinute: Ref.IntRef,
) {
    Box(
        modifier = Modifier.clip(RoundedCornerShape(32.dp))
            .background(LocalLoveCustomColorsPalette.current.surface),
    ) {
        Column {
            // While strings is still null the title is empty, and reading strings.value recomposes
            // the dialog once the strings arrive.
            Text(
                text = strings.value?.timeSelectionDialogTitle ?: "",
                modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp),
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
            )
            Spacer(modifier = Modifier.size(24.dp))
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The update block runs after creation and on later recompositions. It maps the
                // allowed hours to wheel positions 0 to size - 1 with zero-padded labels: for
                // allowedHours [8, 9, 10] it shows 08, 09, 10 with maxValue 2. The labels are
                // cleared before the range changes, so the old array is never paired with a range
                // of a different size. The wheel is then moved to the position of the held hour.
                AndroidView(
                    factory = { context ->
                        android.widget.NumberPicker(
                            ContextThemeWrapper(
                                context,
                                ResourceIds.style.OrangeNumberPickerStyle,
                            )
                        )
                    },
                    modifier = Modifier,
                    update = { view ->
                        val arrayOfString =
                            timePickerData.allowedHours
                                .map { minute -> "%02d".format(minute) }
                                .toTypedArray()
                        view.displayedValues = null
                        view.minValue = 0
                        view.maxValue = arrayOfString.size - 1
                        view.displayedValues = arrayOfString

                        view.value = timePickerData.allowedHours.indexOf(displayedHour.element)
                        view.setOnValueChangedListener { _, _, newVal ->
                            displayedHour.element = timePickerData.allowedHours[newVal]
                            // Each scroll is reported right away. In [8, 9, 10], moving to
                            // position 1 stores 9 and sends 9.
                            activity.viewModel.onTimePickerSelectedHourTemporarilyChanged(
                                displayedHour.element
                            )
                        }
                    },
                )
                Text(text = strings.value?.timeSelectionDialogHours ?: "")
                Spacer(modifier = Modifier.size(16.dp))
                Text(text = ":")
                Spacer(modifier = Modifier.size(16.dp))
                // This uses the same position-to-value mapping over allowedMinutes, but without
                // notifying the view model. For [0, 15, 30, 45], position 2 stores 30.
                AndroidView(
                    factory = { context ->
                        android.widget.NumberPicker(
                            ContextThemeWrapper(
                                context,
                                ResourceIds.style.OrangeNumberPickerStyle,
                            )
                        )
                    },
                    modifier = Modifier,
                    update = { view ->
                        val arrayOfString =
                            timePickerData.allowedMinutes
                                .map { minute -> "%02d".format(minute) }
                                .toTypedArray()
                        view.displayedValues = null
                        view.minValue = 0
                        view.maxValue = arrayOfString.size - 1
                        view.displayedValues = arrayOfString

                        view.value = timePickerData.allowedMinutes.indexOf(displayedMinute.element)
                        view.setOnValueChangedListener { _, _, newVal ->
                            displayedMinute.element = timePickerData.allowedMinutes[newVal]
                        }
                    },
                )
                Text(text = strings.value?.timeSelectionDialogMinutes ?: "")
            }
            Row(
                modifier = Modifier.fillMaxWidth().padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
                horizontalArrangement = Arrangement.End,
            ) {
                // Cancelling only informs the view model, and the IntRef cells keep whatever the
                // wheels last wrote.
                activity.DialogButton(
                    text = activity.getString(AppResources.string.cancel),
                    modifier = Modifier.wrapContentWidth(),
                    onClick = { activity.viewModel.onTimeSelectionDismissed() },
                )
                Spacer(modifier = Modifier.size(16.dp))
                // The timestamp starts from the current date and time and replaces only the hour
                // and minute, so seconds and milliseconds come from the moment of the click.
                // Picking 9:30 at 14:37:12 gives today at 09:30:12 in the default time zone, as
                // epoch milliseconds.
                activity.DialogButton(
                    text = activity.getString(AppResources.string.customwebview_permissions_button_ok),
                    modifier = Modifier.wrapContentWidth(),
                    onClick = {
                        val cal = Calendar.getInstance()
                        cal.set(Calendar.HOUR_OF_DAY, displayedHour.element)
                        cal.set(Calendar.MINUTE, displayedMinute.element)

                        activity.viewModel.onTimeSelected(cal.timeInMillis)
                    },
                )
            }
        }
    }
}
