/*
 * A menu entry that opens the in-app credit recharge activity; the base class receives the title
 * string, the top-up icon and the "osk_topup" key, and getIntent builds the launch intent.
 */
package com.orange.omnis.creditrecharge.ui.menuitem

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.orange.omnis.creditrecharge.ui.R
import com.orange.omnis.creditrecharge.ui.activity.InAppCreditRechargeActivity
import com.orange.omnis.ui.recyclerview.adapter.StartActivityMenuItem

class InAppCreditTopUpMenuItem : StartActivityMenuItem(R.string.ace_other_recharge_menu_item_title, R.drawable.ic_top_up, "osk_topup") {

    /**
     * The arguments bundle is never read, so every launch from this entry gets the same intent
     * whatever the caller passes.
     */
    override fun getIntent(
            context: Context,
            arguments: Bundle
    ): Intent = InAppCreditRechargeActivity.buildIntent(context, false)
}
