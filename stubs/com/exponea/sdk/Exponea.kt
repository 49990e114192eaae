// Stand-in for the Exponea (Bloomreach Engagement) Android SDK, which is not served: the members the
// app calls. It keeps its configuration, the identified customer and the push tokens in memory; a
// push notification is the SDK's when its data carries the "source": "xnpe_platform" mark; content
// block carousels are empty views (no messages to show without the Bloomreach servers).
package com.exponea.sdk

import android.app.NotificationManager
import android.content.Context
import com.exponea.sdk.models.CustomerIds
import com.exponea.sdk.models.ExponeaConfiguration
import com.exponea.sdk.models.PropertiesList
import com.exponea.sdk.models.PushNotificationDelegate
import com.exponea.sdk.util.Logger
import com.exponea.sdk.view.ContentBlockCarouselView

object Exponea {

    var configuration: ExponeaConfiguration? = null
        private set
    var loggerLevel: Logger.Level = Logger.Level.INFO
        private set
    var pushNotificationsDelegate: PushNotificationDelegate? = null
        private set
    var customerIds: CustomerIds? = null
        private set
    var customerProperties: PropertiesList? = null
        private set
    var pushToken: String? = null
        private set
    var hmsPushToken: String? = null
        private set

    val isInitialized: Boolean get() = configuration != null

    fun init(context: Context, configuration: ExponeaConfiguration) {
        this.configuration = configuration
    }

    fun setLoggerLevel(level: Logger.Level) {
        loggerLevel = level
    }

    fun setPushNotificationsDelegate(delegate: PushNotificationDelegate) {
        pushNotificationsDelegate = delegate
    }

    fun handleNewToken(context: Context, token: String) {
        pushToken = token
    }

    fun handleNewHmsToken(context: Context, token: String) {
        hmsPushToken = token
    }

    fun identifyCustomer(customerIds: CustomerIds, properties: PropertiesList) {
        this.customerIds = customerIds
        customerProperties = properties
    }

    fun anonymize() {
        customerIds = null
        customerProperties = null
    }

    fun isExponeaPushNotification(data: Map<String, String>?): Boolean = data?.get("source") == "xnpe_platform"

    /**
     * Hands an Exponea push to the delegate; false for any other message.
     */
    fun handleRemoteMessage(context: Context, messageData: Map<String, String>?, manager: NotificationManager): Boolean {
        if (!isExponeaPushNotification(messageData)) return false
        pushNotificationsDelegate?.onPushNotificationReceived(messageData.orEmpty())
        return true
    }

    fun getInAppContentBlocksCarousel(context: Context, placeholderId: String, maxMessagesCount: Int = 0, scrollDelay: Int = 3): ContentBlockCarouselView =
        ContentBlockCarouselView(context, placeholderId, maxMessagesCount, scrollDelay)
}
