/*
 * Builds the launch intent for the PUK code detail screen from a menu entry's arguments, using the
 * msisdn of the consumption plan passed under "consumptionPlan".
 */
package com.orange.omnis.codepuk.entrypoint.menu

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable

import com.orange.omnis.codepuk.ui.CodePukDetailActivity
import com.orange.omnis.codepuk.ui.R
import com.orange.omnis.ui.recyclerview.adapter.StartActivityMenuItem
import com.orange.omnis.universe.care.domain.ConsumptionPlan

class CodePukMenuItem : StartActivityMenuItem(
    R.string.consumption_code_puk_menu_title,
    R.drawable.ic_code,
    "code_puk"
) {
    override fun getIntent(context: Context, arguments: Bundle): Intent {
        // The safe cast yields null when the key is absent or holds another Parcelable type, and
        // the call then falls back to an empty string.
        val consumptionPlan = arguments.getParcelable<Parcelable>("consumptionPlan") as? ConsumptionPlan
        return CodePukDetailActivity.buildIntent(context, consumptionPlan?.msisdn ?:"")
    }
}
