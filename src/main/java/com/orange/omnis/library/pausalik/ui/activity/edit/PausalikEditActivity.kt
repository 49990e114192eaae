/*
 * Shows one favourite number and the actions for it. The companion's intent carries a
 * FavoriteNumber, which onCreate reads back and passes to the view model. The activity then
 * renders a Compose screen from the view model's UI state. Button taps are forwarded to the view
 * model as plain callbacks, and the activity reacts to the view model's effect flow, closing
 * itself on NavigateBack.
 */
package com.orange.omnis.library.pausalik.ui.activity.edit

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.ArrowBack
import androidx.compose.material.icons.rounded.Person
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.lifecycleScope
import com.orange.omnis.library.pausalik.domain.model.FavoriteNumber
import com.orange.omnis.library.pausalik.ui.R
import com.orange.omnis.ui.BaseActivity
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.kodein.di.generic.instance

class PausalikEditActivity : BaseActivity() {

    /**
     * Delegated to the Kodein container, so it is looked up on first access. The same instance
     * feeds both the screen's state and the effect stream that onCreate collects.
     */
    private val viewModel: PausalikEditActivityViewModel by instance()

    //region Compose
    @Composable
    @Preview
    private fun FavoriteNumberScreenPreview() {
        // Sample data and no-op callbacks in a light Material 3 theme let the layout render in the
        // IDE preview without a view model or intent.
        MaterialTheme(colorScheme = lightColorScheme()) {
            FavoriteNumberScreen("Tester Testovic", "0905 905 905", {}, {}, {})
        }
    }

    /**
     * Stateless: everything shown arrives as parameters and every action leaves through a
     * callback, so the preview and onCreate can drive it the same way. The opt-in is needed
     * because TopAppBar is experimental in Material 3.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun FavoriteNumberScreen(
        name: String,
        msisdn: String,
        onBack: () -> Unit,
        onChangeNumber: () -> Unit,
        onRemoveNumber: () -> Unit
    ) {
        // The scaffold's inner padding is applied before the 20dp horizontal inset, so the content
        // starts below the top bar rather than under it.
        Scaffold(
            topBar = {
                TopAppBar(
                    title = {},
                    navigationIcon = {
                        IconButton(onClick = onBack) {
                            // A null contentDescription means accessibility services do not
                            // announce this icon.
                            Icon(
                                imageVector = Icons.Rounded.ArrowBack,
                                contentDescription = null
                            )
                        }
                    }
                )
            }
        ) { innerPadding ->
            Column(
                modifier = Modifier
                    .padding(innerPadding)
                    .fillMaxHeight()
                    .padding(horizontal = 20.dp)
            ) {
                Row(
                    modifier = Modifier
                        .padding(top = 12.dp)
                        .fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Round avatar placeholder in front of the contact details
                    Surface(
                        modifier = Modifier
                            .size(56.dp)
                            .clip(CircleShape),
                        color = MaterialTheme.colorScheme.surfaceVariant
                    ) {
                        Icon(imageVector = Icons.Rounded.Person, contentDescription = null)
                    }
                    Spacer(modifier = Modifier.width(16.dp))
                    // weight(1f) gives the text column the width left after the 56dp avatar and
                    // the 16dp gap. A long name is then cut with an ellipsis on one line instead
                    // of pushing the row wider.
                    Column(modifier = Modifier.weight(1f)) {
                        Text(
                            name,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = MaterialTheme.typography.titleLarge
                        )
                        Text(msisdn, style = MaterialTheme.typography.bodyMedium)
                    }
                }
                Spacer(modifier = Modifier.height(28.dp))
                Button(
                    onClick = onChangeNumber,
                    modifier = Modifier.fillMaxWidth(),
                    contentPadding = PaddingValues(vertical = 14.dp)
                ) {
                    Text(text = stringResource(R.string.free_calls_number_button_chnage))
                }
                Spacer(modifier = Modifier.height(16.dp))
                Text(
                    stringResource(R.string.free_calls_number_change_delete_msg),
                    style = MaterialTheme.typography.bodyMedium
                )
                Spacer(modifier = Modifier.height(24.dp))
                OutlinedButton(
                    onClick = onRemoveNumber,
                    modifier = Modifier.fillMaxWidth(),
                    contentPadding = PaddingValues(vertical = 14.dp)
                ) {
                    Text(text = stringResource(R.string.free_calls_list_edit_button_delete))
                }
                // This weighted spacer takes up the remaining height of the fillMaxHeight column,
                // so the buttons and message stay grouped at the top.
                Spacer(modifier = Modifier.weight(1f))
            }
        }
    }
    //endregion


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The typed getParcelableExtra overload exists only from API 33. Older versions use the
        // untyped call plus a safe cast, so in both branches a missing or wrongly typed extra
        // yields null.
        val favorite =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) intent.getParcelableExtra(
                EXTRA_FAVORITE,
                FavoriteNumber::class.java
            ) else intent.getParcelableExtra<Parcelable>(EXTRA_FAVORITE) as? FavoriteNumber
        // init is called only when a FavoriteNumber came with the intent; otherwise the view model
        // keeps the state it was created with.
        favorite?.let { viewModel.init(it) }

        // Collection runs in lifecycleScope and is cancelled when the activity is destroyed.
        // collectLatest cancels the handling of an earlier effect if a newer one arrives first.
        lifecycleScope.launch {
            viewModel.effect.collectLatest { effect ->
                when (effect) {
                    FavoriteNumberEffect.NavigateChangeNumber -> {
                    }

                    FavoriteNumberEffect.NavigateBack -> {
                        // The view model decides when to leave; the activity only carries that out
                        // by finishing itself.
                        finish()
                    }

                    is FavoriteNumberEffect.ShowMessage -> {

                    }
                }
            }
        }

        setContent {
            val state = viewModel.collectUiState()
            // The lambdas only forward clicks, leaving every decision to the view model.
            FavoriteNumberScreen(
                name = state.name,
                msisdn = state.msisdn,
                onBack = { viewModel.onBackClicked() },
                onChangeNumber = { viewModel.onChangeNumberClicked() },
                onRemoveNumber = { viewModel.onRemoveNumberClicked() }
            )
        }
    }

    companion object {
        /**
         * Shared by buildIntent and onCreate. Being private, it keeps callers building the intent
         * through buildIntent.
         */
        private const val EXTRA_FAVORITE = "extra_favorite"

        /**
         * The favourite is stored as a Parcelable under EXTRA_FAVORITE, which is exactly what
         * onCreate reads back.
         */
        fun buildIntent(context: Context, favorite: FavoriteNumber): Intent {
            return Intent(context, PausalikEditActivity::class.java).apply {
                putExtra(EXTRA_FAVORITE, favorite)
            }
        }
    }
}
