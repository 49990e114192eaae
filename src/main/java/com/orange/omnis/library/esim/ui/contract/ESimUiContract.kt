/*
 * Declares the contract that callers use to reach the e-SIM screens and views. It is Serializable,
 * so implementations can go through Java serialization.
 */
package com.orange.omnis.library.esim.ui.contract

import android.content.Context
import android.content.Intent
import android.view.View

import com.orange.omnis.ui.BaseActivity

import java.io.Serializable

/**
 * Contract ESIM for the ui
 */
interface ESimUiContract : Serializable {

    /**
     * The listener is passed to both view factories below. Its one callback takes no arguments.
     */
    interface ESimListener {
        fun onESimButtonClick()
    }

    /**
     * Each intent getter may return null, so callers must handle a null result before starting it.
     */
    fun getESimLandingScreenIntent(sourceActivity: BaseActivity, fromMenuItem: Boolean): Intent?

    /**
     * Get intent for e-sim activity
     */
    fun getESimIntent(sourceActivity: BaseActivity, fromMenuItem: Boolean): Intent?

    /**
     * Get intent for e-sim management screen
     */
    fun getESimManageIntent(sourceActivity: BaseActivity, fromMenuItem: Boolean): Intent?

    fun showESim(sourceActivity: BaseActivity, fromMenuItem: Boolean)

    fun getESimBannerView(context: Context, listener: ESimListener): View

    fun getESimAccessButtonView(context: Context, listener: ESimListener): View

}
