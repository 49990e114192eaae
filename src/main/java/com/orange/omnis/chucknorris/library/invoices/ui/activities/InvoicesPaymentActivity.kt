/*
 * Hosts the payment navigation graph. When opened with a data URI containing "paymentResult", it
 * jumps straight to the payment result screen. The deep link handler in this package sets that
 * URI, while buildIntent alone opens the graph at its default start. The status bar style follows
 * dark mode on every start, and up navigation falls back to a back press.
 */
package com.orange.omnis.chucknorris.library.invoices.ui.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.navigation.fragment.NavHostFragment

import logging.AppLog

import com.orange.omnis.chucknorris.library.invoices.ui.NavGraphInvoicesPaymentDirections
import com.orange.omnis.chucknorris.library.invoices.ui.R
import com.orange.omnis.chucknorris.library.invoices.ui.utils.extensions.handleOnNavigateUp
import com.orange.omnis.ui.BaseActivity
import com.orange.omnis.ui.extension.isDarkModeEnabled

class InvoicesPaymentActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.activity_invoices_payment)

        // The cast throws if the container holds anything other than a NavHostFragment.
        val navController = supportFragmentManager.findFragmentById(R.id.invoicesActivityPaymentFragmentContainer)
            .let { it as NavHostFragment }
            .navController


        intent?.let { intent ->
            if (intent.data != null) {
                val data = intent.data.toString()
                AppLog.d("InvoicesActivity: intent.data: $data")

                // Checking savedInstanceState stops a recreation, such as a rotation, from pushing
                // the result screen a second time.
                if (savedInstanceState == null && data.contains("paymentResult")) {
                    navController.navigate(NavGraphInvoicesPaymentDirections.navigateToInvoicesPaymentResultFragmentGlobal())
                }
            }

        }
    }

    override fun onStart() {
        super.onStart()
        setStatusBarStyle(!this.isDarkModeEnabled())
    }

    override fun onSupportNavigateUp(): Boolean {
        return handleOnNavigateUp(listOf(R.id.invoicesActivityPaymentFragmentContainer))
            .also {
                if (!it) {
                    onBackPressed()
                }
            }
    }

    companion object {
        fun buildIntent(context: Context): Intent = Intent(context, InvoicesPaymentActivity::class.java)
    }
}
