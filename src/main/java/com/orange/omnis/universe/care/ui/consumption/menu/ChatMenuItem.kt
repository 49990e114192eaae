/*
 * Adds a chatbot entry to the consumption menu, shown only when a ChatSupport instance is bound
 * and reports itself initialized. On click it forwards the plan's name, type and description to
 * the chat as extra info, then starts the chat.
 */
package com.orange.omnis.universe.care.ui.consumption.menu

import android.content.Context
import android.os.Bundle
import com.orange.omnis.domain.compat.BundleCompat
import com.orange.omnis.domain.extension.kodein
import com.orange.omnis.domain.extension.orFalse
import com.orange.omnis.library.chatsupport.ChatSupport
import com.orange.omnis.ui.recyclerview.adapter.ExecuteMenuItem
import com.orange.omnis.universe.care.domain.ConsumptionPlan
import com.orange.omnis.universe.care.ui.R
import org.kodein.di.direct
import org.kodein.di.generic.instanceOrNull

class ChatMenuItem : ExecuteMenuItem(R.string.consumption_menu_chatbot, R.drawable.ic_chatbot, "CHAT_SUPPORT") {

    override fun isVisible(context: Context) = context.kodein.direct.instanceOrNull<ChatSupport>()?.isInitialized().orFalse()

    override fun onClick(context: Context, arguments: Bundle) {
        val chatSupport: ChatSupport? = context.kodein.direct.instanceOrNull()
        // Without a plan in the arguments no extra info is sent, but the chat still starts. A null
        // description is sent as an empty string.
        BundleCompat.getParcelable(arguments, "consumptionPlan", ConsumptionPlan::class.java)?.let { consumptionPlan ->
            chatSupport?.setAdditionalInfo(
                mapOf(
                    "CustomerPlan" to consumptionPlan.name,
                    "CustomerPlanType" to consumptionPlan.type.name,
                    "CustomerPlanDescription" to consumptionPlan.description.orEmpty(),
                )
            )
        }
        chatSupport?.startChat(context)
    }
}
