/*
 * Shows a full-screen Compose prompt with a close icon, a title, a message and two option buttons.
 * Callers launch it with an intent from one of the companion builders, which store a display type
 * under a private key. onCreate reads that value back, hands it to the view model, starts
 * observing and then sets the content. Every tap only forwards to the view model; the activity
 * reacts through two flows, finishing on one and calling performAppRestart on the other. A
 * callback registered in addOnBackPressedCallback swallows back presses and is removed in
 * onDestroy.
 */
package com.orange.omnis.library.languagesuggestion.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.setContent
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.orange.omnis.library.common.utils.extensions.performAppRestart
import com.orange.omnis.library.languagesuggestion.ui.LanguageSuggestionTheme
import com.orange.omnis.library.languagesuggestion.ui.LocalLanguageSuggestionThemeCustomColorsPalette
import com.orange.omnis.library.languagesuggestion.ui.R
import com.orange.omnis.ui.BaseActivity
import kotlinx.coroutines.launch
import org.kodein.di.direct
import org.kodein.di.generic.instance

class LanguageSuggestionActivity : BaseActivity() {

    /**
     * Created on first access, which is in onCreate, using the factory resolved from the Kodein
     * container, so the view model is scoped to this activity and survives configuration changes.
     */
    private val viewModel: LanguageSuggestionViewModel by lazy {
        ViewModelProvider(this, direct.instance<ViewModelProvider.Factory>())
            .get(LanguageSuggestionViewModel::class.java)
    }

    // Consumes back presses so the screen can only be left through its options
    private val backPressCallback = object : OnBackPressedCallback(true) {
        // The callback is built enabled, so the dispatcher stops at this empty handler and the
        // default back behaviour of finishing the activity never runs.
        override fun handleOnBackPressed() {
            // no-op
        }
    }

    /**
     * Each flow gets its own coroutine so that neither collect blocks the other; repeatOnLifecycle
     * cancels collection when the activity drops below STARTED and restarts it when it returns.
     */
    private fun observeViewModel() {
        val finishObservable = viewModel.finishObservable
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                finishObservable.collect {
                    finish()
                }
            }
        }
        val languageChangedObservable = viewModel.languageChangedObservable
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                languageChangedObservable.collect {
                    // A language change is answered with performAppRestart rather than finish.
                    performAppRestart()
                }
            }
        }
    }

    /**
     * The dispatcher asks the most recently added enabled callback first, so any callback the
     * superclass adds after this one is consulted before it.
     */
    override fun addOnBackPressedCallback() {
        onBackPressedDispatcher.addCallback(backPressCallback)
        super.addOnBackPressedCallback()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // If the intent has no extras, or the key is missing or holds another type, the result is
        // null and the view model is not initialised with a display type.
        getDisplayType()?.let { displayType ->
            viewModel.initWithDisplayType(displayType)
        }

        // Observation starts before setContent, so the finish and restart handlers are in place
        // before the first tap can reach the view model.
        observeViewModel()

        setContent {
            LanguageInfoScreen()
        }
    }

    override fun onDestroy() {
        // Detaches the callback from the dispatcher before the superclass tears down.
        backPressCallback.remove()
        super.onDestroy()
    }

    private fun getDisplayType(): LanguageSuggestionDisplayType? = intent.extras?.run {
        // The class-typed getParcelable exists only from API 33; older versions use
        // getSerializable with a safe cast, so a value of the wrong type gives null instead of a
        // ClassCastException.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            getParcelable(
                ARG_DISPLAY_TYPE,
                LanguageSuggestionDisplayType::class.java
            )
        } else {
            getSerializable(ARG_DISPLAY_TYPE) as? LanguageSuggestionDisplayType
        }
    }

    @Composable
    private fun LanguageInfoScreen() {
        LanguageSuggestionTheme {
            Surface {
                ConstraintLayout(modifier = Modifier.fillMaxSize()) {
                    // One reference per constrained child; the background and buttons are placed
                    // relative to messagesLayout, not only to the parent.
                    val (closeButton, background, messagesLayout, buttonsLayout) = createRefs()

                    // A 40 dp circle pinned 8 dp from the top-start corner; clipping comes before
                    // clickable so the ripple stays inside the circle, and the 10 dp image padding
                    // leaves a 20 dp icon.
                    Box(
                        modifier = Modifier
                            .height(40.dp)
                            .width(40.dp)
                            .clip(RoundedCornerShape(40.dp))
                            .clickable {
                                viewModel.onCloseOptionSelected()
                            }
                            .constrainAs(closeButton) {
                                start.linkTo(parent.start, 8.dp)
                                top.linkTo(parent.top, 8.dp)
                            }
                    ) {
                        Image(
                            painter = painterResource(R.drawable.library_language_suggestion_ic_close),
                            contentDescription = "",
                            modifier = Modifier
                                .fillMaxSize()
                                .padding(10.dp),
                            colorFilter = ColorFilter.tint(
                                LocalLanguageSuggestionThemeCustomColorsPalette.current.defaultText
                            )
                        )
                    }

                    // Its bottom sits 32 dp above the top of the message column, so the 164 dp
                    // image moves with the centred text rather than with the screen top.
                    Image(
                        painter = painterResource(R.drawable.ic_language_info_background),
                        contentDescription = "",
                        modifier = Modifier
                            .height(164.dp)
                            .constrainAs(background) {
                                start.linkTo(parent.start)
                                end.linkTo(parent.end)
                                bottom.linkTo(messagesLayout.top, 32.dp)
                            }
                    )

                    Column(
                        modifier = Modifier
                            .padding(horizontal = 32.dp)
                            .fillMaxWidth()
                            .constrainAs(messagesLayout) {
                                // Linking all four sides with the default 0.5 bias centres the
                                // title and message in the screen both ways.
                                linkTo(
                                    start = parent.start,
                                    top = parent.top,
                                    end = parent.end,
                                    bottom = parent.bottom
                                )
                            },
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Title()
                        Message()
                    }

                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .constrainAs(buttonsLayout) {
                                // Bounded by the message bottom and the parent bottom, a
                                // verticalBias of 1 pushes the buttons to the bottom of that gap;
                                // the 32 dp bottom padding of the last button keeps them off the
                                // edge.
                                linkTo(
                                    start = parent.start,
                                    top = messagesLayout.bottom,
                                    end = parent.end,
                                    bottom = parent.bottom,
                                    verticalBias = 1f
                                )
                            },
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        SwitchToOptionButton()
                        KeepUsingOptionButton()
                    }
                }
            }
        }
    }

    @Composable
    private fun Preview_MyComposable() {
        LanguageInfoScreen()
    }

    @Composable
    private fun SwitchToOptionButton() {
        // Primary, filled choice; the label uses Kotlin's uppercase(), which ignores the device
        // locale, so the casing does not change with the user's language.
        Button(
            onClick = {
                viewModel.onSwitchToOptionSelected()
            },
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, end = 16.dp),
            shape = RoundedCornerShape(4.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = MaterialTheme.colorScheme.primary,
                contentColor = MaterialTheme.colorScheme.onPrimary
            )
        ) {
            Text(
                text = getString(R.string.language_switch_suggestion_switch).uppercase(),
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = FontFamily.SansSerif,
                letterSpacing = 1.25.sp
            )
        }
    }

    @Composable
    private fun KeepUsingOptionButton() {
        // Secondary choice; the text and the 1 dp border both take dashboardRedirectButtonColor
        // from the custom palette, so the two always match.
        OutlinedButton(
            onClick = {
                viewModel.onKeepUsingOptionSelected()
            },
            modifier = Modifier
                .padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 32.dp)
                .fillMaxWidth(),
            shape = RoundedCornerShape(4.dp),
            colors = ButtonDefaults.outlinedButtonColors(
                contentColor = LocalLanguageSuggestionThemeCustomColorsPalette.current.dashboardRedirectButtonColor
            ),
            border = BorderStroke(
                1.dp,
                LocalLanguageSuggestionThemeCustomColorsPalette.current.dashboardRedirectButtonColor
            )
        ) {
            Text(
                text = getString(R.string.language_switch_suggestion_keep_using).uppercase(),
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = FontFamily.SansSerif,
                letterSpacing = 1.25.sp
            )
        }
    }

    /**
     * Centred heading with 8 dp below it, separating it from the message.
     */
    @Composable
    private fun Title() {
        Text(
            text = getString(R.string.language_switch_suggestion_language_preferences),
            modifier = Modifier.padding(bottom = 8.dp),
            fontSize = 18.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = FontFamily.SansSerif,
            letterSpacing = 0.25.sp,
            style = TextStyle(textAlign = TextAlign.Center)
        )
    }

    /**
     * Centred body text in the palette's message colour, with a 20 dp line height for the 14 sp
     * font.
     */
    @Composable
    private fun Message() {
        Text(
            text = getString(R.string.language_switch_suggestion_myOrange_app_uses_a_language_other),
            color = LocalLanguageSuggestionThemeCustomColorsPalette.current.messageColor,
            fontSize = 14.sp,
            fontFamily = FontFamily.SansSerif,
            letterSpacing = 0.4.sp,
            lineHeight = 20.sp,
            style = TextStyle(textAlign = TextAlign.Center)
        )
    }

    companion object {
        /**
         * Shared by both builders and getDisplayType, so writing and reading the display type
         * cannot use different keys.
         */
        private const val ARG_DISPLAY_TYPE = "ARG_DISPLAY_TYPE"

        @JvmStatic
        fun buildSwitchToEnglishIntent(context: Context) = Intent(context, LanguageSuggestionActivity::class.java).apply {
            putExtra(ARG_DISPLAY_TYPE, LanguageSuggestionDisplayType.SWITCH_TO_ENGLISH)
        }

        @JvmStatic
        fun buildSwitchToSlovakIntent(context: Context) = Intent(context, LanguageSuggestionActivity::class.java).apply {
            putExtra(ARG_DISPLAY_TYPE, LanguageSuggestionDisplayType.SWITCH_TO_SLOVAK)
        }
    }
}
