/*
 * Context helpers for the lockscreen: a biometric capability check, a Material dialog built from
 * an AlertDialogComponent, plain and encrypted SharedPreferences, and a walk through wrapper
 * layers to find an Activity. The encrypted path creates the keystore master key, or reuses it if
 * it exists, before opening the file.
 */
package com.orange.omnis.lockscreen.extensions

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.DialogInterface
import android.content.SharedPreferences
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import androidx.appcompat.app.AlertDialog
import androidx.biometric.BiometricManager
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.orange.omnis.lockscreen.model.AlertDialogComponent

/**
 * True only when canAuthenticate reports BIOMETRIC_SUCCESS for the given authenticator, which is
 * strong biometrics by default. Any error code, such as missing hardware or no enrolment, gives
 * false.
 */
internal fun Context.isFingerprintBiometrySupported(
    authenticator: Int = BiometricManager.Authenticators.BIOMETRIC_STRONG
): Boolean = BiometricManager.from(this).canAuthenticate(
    authenticator
) == BiometricManager.BIOMETRIC_SUCCESS

/**
 * Title and message are always set, and each button is added only when its text is non-null. Both
 * buttons share one click listener, which tells them apart by the which argument.
 */
internal fun Context.createAlertDialog(
    component: AlertDialogComponent,
    buttonClickListener: DialogInterface.OnClickListener? = null,
    dismissListener: DialogInterface.OnDismissListener? = null
): AlertDialog {
    val builder = MaterialAlertDialogBuilder(this)

    with(builder) {
        setTitle(component.title.getText(this@createAlertDialog))
        setMessage(component.message.getText(this@createAlertDialog))

        component.positiveButtonText?.let {
            setPositiveButton(it.getText(this@createAlertDialog), buttonClickListener)
        }

        component.negativeButtonText?.let {
            setNegativeButton(it.getText(this@createAlertDialog), buttonClickListener)
        }

        setOnDismissListener(dismissListener)
    }

    return builder.create()
}

/**
 * Delegates to getEncryptedSharedPreferences, so each call rebuilds the key spec.
 */
internal fun Context.obtainEncryptedSharedPreferences(prefName: String): SharedPreferences =
    getEncryptedSharedPreferences(prefName)

/**
 * The two-argument call inside resolves to the Context member, not back to this extension, so it
 * doesn't recurse.
 */
internal fun Context.getSharedPreferences(prefName: String): SharedPreferences =
    getSharedPreferences(prefName, Context.MODE_PRIVATE)

internal fun Context.getEncryptedSharedPreferences(prefName: String): SharedPreferences {
    // The master key uses the default alias, a 256-bit AES-GCM key without padding, for both
    // encrypt and decrypt, and needs no user authentication.
    val keyGenParameterSpec = KeyGenParameterSpec.Builder(
        MasterKey.DEFAULT_MASTER_KEY_ALIAS,
        KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
    )
        .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
        .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
        .setKeySize(256)
        .build()

    val masterKey = MasterKey.Builder(this)
        .setKeyGenParameterSpec(keyGenParameterSpec)
        .setUserAuthenticationRequired(false)
        .build()

    // Preference names are encrypted deterministically with AES256_SIV so that lookups by key
    // still match, while values use AES256_GCM.
    return EncryptedSharedPreferences.create(
        this,
        prefName,
        masterKey,
        EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
        EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
    )
}

/**
 * Not reliable way to get an activity from current context
 *
 * */
internal fun Context.scanForActivity(): Activity? {
    // Unwraps ContextWrapper layers recursively until it reaches an Activity. A chain that ends in
    // a non-wrapper base, as an application context's does, gives null.
    return when (this) {
        is Activity -> this
        is ContextWrapper -> baseContext.scanForActivity()
        else -> null
    }
}
