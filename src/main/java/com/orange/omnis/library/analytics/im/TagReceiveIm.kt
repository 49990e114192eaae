/*
 * Analytics tag "im_received_objects"; the size is sent as decimal text, so 2048 becomes "2048".
 */
package com.orange.omnis.library.analytics.im

import com.orange.omnis.library.analytics.AnalyticsTag

class TagReceiveIm(type: MessageType, size: Int) : AnalyticsTag("im_received_objects",
        mapOf("object_type" to type.value, "object_size" to size.toString()))
