/*
 * Shows the PUK, PUK2 and PIN codes of one phone line, keeping only the code types the
 * configuration asks for, above a list of FAQ articles. onCreate binds the layout to a view model
 * from the Kodein container and builds the action bar and the FAQ section. onStart registers a
 * state observer and then asks the view model for the codes of the MSISDN passed in the launching
 * intent. onStop removes the observer and resets the view model. When the state becomes DONE the
 * code rows are rebuilt, and if no row results the state is set to FAILED.
 */
package com.orange.omnis.codepuk.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.orange.omnis.codepuk.ui.databinding.CodePukLayoutDetailBinding
import com.orange.omnis.codepuk.viewmodel.CodePukViewModel
import com.orange.omnis.codepuk.viewmodel.CodePukViewModel.State
import com.orange.omnis.config.OmnisConfiguration
import com.orange.omnis.config.PukCode
import com.orange.omnis.library.analytics.AnalyticsLogger
import com.orange.omnis.library.analytics.telco.puk.CodePukLaunch
import com.orange.omnis.ui.BaseActivity
import com.orange.omnis.ui.PhoneNumberFormatter
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.kodein.di.generic.instanceOrNull

class CodePukDetailActivity : BaseActivity() {

    /**
     * Resolved with instanceOrNull, so the screen still works when no logger is bound; in that
     * case the launch event is skipped.
     */
    private val analyticsLogger: AnalyticsLogger? by instanceOrNull()
    private val phoneNumberFormatter: PhoneNumberFormatter by instance()

    private lateinit var codePukViewModel: CodePukViewModel
    private lateinit var omnisConfiguration: OmnisConfiguration

    /**
     * The exit animation is applied to every call to finish, whatever path closes the screen.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.none, R.anim.slide_out_end)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Logged before super.onCreate, so each creation logs one launch, including recreation
        // after a configuration change.
        analyticsLogger?.logEvent(CodePukLaunch())

        super.onCreate(savedInstanceState)

        // Both lateinit fields must be set before the prepare calls below and before onStart,
        // because those paths read them.
        omnisConfiguration = kodein.direct.instance()
        codePukViewModel = kodein.direct.instance()
        val binding: CodePukLayoutDetailBinding =
                DataBindingUtil.setContentView(this, R.layout.code_puk_layout_detail)
        // Without a lifecycle owner, LiveData bound in the layout would not update the views.
        binding.lifecycleOwner = this
        binding.viewModel = codePukViewModel

        prepareActionBarView()
        prepareFaqSectionView()
    }

    override fun onStart() {
        super.onStart()

        // The observer is attached before the request, so a DONE result is not missed. Because
        // this runs in each onStart, the codes are fetched again every time the screen comes back
        // to the foreground.
        initiateObserver()
        codePukViewModel.getCodePukCustomer(msisdn)
    }

    override fun onStop() {
        super.onStop()

        removeAllObservers()
    }

    /**
     * Only DONE is handled here; every other state is ignored by this observer.
     */
    private fun initiateObserver() {
        codePukViewModel.state.observe(this) { state ->
            when (state) {
                State.DONE -> {
                    prepareCodesListSectionView()
                }

                else -> Unit
            }
        }
    }

    private fun prepareActionBarView() {
        initializeActionBar(getString(R.string.consumption_code_puk_toolbar_title))
        supportActionBar?.setSubtitle(
                getString(R.string.consumption_code_puk_label_user_line,
                        phoneNumberFormatter.format(msisdn)
                )
        )
    }

    /**
     * Existing rows are cleared first, so a DONE delivered after each onStart does not duplicate
     * them. Rows are added in the order PUK, PUK2, PIN. A code is shown only if it is non-null,
     * non-empty and listed in the configuration. Example: the configuration lists only PUK and the
     * codes hold PUK "1234" and PIN "0000", so one row is shown.
     */
    private fun prepareCodesListSectionView() {
        codePukViewModel.codesList.value?.let { codes ->

            if (findViewById<LinearLayout>(R.id.ll_code_puk_values_list).childCount > 0)
                findViewById<LinearLayout>(R.id.ll_code_puk_values_list).removeAllViews()

            codes.PUK?.let {
                if (isPukCodeRequested() && it.isNotEmpty()) {
                    val view = layoutInflater.inflate(R.layout.code_puk_item_value, findViewById(R.id.ll_code_puk_values_list), false)
                    view.findViewById<TextView>(R.id.tv_code_puk_item_value).text = getString(R.string.consumption_code_puk_label_code_puk, it)
                    findViewById<ViewGroup>(R.id.ll_code_puk_values_list).addView(view)
                }
            }

            codes.PUK2?.let {
                if (isPuk2CodeRequested() && it.isNotEmpty()) {
                    val view = layoutInflater.inflate(R.layout.code_puk_item_value, findViewById(R.id.ll_code_puk_values_list), false)
                    view.findViewById<TextView>(R.id.tv_code_puk_item_value).text = getString(R.string.consumption_code_puk_label_code_puk_2, it)
                    findViewById<ViewGroup>(R.id.ll_code_puk_values_list).addView(view)
                }
            }

            codes.PIN?.let {
                if (isPinCodeRequested() && it.isNotEmpty()) {
                    val view = layoutInflater.inflate(R.layout.code_puk_item_value, findViewById(R.id.ll_code_puk_values_list), false)
                    view.findViewById<TextView>(R.id.tv_code_puk_item_value).text = getString(R.string.consumption_code_puk_label_code_pin, it)
                    findViewById<ViewGroup>(R.id.ll_code_puk_values_list).addView(view)
                }
            }
        }

        // This check sits outside the let, so a null codesList also ends in FAILED. The observer
        // ignores FAILED, so this update does not trigger another rebuild.
        if (findViewById<LinearLayout>(R.id.ll_code_puk_values_list).childCount == 0)
            codePukViewModel.updateState(State.FAILED)
    }

    /**
     * The section is made visible only when there is at least one article; otherwise its
     * visibility stays as the layout defines it.
     */
    private fun prepareFaqSectionView() {
        val articlesList = codePukViewModel.listOfCodePUKArticles
        if (articlesList.size > 0) {
            findViewById<LinearLayout>(R.id.ll_code_puk_faq_list).visibility = View.VISIBLE

            findViewById<PukFaqLayout>(R.id.pfl_code_puk_faq_list).setArticles(articlesList)
        }
    }

    /**
     * Returns true only when the configuration, its pukCodes list and the PUK entry all exist; a
     * missing configuration gives false. The PUK2 and PIN checks below follow the same rule.
     */
    private fun isPukCodeRequested(): Boolean {
        omnisConfiguration.pukCodeConfiguration?.pukCodes?.let {
            return if (it.contains(PukCode.PUK)) true
            else false
        } ?: run {
            return false
        }
    }

    private fun isPuk2CodeRequested(): Boolean {
        omnisConfiguration.pukCodeConfiguration?.pukCodes?.let {
            return if (it.contains(PukCode.PUK2)) true
            else false
        } ?: run {
            return false
        }
    }

    private fun isPinCodeRequested(): Boolean {
        omnisConfiguration.pukCodeConfiguration?.pukCodes?.let {
            return if (it.contains(PukCode.PIN)) true
            else false
        } ?: run {
            return false
        }
    }

    /**
     * reset runs after the observer is removed, so any state change it causes is not handled by
     * this screen.
     */
    private fun removeAllObservers() {
        codePukViewModel.state.removeObservers(this)
        codePukViewModel.reset()
    }

    /**
     * A missing extra becomes an empty string, which is passed unchanged to the formatter and to
     * the fetch.
     */
    private val msisdn: String
        get() = intent.extras?.getString(CONSUMPTION_PLAN_MSISDN) ?: ""

    companion object {
        const val CONSUMPTION_PLAN_MSISDN = "consumption_plan_msisdn"

        /**
         * Stores the MSISDN under CONSUMPTION_PLAN_MSISDN, the key the msisdn getter reads back.
         */
        fun buildIntent(
                context: Context,
                msisdn: String
        ): Intent {
            val intent = Intent(context, CodePukDetailActivity::class.java)
            intent.putExtra(CONSUMPTION_PLAN_MSISDN, msisdn)
            return intent
        }
    }
}
