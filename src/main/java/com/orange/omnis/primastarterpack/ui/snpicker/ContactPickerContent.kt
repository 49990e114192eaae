/*
 * Renders the contact picker as one lazy scrolling list split into lettered sections, in the order
 * the sections list gives. Each letter gets a pinned header, then the contacts stored under that
 * letter in grouped, each drawn by the activity's ContactRow. Tapping a row passes that contact to
 * onContactSelected; the class keeps no state of its own.
 */
package com.orange.omnis.primastarterpack.ui.snpicker

import androidx.compose.ui.text.font.FontWeight as y_2

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.orange.omnis.primastarterpack.ui.PrimaStarterPackThemeCustomColorsPalette
import com.orange.omnis.primastarterpack.ui.common.Contact

import n0.h_2

class ContactPickerContent(
    private val sections: List<Char>,
    private val grouped: Map<Char, List<Contact>>,
    private val activity: PrimaStarterPackSnPickerActivity,
    private val onContactSelected: (Contact) -> Unit,
) {
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    operator fun invoke(
        scope: h_2,
    ) {
        Box(modifier = Modifier.fillMaxSize()) {
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                contentPadding = PaddingValues(bottom = 16.dp),
            ) {
                // Headers and rows follow the order of sections, so a letter present in grouped
                // but missing from sections is never shown.
                sections.forEach { section ->
                    stickyHeader {
                        Text(
                            text = section.toString(),
                            modifier =
                                Modifier
                                    .fillMaxWidth()
                                    .padding(horizontal = 16.dp, vertical = 8.dp),
                            color = PrimaStarterPackThemeCustomColorsPalette.current.accentColor,
                            fontWeight = y_2.b.a(),
                        )
                    }
                    // Throws if a letter in sections has no entry in grouped; an empty list only
                    // leaves a header with no rows.
                    val rows = grouped[section]!!
                    items(
                        count = rows.size,
                    ) { idx ->
                        val contact = rows[idx]
                        // ContactRow is resolved against the activity, so that receiver must be in
                        // scope here.
                        with(activity) {
                            ContactRow(contact) {
                                onContactSelected(contact)
                            }
                        }
                    }
                }
            }
        }
    }
}
