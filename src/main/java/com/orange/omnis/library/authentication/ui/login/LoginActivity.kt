/*
 * Shows the login screen for one authentication mode, read from the launch intent with DEFAULT as
 * the fallback. onCreate binds the layout to both view models, sets the action bar by mode, builds
 * the error layout and starts the observers. Each onResume removes all fragments and re-adds the
 * matching login fragments, sorted by priority. A Requesting state starts the loading animation,
 * and a displayable dashboard runs the AUTHENTICATED login tasks. stopAnimationAndFinish ends the
 * screen once that animation stops.
 */
package com.orange.omnis.library.authentication.ui.login

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider
import com.orange.omnis.config.AuthenticationMode
import com.orange.omnis.library.authentication.domain.LoginState
import com.orange.omnis.library.authentication.domain.logintasks.LoginTask
import com.orange.omnis.library.authentication.domain.logintasks.LoginTaskProcessor
import com.orange.omnis.library.authentication.ui.R
import com.orange.omnis.library.authentication.ui.contract.AuthenticationUiContract
import com.orange.omnis.library.authentication.ui.contract.AuthenticationViewModel
import com.orange.omnis.library.authentication.ui.contract.AuthenticationWay
import com.orange.omnis.library.authentication.ui.databinding.LoginActivityBinding
import com.orange.omnis.ui.BaseActivity
import com.orange.omnis.ui.animation.EndAnimationListener
import com.orange.omnis.ui.component.error.DefaultErrorDescriptor
import com.orange.omnis.ui.component.error.ErrorDescriptor
import com.orange.omnis.ui.extension.inflateViewBinding
import org.kodein.di.direct
import org.kodein.di.generic.instance

internal class LoginActivity : BaseActivity() {

    companion object {
        private const val EXTRA_AUTHENTICATION_MODE_KEY = "EXTRA_AUTHENTICATION_MODE_KEY"

        /**
         * The mode travels as a Serializable extra that getAuthenticationMode reads back;
         * fromMenuItem is stored under a literal key.
         */
        fun buildIntent(
            context: Context,
            authenticationMode: AuthenticationMode = AuthenticationMode.DEFAULT,
            fromMenuItem: Boolean
        ): Intent {
            return Intent(context, LoginActivity::class.java).apply {
                putExtra(EXTRA_AUTHENTICATION_MODE_KEY, authenticationMode)
                putExtra("fromMenuItem", fromMenuItem)
            }
        }
    }

    /**
     * Both view models come from the injected factory with this activity as owner, so they outlive
     * configuration changes.
     */
    private val authenticationViewModel: AuthenticationViewModel by lazy {
        ViewModelProvider(this, direct.instance<ViewModelProvider.Factory>())[AuthenticationViewModel::class.java]
    }

    private val loginViewModel: LoginViewModel by lazy {
        ViewModelProvider(this, direct.instance<ViewModelProvider.Factory>())[LoginViewModel::class.java]
    }

    /**
     * Inflated lazily; the first access, from initializeContentView in onCreate, creates the
     * instance that becomes the content view.
     */
    private val binding: LoginActivityBinding by lazy {
        inflateViewBinding(LoginActivityBinding::class.java, layoutInflater, null, false)
    }
    private val loginTaskProcessor: LoginTaskProcessor by instance()

    /**
     * A new margin fragment precedes each login fragment in the same container, so two ways give
     * margin, A, margin, B.
     */
    private fun addFragmentWithMargin(fragmentTransaction: FragmentTransaction, fragment: Fragment) {
        fragmentTransaction.add(R.id.l_login_scrollview_content, Fragment(R.layout.authentication_margin_fragment))
        fragmentTransaction.add(R.id.l_login_scrollview_content, fragment)
    }

    /**
     * Removes every fragment, margins included, so repeated onResume calls do not stack
     * duplicates.
     */
    private fun clearCurrentAuthenticationModes() = supportFragmentManager.run {
        val transaction = beginTransaction()
        fragments.forEach { transaction.remove(it) }
        transaction.commit()
    }

    /**
     * Keeps only ways whose config matches the mode, in ascending priority; priorities 2 and 1
     * yield the priority 1 fragment first.
     */
    private fun getAuthenticationFragments(authenticationMode: AuthenticationMode) =
        loginViewModel.authenticationWays.filter { it.authenticationWayConfig.authenticationMode == authenticationMode }
            .sortedBy { it.authenticationWayConfig.priority }
            .map { it.fragment }

    /**
     * API 33 and above use the typed overload; older versions cast the result. A missing intent, a
     * missing extra or a wrong type gives DEFAULT.
     */
    private fun getAuthenticationMode(): AuthenticationMode {
        val authenticationMode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent?.getSerializableExtra(EXTRA_AUTHENTICATION_MODE_KEY, AuthenticationMode::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent?.getSerializableExtra(EXTRA_AUTHENTICATION_MODE_KEY) as? AuthenticationMode
        }
        return authenticationMode ?: AuthenticationMode.DEFAULT
    }

    /**
     * Removal and re-adding are separate transactions committed in that order. If no way matches,
     * the scroll view's visibility is left unchanged.
     */
    private fun initializeAuthenticationModes() {
        clearCurrentAuthenticationModes()
        val fragments = getAuthenticationFragments(getAuthenticationMode())
        if (fragments.isNotEmpty()) {
            binding.svLoginMain.visibility = View.VISIBLE
            supportFragmentManager.beginTransaction().run {
                fragments.forEach { addFragmentWithMargin(this, it) }
                commit()
            }
        }
    }

    private fun initializeContentView() {
        setContentView(binding.root)
        binding.run {
            lifecycleOwner = this@LoginActivity
            this.loginViewModel = this@LoginActivity.loginViewModel
            this.authenticationViewModel = this@LoginActivity.authenticationViewModel
        }
    }

    /**
     * Descriptors follow the order of authenticationWays, and DefaultErrorDescriptor is always
     * added last.
     */
    private fun initializeErrorLayout() {
        binding.lError.errorDescriptor =
            ErrorDescriptor.Builder().run {
                this@LoginActivity.loginViewModel.authenticationWays.forEach { way ->
                    way.errorDescriptor?.let { addDescriptor(it) }
                }
                addDescriptor(DefaultErrorDescriptor())
                build()
            }
    }

    /**
     * Both observers follow the activity lifecycle; states other than Requesting do nothing here.
     */
    private fun initializeObservers() = authenticationViewModel.run {
        loginState.observe(this@LoginActivity) {
            if (it is LoginState.Requesting) {
                startSignInAnimation()
            }
        }
        isDashboardDisplayable.observe(this@LoginActivity) {
            if (it) loginTaskProcessor.processAllTasks(this@LoginActivity, LoginTask.Event.AUTHENTICATED) {}
        }
    }

    private fun startSignInAnimation() {
        binding.lLoading.startAnimation()
    }

    /**
     * The callback stays enabled, so while authentication is in progress or done, back presses are
     * swallowed; a null value lets the screen close.
     */
    override fun addOnBackPressedCallback() {
        super.addOnBackPressedCallback()

        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (authenticationViewModel.isAuthenticationInProgressOrDone.value != true) {
                    finish()
                }
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initializeContentView()
        // DEFAULT gets an empty title with a close icon; every other mode gets the login title.
        if (getAuthenticationMode() != AuthenticationMode.DEFAULT) {
            initializeActionBar(getString(R.string.login_action_bar))
        } else {
            initializeActionBar(getString(R.string.empty), navigationIcon = R.drawable.ic_close)
        }
        initializeErrorLayout()
        initializeObservers()
    }

    override fun onResume() {
        super.onResume()

        initializeAuthenticationModes()
    }

    /**
     * Only after the loading animation ends does this set the HACK result code when in that mode,
     * call finish, and then run onComplete.
     */
    internal fun stopAnimationAndFinish(onComplete: () -> Unit) {
        val onEndAnimationListener = EndAnimationListener {
            if (getAuthenticationMode() == AuthenticationMode.HACK) {
                setResult(AuthenticationUiContract.RESULT_AUTHENTICATED_WITH_HACK_MODE)
            }
            finish()
            onComplete()
        }
        binding.lLoading.stopAnimation(onEndAnimationListener)
    }
}
