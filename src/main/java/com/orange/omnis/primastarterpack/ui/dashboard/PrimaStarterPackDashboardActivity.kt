/*
 * Shows a starter pack dashboard and turns the view model's one-off events into navigation and
 * dialogs. onCreate first tells the view model the dashboard was opened, then starts collectors
 * for its redirect and error flows, and then sets the Compose content.
 * PrimaStarterPackDashboardScreen collects the view model's state flows and lays them out in a
 * ConstraintLayout: a title, a card holding the bundle, bullet points and contacts, an optional
 * action button, an optional status label, and a loader. Contact taps and the action button call
 * back into the same view model instance, so state and events share one object.
 */
package com.orange.omnis.primastarterpack.ui.dashboard

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.orange.omnis.library.common.ui.data.UiText
import com.orange.omnis.primastarterpack.ui.PrimaStarterPackTheme
import com.orange.omnis.primastarterpack.ui.R
import com.orange.omnis.primastarterpack.ui.common.ContactUiItem
import com.orange.omnis.primastarterpack.ui.contactedit.PrimaStarterPackContactEditActivity
import com.orange.omnis.primastarterpack.ui.common.ContactView
import com.orange.omnis.primastarterpack.ui.dialog.PrimaStarterPackDialogManager
import com.orange.omnis.ui.BaseActivity
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import org.kodein.di.android.x.viewmodel.viewModel
import org.kodein.di.generic.instance

class PrimaStarterPackDashboardActivity : BaseActivity() {

    /**
     * Resolved through the Kodein viewModel delegate. This same instance is passed to
     * PrimaStarterPackDashboardScreen, so the collectors and the UI read one set of flows.
     */
    private val viewModel: PrimaStarterPackDashboardViewModel by viewModel()


    /**
     * Injected by Kodein. In this class it is used only by the error-message collector.
     */
    internal val dialogManager: PrimaStarterPackDialogManager by instance()

    /**
     * The opened notification comes before the collectors and the content are set up. The
     * collectors only start collecting once the lifecycle reaches STARTED, which comes after
     * onCreate.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.onPrimaStarterPackDashboardOpened()
        observeViewModel()
        setContent {
            PrimaStarterPackDashboardScreen(viewModel)
        }
    }

    /**
     * Starts four independent coroutines in lifecycleScope. Each uses repeatOnLifecycle(STARTED),
     * so collection is cancelled when the activity stops and starts again from scratch each time
     * it is restarted. As a result, no activity is launched and no dialog is shown while the
     * activity is stopped.
     */
    private fun observeViewModel() {
        val openContactsPickerObservable = viewModel.openContactsPickerObservable
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Collecting the contacts-picker flow is handed to observeSetContactPosition,
                // which runs inside the STARTED-bound scope.
                observeSetContactPosition(openContactsPickerObservable)
            }
        }

        // filterNotNull drops null emissions, so only a non-null model launches
        // PrimaStarterPackContactEditActivity.
        val contactEditRedirectObservable = viewModel.contactEditRedirectObservable.filterNotNull()
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                contactEditRedirectObservable.collect { model ->
                    startActivity(PrimaStarterPackContactEditActivity.buildIntent(this@PrimaStarterPackDashboardActivity, model))
                }
            }
        }

        val resultScreenRedirectObservable = viewModel.resultScreenRedirectObservable
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The collector gets both the repeatOnLifecycle coroutine scope and the activity,
                // so it is rebuilt each time collection restarts.
                resultScreenRedirectObservable.collect(ResultScreenRedirectCollector(this, this@PrimaStarterPackDashboardActivity))
            }
        }

        val errorMessageObservable = viewModel.errorMessageObservable
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                errorMessageObservable.collect {
                    // Each emitted message opens its own error dialog, with this activity as the
                    // host.
                    dialogManager.showErrorMessageDialog(it, this@PrimaStarterPackDashboardActivity)
                }
            }
        }
    }

    /**
     * Draws one row: an 8dp gap, a bold bullet glyph, another 8dp gap, then the UiText rendered as
     * HTML at size 18.
     */
    @Composable
    fun BulletItem(text: UiText) {
        Row(
            modifier = Modifier.padding(vertical = 2.dp)
        ) {
            Spacer(modifier = Modifier.width(8.dp))
            Text(
                text = "\u2022",
                fontWeight = FontWeight.Bold
            )
            Spacer(modifier = Modifier.width(8.dp))
            text.RenderHtml(fontSize = 18f)
        }
    }

    /**
     * Draws one BulletItem per entry, in list order, inside a full-width column with 16dp
     * horizontal padding.
     */
    @Composable
    fun BulletListView(bulletItems: List<UiText>) {
        Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
            bulletItems.forEach { BulletItem(it) }
        }
    }

    @Composable
    fun BundleView(bundleTitle: Int) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_prima_bundle),
                contentDescription = "Prima Bundle Icon",
                modifier = Modifier.size(40.dp)
            )

            Spacer(modifier = Modifier.width(16.dp))

            Text(
                text = stringResource(bundleTitle),
                fontSize = 18.sp,
                fontWeight = FontWeight.SemiBold
            )
        }
    }


    /**
     * Each contact gets a ContactView whose click passes that same ContactUiItem back through
     * onAddOrEdit. An empty list draws an empty column.
     */
    @Composable
    fun PhoneNumberListView(
        contacts: List<ContactUiItem>,
        onAddOrEdit: (ContactUiItem) -> Unit
    ) {

        Column {
            contacts.forEach { contact ->
                ContactView(
                    contact = contact,
                    onClick = { onAddOrEdit(contact) }
                )
            }


        }
    }

    /**
     * Forwards to PhoneNumberListView unchanged. The lambda parameter named index is the
     * ContactUiItem itself, not a position.
     */
    @Composable
    fun PhoneNumberScreen(
        contacts: List<ContactUiItem>,
        onAddOrEdit: (ContactUiItem) -> Unit
    ) {
        PhoneNumberListView(
            contacts = contacts,
            onAddOrEdit = { index ->
                onAddOrEdit(index)
            }
        )
    }

    @Preview(showBackground = true)
    @Composable
    private fun Preview_MyComposable() {
    }


    /**
     * Every collectAsState below recomposes the screen when its flow emits. title, bundleTitle and
     * buttonTitle are used as string resource ids. bundleTitle, bulletItems and statusDescription
     * may be null, and each one's UI is skipped when it is null.
     */
    @Composable
    fun PrimaStarterPackDashboardScreen(viewModel: PrimaStarterPackDashboardViewModel) {

        val primaDashboardTitle by viewModel.title.collectAsState()
        val primaBundleTitle by viewModel.bundleTitle.collectAsState()
        val phoneNumbers by viewModel.contactsUiItems.collectAsState()
        val contactsStatusDescription by viewModel.statusDescription.collectAsState()
        val bulletItems by viewModel.bulletItems.collectAsState()
        val nextButtonVisibility by viewModel.isButtonVisible.collectAsState()
        val nextButtonTitle by viewModel.buttonTitle.collectAsState()
        val loaderVisibility by viewModel.isLoading.collectAsState()

        PrimaStarterPackTheme {
            ConstraintLayout(
                modifier = Modifier.fillMaxSize()
            ) {
                // actionButton and bottomLabel are constrained only while they are shown. The card
                // and button links refer to these references only while they are shown.
                val (topBar, card, actionButton, bottomLabel) = createRefs()

                // Top Bar
                BoxWithConstraints(
                    modifier = Modifier.constrainAs(topBar) {
                        // Only the top bar's top is linked. The card's top is linked to the top
                        // bar's bottom with a 16dp margin.
                        top.linkTo(parent.top)
                    }
                ) {
                    Text(
                        text = stringResource(primaDashboardTitle),
                        modifier = Modifier.padding(16.dp),
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold
                    )
                }

                // Card with elevation
                Card(
                    modifier = Modifier
                        .fillMaxWidth()
                        .constrainAs(card) {
                            top.linkTo(topBar.bottom, margin = 16.dp)
                            start.linkTo(parent.start, margin = 16.dp)
                            end.linkTo(parent.end, margin = 16.dp)
                            // The card's bottom anchor depends on what is shown below it. If the
                            // button is visible, the card ends 16dp above the button. If only a
                            // non-empty status is present, it ends 16dp above the label. If
                            // neither is shown, it ends 16dp above the parent's bottom.
                            if (nextButtonVisibility) bottom.linkTo(actionButton.top, margin = 16.dp)
                            else if (!contactsStatusDescription.isNullOrEmpty()) bottom.linkTo(bottomLabel.top, margin = 16.dp)
                            else bottom.linkTo(parent.bottom, margin = 16.dp)
                        }
                        .shadow(
                            elevation = 4.dp,
                            shape = RoundedCornerShape(16.dp),
                            clip = true
                        ),
                    shape = RoundedCornerShape(16.dp),
                    colors = CardDefaults.cardColors(
                        containerColor = Color.White
                    )
                ) {
                    // The card contents are stacked in this order: bundle row, then bullets, then
                    // contacts, then a trailing spacer.
                    Column(
                        modifier = Modifier.padding(16.dp)
                    ) {
                        // Bundle Information
                        primaBundleTitle?.let { BundleView(it) }

                        // Bullet List if not empty
                        if (!bulletItems.isNullOrEmpty()) {
                            // bulletItems is a delegated property, so Kotlin cannot smart-cast it.
                            // The non-null assertion relies on the isNullOrEmpty check just above.
                            BulletListView(
                                bulletItems = bulletItems!!
                            )
                        }

                        // Phone Number List
                        PhoneNumberScreen(
                            onAddOrEdit = {
                                viewModel.onContactEditClick(it)
                            },
                            contacts = phoneNumbers
                        )

                        // Adds 8dp of space under the last contact, inside the card's 16dp
                        // padding.
                        Spacer(modifier = Modifier.height(8.dp))

                    }
                }

                // Next Button
                if (nextButtonVisibility) {
                    // The button is enabled only when the status text is null or empty. For
                    // example, with a non-empty status the button is still drawn but disabled, and
                    // it sits 8dp above the label. With an empty status it is enabled and sits
                    // 32dp above the parent's bottom.
                    Button(
                        onClick = {
                            viewModel.onActivationClick()
                        },
                        enabled = contactsStatusDescription.isNullOrEmpty(),
                        modifier = Modifier
                            .constrainAs(actionButton) {
                                // The button is anchored above the status label when it is shown,
                                // else to the parent bottom, and the card's bottom is anchored to
                                // the button's top. From bottom to top the order is label, button, card.
                                if (contactsStatusDescription.isNullOrEmpty()) bottom.linkTo(parent.bottom, margin = 32.dp)
                                else bottom.linkTo(bottomLabel.top, margin = 8.dp)
                                // The button's start and end are linked to the parent with 16dp
                                // margins. Its width comes from its content, not from the space
                                // between those links.
                                start.linkTo(parent.start, margin = 16.dp)
                                end.linkTo(parent.end, margin = 16.dp)
                            }
                            .height(50.dp),
                        shape = RoundedCornerShape(25.dp)
                    ) {
                        // nextButtonTitle is a resource id. The text colour is fixed white,
                        // whatever the button's enabled state.
                        Text(
                            text = stringResource(nextButtonTitle),
                            color = Color.White,
                            fontSize = 16.sp
                        )
                    }
                }
                // The label is shown only for non-empty status text, and the same condition drives
                // the card and button anchors. The ?: "" fallback is therefore reached only if the
                // value changes between checks.
                if (!contactsStatusDescription.isNullOrEmpty()) {
                    Text(
                        text = contactsStatusDescription ?: "",
                        color = Color.Black,
                        textAlign = TextAlign.Center,
                        modifier = Modifier
                            .constrainAs(bottomLabel) {
                                // The label is pinned 32dp above the parent's bottom. The padding
                                // applied after constrainAs adds another 16dp inside its
                                // constrained bounds.
                                bottom.linkTo(parent.bottom, margin = 32.dp)
                                start.linkTo(parent.start, margin = 16.dp)
                                end.linkTo(parent.end, margin = 16.dp)
                            }
                            .padding(16.dp),
                        fontSize = 18.sp,
                    )
                }



            }

            // The loader is a sibling of the ConstraintLayout inside PrimaStarterPackTheme, not a
            // child. It takes no constraints from the refs and is drawn over the layout while
            // isLoading is true.
            if (loaderVisibility) {
                CircularProgressIndicator()
            }

        }
    }


    companion object {
        /**
         * Builds an explicit intent for this activity with no extras. The dashboard gets all its
         * data from its view model.
         */
        fun buildIntent(context: Context): Intent = Intent(context, PrimaStarterPackDashboardActivity::class.java)
    }
}
