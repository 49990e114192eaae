/*
 * Shows a full-screen outage notice built from an OutageDialogData passed in the launch intent,
 * and turns the view model's one-off events into navigation. buildIntent packs the data as an
 * extra. onCreate reads it back, gives it to the view model, may block the back button, starts the
 * event collectors and then sets the Compose content. The screen reads the view model's state
 * holders, and each button hands its click to a callback from that data. The view model then emits
 * on its observables, which observeData collects while the activity is started, to finish, open
 * customer support, a web view or the system browser.
 */
package com.orange.omnis.outagedialog.ui.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.setContent
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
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
import coil.compose.AsyncImage
import com.orange.omnis.customersupport.contract.CustomerSupportUiContract
import com.orange.omnis.outagedialog.data.OutageDialogData
import com.orange.omnis.outagedialog.ui.LocalOutageDialogThemeCustomColorsPalette
import com.orange.omnis.outagedialog.ui.OutageDialogTheme
import com.orange.omnis.outagedialog.ui.R
import com.orange.omnis.ui.BaseActivity
import kotlinx.coroutines.launch
import org.kodein.di.direct
import org.kodein.di.generic.instance

class OutageDialogActivity : BaseActivity() {

    /**
     * Lazy, so the view model is created through the Kodein-provided factory on first access,
     * which is the initActivityContext call in onCreate; ViewModelProvider hands back the same
     * instance for this activity across configuration changes.
     */
    private val outageDialogViewModel : OutageDialogViewModel by lazy {
        ViewModelProvider(this, direct.instance<ViewModelProvider.Factory>()).get(OutageDialogViewModel::class.java)
    }
    private val customerSupportUiContract : CustomerSupportUiContract by instance()

    companion object {

        // buildIntent writes under this key and getOutageDialogData reads under it, so both must
        // keep using the same constant.
        private const val ARG_OUTAGE_DIALOG_DATA = "ARG_OUTAGE_DIALOG_DATA"

        // Callers start the activity with this intent; the data travels as a Parcelable extra,
        // which is why it is read back with getParcelable. The "fromMenuItem" extra is never read
        // in this class.
        fun buildIntent(context: Context, outageDialog: OutageDialogData) : Intent {
            return Intent(context, OutageDialogActivity::class.java).apply {
                putExtra("fromMenuItem", false)
                putExtra(ARG_OUTAGE_DIALOG_DATA, outageDialog)
            }
        }
    }

    /************** Compose **************/

    @Composable
    fun OutageDialogFilledButton(
        title: String,
        onButtonClick: () -> Unit
    ) {
        // The modifier order (fillMaxWidth then padding) differs from the outlined button, but
        // both leave the visible button inset 16dp on each side of the full width.
        Button(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, end = 16.dp),
            shape = RoundedCornerShape(4.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = MaterialTheme.colorScheme.primary,
                contentColor = MaterialTheme.colorScheme.onPrimary
            ),
            onClick = onButtonClick
        ) {
            // The title is uppercased here, so callers pass it in normal casing.
            Text(
                text = title.uppercase(),
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = FontFamily.Default,
                letterSpacing = 1.25.sp
            )
        }
    }

    @Composable
    fun OutageDialogOutlinedButton(
        title: String,
        onButtonClick: () -> Unit
    ) {
        OutlinedButton(
            modifier = Modifier
                .padding(start = 16.dp, end = 16.dp)
                .fillMaxWidth(),
            shape = RoundedCornerShape(4.dp),
            colors = ButtonDefaults.outlinedButtonColors(
                contentColor = MaterialTheme.colorScheme.onBackground
            ),
            border = BorderStroke(1.dp, MaterialTheme.colorScheme.onBackground),
            onClick = onButtonClick,
        ) {
            // Same text styling as the filled button, so both kinds look alike apart from fill and
            // border.
            Text(
                text = title.uppercase(),
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = FontFamily.Default,
                letterSpacing = 1.25.sp
            )
        }
    }

    @Composable
    private fun OutageDialogScreen() {
        // remember keeps the view model's State holder itself, and the delegate reads its value,
        // so the screen recomposes when the view model updates it; with no keys the same holder is
        // kept for the screen's lifetime.
        val outageDialogBackgroundImageUrl by remember { outageDialogViewModel.outageDialogBackgroundState }
        val outageDialogTitle by remember { outageDialogViewModel.outageDialogTitleState }
        val outageDialogMessage by remember { outageDialogViewModel.outageDialogMessageState }
        val outageDialogDismissable by remember { outageDialogViewModel.outageDialogDismissableState }
        val outageDialogActionButtons by remember { outageDialogViewModel.outageDialogButtonsState }

        OutageDialogTheme {
            Surface {
                ConstraintLayout(
                    modifier = Modifier.fillMaxSize()
                ) {

                    // One reference per composable; the constraints below link these to each other
                    // as well as to the parent.
                    val (closeButton, image, title, message, buttons) = createRefs()

                    // The close area is always laid out, its icon only shows when the dialog is dismissable
                    Box(
                        modifier = Modifier
                            .height(40.dp)
                            .width(40.dp)
                            .clip(RoundedCornerShape(40.dp))
                            .clickable { outageDialogViewModel.onDismiss() }
                            .constrainAs(closeButton) {
                                start.linkTo(parent.start, margin = 8.dp)
                                top.linkTo(parent.top, margin = 8.dp)
                            }
                    ) {
                        // The flag is nullable, so null hides the icon just as false does.
                        if (outageDialogDismissable == true) {
                            Image(
                                painter = painterResource(id = R.drawable.outage_dialog_close_icon),
                                contentDescription = "",
                                modifier = Modifier
                                    .fillMaxSize()
                                    .padding(10.dp),
                                colorFilter = ColorFilter.tint(LocalOutageDialogThemeCustomColorsPalette.current.defaultText)
                            )
                        }
                    }

                    // Width is the parent width minus 64dp on each side, and height follows from
                    // the ratio: a 360dp-wide screen gives 232dp wide and about 164dp tall.
                    AsyncImage(
                        modifier = Modifier
                            .aspectRatio(1.414125f)
                            .constrainAs(image) {
                                start.linkTo(parent.start, margin = 64.dp)
                                end.linkTo(parent.end, margin = 64.dp)
                                // Bias 1 pushes the image down so it sits 32dp above the title
                                // rather than at the top of the screen.
                                linkTo(top = parent.top, bottom = title.top, bottomMargin = 32.dp, bias = 1f)
                                width = Dimension.fillToConstraints
                                height = Dimension.wrapContent
                            },
                        model = outageDialogBackgroundImageUrl,
                        contentDescription = ""
                    )

                    // Linked to both the top and bottom of the parent, so the title is vertically
                    // centred and acts as the anchor for the image above and the message below.
                    Text(
                        modifier = Modifier.constrainAs(title) {
                            top.linkTo(parent.top)
                            start.linkTo(parent.start, margin = 32.dp)
                            end.linkTo(parent.end, margin = 32.dp)
                            bottom.linkTo(parent.bottom)
                            width = Dimension.fillToConstraints
                            height = Dimension.wrapContent
                        },
                        fontSize = 18.sp,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center,
                        text = outageDialogTitle ?: ""
                    )

                    // Hangs 8dp under the title and reuses its start and end, so the message
                    // shares the title's 32dp side margins.
                    Text(
                        modifier = Modifier.constrainAs(message) {
                            top.linkTo(title.bottom, margin = 8.dp)
                            start.linkTo(title.start)
                            end.linkTo(title.end)
                            width = Dimension.fillToConstraints
                            height = Dimension.wrapContent
                        },
                        fontSize = 14.sp,
                        textAlign = TextAlign.Center,
                        text = outageDialogMessage ?: ""
                    )
                    Column(
                        modifier = Modifier.constrainAs(buttons) {
                            // Bias 1 pins the button column 32dp above the bottom edge, not
                            // directly under the message.
                            linkTo(top = message.bottom, bottom = parent.bottom, bottomMargin = 32.dp, bias = 1f)
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                        }
                    ) {
                        // map is used only to emit buttons in list order, top to bottom; null
                        // entries are dropped, a null title shows as empty, and any background
                        // other than FILLED gets the outlined style.
                        outageDialogActionButtons.filterNotNull().map {
                            val buttonTitle = it.title ?: ""
                            if (it.background == OutageDialogButtonBackground.FILLED) {
                                OutageDialogFilledButton(buttonTitle, it.onClick)
                            } else {
                                OutageDialogOutlinedButton(buttonTitle, it.onClick)
                            }
                        }
                    }
                }
            }
        }
    }

    /************** Lifecycle **************/

    private fun getOutageDialogData() : OutageDialogData? {
        // Missing extras, or a value of another type, give null, and onCreate then skips the view
        // model setup.
        return this.intent.extras?.let {
            // From API 33 the typed getParcelable is used; older versions use the untyped call and
            // a safe cast.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(ARG_OUTAGE_DIALOG_DATA, OutageDialogData::class.java)
            } else {
                it.getParcelable<Parcelable>(ARG_OUTAGE_DIALOG_DATA) as? OutageDialogData
            }
        }
    }

    /**
     * Each observable gets its own coroutine, so one collect that never completes does not block
     * the others; repeatOnLifecycle cancels collection below STARTED and restarts it on the next
     * start.
     */
    private fun observeData() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                outageDialogViewModel.dismissObservable.collect {
                    // dismiss the dialog by closing its activity
                    finish()
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // finish only marks the activity to close, so the customer support screen can
                // still be launched from this activity right after.
                outageDialogViewModel.customerSupportRedirectObservable.collect {
                    // customer-support
                    finish()
                    customerSupportUiContract.showCustomerSupportScreen(this@OutageDialogActivity)
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // A null url becomes an empty string before it is handed to the web view, together
                // with a string resource from this module.
                outageDialogViewModel.webViewRedirectObservable.collect { url ->
                    navigationController.launchUrlInWebView(this@OutageDialogActivity, url.orEmpty(), getString(
                        R.string.outage_dialog_empty), false)
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Opens the url with an ACTION_VIEW intent, so the system picks whichever app
                // handles that link.
                outageDialogViewModel.systemBrowserRedirectObservable.collect { url ->
                    startActivity(Intent(Intent.ACTION_VIEW).apply {
                        this.data = Uri.parse(url)
                    })
                }
            }
        }
    }

    /************** override fun **************/

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Initialize our context
        outageDialogViewModel.initActivityContext(this)

        // With no data the view model is not initialized and back is not locked, yet the screen is
        // still composed from the view model's current state.
        getOutageDialogData()?.let { oDialog ->

            // Initialize our viewModel
            outageDialogViewModel.initWithOutageDialogData(oDialog)

            // Lock back press action when not closable
            if (oDialog.dialog?.dismissable == false) {

                // Registered with this activity as lifecycle owner so it is removed on destroy;
                // being enabled, it consumes every back press, leaving the dialog's own buttons as
                // the only way out.
                onBackPressedDispatcher.addCallback(
                    this /* lifecycle owner */,
                    object : OnBackPressedCallback(true /* enabled by default */) {
                        override fun handleOnBackPressed() {
                            // Intentionally empty: Preventing back
                        }
                    }
                )
            }
        }

        // Observe our ViewModel
        observeData()

        // Init view
        setContent {
            // Set last, so the view model already holds the dialog data when the screen first
            // reads its state.
            OutageDialogScreen()
        }
    }
}
