/*
 * Lets other modules build or open the antispam screen from an activity, flagging whether a menu
 * item launched it.
 */
package com.orange.omnis.library.antispam.ui.contract

import android.content.Intent

import com.orange.omnis.ui.BaseActivity

import java.io.Serializable

interface AntispamUiContract : Serializable {
    fun getAntispamIntent(sourceActivity: BaseActivity, fromMenuItem: Boolean): Intent
    fun showAntispam(sourceActivity: BaseActivity, fromMenuItem: Boolean)
}
