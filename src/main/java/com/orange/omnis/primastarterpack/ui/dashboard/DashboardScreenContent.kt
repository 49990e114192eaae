/*
 * Draws the dashboard screen from Compose State holders passed in at construction. Because
 * invoke() reads each holder's value, the composable recomposes whenever any of them changes. A
 * Scaffold holds a toolbar and a scrolling column of sections. Some sections are optional, and
 * each appears only when its state is non-null. The column ends with the members heading and the
 * contact list. A bottom button can be laid over the column. Contact edits and activation clicks
 * go to the view model, while drawing the bundle, bullet and contact views is left to the
 * activity's own composables.
 */
package com.orange.omnis.primastarterpack.ui.dashboard

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.orange.omnis.library.common.ui.data.UiText
import com.orange.omnis.primastarterpack.ui.PrimaStarterPackThemeCustomColorsPalette
import com.orange.omnis.primastarterpack.ui.R
import com.orange.omnis.primastarterpack.ui.common.ContactUiItem
import com.orange.omnis.primastarterpack.ui.common.FilledButton
import com.orange.omnis.primastarterpack.ui.common.Toolbar

internal class DashboardScreenContent(
    private val titleResId: State<Int>,
    private val activity: PrimaStarterPackDashboardActivity,
    private val bundleTitle: State<Int?>,
    private val statusDescription: State<String?>,
    private val bulletItems: State<List<UiText>?>,
    private val contacts: State<List<ContactUiItem>>,
    private val viewModel: PrimaStarterPackDashboardViewModel,
    private val isButtonVisible: State<Boolean>,
    private val buttonResId: State<Int>,
    private val isLoading: State<Boolean>,
) {
    /**
     * Declared as an operator so that a caller can render the screen by calling the instance like
     * a function, for example content().
     */
    @Composable
    operator fun invoke() {
        // The toolbar title follows the titleResId state, and its back action closes the hosting
        // activity.
        Scaffold(
            topBar = { Toolbar(stringResource(titleResId.value)) { activity.finish() } },
        ) { innerPadding ->
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(innerPadding),
                contentAlignment = Alignment.TopStart,
            ) {
                // The bottom padding comes after verticalScroll, so it adds 80dp of scrollable
                // space below the contact list; that lets the last items scroll up above the
                // button overlaid at the bottom of the Box.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .verticalScroll(rememberScrollState())
                        .padding(bottom = 80.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    Column(modifier = Modifier.padding()) {
                        Spacer(modifier = Modifier.height(8.dp))
                        // A null bundle title leaves the bundle view out entirely, and no spacer
                        // is added for it.
                        bundleTitle.value?.let { bundleName ->
                            activity.BundleView(bundleName)
                        }
                        // The 32dp spacer sits inside the let block, so a null status removes both
                        // the text and its gap.
                        statusDescription.value?.let { status ->
                            Spacer(modifier = Modifier.height(32.dp))
                            Text(
                                modifier = Modifier.padding(horizontal = 16.dp),
                                text = status,
                                fontSize = 18.sp,
                                fontWeight = FontWeight.Medium,
                            )
                        }
                        // Like the status block, a null bullet list leaves out both the list and
                        // its 32dp spacer.
                        bulletItems.value?.let { bullets ->
                            Spacer(modifier = Modifier.height(32.dp))
                            activity.BulletListView(bullets)
                        }
                        // These two spacers add 48dp in total above the members heading, and they
                        // are present whatever the optional sections hold.
                        Spacer(modifier = Modifier.height(32.dp))
                        Spacer(modifier = Modifier.height(16.dp))
                        Text(
                            modifier = Modifier.padding(horizontal = 16.dp),
                            text = stringResource(R.string.psp_service_activation_main_screen_members),
                            color = PrimaStarterPackThemeCustomColorsPalette.current.accentColor,
                            fontWeight = FontWeight.Bold,
                        )
                        Spacer(modifier = Modifier.height(8.dp))
                        // The function reference sends each contact edit click straight to the
                        // view model; the list itself is read from the contacts state on every
                        // recomposition.
                        activity.PhoneNumberScreen(contacts.value, viewModel::onContactEditClick)
                    }
                }
                // Activation button stays pinned at the bottom, over the scrolling content
                if (isButtonVisible.value) {
                    // Aligned to BottomCenter inside the outer Box, so the button stays in place
                    // while the column underneath scrolls.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .align(Alignment.BottomCenter)
                            .padding(16.dp),
                        contentAlignment = Alignment.TopStart,
                    ) {
                        // The loading flag from state is passed through to the button, and each
                        // click is handed to the view model's activation handler.
                        FilledButton(
                            title = stringResource(buttonResId.value),
                            modifier = Modifier.align(Alignment.Center),
                            isLoading = isLoading.value,
                            action = { viewModel.onActivationClick() },
                        )
                    }
                }
            }
        }
    }
}
