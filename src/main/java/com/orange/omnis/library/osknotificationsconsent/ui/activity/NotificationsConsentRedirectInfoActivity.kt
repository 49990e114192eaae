/*
 * Shows a full-screen Compose screen with a close control, an illustration, a centred title and
 * body text, and a redirect button at the bottom. The close control and the system back gesture
 * both call the view model's dismiss action. The redirect button calls its redirect action. The
 * activity finishes only when the view model's dismiss stream emits. In onCreate, observeData runs
 * before setContent, so collection is in place before any user input can reach the view model.
 */
package com.orange.omnis.library.osknotificationsconsent.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.BackHandler
import androidx.activity.compose.setContent
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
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
import com.orange.omnis.library.osknotificationsconsent.ui.LocalNotificationsConsentThemeCustomColorsPalette
import com.orange.omnis.library.osknotificationsconsent.ui.NotificationsConsentTheme
import com.orange.omnis.library.osknotificationsconsent.ui.R
import com.orange.omnis.ui.BaseActivity
import kotlinx.coroutines.launch
import org.kodein.di.direct
import org.kodein.di.generic.instance

class NotificationsConsentRedirectInfoActivity : BaseActivity() {

    // View model built through the factory provided by dependency injection
    private val viewModel: NotificationsConsentRedirectInfoViewModel by lazy {
        // Lazy, so the provider is first built on access inside onCreate, not during construction.
        // A ViewModelProvider scoped to this activity hands back the same view model instance
        // across configuration changes.
        ViewModelProvider(
            this,
            direct.instance<ViewModelProvider.Factory>(),
        )[NotificationsConsentRedirectInfoViewModel::class.java]
    }

    @Composable
    private fun NotificationsConsentRedirectInfoScreen() {
        NotificationsConsentTheme {
            Surface {
                ConstraintLayout(
                    modifier = Modifier.fillMaxSize(),
                ) {
                    // createRefs gives one reference for each of the five constrained children.
                    // Any child added to the layout needs its own entry here.
                    val (close, image, title, message, button) = createRefs()
                    // Custom close button in place of a top app bar
                    Box(
                        modifier = Modifier
                            .height(40.dp)
                            .width(40.dp)
                            .clip(RoundedCornerShape(40.dp))
                            .clickable { viewModel.onDismissAction() }
                            .constrainAs(close) {
                                // This places the 40dp round close target 8dp in from the top-left
                                // corner. There is no top app bar to attach it to.
                                start.linkTo(parent.start, 8.dp)
                                top.linkTo(parent.top, 8.dp)
                            },
                    ) {
                        // The 10dp padding inside the 40dp box leaves the icon drawn at 20dp. The
                        // icon is tinted with the theme palette's default text colour, so it
                        // follows that palette rather than the drawable's own colour.
                        Image(
                            painter = painterResource(R.drawable.ic_notifications_consent_close),
                            contentDescription = "",
                            modifier = Modifier
                                .fillMaxSize()
                                .padding(10.dp),
                            colorFilter = ColorFilter.tint(LocalNotificationsConsentThemeCustomColorsPalette.current.defaultText),
                        )
                    }
                    Image(
                        painter = painterResource(R.drawable.ic_consent_info_background),
                        contentDescription = "",
                        modifier = Modifier
                            .height(160.dp)
                            .constrainAs(image) {
                                start.linkTo(parent.start)
                                end.linkTo(parent.end)
                                // Only the image's bottom edge is constrained. It sits 40dp above
                                // the title wherever the title lands, and it grows upward from
                                // there.
                                bottom.linkTo(title.top, margin = 40.dp)
                            },
                    )
                    Text(
                        text = getString(R.string.OSK_Consent_Store_title),
                        fontSize = 18.sp,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center,
                        modifier = Modifier.constrainAs(title) {
                            // Linking the title to both the top and bottom of the parent centres
                            // it vertically. The rest of the screen is arranged around that point.
                            top.linkTo(parent.top)
                            start.linkTo(parent.start, margin = 32.dp)
                            end.linkTo(parent.end, margin = 32.dp)
                            bottom.linkTo(parent.bottom)

                            // With 32dp margins on each side, the title's width is the parent
                            // width minus 64dp, so long text wraps inside that band. For example,
                            // a 360dp-wide screen gives a 296dp text width.
                            width = Dimension.fillToConstraints
                            height = Dimension.wrapContent
                        },
                    )
                    Text(
                        text = getString(R.string.OSK_Consent_Store_body_text),
                        fontSize = 14.sp,
                        textAlign = TextAlign.Center,
                        modifier = Modifier.constrainAs(message) {
                            // The message hangs 8dp below the title and reuses the title's start
                            // and end. Both texts therefore share the same wrapping width.
                            top.linkTo(title.bottom, margin = 8.dp)
                            start.linkTo(title.start)
                            end.linkTo(title.end)

                            width = Dimension.fillToConstraints
                            height = Dimension.wrapContent
                        },
                    )
                    Box(
                        modifier = Modifier.constrainAs(button) {
                            // The button sits in the space between the message bottom and the
                            // parent bottom, less a 32dp bottom margin. A vertical bias of 1
                            // pushes it to the lowest point of that space.
                            linkTo(
                                start = parent.start,
                                top = message.bottom,
                                end = parent.end,
                                bottom = parent.bottom,
                                bottomMargin = 32.dp,
                                verticalBias = 1f,
                            )
                            width = Dimension.fillToConstraints
                        },
                    ) {
                        // The Box sets the full width, and the 16dp padding here insets the button
                        // itself from the screen edges.
                        Button(
                            onClick = { viewModel.onRedirectAction() },
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(start = 16.dp, end = 16.dp),
                            shape = RoundedCornerShape(4.dp),
                            colors = ButtonDefaults.buttonColors(
                                containerColor = MaterialTheme.colorScheme.primary,
                                contentColor = MaterialTheme.colorScheme.onPrimary,
                            ),
                            content = {
                                Text(
                                    text = getString(R.string.OSK_Consent_Store_button_redirect).uppercase(),
                                    fontSize = 14.sp,
                                    fontWeight = FontWeight.Bold,
                                    fontFamily = FontFamily.SansSerif,
                                    letterSpacing = 1.25.sp,
                                )
                            },
                        )
                    }
                }
            }
        }
    }

    private fun observeData() {
        // The flow is read once into a local. Each restart of the block below then collects that
        // same stream.
        val dismissObservable = viewModel.dismissObservable
        lifecycleScope.launch {
            // Collection runs only while the activity is at least STARTED. It is cancelled on stop
            // and relaunched on the next start. Each emission, whatever its value, finishes the
            // activity.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                dismissObservable.collect { finish() }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This has to run in onCreate, so the coroutine is launched once per activity instance.
        // Re-collection after a stop is handled by repeatOnLifecycle, not by calling this again.
        observeData()
        setContent {
            // Back is routed through the view model rather than finishing directly. Back, the
            // close control and any other dismiss trigger therefore all close the screen through
            // the same dismiss stream.
            BackHandler { viewModel.onDismissAction() }
            NotificationsConsentRedirectInfoScreen()
        }
    }

    companion object {
        /**
         * Builds an explicit intent with no extras. The screen needs no input, so callers only
         * have to start the intent.
         */
        fun buildIntent(context: Context): Intent {
            return Intent(context, NotificationsConsentRedirectInfoActivity::class.java)
        }
    }
}
