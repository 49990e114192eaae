/*
 * Abstract base for a chat support integration: subclasses supply setup, visibility checks and
 * user or extra info. startChat binds the Kodein container from the context and then logs a
 * ChatSupportPage event if an AnalyticsLogger is bound.
 */
package com.orange.omnis.library.chatsupport

import android.content.Context
import com.orange.omnis.domain.extension.getKodein
import com.orange.omnis.library.analytics.AnalyticsLogger
import com.orange.omnis.library.analytics.ChatSupportPage
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.generic.instanceOrNull

abstract class ChatSupport : KodeinAware {

    private val analyticsLogger: AnalyticsLogger? by instanceOrNull()

    override lateinit var kodein: Kodein

    abstract fun init(context: Context)

    abstract fun isInitialized(): Boolean

    /**
     * @return `true` if chat support is currently displayed onscreen, `false` otherwise.
     */
    abstract fun isVisible(): Boolean

    abstract fun setUserInfo(userIdentifier: String?, userName: String?)

    abstract fun setAdditionalInfo(valueByKey: Map<String, String>)

    fun startChat(context: Context) {
        // This assignment must come first, because the injected logger is resolved lazily from
        // this lateinit container; if there is no binding, the logger stays null.
        kodein = context.getKodein()
        analyticsLogger?.logEvent(ChatSupportPage())
    }

}
