/*
 * Analytics tag "im_send_objects", with the same type and size parameters as TagReceiveIm.
 */
package com.orange.omnis.library.analytics.im

import com.orange.omnis.library.analytics.AnalyticsTag

class TagSendIm(type: MessageType, size: Int) : AnalyticsTag("im_send_objects",
        mapOf("object_type" to type.value, "object_size" to size.toString()))
