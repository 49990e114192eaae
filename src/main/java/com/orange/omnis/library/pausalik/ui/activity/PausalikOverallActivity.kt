/*
 * onCreate sets the Compose content under the theme and starts a coroutine that handles the view
 * model's effects while the activity is started. It then asks the view model to refresh. The
 * screen composable holds the sheet state in remembered Compose state. openOptionsFor moves it to
 * Options for a filled slot, Remove in the options moves it to RemoveConfirm for the same index,
 * and confirm or any dismiss returns it to Hidden. The contact picker's result is read through the
 * content resolver and handed to the view model as a name and number, or as a dismissal.
 */
package com.orange.omnis.library.pausalik.ui.activity

import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.ContactsContract
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.lifecycleScope
import com.orange.omnis.library.common.ui.compose.theme.OrangeTheme
import com.orange.omnis.library.common.ui.compose.theme.OrangeThemeExtras
import com.orange.omnis.library.common.ui.compose.theme.typography.TypographyText
import com.orange.omnis.library.common.ui.compose.theme.typography.TypographyType
import com.orange.omnis.library.common.ui.compose.views.FilledButton
import com.orange.omnis.library.common.ui.compose.views.RevampedCard
import com.orange.omnis.library.common.ui.compose.views.RevampedModalBottomSheet
import com.orange.omnis.library.pausalik.ui.R
import com.orange.omnis.ui.BaseActivity
import kotlinx.coroutines.launch
import org.kodein.di.generic.instance

/**
 * The free numbers ("pausalik") screen: up to three favourite numbers called for free, each picked
 * from the contacts, with an options sheet to change or remove one.
 */
class PausalikOverallActivity : BaseActivity() {

    /**
     * Kodein resolves the view model through the delegate when it is first read, not when the
     * activity is built.
     */
    internal val viewModel: PausalikOverallViewModel by instance()

    /**
     * The contact picker opened for an add or a change; the picked contact goes to the view model.
     */
    val pickContactLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        val uri = result.data?.data
        // A cancelled picker, or one that returns no URI, is reported as a dismissed sheet, and no
        // query is made.
        if (result.resultCode != RESULT_OK || uri == null) {
            viewModel.onSheetDismissed()
            return@registerForActivityResult
        }
        // The projection puts the display name at column 0 and the number at column 1, which the
        // getString calls below depend on. A null or empty cursor sends nothing to the view model,
        // and use closes the cursor either way.
        contentResolver.query(
            uri,
            arrayOf(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER),
            null, null, null
        )?.use { cursor ->
            if (cursor.moveToFirst()) {
                // Null columns become empty strings, so onContactPicked gets two non-null values
                // here.
                viewModel.onContactPicked(cursor.getString(0).orEmpty(), cursor.getString(1).orEmpty())
            }
        }
    }

    /**
     * The bottom sheet shown over the screen: none, the options of a slot, or the removal
     * confirmation of a slot.
     */
    sealed class SheetUiState {
        object Hidden : SheetUiState()
        /**
         * index is the slot's position in the full slot list, the same index that openOptionsFor
         * receives.
         */
        data class Options(val index: Int) : SheetUiState()
        data class RemoveConfirm(val index: Int) : SheetUiState()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            OrangeTheme {
                PausalikOverallActivityOnCreateContent(this)()
            }
        }
        // The observer's run suspends until the activity is destroyed, so it needs its own
        // coroutine, and lifecycleScope cancels that coroutine at destroy.
        lifecycleScope.launch {
            FreeNumbersEffectObserver(this@PausalikOverallActivity, viewModel.effect, this@PausalikOverallActivity).run()
        }
        // Refresh is requested on every creation, including a re-creation after a configuration
        // change.
        viewModel.refresh()
    }

    /**
     * Renders the scaffold with the slot list and, after it, whichever sheet the local state
     * names. The state lives in remember, so it survives recomposition but resets to Hidden when
     * the activity is re-created. firstEmpty is -1 when no slot is Empty.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    internal fun PausalikOverallScreen(
        slots: List<FreeNumberSlot>,
        onBack: () -> Unit,
        onAdd: (Int) -> Unit,
        onMore: (Int) -> Unit,
        onOptionsChange: () -> Unit,
        onOptionsRemove: () -> Unit,
        onRemoveConfirmed: (Int) -> Unit,
        onSheetDismissed: () -> Unit,
    ) {
        val colors = OrangeThemeExtras.colors
        val sheet = remember { mutableStateOf<SheetUiState>(SheetUiState.Hidden) }
        val firstEmpty = slots.indexOfFirst { it is FreeNumberSlot.Empty }
        // Shared by both sheets' onDismiss, the options content's close and the confirm sheet's
        // close row, so each of these paths hides the sheet and also calls onSheetDismissed.
        val dismiss = {
            sheet.value = SheetUiState.Hidden
            onSheetDismissed()
        }
        Scaffold(
            topBar = { PausalikOverallScreenToolbarContent(onBack)() },
            containerColor = colors.surface,
        ) { innerPadding ->
            PausalikOverallScreenContent(colors, this, slots, firstEmpty, onAdd, onMore, sheet).invoke(innerPadding)
        }
        // Binding the state to a val lets the branches read its index, and the lambdas below keep
        // the index of the sheet that was shown.
        when (val state = sheet.value) {
            is SheetUiState.Options -> RevampedModalBottomSheet(
                visible = true,
                sheetContent = {
                    Column {
                        // Change hides the sheet before calling onOptionsChange. Remove swaps
                        // Options for RemoveConfirm with the same index, so the confirm sheet
                        // removes the slot whose options were open.
                        OptionsSheetContent(
                            onChange = {
                                sheet.value = SheetUiState.Hidden
                                onOptionsChange()
                            },
                            colors = colors,
                            onRemove = {
                                sheet.value = SheetUiState.RemoveConfirm(state.index)
                                onOptionsRemove()
                            },
                            onDismiss = dismiss,
                        )(this)
                    }
                },
                onDismiss = dismiss,
            )
            is SheetUiState.RemoveConfirm -> RevampedModalBottomSheet(
                visible = true,
                sheetContent = {
                    Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                        // Only this full-width row dismisses on tap; the title and info texts
                        // below are not clickable.
                        Column(Modifier.fillMaxWidth().clickable { dismiss() }) {
                            RemoveConfirmSheetCloseIconContent(colors)()
                        }
                        TypographyText(stringResource(R.string.free_calls_remove_title), TypographyType.TitleMedium)
                        TypographyText(stringResource(R.string.free_calls_remove_info), TypographyType.BodyMedium, color = colors.onSurfaceContainerSecondary)
                        // On confirm the sheet is hidden and onRemoveConfirmed gets the index.
                        // onSheetDismissed is not called on this path.
                        FilledButton(title = stringResource(R.string.free_calls_remove_cta), modifier = Modifier.fillMaxWidth()) {
                            sheet.value = SheetUiState.Hidden
                            onRemoveConfirmed(state.index)
                        }
                    }
                },
                onDismiss = dismiss,
            )
            // Hidden composes no sheet at all.
            SheetUiState.Hidden -> Unit
        }
    }

    /**
     * Puts the slot section in a card inset 16dp at each side. Here this is the activity, which
     * the section content uses to call FilledSlotBlock and EmptySlotBlock for each slot.
     */
    @Composable
    internal fun SlotsSectionCard(
        slots: List<FreeNumberSlot>,
        firstEmptyIndex: Int,
        onAdd: (Int) -> Unit,
        onFilledClick: (Int) -> Unit,
        onMore: (Int) -> Unit,
    ) {
        RevampedCard(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
            SlotsSectionCardContent(LocalContext.current, slots, this, onFilledClick, onMore, firstEmptyIndex, onAdd)()
        }
    }

    /**
     * Nulls are dropped from the status messages first, so the content's emptiness check and its
     * gaps count only real messages. For example, [a, null, b] shows two messages with one gap
     * between them. The whole block calls onClick, while the more button inside it calls onMore.
     */
    @Composable
    internal fun FilledSlotBlock(slot: FreeNumberSlot.Filled, onClick: () -> Unit, onMore: () -> Unit) {
        val statusMessages = slot.statusMessages().filterNotNull()
        Column(Modifier.fillMaxWidth().clickable { onClick() }) {
            FilledSlotBlockContent(statusMessages, OrangeThemeExtras.colors, onMore, slot)()
        }
    }

    /**
     * Both kinds of empty block draw the same content. isFirst only decides whether the block
     * takes clicks; when it is false, tapping does nothing.
     */
    @Composable
    internal fun EmptySlotBlock(label: String, isFirst: Boolean, onClick: () -> Unit) {
        Column(Modifier.fillMaxWidth().clickable(enabled = isFirst) { onClick() }) {
            EmptySlotBlockContent(OrangeThemeExtras.colors, label)()
        }
    }

    companion object {
        /**
         * The intent targets this activity explicitly and carries no extras.
         */
        fun buildIntent(context: Context): Intent = Intent(context, PausalikOverallActivity::class.java)
    }
}

/**
 * The screen's header: its title, what the free numbers are and how they are billed.
 */
@Composable
internal fun PausalikOverallHeader() {
    // Three texts spaced 8dp apart and inset 16dp at each side. Only the last text takes the
    // secondary colour.
    Column(Modifier.padding(horizontal = 16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        TypographyText(stringResource(R.string.free_calls_entry_screen_title_hero), TypographyType.TitleLarge)
        TypographyText(stringResource(R.string.free_calls_entry_screen_desc), TypographyType.BodyMedium)
        TypographyText(stringResource(R.string.free_calls_entry_screen_info), TypographyType.LabelSmall, color = OrangeThemeExtras.colors.onSurfaceContainerSecondary)
    }
}

/**
 * Opens the options sheet for a filled slot (an empty slot has no options) and tells [onMore].
 */
internal fun openOptionsFor(
    slots: List<FreeNumberSlot>,
    onMore: (Int) -> Unit,
    sheetDelegate: MutableState<PausalikOverallActivity.SheetUiState>,
    index: Int,
) {
    // getOrNull turns an out-of-range index into null. For example, with three slots an index of 5
    // fails the check, just as an Empty slot does, so the sheet state is left as it was and onMore
    // is not called.
    if (slots.getOrNull(index) is FreeNumberSlot.Filled) {
        sheetDelegate.value = PausalikOverallActivity.SheetUiState.Options(index)
        onMore(index)
    }
}
