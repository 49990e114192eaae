/*
 * Shows one contact with an info box and a delete button in a Compose screen whose state comes
 * from a view model. The contact arrives as a Parcelable intent extra, which the companion's
 * builder puts in and getContact reads back. onCreate starts collecting the view model's event
 * flows, seeds the view model with the contact, then sets the content. Pressing delete asks the
 * view model, whose confirmation flow makes the dialog manager show a deletion dialog. Confirming
 * calls removeContact, and the success flow then finishes the activity.
 */
package com.orange.omnis.primastarterpack.ui.contactedit

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.orange.omnis.library.common.ui.data.UiImage
import com.orange.omnis.primastarterpack.ui.PrimaStarterPackTheme
import com.orange.omnis.primastarterpack.ui.PrimaStarterPackThemeCustomColorsPalette
import com.orange.omnis.primastarterpack.ui.R
import com.orange.omnis.primastarterpack.ui.common.Contact
import com.orange.omnis.primastarterpack.ui.common.ContactUiItem
import com.orange.omnis.primastarterpack.ui.common.ContactView
import com.orange.omnis.primastarterpack.ui.common.InfoBox
import com.orange.omnis.primastarterpack.ui.common.Toolbar
import com.orange.omnis.primastarterpack.ui.dialog.PrimaStarterPackDialogManager
import com.orange.omnis.ui.BaseActivity
import kotlinx.coroutines.launch
import org.kodein.di.direct
import org.kodein.di.generic.instance

class PrimaStarterPackContactEditActivity : BaseActivity() {

    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the activity reaches STARTED. When an activity launched through it returns RESULT_CANCELED,
     * this screen closes too.
     */
    private val activityResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_CANCELED) {
                finish()
            }
        }

    /**
     * Lazy, so the view model is first built inside onCreate, using a factory taken from the
     * Kodein container. ViewModelProvider hands back the same instance for this owner across
     * configuration changes.
     */
    private val viewModel: PrimaStarterPackContactEditViewModel by lazy {
        ViewModelProvider(
            this,
            direct.instance()
        ).get(PrimaStarterPackContactEditViewModel::class.java)
    }

    /**
     * Resolved lazily from the Kodein container on first use.
     */
    private val dialogManager: PrimaStarterPackDialogManager by instance()

    companion object {
        private const val ARG_UI_CONTACT = "ARG_UI_CONTACT"

        // The contact is stored under ARG_UI_CONTACT, the same key getContact reads.
        fun buildIntent(context: Context, contact: Contact) =
            Intent(context, PrimaStarterPackContactEditActivity::class.java).apply {
                putExtra(ARG_UI_CONTACT, contact)
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both collectors run only while the activity is at least STARTED, so they begin after
        // onStart and are cancelled on each stop.
        observeViewModel()
        // If the extra is missing or not a Contact, the view model is never seeded with a contact.
        getContact()?.let(viewModel::initWithContact)
        setContent {
            ContactEditScreen()
        }
    }

    @Composable
    private fun ContactEditScreen(
        snackbarHostState: SnackbarHostState = remember { SnackbarHostState() }
    ) {
        // Nothing is drawn while the view model's state is still null.
        val contactEditState by remember { viewModel.stateObservable }
        contactEditState?.let { state ->
            PrimaStarterPackTheme {
                Scaffold(
                    topBar = {
                        Toolbar(
                            getString(R.string.psp_mng_num_not_possible_change_delete_screen_title)
                        ) { finish() }
                    },
                    snackbarHost = { SnackbarHost(snackbarHostState) }
                ) { innerPadding ->
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(innerPadding)
                    ) {
                        Column(modifier = Modifier.fillMaxHeight()) {
                            // The extra is re-read from the intent on every recomposition. The
                            // contact view is simply left out when no contact was passed.
                            if (getContact() != null) {
                                ContactView(
                                    ContactUiItem(
                                        0,
                                        getContact(),
                                        UiImage.Drawable(R.drawable.ic_phone_star),
                                        true
                                    )
                                )
                            }
                            InfoBox(state.infoBoxData)
                            // The weighted spacer takes the leftover height, which pushes the
                            // delete button to the bottom of the column.
                            Spacer(modifier = Modifier.weight(1.0f))
                            // Clicking does not delete anything directly. The view model is
                            // expected to answer through its confirmation flow, which opens the
                            // dialog.
                            PrimaStarterPackOutlinedButton(
                                title = getString(R.string.psp_mng_num_not_possible_change_delete_btn_delete),
                                enabled = state.deleteButtonEnabled,
                                onButtonClick = { viewModel.onContactRemove() }
                            )
                        }
                    }
                }
            }
        }
    }

    @Composable
    private fun PrimaStarterPackOutlinedButton(title: String,
                                               enabled: Boolean,
                                               onButtonClick: () -> Unit) {
        // Insets the full-width button 16dp from each side.
        Box(modifier = Modifier.padding(horizontal = 16.dp)) {
            // With zero content padding, the fixed 36dp height is all the room the label gets.
            OutlinedButton(modifier = Modifier
                .fillMaxWidth()
                .height(36.dp),
                enabled = enabled,
                onClick = onButtonClick,
                contentPadding = PaddingValues(),
                colors = ButtonDefaults.outlinedButtonColors(
                    contentColor = MaterialTheme.colorScheme.primary,
                    disabledContainerColor = Color.Transparent,
                    disabledContentColor = PrimaStarterPackThemeCustomColorsPalette.current.disabledButtonColor
                ),
                border = BorderStroke(
                    1.dp,
                    if (enabled) {
                        // The border follows the enabled flag, so a disabled button shows the
                        // palette's disabled colour on both its outline and its text.
                        MaterialTheme.colorScheme.primary
                    } else {
                        PrimaStarterPackThemeCustomColorsPalette.current.disabledButtonColor
                    }
                ),
                shape = RoundedCornerShape(4.dp),
                content = { Text(
                    text = title.uppercase(),
                    fontFamily = FontFamily.Default,
                    fontWeight = FontWeight.Medium,
                    fontSize = 14.sp,
                    letterSpacing = 1.25.sp
                ) })
        }
    }

    /**
     * Covers the untyped getParcelableExtra, which is deprecated from API 33.
     */
    @Suppress("DEPRECATION")
    private fun getContact(): Contact? {
        // From API 33 (TIRAMISU) the typed overload is used. Older versions read an untyped
        // Parcelable and use a safe cast, so a value of another type gives null instead of an
        // exception.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(ARG_UI_CONTACT, Contact::class.java)
        } else {
            intent.getParcelableExtra<Parcelable>(ARG_UI_CONTACT) as? Contact
        }
    }

    private fun observeViewModel() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each emission opens the dialog only if the intent holds a contact. The confirm
                // callback passes that same contact to removeContact.
                viewModel.contactDeletionConfirmationDialogObservable.collect {
                    getContact()?.let { contact ->
                        dialogManager.showContactDeletionDialog(this@PrimaStarterPackContactEditActivity,
                            contact) {
                            viewModel.removeContact(contact)
                        }
                    }
                }
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Any emission closes the screen, and the emitted value is ignored.
                viewModel.contactOperationSuccessfullyPerformedObservable.collect { _ ->
                    finish()
                }
            }
        }
    }

    override fun onDestroy() {
        // Hides the deletion dialog before the activity is torn down, so it does not stay attached
        // to a window that is going away.
        dialogManager.hideContactDeletionDialog()
        super.onDestroy()
    }
}
