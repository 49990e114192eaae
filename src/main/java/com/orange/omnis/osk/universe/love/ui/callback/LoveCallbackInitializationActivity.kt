/*
 * Hosts a Compose form where the user enters a phone number, picks a calling option, may pick a
 * later date and time, accepts an agreement and confirms. onCreate reads a CallbackConfig from the
 * launch intent and passes it to the view model. It then starts collectors for the dismiss,
 * success and toast-error flows, and only after that sets the content. Every composable reads its
 * values from view model state holders and reports user actions back through view model methods. A
 * date or time dialog is drawn over the form, chosen by the view model's DateTimeSelectionState.
 */
package com.orange.omnis.osk.universe.love.ui.callback

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.widget.TimePicker
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.window.Dialog
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.orange.omnis.library.common.ui.compose.MaskVisualTransformation
import com.orange.omnis.osk.universe.love.data.model.Callback24AddPhoneCallResponse
import com.orange.omnis.osk.universe.love.data.model.CallbackConfig
import com.orange.omnis.osk.universe.love.ui.LocalLoveCustomColorsPalette
import com.orange.omnis.osk.universe.love.ui.LoveUniverseTheme
import com.orange.omnis.osk.universe.love.ui.R
import com.orange.omnis.ui.BaseActivity
import kotlinx.coroutines.launch
import org.kodein.di.android.x.viewmodel.viewModel

/**
 * Launch it with buildIntent. It finishes itself when the view model emits a dismiss or success
 * event, and sets RESULT_OK only on success.
 */
class LoveCallbackInitializationActivity : BaseActivity() {

    /**
     * Resolved through the Kodein viewModel delegate. Every composable below reads state from this
     * single instance and sends user actions back to it.
     */
    val viewModel: LoveCallbackInitializationViewModel by viewModel()

    companion object {
        // buildIntent writes the extra under this key and getCallbackConfig reads it back, so both
        // must keep using the same constant.
        private const val ARG_CALLBACK_CONFIG = "ARG_CALLBACK_CONFIG"

        // The config is stored as a Parcelable extra, which getCallbackConfig later reads back.
        fun buildIntent(
            context: Context,
            callbackConfig: CallbackConfig
        ): Intent {
            val intent = Intent(context, LoveCallbackInitializationActivity::class.java)
            intent.putExtra(ARG_CALLBACK_CONFIG, callbackConfig)
            return intent
        }
    }

    /**
     * Each flow gets its own coroutine because a collect call suspends for as long as the flow
     * keeps going. Collecting the flows one after another in a single coroutine would leave the
     * later ones never reached. repeatOnLifecycle(STARTED) cancels each collection when the
     * activity stops and restarts it on the next start.
     */
    private fun collectEvents() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Any emission closes the screen. No setResult happens here, so the caller
                // receives the default canceled result.
                viewModel.dismissObservable.collect {
                    finish()
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each success value is the Callback24AddPhoneCallResponse. It is handed to
                // SuccessNavigationCollector, with this repeatOnLifecycle coroutine scope and the
                // activity, before the activity finishes.
                viewModel.successObservable.collect {
                    // The success screen shows the planned call; the result intent carries no
                    // extras, so a caller learns only RESULT_OK. A dismiss finishes without
                    // setting a result, so the caller gets the default RESULT_CANCELED.
                    SuccessNavigationCollector<Callback24AddPhoneCallResponse>(this, this@LoveCallbackInitializationActivity).emit(it)
                    // setResult runs before finish so that the result is attached when the
                    // activity closes.
                    Intent().also { intent ->
                        setResult(Activity.RESULT_OK, intent)
                        finish()
                    }
                }
            }
        }

        // The flow reference is read from the view model once, outside the coroutine. Each restart
        // of repeatOnLifecycle then collects that same flow again.
        val toastErrors = viewModel.toastErrorObservable
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each emitted error is shown as its own short toast. Several errors in quick
                // succession therefore queue several toasts.
                toastErrors.collect { error ->
                    Toast.makeText(this@LoveCallbackInitializationActivity, error, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * On API 33 and newer, the typed getParcelableExtra returns null when the extra has another
     * class. Older versions use the deprecated untyped call plus a safe cast, so a wrong type also
     * ends as null rather than an exception. A missing extra gives null on both paths.
     */
    private fun getCallbackConfig(): CallbackConfig? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        intent.getParcelableExtra(
            ARG_CALLBACK_CONFIG,
            CallbackConfig::class.java
        )
    } else {
        @Suppress("DEPRECATION")
        intent.getParcelableExtra<Parcelable>(ARG_CALLBACK_CONFIG) as? CallbackConfig
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // With no valid config, initWithCallbackConfig is never called. The view model then keeps
        // whatever initial state it starts with, and the screen still opens.
        getCallbackConfig()?.let {
            viewModel.initWithCallbackConfig(it)
        }

        // The collectors start in onCreate, so each activity instance registers them once.
        // repeatOnLifecycle handles stop and restart from then on.
        collectEvents()

        setContent {
            LoveCallbackInitializationScreen()
        }
    }

    /**
     * The outer Column splits the height in two. The form scrolls in the weighted upper part, and
     * the confirm button or spinner stays fixed below it. The date and time dialog is composed
     * last, inside the outer Box, so it is layered above the whole form.
     */
    @Composable
    private fun LoveCallbackInitializationScreen() {
        val scrollState = rememberScrollState()
        val coroutineScope = rememberCoroutineScope()

        // remember caches only the state holder. Reading it through the by delegate subscribes
        // this composable to its value, so the screen recomposes whenever the view model changes
        // the flag. The same pattern is used by every composable below.
        val isLaterCallingOptionSelected by remember { viewModel.isLaterCallingOptionSelectedState }

        LoveUniverseTheme {
            Box(modifier = Modifier.fillMaxSize()) {
                Column(modifier = Modifier.fillMaxSize()) {
                    // weight(1f) gives the scrolling form all the height the bottom box does not
                    // use, which keeps the button pinned outside the scroll area.
                    Column(
                        modifier = Modifier
                            .weight(1f)
                            .verticalScroll(scrollState)
                    ) {
                        BackgroundImage()
                        Title()
                        Message()
                        PhoneInput()
                        CallingOptions()
                        // The date button exists in the layout only while the later option is
                        // selected. Its removal also shrinks the scroll range used by the effect
                        // below.
                        if (isLaterCallingOptionSelected) {
                            DatePickerOpeningButton()
                        }
                        AgreementCheckbox()
                    }
                    Box(modifier = Modifier.padding(16.dp)) {
                        BottomStaticContent()
                    }
                }
                DateTimeSelectionPopup()
            }

            // Brings the date picker button into view once the "later" option is chosen
            LaunchedEffect(isLaterCallingOptionSelected) {
                if (isLaterCallingOptionSelected) {
                    coroutineScope.launch {
                        scrollState.animateScrollTo(scrollState.maxValue)
                    }
                }
            }
        }
    }

    @Composable
    private fun Preview_MyComposable() {
        LoveCallbackInitializationScreen()
    }

    /**
     * Shows the Material3 date dialog only while the view model exposes a non-null
     * DatePickerState. Tapping outside or pressing Cancel both go to onDateSelectionDismissed. OK
     * passes state.selectedDateMillis, which is a nullable Long, so the view model may receive
     * null if no day was picked.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    private fun DateSelectionPopup() {
        // A null state means no dialog is shown, even when DateTimeSelectionState is DATE.
        val datePickerState by remember { viewModel.datePickerState }

        datePickerState?.let { state ->
            DatePickerDialog(
                onDismissRequest = { viewModel.onDateSelectionDismissed() },
                confirmButton = {
                    DialogButton(
                        title = getString(com.orange.omnis.core.R.string.customwebview_permissions_button_ok),
                        modifier = Modifier.wrapContentWidth(),
                        onClick = { viewModel.onDateSelected(state.selectedDateMillis) }
                    )
                },
                dismissButton = {
                    DialogButton(
                        title = getString(com.orange.omnis.ui.R.string.cancel),
                        modifier = Modifier.wrapContentWidth(),
                        onClick = { viewModel.onDateSelectionDismissed() }
                    )
                }
            ) {
                // The picker draws from the view model's own DatePickerState object, so the day it
                // highlights is whatever that state holds.
                DatePicker(state = state)
            }
        }
    }

    /**
     * Wraps the platform TimePicker, in 24-hour mode, inside a Compose Dialog, since this code
     * uses no Compose time picker. The confirm action builds a Calendar at the current instant in
     * the default time zone and replaces only the hour and minute. Seconds, milliseconds and the
     * date all stay at their current values. For example, picking 14:30 at 09:12:45 today sends
     * today's 14:30:45 plus the current milliseconds to onTimeSelected.
     */
    @Composable
    private fun TimeSelectionPopup() {
        val timePickerData by remember { viewModel.timePickerDataState }
        val strings by remember { viewModel.stringsState }

        // A null timePickerData shows nothing, even when DateTimeSelectionState is TIME.
        timePickerData?.let { data ->
            var selectedHour = data.displayedHour
            var selectedMinute = data.displayedMinute

            // Tapping outside or pressing back calls the same onDateSelectionDismissed handler as
            // the date dialog. The time dialog has no cancel button of its own.
            Dialog(
                onDismissRequest = { viewModel.onDateSelectionDismissed() }
            ) {
                Column(
                    modifier = Modifier
                        .background(Color.White, RoundedCornerShape(4.dp))
                        .padding(16.dp)
                ) {
                    Text(
                        text = strings?.timeSelectionDialogTitle ?: "",
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold
                    )
                    // factory runs only when the view is first created, and there is no update
                    // block. The starting hour and minute are therefore applied once, and later
                    // changes to timePickerData do not move the picker while it is shown.
                    AndroidView(
                        modifier = Modifier.fillMaxWidth(),
                        factory = { context ->
                            TimePicker(context).apply {
                                setIs24HourView(true)
                                hour = selectedHour
                                minute = selectedMinute
                                setOnTimeChangedListener { _, hourOfDay, minuteOfHour ->
                                    selectedHour = hourOfDay
                                    selectedMinute = minuteOfHour
                                }
                            }
                        }
                    )
                    DialogButton(
                        title = getString(com.orange.omnis.core.R.string.customwebview_permissions_button_ok),
                        modifier = Modifier.align(Alignment.End),
                        onClick = {
                            viewModel.onTimeSelected(java.util.Calendar.getInstance().apply {
                                set(java.util.Calendar.HOUR_OF_DAY, selectedHour)
                                set(java.util.Calendar.MINUTE, selectedMinute)
                            }.timeInMillis)
                        }
                    )
                }
            }
        }
    }

    /**
     * A Material3 Button with the default container colors. Its label has a fixed blue color and a
     * 12sp size, so it does not follow the theme.
     */
    @Composable
    private fun DialogButton(
        title: String,
        modifier: Modifier,
        onClick: () -> Unit
    ) = Button(
        onClick = { onClick() },
        modifier = modifier,
        content = {
            Text(
                text = title,
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.Center,
                style = TextStyle(
                    color = Color(0xFF0a4ead),
                    fontSize = 12f.sp
                )
            )
        }
    )

    /**
     * The primary call-to-action button. Its container and content colors come from the
     * colorScheme that LoveUniverseTheme provides, so they change with that theme.
     */
    @Composable
    private fun OrangeButton(
        title: String,
        modifier: Modifier,
        onClick: () -> Unit
    ) = Button(
        onClick = { onClick() },
        modifier = modifier,
        shape = RoundedCornerShape(4.dp),
        colors = ButtonDefaults.buttonColors(
            containerColor = MaterialTheme.colorScheme.primary,
            contentColor = MaterialTheme.colorScheme.onPrimary
        ),
        content = {
            Text(
                text = title,
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.labelLarge
            )
        }
    )

    /**
     * A centered illustration with a fixed height of 160dp, shown at the top of the scrolling
     * form.
     */
    @Composable
    private fun BackgroundImage() = Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {
        Image(
            painter = painterResource(id = R.drawable.background_callback_selection_screen),
            contentDescription = "",
            modifier = Modifier.height(160.dp)
        )
    }

    @Composable
    private fun Title() {
        // Until the view model supplies strings, the title renders as an empty Text. A null title
        // inside the strings also gives an empty text.
        val strings: CallbackInitializationStrings? by remember { viewModel.stringsState }

        Text(
            text = when (val stringState = strings) {
                null -> ""
                else -> stringState.title.orEmpty()
            },
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 24.dp, end = 16.dp),
            fontSize = 28.sp,
            fontWeight = FontWeight.Bold,
            lineHeight = 34.sp
        )
    }

    @Composable
    private fun Message() {
        // Same fallback as Title: no strings, or a null message, renders as empty text.
        val strings: CallbackInitializationStrings? by remember { viewModel.stringsState }

        Text(
            text = when (val stringState = strings) {
                null -> ""
                else -> stringState.message.orEmpty()
            },
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 16.dp, end = 16.dp),
            fontSize = 14.sp,
            lineHeight = 20.sp
        )
    }

    /**
     * The field always shows the view model's phoneNumber. Each edit goes to onPhoneNumberUpdate,
     * so any filtering or validation of the typed text happens there. MaskVisualTransformation is
     * a VisualTransformation, so it only changes how the digits are displayed; the stored value
     * stays the raw input. A non-null, non-empty error string both tints the border red and
     * reveals the animated message below.
     */
    @Composable
    private fun PhoneInput() {
        val phoneNumber by remember { viewModel.phoneNumberState }
        val phoneNumberInputError by remember { viewModel.phoneNumberInputErrorState }
        val strings by remember { viewModel.stringsState }

        Column {
            OutlinedTextField(
                value = phoneNumber,
                onValueChange = { newValue -> viewModel.onPhoneNumberUpdate(newValue) },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 24.dp, end = 16.dp),
                textStyle = TextStyle(fontSize = 20.sp),
                label = {
                    Text(
                        text = strings?.phoneNumberInputHint ?: ""
                    )
                },
                trailingIcon = {
                    if (phoneNumber.isNotEmpty()) {
                        // The clear button appears only while the field has text. It sends an
                        // empty string through the same update path as typing does.
                        IconButton(onClick = { viewModel.onPhoneNumberUpdate("") }) {
                            Icon(
                                imageVector = Icons.Default.Clear,
                                contentDescription = ""
                            )
                        }
                    }
                },
                isError = !phoneNumberInputError.isNullOrEmpty(),
                visualTransformation = MaskVisualTransformation("#### ### ### ####"),
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Phone,
                    imeAction = ImeAction.Done
                ),
                maxLines = 1,
                minLines = 1,
                colors = OutlinedTextFieldDefaults.colors(
                    focusedTextColor = LocalLoveCustomColorsPalette.current.defaultText,
                    unfocusedTextColor = LocalLoveCustomColorsPalette.current.defaultText,
                    focusedContainerColor = Color.Transparent,
                    unfocusedContainerColor = Color.Transparent,
                    errorContainerColor = Color.Transparent,
                    cursorColor = LocalLoveCustomColorsPalette.current.orangeText,
                    selectionColors = TextSelectionColors(
                        handleColor = LocalLoveCustomColorsPalette.current.orangeText,
                        backgroundColor = LocalLoveCustomColorsPalette.current.orangeText
                    ),
                    focusedBorderColor = LocalLoveCustomColorsPalette.current.defaultText,
                    unfocusedBorderColor = LocalLoveCustomColorsPalette.current.defaultText,
                    errorBorderColor = LocalLoveCustomColorsPalette.current.errorTextColor
                )
            )

            // Shown only when the error is non-null and non-empty. It fades and expands in, then
            // fades and shrinks out.
            AnimatedVisibility(
                visible = !phoneNumberInputError.isNullOrEmpty(),
                enter = fadeIn() + expandVertically(),
                exit = fadeOut() + shrinkVertically()
            ) {
                Text(
                    text = phoneNumberInputError ?: "",
                    modifier = Modifier.padding(start = 16.dp, end = 16.dp),
                    color = LocalLoveCustomColorsPalette.current.errorTextColor,
                    fontSize = 12.sp
                )
            }
        }
    }

    /**
     * The divider and header are always drawn; the option rows appear only when the visibility
     * flag is true. A row counts as selected when the option's position in the list equals the
     * view model's selected index. Both the whole row and its radio button report the option
     * object itself, not its index, to onCallingOptionSelect.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    private fun CallingOptions() {
        val isCallingOptionsVisible by remember { viewModel.callingOptionsVisibilityState }
        // The value is read once through .value instead of by. Reading it during composition still
        // subscribes this composable to later changes.
        val callingOptions = remember { viewModel.callingOptionsState }.value
        val selectedCallingOptionIndex = remember { viewModel.selectedCallingOptionsState }.value
        val strings by remember { viewModel.stringsState }
        val callingOptionsTitles by remember { viewModel.callingOptionsTitlesState }

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 12.dp)
        ) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(4.dp)
                    .background(LocalLoveCustomColorsPalette.current.defaultText.copy(alpha = 0.05f))
            )
            Spacer(modifier = Modifier.size(8.dp))
            Text(
                text = strings?.callbackTimeOptionsHeader ?: "",
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, end = 16.dp),
                fontSize = 13.sp,
                fontWeight = FontWeight.Bold,
                lineHeight = 18.sp
            )
            Spacer(modifier = Modifier.size(8.dp))

            if (isCallingOptionsVisible) {
                for (callingOption in callingOptions) {
                    // indexOf returns the first matching position. If the list held two equal
                    // options, both would be compared with the first one's index and would be
                    // marked selected together.
                    val isSelected = callingOptions.indexOf(callingOption) == selectedCallingOptionIndex

                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(48.dp)
                            .selectable(
                                selected = isSelected,
                                onClick = { viewModel.onCallingOptionSelect(callingOption) }
                            ),
                        contentAlignment = Alignment.Center
                    ) {
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Spacer(modifier = Modifier.size(16.dp))
                            // Titles are looked up in a map keyed by the option. An option with no
                            // entry shows an empty label.
                            Text(
                                text = callingOptionsTitles[callingOption] ?: "",
                                fontSize = 16.sp,
                                fontWeight = FontWeight.Normal
                            )
                            Spacer(modifier = Modifier.weight(1f))
                            // Turning off minimum-size enforcement stops the RadioButton from
                            // padding itself to the 48dp touch target. The whole 48dp row is
                            // already selectable, so the compact button loses no tap area.
                            CompositionLocalProvider(LocalMinimumInteractiveComponentEnforcement provides false) {
                                RadioButton(
                                    selected = isSelected,
                                    onClick = { viewModel.onCallingOptionSelect(callingOption) }
                                )
                            }
                            Spacer(modifier = Modifier.size(16.dp))
                        }
                    }
                }
            }
        }
    }

    /**
     * Rendered only when the view model provides a formatted date string. Tapping anywhere on the
     * box calls onDateSelectionTriggered. The padding comes before the background and border, so
     * both are inset 16dp from each side of the screen.
     */
    @Composable
    private fun DatePickerOpeningButton() {
        val selectedDateFormatted: String? by remember { viewModel.selectedDateFormattedState }

        selectedDateFormatted?.let { selectedDate ->
            Box(
                modifier = Modifier
                    .height(50.dp)
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth()
                    .background(LocalLoveCustomColorsPalette.current.datePickerBackgroundColor.copy(alpha = 0.1f))
                    .clip(RoundedCornerShape(2.dp))
                    .border(
                        width = 1.dp,
                        color = LocalLoveCustomColorsPalette.current.datePickerBackgroundColor.copy(alpha = 0.1f),
                        shape = RoundedCornerShape(2.dp)
                    )
                    .clickable { viewModel.onDateSelectionTriggered() },
                contentAlignment = Alignment.Center
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.ic_calendar),
                        contentDescription = "",
                        modifier = Modifier
                            .height(24.dp)
                            .width(40.dp)
                            .padding(start = 16.dp),
                        colorFilter = ColorFilter.tint(LocalLoveCustomColorsPalette.current.defaultText)
                    )
                    Text(
                        text = selectedDate,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Normal
                    )
                    Image(
                        painter = painterResource(id = R.drawable.ic_more),
                        contentDescription = "",
                        modifier = Modifier
                            .height(24.dp)
                            .width(40.dp)
                            .padding(end = 16.dp),
                        colorFilter = ColorFilter.tint(LocalLoveCustomColorsPalette.current.defaultText)
                    )
                }
            }
        }
    }

    /**
     * Picks which dialog to show from the view model's DateTimeSelectionState. DATE shows the date
     * dialog, TIME shows the time dialog, and any other value shows nothing.
     */
    @Composable
    private fun DateTimeSelectionPopup() {
        val dateTimeSelectionState: DateTimeSelectionState by remember { viewModel.dateTimeSelectionState }

        when (dateTimeSelectionState) {
            DateTimeSelectionState.DATE -> {
                DateSelectionPopup()
            }
            DateTimeSelectionState.TIME -> {
                TimeSelectionPopup()
            }
            else -> {}
        }
    }

    /**
     * The whole ConstraintLayout is one selectable area that sends the negated current value to
     * onAgreeCheckedUpdate. The Checkbox has a null onCheckedChange, so it only displays the
     * state, and taps on it fall through to the parent.
     */
    @Composable
    private fun AgreementCheckbox() {
        val isAgreementChecked = remember { viewModel.agreementCheckState }
        val agreementCheckError by remember { viewModel.agreementCheckErrorState }
        val strings by remember { viewModel.stringsState }

        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .selectable(
                    selected = isAgreementChecked.value,
                    onClick = { viewModel.onAgreeCheckedUpdate(!isAgreementChecked.value) }
                )
        ) {
            // The text column starts at the checkbox's end and is stretched to 16dp from the
            // parent's end by fillToConstraints. Long agreement text therefore wraps beside the
            // checkbox instead of overflowing.
            val (
                checkBoxRef, agreementInfoRef
            ) = this.createRefs()

            Checkbox(
                modifier = Modifier.constrainAs(checkBoxRef) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                },
                checked = isAgreementChecked.value,
                onCheckedChange = null
            )

            Column(
                modifier = Modifier.constrainAs(agreementInfoRef) {
                    top.linkTo(checkBoxRef.top)
                    start.linkTo(checkBoxRef.end)
                    end.linkTo(parent.end, margin = 16.dp)
                    width = Dimension.fillToConstraints
                }
            ) {
                Text(
                    text = strings?.agreementCheckboxTitle ?: "",
                    fontSize = 14.sp
                )
                AgreementInfo()
                // The error line is added only when the error is non-null and non-empty. It sits
                // below the footer text.
                agreementCheckError?.takeIf { it.isNotEmpty() }?.let { error ->
                    Text(
                        text = error,
                        color = LocalLoveCustomColorsPalette.current.errorTextColor,
                        fontSize = 12.sp
                    )
                }
            }
        }
    }

    /**
     * Switches between the expanded and collapsed footer strings using a 300ms cross-fade while
     * the height animates. The collapsed text is capped at two lines, and the expanded text has no
     * line limit. Nothing in this composable changes isFooterExpandedState.
     */
    @Composable
    private fun AgreementInfo() {
        val strings by remember { viewModel.stringsState }
        val isFooterExpanded by remember { viewModel.isFooterExpandedState }

        AnimatedContent(
            targetState = isFooterExpanded,
            transitionSpec = {
                ContentTransform(
                    targetContentEnter = fadeIn(animationSpec = tween(durationMillis = 300)),
                    initialContentExit = fadeOut(animationSpec = tween(durationMillis = 300)),
                    sizeTransform = SizeTransform { _, _ -> tween(durationMillis = 300) }
                )
            },
            label = ""
        ) { isExpanded ->
            Text(
                text = (if (isExpanded) strings?.footerExpanded else strings?.footerShrank) ?: "",
                fontSize = 12.sp,
                maxLines = if (isExpanded) Int.MAX_VALUE else 2
            )
        }
    }

    /**
     * While loading, a spinner takes the place of the confirm button, so onConfirm cannot be
     * triggered again until loading ends.
     */
    @Composable
    private fun BottomStaticContent() {
        val isLoading by remember { viewModel.isLoadingState }
        val strings by remember { viewModel.stringsState }

        if (isLoading) {
            Box(
                modifier = Modifier
                    .fillMaxWidth(),
                contentAlignment = Alignment.Center
            ) {
                CircularProgressIndicator(
                    color = LocalLoveCustomColorsPalette.current.progressIndicator
                )
            }
        } else {
            OrangeButton(
                title = strings?.confirmButton ?: "",
                modifier = Modifier.fillMaxWidth(),
                onClick = { viewModel.onConfirm() }
            )
        }
    }
}
