/*
 * Shows a confirmation screen, built with Compose, after a call-back request has been created. The
 * state it shows is held by LoveSuccessScreenViewModel. buildIntent packs two parcelable extras,
 * and onCreate reads them back and passes them to the view model. onCreate then starts collecting
 * dismiss events and sets the content. The screen reads strings, phone number and selected hour
 * from the view model. Its button calls onDismiss, and each dismiss emission starts MainActivity
 * with CLEAR_TOP. Back presses are swallowed by a callback registered in addOnBackPressedCallback.
 */
package com.orange.omnis.osk.universe.love.ui.result

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.setContent
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.orange.omnis.main.ui.MainActivity
import com.orange.omnis.osk.universe.love.data.model.Callback24AddPhoneCallResponse
import com.orange.omnis.osk.universe.love.data.model.CallbackInitializationTranslations
import com.orange.omnis.osk.universe.love.ui.LocalLoveCustomColorsPalette
import com.orange.omnis.osk.universe.love.ui.LoveUniverseTheme
import com.orange.omnis.osk.universe.love.ui.R
import com.orange.omnis.ui.BaseActivity
import kotlinx.coroutines.launch
import org.kodein.di.direct
import org.kodein.di.generic.instance

/**
 * Result screen displayed to the user once the call back request has been successfully
 * created.
 */
class LoveSuccessActivity : BaseActivity() {

    /**
     * Enabled from construction, so it is active as soon as it is added to the dispatcher. Its
     * empty handler consumes any back press that reaches it, so that press does not finish the
     * activity.
     */
    private val backPressCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // back press is consumed
            // nothing to do
        }
    }

    /**
     * Lazy, so the provider is first built when onCreate touches the view model, after
     * super.onCreate. The factory comes from the Kodein container. ViewModelProvider returns the
     * same instance for this activity across configuration changes.
     */
    private val viewModel: LoveSuccessScreenViewModel by lazy {
        ViewModelProvider(this, direct.instance<ViewModelProvider.Factory>())[LoveSuccessScreenViewModel::class.java]
    }

    @Composable
    private fun LoveSuccessScreen() {
        // remember keeps the State object returned by each getter across recompositions. The by
        // delegate reads its current value, so updates in the view model recompose the screen.
        val strings by remember { viewModel.getStringsState() }
        val phoneNumber by remember { viewModel.getPhoneNumberState() }
        val selectedHour by remember { viewModel.getSelectedHourState() }
        LoveUniverseTheme {
            Surface {
                ConstraintLayout(
                    modifier = Modifier.fillMaxSize()
                ) {
                    // The layout hangs off the button, which is centred vertically. Message, title
                    // and image stack upwards from it: message 36dp above the button, title 8dp
                    // above the message, image 4dp above the title. The tiles sit 32dp below the
                    // button.
                    val (image, title, message, button, tiles) = createRefs()
                    Button(
                        modifier = Modifier.constrainAs(button) {
                            // Linking top and bottom to the parent with no margins centres the
                            // button vertically.
                            linkTo(top = parent.top, bottom = parent.bottom)
                            start.linkTo(parent.start, 16.dp)
                            end.linkTo(parent.end, 16.dp)
                            width = Dimension.fillToConstraints
                        },
                        onClick = { viewModel.onDismiss() },
                        shape = RoundedCornerShape(4.dp),
                        colors = ButtonDefaults.buttonColors(
                            containerColor = LocalLoveCustomColorsPalette.current.defaultText,
                            contentColor = LocalLoveCustomColorsPalette.current.defaultText,
                        ),
                    ) {
                        Text(
                            text = strings?.homeScreenRedirectButton.orEmpty().uppercase(),
                            color = LocalLoveCustomColorsPalette.current.inverseText,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Bold,
                            fontFamily = FontFamily.SansSerif,
                            letterSpacing = 1.25.sp,
                        )
                    }

                    Text(
                        modifier = Modifier.constrainAs(message) {
                            // fillToConstraints makes the text span the width between the two 24dp
                            // margins, and wrapContent lets it grow in height for long messages.
                            bottom.linkTo(button.top, 36.dp)
                            start.linkTo(parent.start, 24.dp)
                            end.linkTo(parent.end, 24.dp)
                            width = Dimension.fillToConstraints
                            height = Dimension.wrapContent
                        },
                        text = strings?.message.orEmpty(),
                        fontSize = 15.sp,
                        textAlign = TextAlign.Center,
                        lineHeight = 20.sp,
                    )
                    Text(
                        modifier = Modifier.constrainAs(title) {
                            start.linkTo(parent.start, 24.dp)
                            end.linkTo(parent.end, 24.dp)
                            bottom.linkTo(message.top, 8.dp)
                            width = Dimension.fillToConstraints
                            height = Dimension.wrapContent
                        },
                        text = strings?.title.orEmpty(),
                        fontSize = 22.sp,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center,
                        lineHeight = 28.sp,
                    )
                    Image(
                        painter = painterResource(id = R.drawable.ic_success_call_back),
                        contentDescription = "",
                        modifier = Modifier.constrainAs(image) {
                            // Fixed at 96dp square and centred horizontally, because start and end
                            // are both linked to the parent.
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                            bottom.linkTo(title.top, 4.dp)
                            width = Dimension.value(96.dp)
                            height = Dimension.value(96.dp)
                        },
                    )
                    Column(
                        modifier = Modifier.constrainAs(tiles) {
                            top.linkTo(button.bottom, 32.dp)
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                        }
                    ) {
                        // Each tile is composed only when its value is non-null. If both values
                        // are null, the column is empty.
                        phoneNumber?.let {
                            Tile(
                                title = strings?.enteredPhoneNumber.orEmpty(),
                                data = it,
                            )
                        }
                        selectedHour?.let {
                            Tile(
                                title = strings?.selectedTime.orEmpty(),
                                data = it,
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Draws a 1dp divider in defaultText at 10% opacity, then a padded row with the bold title on
     * the left and the data on the right.
     */
    @Composable
    fun Tile(
        title: String,
        data: String,
    ) {
        Column(modifier = Modifier.fillMaxWidth()) {
            Box(
                modifier = Modifier
                    .height(1.dp)
                    .fillMaxWidth()
                    .background(LocalLoveCustomColorsPalette.current.defaultText.copy(alpha = 0.1f))
            )
            Row(modifier = Modifier.padding(16.dp)) {
                Text(
                    text = title,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold,
                    lineHeight = 20.sp,
                )
                // The weight makes the spacer take all the leftover row width, which pushes the
                // data text to the right edge.
                Spacer(modifier = Modifier.weight(1f))
                Text(
                    text = data,
                    fontSize = 14.sp,
                    lineHeight = 20.sp,
                )
            }
        }
    }

    /**
     * On API 33 and above, the typed getParcelable overload is used. Older versions use the
     * deprecated untyped call with a safe cast, so a value of another type gives null instead of
     * throwing. A missing extras bundle also gives null.
     */
    @Suppress("DEPRECATION")
    private fun getCallbackInfo(): Callback24AddPhoneCallResponse? = this.intent.extras?.let { args ->
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            args.getParcelable(ARG_CALLBACK_INFO, Callback24AddPhoneCallResponse::class.java)
        } else {
            args.getParcelable<Parcelable>(ARG_CALLBACK_INFO) as? Callback24AddPhoneCallResponse
        }
    }

    /**
     * Same lookup as getCallbackInfo, but for the translations extra under its own key.
     */
    @Suppress("DEPRECATION")
    private fun getTranslations(): CallbackInitializationTranslations? = this.intent.extras?.let { args ->
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            args.getParcelable(ARG_TRANSLATIONS, CallbackInitializationTranslations::class.java)
        } else {
            args.getParcelable<Parcelable>(ARG_TRANSLATIONS) as? CallbackInitializationTranslations
        }
    }

    override fun addOnBackPressedCallback() {
        // Added before the base class does its own registration.
        onBackPressedDispatcher.addCallback(backPressCallback)
        super.addOnBackPressedCallback()
    }

    private fun collectEvents() {
        lifecycleScope.launch {
            // Collection runs only while the activity is at least STARTED. It is cancelled when
            // the activity stops and restarted when it starts again, so it is launched once from
            // onCreate and not from onStart.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.getDismissObservable().collect {
                    // With CLEAR_TOP, if MainActivity is already in the task, every activity above
                    // it is finished, including this one. This method does not call finish itself.
                    startActivity(
                        Intent(this@LoveSuccessActivity, MainActivity::class.java).apply {
                            // we bring the main activity to foreground or create it if necessary
                            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        }
                    )
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each init call runs only when its extra was found. A missing extra skips that
        // initialisation and leaves the screen to its null handling, such as empty strings.
        getCallbackInfo()?.let { viewModel.initWithCallbackInfo(it) }
        getTranslations()?.let { viewModel.initWithTranslations(it) }
        // Set up before setContent, so dismiss events are being observed by the time the button
        // can be clicked.
        collectEvents()
        setContent {
            LoveSuccessScreen()
        }
    }

    companion object {
        private const val ARG_CALLBACK_INFO = "ARG_CALLBACK_INFO"
        private const val ARG_TRANSLATIONS = "ARG_TRANSLATIONS"

        /**
         * The only code shown that writes these extras. The keys are private, so callers must use
         * this builder for the getters above to find the values.
         */
        fun buildIntent(
            context: Context,
            callbackInfo: Callback24AddPhoneCallResponse,
            translations: CallbackInitializationTranslations,
        ) = Intent(context, LoveSuccessActivity::class.java).apply {
            putExtra(ARG_CALLBACK_INFO, callbackInfo)
            putExtra(ARG_TRANSLATIONS, translations)
        }
    }
}
