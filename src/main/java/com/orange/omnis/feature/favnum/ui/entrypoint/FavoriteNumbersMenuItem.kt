/*
 * Menu entry that opens the favorite numbers screen, passing along the consumption plan stored in
 * its arguments.
 */
package com.orange.omnis.feature.favnum.ui.entrypoint

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.orange.omnis.domain.compat.BundleCompat
import com.orange.omnis.feature.favnum.ui.FavoriteNumbersMainActivity
import com.orange.omnis.feature.favnum.ui.R
import com.orange.omnis.ui.recyclerview.adapter.StartActivityMenuItem
import com.orange.omnis.universe.care.domain.ConsumptionPlan

open class FavoriteNumbersMenuItem : StartActivityMenuItem(R.string.favnumlist_main_bartitle, R.drawable.ic_favorite_numbers, "FAVORITE_NUMBERS") {

  companion object {
    const val CONSUMPTION_PLAN_KEY_NAME = "consumptionPlan"
  }

  /**
   * Callers must put the plan in the arguments under CONSUMPTION_PLAN_KEY_NAME; the lookup result
   * goes straight to buildIntent.
   */
  override fun getIntent(context: Context, arguments: Bundle): Intent
      = FavoriteNumbersMainActivity.buildIntent(context, BundleCompat.getParcelable(arguments, CONSUMPTION_PLAN_KEY_NAME, ConsumptionPlan::class.java))
}
