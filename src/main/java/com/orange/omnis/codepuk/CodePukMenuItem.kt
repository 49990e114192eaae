/*
 * Builds the menu entry that opens the code PUK detail screen. It reads the msisdn from a
 * ConsumptionPlan passed in the arguments bundle under "consumptionPlan".
 */
package com.orange.omnis.codepuk

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable

import com.orange.omnis.codepuk.ui.CodePukDetailActivity
import com.orange.omnis.codepuk.ui.R
import com.orange.omnis.ui.recyclerview.adapter.StartActivityMenuItem
import com.orange.omnis.universe.care.domain.ConsumptionPlan

internal class CodePukMenuItem : StartActivityMenuItem(R.string.consumption_code_puk_menu_title,
    R.drawable.ic_code, "code_puk") {

  override fun getIntent(context: Context, arguments: Bundle): Intent {
    val consumptionPlan = arguments.getParcelable<Parcelable>("consumptionPlan")
    // If the entry is missing or is not a ConsumptionPlan, the msisdn is an empty string and the
    // intent is still built.
    val msisdn = (consumptionPlan as? ConsumptionPlan)?.msisdn ?: ""
    return CodePukDetailActivity.buildIntent(context, msisdn)
  }
}
