/*
 * Extends the authenticator so its prompt can be bound to a fragment and executor.
 */
package com.orange.omnis.lockscreen

import androidx.fragment.app.Fragment
import java.util.concurrent.Executor

interface BiometryAuthenticatorMain : BiometryAuthenticator {
    fun initializeBiometryPrompt(fragment: Fragment, executor: Executor)
}
