/*
 * Hosts the invoices navigation graph for the msisdn passed in the launching intent. buildIntent
 * stores the msisdn under a private extra key, and onCreate reads it back and bundles it as the
 * start destination's arguments before attaching the graph to the fragment container. Up
 * navigation is first offered to that container and falls back to a back press.
 */
package com.orange.omnis.chucknorris.library.invoices.ui.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.orange.omnis.chucknorris.library.invoices.common.NavGraphComponent
import com.orange.omnis.chucknorris.library.invoices.ui.R
import com.orange.omnis.chucknorris.library.invoices.ui.fragments.overall.InvoicesOverallFragmentArgs
import com.orange.omnis.chucknorris.library.invoices.ui.utils.extensions.handleOnNavigateUp
import com.orange.omnis.chucknorris.library.invoices.ui.utils.extensions.setGraphToNavController
import com.orange.omnis.ui.BaseActivity

class InvoicesActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.activity_invoices)

        // If the extra is missing, no graph is attached to the container.
        intent.extras?.getString(ARG_MSISDN)?.let { msisdn ->
            setGraphToNavController(
                R.id.invoicesActivityFragmentContainer,
                NavGraphComponent(
                    graphId = R.navigation.nav_graph_invoices,
                    startDestArg = InvoicesOverallFragmentArgs(msisdn).toBundle(),
                )
            )
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        return handleOnNavigateUp(listOf(R.id.invoicesActivityFragmentContainer))
            .also {
                // A false result means the container could not navigate up, so the press is
                // handled as a back press instead.
                if (!it) {
                    onBackPressed()
                }
            }
    }

    companion object {
        private const val ARG_MSISDN = "ARG_MSISDN"

        fun buildIntent(context: Context, msisdn: String): Intent = Intent(context, InvoicesActivity::class.java).also {
            it.putExtra(ARG_MSISDN, msisdn)
        }
    }
}
