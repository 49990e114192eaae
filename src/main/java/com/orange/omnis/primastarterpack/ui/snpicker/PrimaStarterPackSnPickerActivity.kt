/*
 * Lets the user choose a phone number, either from the device contacts when READ_CONTACTS is
 * granted or by typing a Slovak number by hand. onCreate passes the intent extras to the view
 * model and then checks or requests the permission. The nullable hasContactPermission state picks
 * the screen: blank while undecided, the contact list when granted, manual entry when denied.
 * Picks and typed numbers go to the view model, and its event flows are collected only while
 * started, where they become finish() or dialogs. The list is filtered by the search text and
 * grouped by first letter, and a side letter column scrolls it to a section.
 */
package com.orange.omnis.primastarterpack.ui.snpicker

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.compose.setContent
import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountCircle
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import coil.compose.AsyncImage
import com.orange.omnis.permissions.Permissions
import com.orange.omnis.primastarterpack.ui.PrimaStarterPackTheme
import com.orange.omnis.primastarterpack.ui.PrimaStarterPackThemeCustomColorsPalette
import com.orange.omnis.primastarterpack.ui.R
import com.orange.omnis.primastarterpack.ui.common.Contact
import com.orange.omnis.primastarterpack.ui.dialog.PrimaStarterPackDialogManager
import com.orange.omnis.primastarterpack.ui.extensions.isValidSlovakPhone
import com.orange.omnis.primastarterpack.ui.extensions.normalizePhone
import com.orange.omnis.primastarterpack.ui.extensions.normalizeText
import com.orange.omnis.ui.BaseActivity
import kotlinx.coroutines.launch
import org.kodein.di.android.x.viewmodel.viewModel
import org.kodein.di.generic.instance

/**
 * Callers open it through the companion builders, and the extras they add decide what onCreate
 * hands to the view model before any contacts load.
 */
class PrimaStarterPackSnPickerActivity : BaseActivity() {

    /**
     * The plain intent carries no extras, so getContactToReplace yields null and
     * getPositionToUpdate yields -1 for it.
     */
    companion object {
        private const val ARG_REPLACE_CONTACT = "ARG_REPLACE_CONTACT"
        private const val ARG_CONTACT_POSITION = "ARG_CONTACT_POSITION"

        fun buildIntent(context: Context): Intent = Intent(context, PrimaStarterPackSnPickerActivity::class.java)

        /**
         * The position is read back with getIntExtra, so a caller that omits it gets -1, the same
         * value buildIntent alone produces.
         */
        fun buildSetContactOnPositionIntent(context: Context, position: Int): Intent {
            return buildIntent(context).apply {
                putExtra(ARG_CONTACT_POSITION, position)
            }
        }

        /**
         * getContactToReplace reads this extra back as a Parcelable and safe-casts it to Contact.
         */
        fun buildContactReplaceIntent(context: Context, contact: Contact): Intent {
            return buildIntent(context).apply {
                putExtra(ARG_REPLACE_CONTACT, contact)
            }
        }
    }

    /**
     * Resolved lazily through the Kodein view model delegate, so the first access in onCreate
     * creates or reuses the instance.
     */
    internal val viewModel by viewModel<PrimaStarterPackSnPickerViewModel>()
    internal val primaStarterPackDialogManager: PrimaStarterPackDialogManager by instance()

    // --- hasPermission ---
    private var hasContactPermission: Boolean? by mutableStateOf(null)

    // --- FastScroller state ---
    object FastScrollerState {
        // As a Kotlin object this is process-wide state, not per activity or per composition;
        // being snapshot state, writes from drag callbacks recompose the letter column.
        var isDragging by mutableStateOf(false)
        // Null whenever no drag is active; FastScroller compares each letter to it to choose the
        // highlight colour.
        var draggedLetter by mutableStateOf<Char?>(null)
    }

    /**
     * The order matters: the view model is given the replace contact and position before
     * loadContacts can run from either permission branch.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Each collector runs only while the lifecycle is at least STARTED, so registering here
        // delivers no events before the UI is visible.
        observeViewModel()

        // get contact to replace, if present
        getContactToReplace()?.let { viewModel.initWithContactToReplace(it) }

        // get contact position to update
        viewModel.initWithContactPosition(getPositionToUpdate())

        // When the permission is already held, no prompt is shown and the state goes straight to
        // true, which selects the contact list.
        if (Permissions.isGranted(this, Manifest.permission.READ_CONTACTS)) {
            hasContactPermission = true
            viewModel.loadContacts()
        } else {
            // Until the request callback runs, hasContactPermission stays null and the screen
            // shows an empty box; the four psp_contacts_access strings fill the explanation
            // dialog.
            Permissions.init(this)
                .permissions(Manifest.permission.READ_CONTACTS)
                .onExplainRequestReason { scope, deniedList ->
                    scope.showRequestReasonDialog(
                        deniedList,
                        getString(R.string.psp_contacts_access_msg_title),
                        getString(R.string.psp_contacts_access_msg_desc),
                        getString(R.string.psp_contacts_access_msg_btn_continue),
                        getString(R.string.psp_contacts_access_msg_btn_deny)
                    )
                }
                .explainReasonBeforeRequest()
                .request { granted, _, _ ->
                    if (granted) {
                        // Contacts load only after a grant, so a denied user never triggers
                        // loadContacts.
                        hasContactPermission = true
                        viewModel.loadContacts()
                    } else {
                        // false switches the composition to manual number entry instead of leaving
                        // the blank placeholder.
                        hasContactPermission = false
                    }
                }
        }

        // The screen reads hasContactPermission as snapshot state, so a later write from the
        // permission callback recomposes it without another setContent.
        setContent {
            PrimaStarterPackSnPickerScreen(viewModel, hasContactPermission)
        }
    }

    /**
     * Wires three view model event streams to this activity, each in its own coroutine so one
     * blocked collector cannot stall the others.
     */
    private fun observeViewModel() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Any emission closes the picker; the emitted value is ignored.
                viewModel.dismissActivityObservable.collect {
                    finish()
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Every emitted contact opens a confirmation dialog, and only its confirm callback
                // passes that same contact back to the view model.
                viewModel.contactSelectionConfirmationDialogObservable.collect { contact ->
                    primaStarterPackDialogManager.showContactSelectionConfirmationDialog(this@PrimaStarterPackSnPickerActivity) {
                        viewModel.onContactSelectionConfirmed(contact)
                    }
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each emission shows the duplicate warning; nothing goes back to the view model.
                viewModel.duplicatedContactAddingAttemptObservable.collect {
                    primaStarterPackDialogManager.showDuplicatedContactAttemptDialog(this@PrimaStarterPackSnPickerActivity)
                }
            }
        }
    }

    /**
     * API 33 and later use the typed overload; older versions use the untyped call and a safe
     * cast, so a value of another type becomes null rather than throwing.
     */
    private fun getContactToReplace(): Contact? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        intent.getParcelableExtra(ARG_REPLACE_CONTACT, Contact::class.java)
    } else {
        intent.getParcelableExtra<Parcelable>(ARG_REPLACE_CONTACT) as? Contact
    }

    /**
     * -1 stands for no position and is passed to initWithContactPosition unconditionally.
     */
    private fun getPositionToUpdate() = intent.getIntExtra(ARG_CONTACT_POSITION, -1)

    /**
     * Root of the UI: a back arrow in the top bar and the pick-or-enter content padded by the
     * Scaffold insets.
     */
    @Composable
    fun PrimaStarterPackSnPickerScreen(
        viewModel: PrimaStarterPackSnPickerViewModel,
        hasContactPermission: Boolean?
    ) {
        PrimaStarterPackTheme {
            Scaffold(
                topBar = {
                    IconButton(onClick = { finish() }) {
                        // Finishes directly without notifying the view model.
                        Icon(Icons.Default.ArrowBack, contentDescription = null)
                    }
                },
                content = { inner ->
                    PickOrEnterContactScreen(
                        modifier = Modifier.padding(inner),
                        hasPermission = hasContactPermission,
                        contacts = viewModel.contacts,
                        onContactSelected = { contact ->
                            viewModel.onContactSelected(contact)
                        },
                        onPhoneEntered = { phone ->
                            viewModel.onPhoneEntered(phone)
                        }
                    )

                }
            )
        }
    }

    /**
     * searchQuery is hoisted here so the contact list and manual entry read and write the same
     * text.
     */
    @Composable
    fun PickOrEnterContactScreen(
        modifier: Modifier = Modifier,
        hasPermission: Boolean?,
        contacts: List<Contact>,
        onContactSelected: (Contact) -> Unit,
        onPhoneEntered: (String) -> Unit
    ) {
        var searchQuery by remember { mutableStateOf("") }

        when (hasPermission) {
            null -> {
                // Placeholder while the permission result is pending; the Scaffold padding
                // modifier is not applied to it.
                Box(Modifier.fillMaxSize())
            }
            true -> {
                ContactPickerScreen(
                    modifier = modifier,
                    contacts = contacts,
                    searchQuery = searchQuery,
                    onSearchQueryChange = { searchQuery = it },
                    onContactSelected = onContactSelected,
                )
            }

            false -> {
                ManualPhoneInputScreen(
                    modifier = modifier,
                    searchQuery = searchQuery,
                    onSearchQueryChange = { searchQuery = it },
                    onSubmit = onPhoneEntered
                )
            }
        }
    }

    /**
     * Filters, sorts and groups contacts on every recomposition, then lays out sectioned rows
     * beside a letter fast scroller.
     */
    @Composable
    fun ContactPickerScreen(
        modifier: Modifier = Modifier,
        contacts: List<Contact>,
        searchQuery: String,
        onSearchQueryChange: (String) -> Unit,
        onContactSelected: (Contact) -> Unit
    ) {
        // Trimming means a query of only spaces counts as empty and shows every contact.
        val query = searchQuery.trim()
        val normalizedQuery = query.normalizeText()
        val normalizedPhoneQuery = query.normalizePhone()
        // Both forms are tried: a normalized query of 0905 also matches as 905, so numbers stored
        // without the leading zero still match.
        val normalizedPhoneQueryTrimmed = normalizedPhoneQuery.trimStart('0')

        // Only all-digit queries search numbers; a query such as +421 holds '+', so it falls into
        // the name search instead.
        val isNumericQuery = query.isNotEmpty() && query.all { it.isDigit() }

        val filtered = when {
            // Even the unfiltered list goes through sortedBy, and contacts with a null name sort
            // first because nulls compare lowest.
            query.isEmpty() -> contacts
            isNumericQuery -> contacts.filter { contact ->
                val normalizedNumber = contact.number.normalizePhone()
                normalizedNumber.contains(normalizedPhoneQuery) || normalizedNumber.contains(normalizedPhoneQueryTrimmed)
            }
            else -> contacts.filter { contact ->
                contact.name?.normalizeText()?.contains(normalizedQuery) == true
            }
        }.sortedBy { it.name }

        // Keys come from the normalized first character, uppercased, and null or empty names go
        // under '#'. toSortedMap orders by char code, so '#' and digits come before letters.
        val grouped = filtered.groupBy { contact ->
            contact.name
                ?.normalizeText()
                ?.firstOrNull()
                ?.uppercaseChar()
                ?: '#'
        }.toSortedMap()

        // Same order as the grouped keys, which FastScroller relies on when it counts items before
        // a letter.
        val letters = grouped.keys.toList()

        SearchContainer(
            modifier = modifier,
            searchQuery = searchQuery,
            onSearchQueryChange = onSearchQueryChange,
            placeholder = R.string.psp_contacts_access_no_result_input_field
        ) {
            // Created inside the content so the LazyColumn and FastScroller share one scroll
            // state.
            val listState = rememberLazyListState()

            Row(modifier = Modifier.fillMaxSize()) {
                LazyColumn(
                    modifier = Modifier.weight(1f),
                    state = listState
                ) {
                    // Each section adds exactly one header item followed by its contacts;
                    // handleDrag's index arithmetic depends on this layout.
                    grouped.forEach { (header, sectionContacts) ->
                        item {
                            Text(
                                text = header.toString(),
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(8.dp)
                            )
                        }
                        items(sectionContacts) { contact ->
                            ContactRow(contact) { onContactSelected(contact) }
                        }
                    }
                }

                // Letters and groups are passed separately, but both come from the same sorted
                // map, so their orders agree.
                FastScroller(
                    letters,
                    grouped,
                    listState,
                    Modifier.fillMaxHeight()
                )
            }
        }
    }

    /**
     * One tappable row with a round 48 dp avatar and the contact's name.
     */
    @Composable
    fun ContactRow(contact: Contact, onClick: () -> Unit) {
        Row(
            Modifier
                .fillMaxWidth()
                .clickable { onClick() }
                .padding(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Coil loads the photo when a URI exists; otherwise the stock icon is drawn, and
            // Color.Unspecified keeps its own colours untinted.
            if (contact.photoUri != null) {
                AsyncImage(
                    model = contact.photoUri,
                    contentDescription = null,
                    modifier = Modifier
                        .size(48.dp)
                        .clip(CircleShape)
                )
            } else {
                Icon(
                    imageVector = Icons.Default.AccountCircle,
                    contentDescription = null,
                    modifier = Modifier.size(48.dp),
                    tint = Color.Unspecified
                )
            }
            Spacer(Modifier.width(12.dp))
            // A null name shows as blank text rather than the word null.
            Text(contact.name ?: "", fontSize = 18.sp)
        }
    }

    /**
     * Turns the typed text into an international number and enables OK only when
     * isValidSlovakPhone accepts it.
     */
    @Composable
    fun ManualPhoneInputScreen(
        modifier: Modifier = Modifier,
        searchQuery: String,
        onSearchQueryChange: (String) -> Unit,
        onSubmit: (String) -> Unit
    ) {
        // Keyed on searchQuery, so each edit recreates the normalized value instead of keeping
        // stale state.
        val number = remember(searchQuery) { mutableStateOf(searchQuery.normalizePhone()) }

        val cleanedNumber = remember(number.value) {
            // Leading zeros are stripped: a normalized 0905123456 becomes 905123456.
            mutableStateOf(number.value.dropWhile { it == '0' })
        }

        val fullNumber = remember(cleanedNumber.value) {
            // 421905123456 becomes +421905123456; a nine-digit 905123456 gets +421 prepended; any
            // other length just gets '+'.
            when {
                cleanedNumber.value.startsWith("421") -> "+${cleanedNumber.value}"
                cleanedNumber.value.length == 9 -> "+421${cleanedNumber.value}"
                else -> "+${cleanedNumber.value}"
            }
        }

        // Recomputed on each recomposition, so the button follows every keystroke.
        val hasNumberValid = isValidSlovakPhone(fullNumber)

        SearchContainer(
            modifier = modifier,
            searchQuery = searchQuery,
            onSearchQueryChange = onSearchQueryChange,
            placeholder = R.string.psp_service_activation_adding_number_input_field,
            icon = null,
            keyboardType = KeyboardType.Phone
        ) {
            // The submitted value is the derived +-prefixed number, not the raw text.
            Button(
                enabled = hasNumberValid,
                onClick = { onSubmit(fullNumber) }
            ) {
                Text("OK")
            }
        }
    }


    /**
     * Stacks a full-width search bar above a Box that takes the remaining height; imePadding keeps
     * both above the on-screen keyboard.
     */
    @Composable
    fun SearchContainer(
        modifier: Modifier = Modifier,
        searchQuery: String,
        onSearchQueryChange: (String) -> Unit,
        @StringRes placeholder: Int,
        icon: ImageVector? = Icons.Default.Search,
        keyboardType: KeyboardType = KeyboardType.Text,
        content: @Composable BoxScope.() -> Unit,
    ) {
        Column(modifier = modifier.fillMaxSize().imePadding()) {
            // Persistent search bar
            SearchBar(
                modifier = Modifier.fillMaxWidth().padding(16.dp),
                query = searchQuery,
                onQueryChanged = onSearchQueryChange,
                placeholder = placeholder,
                icon = icon,
                keyboardType = keyboardType
            )

            Box(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth()
                    .padding(16.dp)
            ) {
                content()
            }
        }
    }

    /**
     * Sets the IME action to Search, and TextInput only calls onDone for Done, so the search key
     * triggers nothing here.
     */
    @Composable
    fun SearchBar(
        modifier: Modifier = Modifier,
        query: String,
        onQueryChanged: (String) -> Unit,
        @StringRes placeholder: Int,
        icon: ImageVector? = Icons.Default.Search,
        keyboardType: KeyboardType = KeyboardType.Text
    ) {
        TextInput(
            value = query,
            onValueChange = onQueryChanged,
            label = placeholder,
            modifier = modifier,
            keyboardType = keyboardType,
            icon = icon,
            imeAction = ImeAction.Search,
            onDone = {}
        )
    }

    /**
     * Themed single-line field whose text, label, cursor and indicator colours all come from
     * defaultText in the custom palette.
     */
    @Composable
    fun TextInput(
        value: String,
        onValueChange: (String) -> Unit,
        @StringRes label: Int,
        modifier: Modifier = Modifier,
        keyboardType: KeyboardType = KeyboardType.Text,
        singleLine: Boolean = true,
        icon: ImageVector? = null,
        imeAction: ImeAction = ImeAction.Done,
        onDone: () -> Unit = {}
    ) {
        // The onAny keyboard action calls onDone only when imeAction is Done, so other actions do
        // nothing here.
        TextField(
            value = value,
            onValueChange = onValueChange,
            modifier = modifier.fillMaxWidth(),
            label = { Text(stringResource(label)) },
            leadingIcon = if (icon != null) {
                { Icon(icon, contentDescription = null) }
            } else null,
            trailingIcon = if (value.isNotEmpty()) {
                {
                    // Shown only for non-empty text; clearing goes through onValueChange, so the
                    // hoisted query resets and filtering updates.
                    IconButton(onClick = { onValueChange("") }) {
                        Icon(Icons.Default.Clear, contentDescription = null)
                    }
                }
            } else null,
            keyboardOptions = KeyboardOptions.Default.copy(keyboardType = keyboardType, imeAction = imeAction),
            keyboardActions = KeyboardActions(
                onAny = { if (imeAction == ImeAction.Done) onDone() }
            ),
            singleLine = singleLine,
            colors = TextFieldDefaults.colors(
                unfocusedTextColor = PrimaStarterPackThemeCustomColorsPalette.current.defaultText,
                focusedTextColor = PrimaStarterPackThemeCustomColorsPalette.current.defaultText,
                focusedIndicatorColor = PrimaStarterPackThemeCustomColorsPalette.current.defaultText,
                cursorColor = PrimaStarterPackThemeCustomColorsPalette.current.defaultText,
                focusedLabelColor = PrimaStarterPackThemeCustomColorsPalette.current.defaultText,
                unfocusedLabelColor = PrimaStarterPackThemeCustomColorsPalette.current.defaultText
            )
        )
    }

    /**
     * Maps a vertical touch on the letter column to a section and jumps the list to that section's
     * header.
     */
    @Composable
    private fun FastScroller(
        sections: List<Char>,
        grouped: Map<Char, List<Contact>>,
        listState: LazyListState,
        modifier: Modifier = Modifier
    ) {
        val scope = rememberCoroutineScope()
        // Starts at 1 so the division in handleDrag cannot divide by zero before the first layout
        // reports the real height.
        var heightPx by remember { mutableFloatStateOf(1f) }

        fun handleDrag(offsetY: Float) {
            // No sections means nothing to jump to, so the drag does not mark the scroller as
            // dragging.
            if (sections.isEmpty()) return
            FastScrollerState.isDragging = true
            // The column is split evenly: at a height of 600 with 4 letters, y = 450 gives
            // 450/600*4 = 3.0, index 3. Positions above or below are clamped to the first or last
            // letter.
            val letter = sections[(offsetY / heightPx * sections.size).toInt().coerceIn(0, sections.lastIndex)]
            FastScrollerState.draggedLetter = letter
            // each preceding section takes one header item plus its contacts
            var itemIndex = 0
            // For letters A(2 contacts), B(3), C, choosing C gives (2+1)+(3+1) = 7, the index of
            // C's header.
            sections.takeWhile { it != letter }.forEach { section ->
                itemIndex += (grouped[section]?.size ?: 0) + 1
            }
            // scrollToItem suspends, so each drag event launches it in the composition-bound
            // scope; rapid moves start several jumps, and the final position comes from the last.
            scope.launch {
                listState.scrollToItem(itemIndex)
            }
        }

        Box(
            modifier = modifier
                .onGloballyPositioned { coords -> heightPx = coords.size.height.toFloat() }
                .pointerInput(sections, grouped, heightPx) {
                    // Drag start and each move both call handleDrag; end and cancel clear the
                    // shared state so the highlight disappears.
                    detectVerticalDragGestures(
                        onDragStart = { offset -> handleDrag(offset.y) },
                        onDragEnd = {
                            FastScrollerState.isDragging = false
                            FastScrollerState.draggedLetter = null
                        },
                        onDragCancel = {
                            FastScrollerState.isDragging = false
                            FastScrollerState.draggedLetter = null
                        },
                        onVerticalDrag = { change, _ -> handleDrag(change.position.y) }
                    )
                }
        ) {
            // Fast scroller on the right
            Column(
                modifier = Modifier
                    .fillMaxHeight()
                    .align(Alignment.Center)
            ) {
                // Equal weights give each letter the same height, matching the even split
                // handleDrag assumes when it maps a touch to a letter.
                sections.forEach { letter ->
                    Text(
                        text = letter.toString(),
                        modifier = Modifier
                            .weight(1f)
                            .fillMaxWidth()
                            .wrapContentWidth(Alignment.CenterHorizontally),
                        color = if (FastScrollerState.draggedLetter == letter)
                            PrimaStarterPackThemeCustomColorsPalette.current.accentColor
                        else Color.Unspecified,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Bold
                    )
                }
            }
        }
    }
}
